/*
 * Fetches one user's home data by sending the userId as text in a string map through a
 * Retrofit-created MeApi. call wraps the reply in an ApiResponse.
 */
package com.ralsavan.school.api.remote.impl

import com.ralsavan.school.network.ApiResponse
import com.ralsavan.school.network.api.MeRemoteSource
import com.ralsavan.school.api.service.MeApi
import com.ralsavan.school.base.BaseRemoteImpl
import com.ralsavan.school.entity.MeEntity
import com.ralsavan.school.entity.base.Result
import retrofit2.Retrofit

class MeRemoteImpl(retrofit: Retrofit) : BaseRemoteImpl(), MeRemoteSource {

    private val meService = retrofit.create(MeApi::class.java)

    override suspend fun getMe(userId: Long): ApiResponse<Result<MeEntity>> {
        val  map: MutableMap<String,String> = mutableMapOf()
        map["userId"] = userId.toString()
        return call { meService.myHome(map) }
    }
}

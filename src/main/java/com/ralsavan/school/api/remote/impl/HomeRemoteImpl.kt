/*
 * Fetches the home data through a Retrofit-generated HomeApi and returns the ApiResponse that the
 * inherited call helper produces.
 */
package com.ralsavan.school.api.remote.impl

import com.ralsavan.school.network.ApiResponse
import com.ralsavan.school.network.api.HomeRemoteSource
import com.ralsavan.school.api.service.HomeApi
import com.ralsavan.school.base.BaseRemoteImpl
import com.ralsavan.school.entity.HomeEntity
import com.ralsavan.school.entity.base.Result
import retrofit2.Retrofit

class HomeRemoteImpl(retrofit: Retrofit) : BaseRemoteImpl(), HomeRemoteSource {

    /**
     * Built from the injected Retrofit when the instance is created.
     */
    private val service: HomeApi = retrofit.create(HomeApi::class.java)

    override suspend fun getHome(): ApiResponse<Result<HomeEntity>> {
        // The map is always sent empty.
        val hashMap = LinkedHashMap<String, String>()
        // Passing the empty map keeps the call shaped like the other services, which all hand a
        // parameter map to call.
        return call { service.home(hashMap) }
    }
}

package com.ralsavan.school.api.remote.impl

import com.ralsavan.school.network.ApiResponse
import com.ralsavan.school.api.remote.MeRemote
import com.ralsavan.school.network.api.MeService
import com.ralsavan.school.base.BaseRemoteImpl
import com.ralsavan.school.entity.MeEntity
import com.ralsavan.school.entity.base.Result
import retrofit2.Retrofit

class MeRemoteImpl(retrofit: Retrofit) : BaseRemoteImpl(), MeRemote {

    private val meService = retrofit.create(MeService::class.java)

    /**
     * userId goes as its decimal string, since the map holds only strings; e.g. 42L is sent as
     * "42".
     */
    override suspend fun getMeData(userId: Long): ApiResponse<Result<MeEntity>> {
        val  map: MutableMap<String,String> = mutableMapOf()
        map["userId"] = userId.toString()
        return call { meService.myHome(map) }
    }
}

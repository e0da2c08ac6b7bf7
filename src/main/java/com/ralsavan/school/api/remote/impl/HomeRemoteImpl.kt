package com.ralsavan.school.api.remote.impl

import com.ralsavan.school.network.ApiResponse
import com.ralsavan.school.api.remote.HomeRemote
import com.ralsavan.school.network.api.HomeService
import com.ralsavan.school.base.BaseRemoteImpl
import com.ralsavan.school.entity.HomeEntity
import com.ralsavan.school.entity.base.Result
import k.u

class HomeRemoteImpl(retrofit: u) : BaseRemoteImpl(), HomeRemote {

    private val service: HomeService = retrofit.a(HomeService::class.java)

    override suspend fun getHomeData(): ApiResponse<Result<HomeEntity>> {
        // The map is always sent empty; its values are typed Any rather than String.
        val hashMap = LinkedHashMap<String, Any>()
        return call { service.home(hashMap) }
    }
}

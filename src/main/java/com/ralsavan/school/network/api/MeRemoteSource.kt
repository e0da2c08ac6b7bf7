package com.ralsavan.school.network.api

import com.ralsavan.school.entity.MeEntity
import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiResponse

interface MeRemoteSource {
    /**
     * userId is a primitive long, so it can never be absent.
     */
    suspend fun getMe(userId: Long): ApiResponse<Result<MeEntity>>
}

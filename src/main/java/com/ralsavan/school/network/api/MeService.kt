package com.ralsavan.school.network.api

import com.ralsavan.school.entity.MeEntity
import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiResponse

interface MeService {
    /**
     * uid is a primitive long, so it can never be absent.
     */
    suspend fun getMe(uid: Long): ApiResponse<Result<MeEntity>>
}

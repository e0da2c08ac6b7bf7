package com.ralsavan.school.network.api

import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiResponse

interface AccountRemoteSource {
    /**
     * A suspend call: the result is returned once the request completes.
     */
    suspend fun changePassword(userId: Long, oldPassword: String, newPassword: String): ApiResponse<Result<String>>
}

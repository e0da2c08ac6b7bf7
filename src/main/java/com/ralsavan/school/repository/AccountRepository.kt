package com.ralsavan.school.repository

import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface AccountRepository {

    /**
     * Suspending call that returns a Flow.
     */
    suspend fun changePassword(userId: Long, oldPassword: String, newPassword: String): Flow<Resource<String>>
}

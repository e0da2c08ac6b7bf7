package com.ralsavan.school.repository

import com.ralsavan.school.entity.OfflineActivityEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface OfflineActivityRepository {

    /**
     * userId is a boxed Long, so null is accepted alongside the forceRefresh flag.
     */
    suspend fun loadOfflineActivity(userId: Long?, forceRefresh: Boolean): Flow<Resource<OfflineActivityEntity>>
}

package com.ralsavan.school.repository

import com.ralsavan.school.entity.OfflineActivityEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface OfflineActivityRepository {

    /**
     * mActivityId is a boxed Long, so null is accepted alongside the isRefresh flag.
     */
    suspend fun loadOfflineActivity(mActivityId: Long?, isRefresh: Boolean): Flow<Resource<OfflineActivityEntity>>
}

/*
 * Declares how a user's browsing history is loaded page by page, each page wrapped in Resource.
 */
package com.ralsavan.school.repository

import com.ralsavan.school.entity.BrowsingHistoryEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface BrowsingHistoryRepository {
    /**
     * Suspending call that returns a Flow.
     */
    suspend fun loadBrowsingHistory(userId: Long, page: Int): Flow<Resource<BrowsingHistoryEntity>>
}

package com.ralsavan.school.network.api

import com.ralsavan.school.entity.OfflineActivityEntity
import com.ralsavan.school.network.ApiResponse

interface OfflineRemoteSource {
    /**
     * userId may be null. The reply is not wrapped in Result.
     */
    suspend fun getOfflineActivity(userId: Long?, enrollStatus: Int): ApiResponse<OfflineActivityEntity>
}

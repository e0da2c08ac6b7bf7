package com.ralsavan.school.network.api

import com.ralsavan.school.entity.OfflineActivityEntity
import com.ralsavan.school.network.ApiResponse

interface OfflineActivityService {
    /**
     * id may be null. The reply is not wrapped in Result.
     */
    suspend fun getOfflineActivity(id: Long?, isFinish: Int): ApiResponse<OfflineActivityEntity>
}

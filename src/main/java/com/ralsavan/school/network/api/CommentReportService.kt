package com.ralsavan.school.network.api

import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiResponse

interface CommentReportService {
    /**
     * This is a Kotlin suspend signature, so the result arrives through the continuation.
     */
    suspend fun submitReport(commentId: Long, roomId: String, content: String): ApiResponse<Result<String>>
}

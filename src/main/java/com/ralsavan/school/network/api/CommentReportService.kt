package com.ralsavan.school.network.api

import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiResponse

interface CommentReportService {
    /**
     * A suspend call: the result is returned once the request completes.
     */
    suspend fun submitReport(commentId: Long, roomId: String, content: String): ApiResponse<Result<String>>
}

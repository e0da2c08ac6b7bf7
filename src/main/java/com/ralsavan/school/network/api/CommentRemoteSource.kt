package com.ralsavan.school.network.api

import com.ralsavan.school.entity.CommentEntity
import com.ralsavan.school.entity.CommentListEntity
import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiResponse

/**
 * Every call here suspends and returns a Result wrapped in ApiResponse.
 */
interface CommentRemoteSource {
    suspend fun addReply(publishId: Long, userId: Long, comment: String, commentId: Long): ApiResponse<Result<CommentEntity>>

    suspend fun postComment(publishId: Long, userId: Long, comment: String): ApiResponse<Result<CommentEntity>>

    suspend fun deleteComment(id: Long): ApiResponse<Result<String>>

    /**
     * userId is a nullable Long, unlike id. pageNo and pageSiz select the slice.
     */
    suspend fun getCommentList(id: Long, userId: Long?, pageNo: Int, pageSiz: Int): ApiResponse<Result<CommentListEntity>>

    /**
     * userId may be null, while id is always a primitive value.
     */
    suspend fun getCommentDetail(id: Long, userId: Long?): ApiResponse<Result<CommentEntity>>

    suspend fun getMyComments(userId: Long, pageNo: Int, pageSiz: Int): ApiResponse<Result<CommentListEntity>>
}

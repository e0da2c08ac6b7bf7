package com.ralsavan.school.network.api

import com.ralsavan.school.entity.CommentEntity
import com.ralsavan.school.entity.CommentListEntity
import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiResponse

/**
 * Every call here suspends and returns a Result wrapped in ApiResponse.
 */
interface CommentService {
    suspend fun addReply(goodsId: Long, commentId: Long, content: String, uid: Long): ApiResponse<Result<CommentEntity>>

    suspend fun postComment(id: Long, uid: Long, content: String): ApiResponse<Result<CommentEntity>>

    suspend fun deleteComment(commentId: Long): ApiResponse<Result<String>>

    /**
     * favoriteId is a nullable Long, unlike id. page and num select the slice.
     */
    suspend fun getCommentList(id: Long, favoriteId: Long?, page: Int, num: Int): ApiResponse<Result<CommentListEntity>>

    /**
     * uid may be null, while commentId is always a primitive value.
     */
    suspend fun getCommentDetail(commentId: Long, uid: Long?): ApiResponse<Result<CommentEntity>>

    suspend fun getMyComments(uid: Long, page: Int, num: Int): ApiResponse<Result<CommentListEntity>>
}

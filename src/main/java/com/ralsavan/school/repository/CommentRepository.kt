package com.ralsavan.school.repository

import com.ralsavan.school.entity.CommentEntity
import com.ralsavan.school.entity.CommentListEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Every method suspends and returns a Flow.
 */
interface CommentRepository {
    suspend fun submitComment(userId: Long, curriculumId: Long, content: String, parentId: Long): Flow<Resource<CommentEntity>>
    suspend fun replyToComment(userId: Long, commentId: Long, content: String): Flow<Resource<CommentEntity>>
    suspend fun deleteComment(commentId: Long): Flow<Resource<String>>
    /**
     * hotLastId is a boxed Long, so null is a legal argument here.
     */
    suspend fun loadComments(curriculumId: Long, hotLastId: Long?, page: Int): Flow<Resource<CommentListEntity>>
    /**
     * commentId is boxed and may be null, unlike the primitive ids in the other methods.
     */
    suspend fun loadCommentDetail(mUserId: Long, commentId: Long?): Flow<Resource<CommentEntity>>
    suspend fun likeComment(userId: Long, like: Int, commentId: Long): Flow<Resource<String>>
    suspend fun loadCommentList(userId: Long, page: Int): Flow<Resource<CommentListEntity>>
}

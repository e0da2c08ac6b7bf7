package com.ralsavan.school.repository

import com.ralsavan.school.entity.CommentEntity
import com.ralsavan.school.entity.CommentListEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Every method suspends and returns a Flow.
 */
interface CommentRepository {
    suspend fun replyToComment(curriculumId: Long, userId: Long, content: String, parentId: Long): Flow<Resource<CommentEntity>>
    suspend fun submitComment(curriculumId: Long, userId: Long, content: String): Flow<Resource<CommentEntity>>
    suspend fun deleteComment(commentId: Long): Flow<Resource<String>>
    /**
     * userId is a boxed Long, so null is a legal argument here.
     */
    suspend fun loadComments(curriculumId: Long, userId: Long?, page: Int): Flow<Resource<CommentListEntity>>
    /**
     * userId is boxed and may be null, as in loadComments; commentId is a primitive value.
     */
    suspend fun loadCommentDetail(commentId: Long, userId: Long?): Flow<Resource<CommentEntity>>
    suspend fun likeComment(commentId: Long, addOrsub: Int, userId: Long): Flow<Resource<String>>
    suspend fun loadMyComments(userId: Long, page: Int): Flow<Resource<CommentListEntity>>
}

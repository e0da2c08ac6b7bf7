package com.ralsavan.school.repository;

import com.ralsavan.school.entity.CommentEntity;
import com.ralsavan.school.entity.CommentListEntity;
import com.ralsavan.school.entity.base.Resource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every method suspends: the Object returned is the Flow or the suspension marker.
 */
public interface CommentRepository {
    Object submitComment(long userId, long curriculumId, String content, long parentId,
                         Continuation<? super Flow<Resource<CommentEntity>>> $completion);
    Object replyToComment(long userId, long commentId, String content,
                          Continuation<? super Flow<Resource<CommentEntity>>> $completion);
    Object deleteComment(long commentId, Continuation<? super Flow<Resource<String>>> $completion);
    /**
     * hotLastId is a boxed Long, so null is a legal argument here.
     */
    Object loadComments(long curriculumId, Long hotLastId, int page,
                        Continuation<? super Flow<Resource<CommentListEntity>>> $completion);
    /**
     * commentId is boxed and may be null, unlike the primitive ids in the other methods.
     */
    Object loadCommentDetail(long mUserId, Long commentId,
                             Continuation<? super Flow<Resource<CommentEntity>>> $completion);
    Object likeComment(long userId, int like, long commentId,
                       Continuation<? super Flow<Resource<String>>> $completion);
    Object loadCommentList(long mUserId, int pageNum,
                           Continuation<? super Flow<Resource<CommentListEntity>>> $completion);
}

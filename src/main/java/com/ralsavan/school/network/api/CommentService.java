package com.ralsavan.school.network.api;

import com.ralsavan.school.entity.CommentEntity;
import com.ralsavan.school.entity.CommentListEntity;
import com.ralsavan.school.entity.base.Result;
import com.ralsavan.school.network.ApiResponse;

import kotlin.coroutines.Continuation;

/**
 * Every call here suspends and returns a Result wrapped in ApiResponse.
 */
public interface CommentService {
    Object addReply(long goodsId, long commentId, String content, long uid, Continuation<? super ApiResponse<Result<CommentEntity>>> continuation);

    Object postComment(long id, long uid, String content, Continuation<? super ApiResponse<Result<CommentEntity>>> continuation);

    Object deleteComment(long commentId, Continuation<? super ApiResponse<Result<String>>> continuation);

    /**
     * favoriteId is a nullable Long, unlike id. page and num select the slice.
     */
    Object getCommentList(long id, Long favoriteId, int page, int num, Continuation<? super ApiResponse<Result<CommentListEntity>>> continuation);

    /**
     * uid may be null, while commentId is always a primitive value.
     */
    Object getCommentDetail(long commentId, Long uid, Continuation<? super ApiResponse<Result<CommentEntity>>> continuation);

    Object getMyComments(long uid, int page, int num, Continuation<? super ApiResponse<Result<CommentListEntity>>> continuation);
}

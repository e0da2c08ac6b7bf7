package com.ralsavan.school.network.api;

import com.ralsavan.school.entity.base.Result;
import com.ralsavan.school.network.ApiResponse;

import kotlin.coroutines.Continuation;

public interface CommentReportService {
    /**
     * This is a Kotlin suspend signature, so the result arrives through the continuation.
     */
    Object submitReport(long commentId, String roomId, String content, Continuation<? super ApiResponse<Result<String>>> continuation);
}

package com.ralsavan.school.network.api;

import com.ralsavan.school.entity.OfflineActivityEntity;
import com.ralsavan.school.network.ApiResponse;

import kotlin.coroutines.Continuation;

public interface OfflineActivityService {
    /**
     * id may be null. The reply is not wrapped in Result.
     */
    Object getOfflineActivity(Long id, int isFinish, Continuation<? super ApiResponse<OfflineActivityEntity>> continuation);
}

package com.ralsavan.school.network.api;

import com.ralsavan.school.entity.MeEntity;
import com.ralsavan.school.entity.base.Result;
import com.ralsavan.school.network.ApiResponse;

import kotlin.coroutines.Continuation;

public interface MeService {
    /**
     * uid is a primitive long, so it can never be absent.
     */
    Object getMe(long uid, Continuation<? super ApiResponse<Result<MeEntity>>> continuation);
}

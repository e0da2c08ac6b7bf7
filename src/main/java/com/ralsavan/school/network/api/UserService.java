package com.ralsavan.school.network.api;

import com.ralsavan.school.entity.RegisterInfo;
import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.entity.base.Result;
import com.ralsavan.school.network.ApiResponse;

import kotlin.coroutines.Continuation;

public interface UserService {
    Object register(RegisterInfo registerInfo, Continuation<? super ApiResponse<Result<UserEntity>>> continuation);

    /**
     * uid is a String here, while the other services pass uid as a long.
     */
    Object bindAccount(String uid, String phone, String password, String openid, String token, Continuation<? super ApiResponse<Result<UserEntity>>> continuation);

    /**
     * All four login fields are Strings, type included.
     */
    Object login(String loginCode, String password, String key, String type, Continuation<? super ApiResponse<Result<UserEntity>>> continuation);
}

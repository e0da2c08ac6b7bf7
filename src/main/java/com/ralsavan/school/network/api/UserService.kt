package com.ralsavan.school.network.api

import com.ralsavan.school.entity.RegisterInfo
import com.ralsavan.school.entity.UserEntity
import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiResponse

interface UserService {
    suspend fun register(registerInfo: RegisterInfo): ApiResponse<Result<UserEntity>>

    /**
     * uid is a String here, while the other services pass uid as a long.
     */
    suspend fun bindAccount(uid: String, phone: String, password: String, openid: String, token: String): ApiResponse<Result<UserEntity>>

    /**
     * All four login fields are Strings, type included.
     */
    suspend fun login(loginCode: String?, password: String?, key: String?, type: String?): ApiResponse<Result<UserEntity>>
}

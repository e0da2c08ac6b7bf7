package com.ralsavan.school.network.api

import com.ralsavan.school.entity.RegisterInfo
import com.ralsavan.school.entity.UserEntity
import com.ralsavan.school.entity.base.Result
import com.ralsavan.school.network.ApiResponse

interface LoginRegisterRemoteSource {
    suspend fun register(info: RegisterInfo): ApiResponse<Result<UserEntity>>

    /**
     * All five fields are Strings, the SMS captcha and its captchaKey included.
     */
    suspend fun forgetPassword(mobile: String, prefix: String, newPassword: String, captcha: String, captchaKey: String): ApiResponse<Result<UserEntity>>

    /**
     * All four login fields are Strings, password included.
     */
    suspend fun login(mobile: String?, prefix: String?, userName: String?, password: String?): ApiResponse<Result<UserEntity>>
}

/*
 * Builds request parameter maps for account login, registration and password reset, and sends them
 * through one Retrofit-created AccountApi. Each reply comes back from BaseRemoteImpl's call as an
 * ApiResponse. The service proxy is created once per instance and shared by all three methods.
 */
package com.ralsavan.school.api.remote.impl

import com.ralsavan.school.network.ApiResponse
import com.ralsavan.school.network.api.LoginRegisterRemoteSource
import com.ralsavan.school.api.service.AccountApi
import com.ralsavan.school.base.BaseRemoteImpl
import com.ralsavan.school.entity.RegisterInfo
import com.ralsavan.school.entity.UserEntity
import com.ralsavan.school.entity.base.Result
import com.tamsiree.rxkit.RxEncryptTool
import retrofit2.Retrofit

class LoginRegisterRemoteImpl(retrofit: Retrofit) : BaseRemoteImpl(), LoginRegisterRemoteSource {

    private val loginService = retrofit.create(AccountApi::class.java)

    override suspend fun login(
        mobile: String?,
        prefix: String?,
        userName: String?,
        password: String?
    ): ApiResponse<Result<UserEntity>> {
        // The map allows null values. mobile, prefix and userName are added only when non-null, so
        // absent ones are left out of the request. password is always put, even when it is null.
        val map: MutableMap<String, String?> = mutableMapOf()
        mobile?.run { map["mobile"] = this}
        prefix?.run { map["prefix"] = this}
        userName?.run { map["userName"] = this}
        map["password"] = password
        return call { loginService.login(map) }
    }

    override suspend fun register(info: RegisterInfo): ApiResponse<Result<UserEntity>> {
        // RegisterInfo goes to the service unchanged; nothing is added or hashed here.
        return call { loginService.register(info) }
    }

    override suspend fun forgetPassword(
        mobile: String,
        prefix: String,
        newPassword: String,
        captcha: String,
        captchaKey: String
    ): ApiResponse<Result<UserEntity>> {
        val map: MutableMap<String, String> = mutableMapOf()
        map["mobile"] = mobile
        map["prefix"] = prefix
        // Only newPassword passes through RxEncryptTool.encryptMD5ToString before sending; the
        // other fields go as given.
        map["newPassword"] = RxEncryptTool.encryptMD5ToString(newPassword)
        map["captcha"] = captcha
        map["captchaKey"] = captchaKey
        return call { loginService.forgetPassword(map) }
    }
}

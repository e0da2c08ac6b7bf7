/*
 * Repository contract for sign-in: requesting an SMS captcha, logging in, resetting a password and
 * registering. Each is a suspending call that returns a Flow of Resource, and every call except
 * requestCaptcha yields a UserEntity.
 */
package com.ralsavan.school.repository

import com.ralsavan.school.entity.CaptchaEntity
import com.ralsavan.school.entity.RegisterInfo
import com.ralsavan.school.entity.UserEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface LoginRegisterRepository {

    suspend fun requestCaptcha(cellphone: String): Flow<Resource<CaptchaEntity>>

    /**
     * All four arguments are nullable, unlike the non-null arguments of resetPassword below.
     */
    suspend fun loginWithPassword(mobile: String?, prefix: String?, userName: String?, password: String?): Flow<Resource<UserEntity>>

    /**
     * newPassword goes with the SMS captcha and the captchaKey it was sent under.
     */
    suspend fun resetPassword(mobile: String, prefix: String, newPassword: String, captcha: String, captchaKey: String): Flow<Resource<UserEntity>>

    suspend fun register(registerInfo: RegisterInfo): Flow<Resource<UserEntity>>
}

package com.ralsavan.school.repository

import com.ralsavan.school.entity.CaptchaEntity
import com.ralsavan.school.entity.RegisterInfo
import com.ralsavan.school.entity.UserEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Each method suspends and yields a Flow of Resource.
 */
interface LoginRegisterRepository {

    /**
     * The Flow carries a CaptchaEntity for the given cellphone.
     */
    suspend fun requestCaptcha(cellphone: String): Flow<Resource<CaptchaEntity>>

    suspend fun loginWithPassword(account: String?, password: String?, each: String?, timestamp: String?): Flow<Resource<UserEntity>>

    /**
     * Both newPassword and confirmPassword are taken; this interface does not compare them.
     */
    suspend fun resetPassword(cellphone: String, newPassword: String, confirmPassword: String, code: String, index: String): Flow<Resource<UserEntity>>

    /**
     * Takes all sign-up fields in one RegisterInfo object instead of separate strings.
     */
    suspend fun register(registerInfo: RegisterInfo): Flow<Resource<UserEntity>>
}

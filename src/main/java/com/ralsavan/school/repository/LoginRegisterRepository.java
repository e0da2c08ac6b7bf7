package com.ralsavan.school.repository;

import com.ralsavan.school.entity.CaptchaEntity;
import com.ralsavan.school.entity.RegisterInfo;
import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.entity.base.Resource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Each method suspends and yields a Flow of Resource.
 */
public interface LoginRegisterRepository {

    /**
     * The Flow carries a CaptchaEntity for the given cellphone.
     */
    Object requestCaptcha(String cellphone, Continuation<? super Flow<Resource<CaptchaEntity>>> $completion);

    Object loginWithPassword(String account, String password, String each, String timestamp,
                             Continuation<? super Flow<Resource<UserEntity>>> $completion);

    /**
     * Both newPassword and confirmPassword are taken; this interface does not compare them.
     */
    Object resetPassword(String cellphone, String newPassword, String confirmPassword, String code, String index,
                         Continuation<? super Flow<Resource<UserEntity>>> $completion);

    /**
     * Takes all sign-up fields in one RegisterInfo object instead of separate strings.
     */
    Object register(RegisterInfo registerInfo, Continuation<? super Flow<Resource<UserEntity>>> $completion);
}

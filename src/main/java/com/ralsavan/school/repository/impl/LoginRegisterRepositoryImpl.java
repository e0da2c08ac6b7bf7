/*
 * Serves login, registration, password reset and captcha requests, each returned as a Flow of
 * Resource built from one network call. Every method wraps a single remote call in a fresh
 * anonymous network-bound resource and returns what its asFlow(continuation) gives back, so the
 * caller's continuation is handed straight through. createCall is the only override with
 * behaviour, and loadFromDb, shouldFetch and saveCallResult all throw NotImplementedError, so
 * nothing here reads or writes local storage. Three methods use loginRegisterRemote with
 * NetworkBoundResource, while requestCaptcha alone uses commonRemote with OldNetworkBoundResource.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.base.SessionTimeout;
import com.ralsavan.school.entity.CaptchaEntity;
import com.ralsavan.school.entity.RegisterInfo;
import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.entity.base.Resource;
import com.ralsavan.school.network.ApiResponse;
import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.LoginRegisterRemoteSource;
import com.ralsavan.school.repository.LoginRegisterRepository;
import com.ralsavan.school.repository.NetworkBoundResource;
import com.ralsavan.school.repository.OldNetworkBoundResource;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class LoginRegisterRepositoryImpl extends SessionTimeout implements LoginRegisterRepository {
    /**
     * Backs loginWithPassword, register and resetPassword.
     */
    private final LoginRegisterRemoteSource loginRegisterRemote;
    /**
     * Used only by requestCaptcha, to send the SMS code.
     */
    private final CommonRemoteSource commonRemote;

  /**
   * Both sources are stored as given with no null check, so a null source goes unnoticed until a
   * createCall that uses it dereferences it.
   */
  public LoginRegisterRepositoryImpl(LoginRegisterRemoteSource loginRegisterRemote, CommonRemoteSource commonRemote) {
    super();
    this.loginRegisterRemote = loginRegisterRemote;
    this.commonRemote = commonRemote;
  }

  /**
   * The Object return and trailing Continuation follow Kotlin's suspend calling convention, so
   * from Kotlin this is a suspend function yielding Flow<Resource<UserEntity>>.
   */
  @Override
  public Object loginWithPassword(String mobile, String prefix , String userName, String password, Continuation<? super Flow<Resource<UserEntity>>> continuation) {
    // Each call builds a fresh anonymous resource, so two logins share no state. It is built with
    // false, like every resource in these repositories except the offline activity one, which is also
    // the only one that reads and writes a local DAO.
    return new NetworkBoundResource<UserEntity>(false) {
      @Override
      protected Object loadFromDb(Continuation<? super UserEntity> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }
      @Override
      protected boolean shouldFetch(UserEntity data) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }
      @Override
      protected Object createCall(Continuation continuation) {
        // Only the password passes through com.tamsiree.rxkit.RxEncryptTool.encryptMD5ToString
        // before sending. mobile, prefix and userName go to the service exactly as given.
        return loginRegisterRemote.login(mobile, prefix,userName, com.tamsiree.rxkit.RxEncryptTool.encryptMD5ToString(password), continuation);
      }
      @Override
      public Object saveCallResult(UserEntity item, Continuation<? super Unit> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }
    }.asFlow(continuation);
  }

  @Override
  public Object register(RegisterInfo registerInfo,Continuation<? super Flow<Resource<UserEntity>>>continuation) {
    // A new resource is built per call, as in loginWithPassword, so register keeps no state
    // between calls.
    return new NetworkBoundResource<UserEntity>(false) {
      @Override
      protected Object loadFromDb(Continuation<? super UserEntity> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }
      @Override
      protected boolean shouldFetch(UserEntity data) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }
      @Override
      protected Object createCall(Continuation continuation) {
        // registerInfo is sent as one object, and no field of it is hashed or changed here, unlike
        // the password in loginWithPassword.
        return loginRegisterRemote.register(registerInfo, continuation);
      }

      @Override
      public Object saveCallResult(UserEntity item, Continuation<? super Unit> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }
    }.asFlow(continuation);
  }

  @Override
  public Object resetPassword(String mobile, String prefix,String newPassword, String captcha, String captchaKey, Continuation<? super Flow<Resource<UserEntity>>> continuation) {

    // newPassword is sent as given, with none of the hashing loginWithPassword applies to its
    // password.
    return new NetworkBoundResource<UserEntity>(false) {
      @Override
      protected Object loadFromDb(Continuation<? super UserEntity> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }

      @Override
      protected Object createCall(Continuation continuation) {
        // newPassword, captcha and captchaKey go to forgetPassword in this order. Keep the
        // order in step with the service signature, since all are plain Strings and a swap would
        // still compile.
        return loginRegisterRemote.forgetPassword(mobile,prefix,newPassword,captcha,captchaKey, continuation);
      }

      @Override
      public Object saveCallResult(UserEntity item, Continuation<? super Unit> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }

      @Override
      protected boolean shouldFetch(UserEntity data) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }
    }.asFlow(continuation);
  }

    @Override
    public Object requestCaptcha(String phone, Continuation<? super Flow<Resource<CaptchaEntity>>> continuation) {
    // OldNetworkBoundResource is used here instead of NetworkBoundResource, so createCall below
    // takes a typed Continuation of ApiResponse<CaptchaEntity> rather than a raw one.
    return new OldNetworkBoundResource<CaptchaEntity>(false) {
      @Override
      protected Object loadFromDb(Continuation<? super CaptchaEntity> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }

      @Override
      protected Object createCall(Continuation<? super ApiResponse<CaptchaEntity>> continuation) {
        // phone goes to sendSMS on its own, with no prefix, unlike the login and reset calls,
        // which take mobile and prefix separately.
        return commonRemote.sendSMS(phone, continuation);
      }

      @Override
      public Object saveCallResult(CaptchaEntity item, Continuation<? super Unit> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }

      @Override
      protected boolean shouldFetch(CaptchaEntity data) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }
    }.asFlow(continuation);
    }
}

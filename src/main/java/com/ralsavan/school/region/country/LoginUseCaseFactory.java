package com.ralsavan.school.region.country;

import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.UserService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. get() reads both providers on every call, so each get() builds a new
 * LoginUseCase rather than returning a shared one.
 */
public final class LoginUseCaseFactory implements Factory<LoginUseCase> {
  private final Provider<UserService> loginRegisterRemoteProvider;

  private final Provider<CommonRemoteSource> commonRemoteProvider;

  public LoginUseCaseFactory(
          Provider<UserService> loginRegisterRemoteProvider,
          Provider<CommonRemoteSource> commonRemoteProvider) {
    this.loginRegisterRemoteProvider = loginRegisterRemoteProvider;
    this.commonRemoteProvider = commonRemoteProvider;
  }

  public static LoginUseCaseFactory create(
          Provider<UserService> loginRegisterRemoteProvider,
          Provider<CommonRemoteSource> commonRemoteProvider) {
    return new LoginUseCaseFactory(loginRegisterRemoteProvider, commonRemoteProvider);
  }

  /**
   * Bypasses the providers, so callers must pass both services themselves, in constructor order.
   */
  public static LoginUseCase newInstance(UserService loginRegisterRemote
          ,CommonRemoteSource commonRemote) {
    return new LoginUseCase(loginRegisterRemote,commonRemote);
  }

  @Override
  public LoginUseCase get() {
    return newInstance(loginRegisterRemoteProvider.get(),commonRemoteProvider.get());
  }
}

package com.ralsavan.school.region.country;

import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.LoginRegisterRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. get() reads both providers on every call, so each get() builds a new
 * LoginUseCase rather than returning a shared one.
 */
public final class LoginUseCaseFactory implements Factory<LoginUseCase> {
  private final Provider<LoginRegisterRemoteSource> loginRegisterRemoteProvider;

  private final Provider<CommonRemoteSource> commonRemoteProvider;

  public LoginUseCaseFactory(
          Provider<LoginRegisterRemoteSource> loginRegisterRemoteProvider,
          Provider<CommonRemoteSource> commonRemoteProvider) {
    this.loginRegisterRemoteProvider = loginRegisterRemoteProvider;
    this.commonRemoteProvider = commonRemoteProvider;
  }

  public static LoginUseCaseFactory create(
          Provider<LoginRegisterRemoteSource> loginRegisterRemoteProvider,
          Provider<CommonRemoteSource> commonRemoteProvider) {
    return new LoginUseCaseFactory(loginRegisterRemoteProvider, commonRemoteProvider);
  }

  /**
   * Bypasses the providers, so callers must pass both services themselves, in constructor order.
   */
  public static LoginUseCase newInstance(LoginRegisterRemoteSource loginRegisterRemote
          ,CommonRemoteSource commonRemote) {
    return new LoginUseCase(loginRegisterRemote,commonRemote);
  }

  @Override
  public LoginUseCase get() {
    return newInstance(loginRegisterRemoteProvider.get(),commonRemoteProvider.get());
  }
}

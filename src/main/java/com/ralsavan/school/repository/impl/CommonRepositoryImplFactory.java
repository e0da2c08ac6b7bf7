/*
 * Dagger factory for CommonRepositoryImpl that holds one provider for the login-register service
 * and one for the common service. The static create only stores the two providers, and get() is
 * the only place they are read.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.LoginRegisterRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRepositoryImplFactory implements Factory<CommonRepositoryImpl> {
  private final Provider<LoginRegisterRemoteSource> loginRegisterRemoteProvider;

  private final Provider<CommonRemoteSource> commonRemoteProvider;

  public CommonRepositoryImplFactory(Provider<LoginRegisterRemoteSource> loginRegisterRemoteProvider,
      Provider<CommonRemoteSource> commonRemoteProvider) {
    this.loginRegisterRemoteProvider = loginRegisterRemoteProvider;
    this.commonRemoteProvider = commonRemoteProvider;
  }

  @Override
  public CommonRepositoryImpl get() {
    // Each call reads both providers, login-register first, and nothing is cached here. Every
    // get() therefore returns a distinct repository, even when the providers hand back the same
    // service objects.
    return newInstance(loginRegisterRemoteProvider.get(), commonRemoteProvider.get());
  }

  public static CommonRepositoryImplFactory create(
      Provider<LoginRegisterRemoteSource> loginRegisterRemoteProvider,
      Provider<CommonRemoteSource> commonRemoteProvider) {
    return new CommonRepositoryImplFactory(loginRegisterRemoteProvider, commonRemoteProvider);
  }

  // Argument order must match the repository constructor: user service first, then common service.
  public static CommonRepositoryImpl newInstance(LoginRegisterRemoteSource loginRegisterRemote,
      CommonRemoteSource commonRemote) {
    return new CommonRepositoryImpl(loginRegisterRemote, commonRemote);
  }
}

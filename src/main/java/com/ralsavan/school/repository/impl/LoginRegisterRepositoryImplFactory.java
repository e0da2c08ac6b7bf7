/*
 * Supplies LoginRegisterRepositoryImpl to Dagger. It pulls a LoginRegisterRemoteSource and a
 * CommonRemoteSource from two providers and passes them to the repository constructor through
 * newInstance.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.LoginRegisterRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. get() reads both providers on every call, so each get() builds a new
 * LoginRegisterRepositoryImpl rather than returning a shared one.
 */
public final class LoginRegisterRepositoryImplFactory implements Factory<LoginRegisterRepositoryImpl> {
  /**
   * Providers are kept unresolved, and nothing is fetched from them until get() runs.
   */
  private final Provider<LoginRegisterRemoteSource> loginRegisterRemoteProvider;

  private final Provider<CommonRemoteSource> commonRemoteProvider;

  public LoginRegisterRepositoryImplFactory(
          Provider<LoginRegisterRemoteSource> loginRegisterRemoteProvider,
          Provider<CommonRemoteSource> commonRemoteProvider) {
    this.loginRegisterRemoteProvider = loginRegisterRemoteProvider;
    this.commonRemoteProvider = commonRemoteProvider;
  }

  /**
   * Only wraps the two providers in a new factory and does not resolve them.
   */
  public static LoginRegisterRepositoryImplFactory create(
          Provider<LoginRegisterRemoteSource> loginRegisterRemoteProvider,
          Provider<CommonRemoteSource> commonRemoteProvider) {
    return new LoginRegisterRepositoryImplFactory(loginRegisterRemoteProvider, commonRemoteProvider);
  }

  /**
   * Takes sources that are already resolved, so a caller holding them can build a repository
   * without any provider. get() also goes through here, which keeps construction in one place.
   */
  public static LoginRegisterRepositoryImpl newInstance(LoginRegisterRemoteSource loginRegisterRemote
          ,CommonRemoteSource commonRemote) {
    return new LoginRegisterRepositoryImpl(loginRegisterRemote,commonRemote);
  }

  @Override
  public LoginRegisterRepositoryImpl get() {
    // Java evaluates arguments left to right, so the login and register source is resolved first
    // and the common one second, matching the constructor's parameter order.
    return newInstance(loginRegisterRemoteProvider.get(),commonRemoteProvider.get());
  }
}

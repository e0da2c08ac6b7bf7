/*
 * Supplies LoginRegisterRemoteImpl to Dagger. The stored Retrofit provider is read only inside
 * get, which forwards the Retrofit to newInstance. newInstance can also be called directly with a
 * Retrofit, bypassing the provider, and each call constructs a new object.
 */
package com.ralsavan.school.api.remote.impl;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginRegisterRemoteImplFactory implements Factory<LoginRegisterRemoteImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public LoginRegisterRemoteImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static LoginRegisterRemoteImplFactory create(Provider<Retrofit> retrofitProvider) {
    return new LoginRegisterRemoteImplFactory(retrofitProvider);
  }

  public static LoginRegisterRemoteImpl newInstance(Retrofit retrofit) {
    return new LoginRegisterRemoteImpl(retrofit);
  }

  @Override
  public LoginRegisterRemoteImpl get() {
    return newInstance(retrofitProvider.get());
  }
}

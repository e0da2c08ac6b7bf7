/*
 * Dagger factory that builds an AccountRemoteImpl from a Retrofit held by a Provider. create only
 * wraps the provider, and get asks the provider for a Retrofit and passes it to newInstance, which
 * constructs a new AccountRemoteImpl on every call.
 */
package com.ralsavan.school.api.remote.impl;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountRemoteImplFactory implements Factory<AccountRemoteImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountRemoteImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static AccountRemoteImplFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountRemoteImplFactory(retrofitProvider);
  }

  public static AccountRemoteImpl newInstance(Retrofit retrofit) {
    return new AccountRemoteImpl(retrofit);
  }

  @Override
  public AccountRemoteImpl get() {
    return newInstance(retrofitProvider.get());
  }
}

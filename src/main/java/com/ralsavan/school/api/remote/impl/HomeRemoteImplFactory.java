/*
 * Dagger factory for HomeRemoteImpl. get resolves the Retrofit provider at call time and passes
 * the result to newInstance, while create and the constructor only keep the provider; nothing is
 * cached between calls.
 */
package com.ralsavan.school.api.remote.impl;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeRemoteImplFactory implements Factory<HomeRemoteImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeRemoteImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static HomeRemoteImplFactory create(Provider<Retrofit> retrofitProvider) {
    return new HomeRemoteImplFactory(retrofitProvider);
  }

  public static HomeRemoteImpl newInstance(Retrofit retrofit) {
    return new HomeRemoteImpl(retrofit);
  }

  @Override
  public HomeRemoteImpl get() {
    return newInstance(retrofitProvider.get());
  }
}

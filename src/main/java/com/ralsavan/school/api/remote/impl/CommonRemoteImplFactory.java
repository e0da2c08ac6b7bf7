/*
 * Wraps a Retrofit provider so the dependency graph can produce CommonRemoteImpl on demand; create
 * builds the factory, and get hands the provider's Retrofit to newInstance.
 */
package com.ralsavan.school.api.remote.impl;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Yields a CommonRemoteImpl; each get asks the provider again and builds a new instance.
 */
public final class CommonRemoteImplFactory implements Factory<CommonRemoteImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonRemoteImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static CommonRemoteImplFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonRemoteImplFactory(retrofitProvider);
  }

  /**
   * Builds directly from a Retrofit already in hand, without going through any provider.
   */
  public static CommonRemoteImpl newInstance(Retrofit retrofit) {
    return new CommonRemoteImpl(retrofit);
  }

  @Override
  public CommonRemoteImpl get() {
    // The provider is read only here, never in the constructor.
    return newInstance(retrofitProvider.get());
  }
}

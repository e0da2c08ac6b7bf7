/*
 * Turns a Retrofit provider into MeRemoteImpl instances; get is the only place that reads the
 * provider, and it leaves construction to newInstance.
 */
package com.ralsavan.school.api.remote.impl;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Yields a MeRemoteImpl; every get builds a new instance from whatever the provider returns.
 */
public final class MeRemoteImplFactory implements Factory<MeRemoteImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public MeRemoteImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MeRemoteImplFactory create(Provider<Retrofit> retrofitProvider) {
    return new MeRemoteImplFactory(retrofitProvider);
  }

  /**
   * Takes the Retrofit directly, so an instance can be built without any provider.
   */
  public static MeRemoteImpl newInstance(Retrofit retrofit) {
    return new MeRemoteImpl(retrofit);
  }

  @Override
  public MeRemoteImpl get() {
    // Whether the same Retrofit is shared across calls depends on the provider, not on this
    // factory.
    return newInstance(retrofitProvider.get());
  }
}

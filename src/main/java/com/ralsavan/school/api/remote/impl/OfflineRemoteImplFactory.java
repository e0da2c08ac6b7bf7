/*
 * Provides OfflineRemoteImpl for the dependency graph by pairing a stored Retrofit provider with
 * newInstance, which get calls on each request.
 */
package com.ralsavan.school.api.remote.impl;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Yields an OfflineRemoteImpl; each get asks the provider again and builds a new instance.
 */
public final class OfflineRemoteImplFactory implements Factory<OfflineRemoteImpl> {
  /**
   * Kept for the factory's whole lifetime; the constructor stores it without calling it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OfflineRemoteImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static OfflineRemoteImplFactory create(Provider<Retrofit> retrofitProvider) {
    return new OfflineRemoteImplFactory(retrofitProvider);
  }

  public static OfflineRemoteImpl newInstance(Retrofit retrofit) {
    return new OfflineRemoteImpl(retrofit);
  }

  @Override
  public OfflineRemoteImpl get() {
    // Any scoping of Retrofit is decided by the provider, since this line asks it again each time.
    return newInstance(retrofitProvider.get());
  }
}

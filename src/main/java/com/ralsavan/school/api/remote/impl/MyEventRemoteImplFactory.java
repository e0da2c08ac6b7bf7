/*
 * Supplies MyEventRemoteImpl to the dependency graph; create stores a Retrofit provider, and each
 * get pulls a Retrofit from it and passes it to newInstance.
 */
package com.ralsavan.school.api.remote.impl;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Yields a MyEventRemoteImpl; no instance is kept, so each get call constructs a fresh one.
 */
public final class MyEventRemoteImplFactory implements Factory<MyEventRemoteImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public MyEventRemoteImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MyEventRemoteImplFactory create(Provider<Retrofit> retrofitProvider) {
    return new MyEventRemoteImplFactory(retrofitProvider);
  }

  /**
   * Direct construction path; this factory's own get also goes through here.
   */
  public static MyEventRemoteImpl newInstance(Retrofit retrofit) {
    return new MyEventRemoteImpl(retrofit);
  }

  @Override
  public MyEventRemoteImpl get() {
    // The Retrofit is fetched here, at call time, rather than in the constructor.
    return newInstance(retrofitProvider.get());
  }
}

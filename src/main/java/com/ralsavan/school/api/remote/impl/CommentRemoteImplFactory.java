/*
 * Builds CommentRemoteImpl objects for Dagger. The constructor only stores the Retrofit provider;
 * each get call pulls a Retrofit from it and hands it to newInstance, so every call returns a
 * fresh CommentRemoteImpl.
 */
package com.ralsavan.school.api.remote.impl;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentRemoteImplFactory implements Factory<CommentRemoteImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public CommentRemoteImplFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static CommentRemoteImplFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommentRemoteImplFactory(retrofitProvider);
  }

  public static CommentRemoteImpl newInstance(Retrofit retrofit) {
    return new CommentRemoteImpl(retrofit);
  }

  @Override
  public CommentRemoteImpl get() {
    return newInstance(retrofitProvider.get());
  }
}

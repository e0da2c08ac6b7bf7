package com.ralsavan.school.api.remote.impl;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Yields a LoginRegisterRemoteImpl; nothing is cached, so each get call asks the provider and
 * constructs a new instance.
 */
public final class CurriculumApiFactory implements Factory<LoginRegisterRemoteImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public CurriculumApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static CurriculumApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CurriculumApiFactory(retrofitProvider);
  }

  public static LoginRegisterRemoteImpl newInstance(Retrofit retrofit) {
    return new LoginRegisterRemoteImpl(retrofit);
  }

  @Override
  public LoginRegisterRemoteImpl get() {
    return newInstance(retrofitProvider.get());
  }
}

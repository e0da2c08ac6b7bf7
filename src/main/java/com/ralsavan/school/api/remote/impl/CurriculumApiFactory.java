package com.ralsavan.school.api.remote.impl;

import k.u;

/**
 * Yields a LoginRegisterRemoteImpl; nothing is cached, so each get call asks the provider and
 * constructs a new instance.
 */
public final class CurriculumApiFactory implements e.a.c<LoginRegisterRemoteImpl> {
  private final f.a.a<u> retrofitProvider;

  public CurriculumApiFactory(f.a.a<u> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static CurriculumApiFactory create(f.a.a<u> retrofitProvider) {
    return new CurriculumApiFactory(retrofitProvider);
  }

  public static LoginRegisterRemoteImpl newInstance(u retrofit) {
    return new LoginRegisterRemoteImpl(retrofit);
  }

  @Override
  public LoginRegisterRemoteImpl get() {
    return newInstance(retrofitProvider.get());
  }
}

package com.ralsavan.school.api.remote.impl;

import k.u;

/**
 * Yields a CurriculumRemoteImpl; no instance is kept, so every get call constructs a new one.
 */
public final class MeApiFactory implements e.a.c<CurriculumRemoteImpl> {
  private final f.a.a<u> retrofitProvider;

  public MeApiFactory(f.a.a<u> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MeApiFactory create(f.a.a<u> retrofitProvider) {
    return new MeApiFactory(retrofitProvider);
  }

  public static CurriculumRemoteImpl newInstance(u retrofit) {
    return new CurriculumRemoteImpl(retrofit);
  }

  @Override
  public CurriculumRemoteImpl get() {
    return newInstance(retrofitProvider.get());
  }
}

package com.ralsavan.school.api.remote.impl;

import k.u;

/**
 * Yields a MeRemoteImpl; every get builds a new instance from whatever the provider returns.
 */
public final class AccountApiFactory implements e.a.c<MeRemoteImpl> {
  private final f.a.a<u> retrofitProvider;

  public AccountApiFactory(f.a.a<u> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static AccountApiFactory create(f.a.a<u> retrofitProvider) {
    return new AccountApiFactory(retrofitProvider);
  }

  public static MeRemoteImpl newInstance(u retrofit) {
    return new MeRemoteImpl(retrofit);
  }

  @Override
  public MeRemoteImpl get() {
    return newInstance(retrofitProvider.get());
  }
}

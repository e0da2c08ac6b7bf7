package com.ralsavan.school.api.remote.impl;

import k.u;

/**
 * Yields an AccountRemoteImpl and keeps no instance, so every get call builds a new one from the
 * provider.
 */
public final class PasswordApiFactory implements e.a.c<AccountRemoteImpl> {
  private final f.a.a<u> retrofitProvider;

  public PasswordApiFactory(f.a.a<u> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static PasswordApiFactory create(f.a.a<u> retrofitProvider) {
    return new PasswordApiFactory(retrofitProvider);
  }

  public static AccountRemoteImpl newInstance(u retrofit) {
    return new AccountRemoteImpl(retrofit);
  }

  @Override
  public AccountRemoteImpl get() {
    return newInstance(retrofitProvider.get());
  }
}

package com.ralsavan.school.api.remote.impl;

import k.u;

/**
 * Yields a HomeRemoteImpl; the provider is queried on each get, and a new instance is built every
 * time.
 */
public final class ActivityApiFactory implements e.a.c<HomeRemoteImpl> {
  private final f.a.a<u> retrofitProvider;

  public ActivityApiFactory(f.a.a<u> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ActivityApiFactory create(f.a.a<u> retrofitProvider) {
    return new ActivityApiFactory(retrofitProvider);
  }

  public static HomeRemoteImpl newInstance(u retrofit) {
    return new HomeRemoteImpl(retrofit);
  }

  @Override
  public HomeRemoteImpl get() {
    return newInstance(retrofitProvider.get());
  }
}

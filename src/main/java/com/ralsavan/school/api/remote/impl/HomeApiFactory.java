package com.ralsavan.school.api.remote.impl;

import k.u;

/**
 * Yields a CommonRemoteImpl; each get asks the provider again and builds a new instance.
 */
public final class HomeApiFactory implements e.a.c<CommonRemoteImpl> {
  private final f.a.a<u> retrofitProvider;

  public HomeApiFactory(f.a.a<u> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static HomeApiFactory create(f.a.a<u> retrofitProvider) {
    return new HomeApiFactory(retrofitProvider);
  }

  public static CommonRemoteImpl newInstance(u retrofit) {
    return new CommonRemoteImpl(retrofit);
  }

  @Override
  public CommonRemoteImpl get() {
    return newInstance(retrofitProvider.get());
  }
}

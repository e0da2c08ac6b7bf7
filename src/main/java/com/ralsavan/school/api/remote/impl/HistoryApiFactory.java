package com.ralsavan.school.api.remote.impl;

import k.u;

/**
 * Yields an OfflineRemoteImpl; each get asks the provider again and builds a new instance.
 */
public final class HistoryApiFactory implements e.a.c<OfflineRemoteImpl> {
  private final f.a.a<u> retrofitProvider;

  public HistoryApiFactory(f.a.a<u> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static HistoryApiFactory create(f.a.a<u> retrofitProvider) {
    return new HistoryApiFactory(retrofitProvider);
  }

  public static OfflineRemoteImpl newInstance(u retrofit) {
    return new OfflineRemoteImpl(retrofit);
  }

  @Override
  public OfflineRemoteImpl get() {
    return newInstance(retrofitProvider.get());
  }
}

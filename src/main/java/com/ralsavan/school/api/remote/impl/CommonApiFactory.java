package com.ralsavan.school.api.remote.impl;

import k.u;

/**
 * Yields a CommentRemoteImpl; nothing is cached here, so each get constructs a fresh instance from
 * the provider.
 */
public final class CommonApiFactory implements e.a.c<CommentRemoteImpl> {
  private final f.a.a<u> retrofitProvider;

  public CommonApiFactory(f.a.a<u> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static CommonApiFactory create(f.a.a<u> retrofitProvider) {
    return new CommonApiFactory(retrofitProvider);
  }

  public static CommentRemoteImpl newInstance(u retrofit) {
    return new CommentRemoteImpl(retrofit);
  }

  @Override
  public CommentRemoteImpl get() {
    return newInstance(retrofitProvider.get());
  }
}

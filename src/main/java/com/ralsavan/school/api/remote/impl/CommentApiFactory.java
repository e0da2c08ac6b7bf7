package com.ralsavan.school.api.remote.impl;

import k.u;

/**
 * Yields a MyEventRemoteImpl; no instance is kept, so each get call constructs a fresh one.
 */
public final class CommentApiFactory implements e.a.c<MyEventRemoteImpl> {
  private final f.a.a<u> retrofitProvider;

  public CommentApiFactory(f.a.a<u> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static CommentApiFactory create(f.a.a<u> retrofitProvider) {
    return new CommentApiFactory(retrofitProvider);
  }

  public static MyEventRemoteImpl newInstance(u retrofit) {
    return new MyEventRemoteImpl(retrofit);
  }

  @Override
  public MyEventRemoteImpl get() {
    return newInstance(retrofitProvider.get());
  }
}

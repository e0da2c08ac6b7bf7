/*
 * Builds CommentRepositoryImpl objects for dagger. create only wraps the two providers. Each get()
 * pulls a CommentRemoteSource and a CommonRemoteSource and passes them to newInstance, which calls
 * the repository constructor directly.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.CommentRemoteSource;
import com.ralsavan.school.network.api.CommonRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentRepositoryImplFactory implements Factory<CommentRepositoryImpl> {
  private final Provider<CommentRemoteSource> commentRemoteProvider;

  private final Provider<CommonRemoteSource> commonRemoteProvider;

  public CommentRepositoryImplFactory(Provider<CommentRemoteSource> commentRemoteProvider,
      Provider<CommonRemoteSource> commonRemoteProvider) {
    this.commentRemoteProvider = commentRemoteProvider;
    this.commonRemoteProvider = commonRemoteProvider;
  }

  public static CommentRepositoryImplFactory create(
      Provider<CommentRemoteSource> commentRemoteProvider,
      Provider<CommonRemoteSource> commonRemoteProvider) {
    return new CommentRepositoryImplFactory(commentRemoteProvider, commonRemoteProvider);
  }

  /**
   * This is the one place that calls the repository constructor. A change to that constructor's
   * parameters must be matched here and in get.
   */
  public static CommentRepositoryImpl newInstance(CommentRemoteSource commentRemote,
      CommonRemoteSource commonRemote) {
    return new CommentRepositoryImpl(commentRemote, commonRemote);
  }

  @Override
  public CommentRepositoryImpl get() {
    // Both providers are queried on every call, in constructor-argument order. Nothing is cached,
    // so whether two repositories share a source depends only on how the providers are scoped.
    return newInstance(commentRemoteProvider.get(), commonRemoteProvider.get());
  }
}

/*
 * Dagger provider for CommentRemoteSource built from the module and a provider of
 * CommentRemoteImpl. Each get asks the provider for an implementation, then passes it through the
 * module.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.network.api.CommentRemoteSource;
import com.ralsavan.school.api.remote.impl.CommentRemoteImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CommentRemoteSource by passing a CommentRemoteImpl through the module.
 */
public final class MyCommentRemoteFactory implements Factory<CommentRemoteSource> {
  private final CommentModule module;

  /**
   * Held as a Provider rather than an instance, so the implementation is resolved on each get
   * call.
   */
  private final Provider<CommentRemoteImpl> remoteProvider;

  public MyCommentRemoteFactory(CommentModule module, Provider<CommentRemoteImpl> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public CommentRemoteSource get() {
    // Calls the implementation provider first, then the module; whether the same CommentRemoteImpl
    // comes back each time depends on that provider.
    return provideCommentRemote(module, remoteProvider.get());
  }

  public static MyCommentRemoteFactory create(CommentModule module, Provider<CommentRemoteImpl> remoteProvider) {
    return new MyCommentRemoteFactory(module, remoteProvider);
  }

  /**
   * Static form usable without a factory instance; a null from the module becomes a
   * NullPointerException with this message.
   */
  public static CommentRemoteSource provideCommentRemote(CommentModule module, CommentRemoteImpl commentRemoteImpl) {
    return Preconditions.checkNotNull(module.provideCommentRemote(commentRemoteImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

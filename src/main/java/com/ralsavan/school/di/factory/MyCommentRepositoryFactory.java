/*
 * Dagger provider that gives CommentRepository by passing a CommentRepositoryImpl through
 * CommentModule. On each get call it first takes an implementation from the provider, then passes
 * it to the module.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.repository.CommentRepository;
import com.ralsavan.school.repository.impl.CommentRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCommentRepositoryFactory implements Factory<CommentRepository> {
  private final CommentModule module;

  /**
   * Held as a Provider rather than an instance, so the implementation is resolved on each get
   * call.
   */
  private final Provider<CommentRepositoryImpl> repositoryProvider;

  public MyCommentRepositoryFactory(
      CommentModule module, Provider<CommentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommentRepository get() {
    // Whether every get shares one repository depends on what repositoryProvider returns, since
    // this class caches nothing.
    return provideCommentRepository(module, repositoryProvider.get());
  }

  public static MyCommentRepositoryFactory create(
      CommentModule module, Provider<CommentRepositoryImpl> repositoryProvider) {
    return new MyCommentRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static form usable without a factory instance; a null from the module becomes a
   * NullPointerException with this message.
   */
  public static CommentRepository provideCommentRepository(CommentModule module,
      CommentRepositoryImpl commentRepositoryImpl) {
    return Preconditions.checkNotNull(module.provideCommentRepository(commentRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

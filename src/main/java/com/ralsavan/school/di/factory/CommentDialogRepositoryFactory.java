/*
 * Exposes a CommentRepositoryImpl as CommentRepository for the comment dialog. The factory stores
 * CommentDialogModule and a Provider. Each get() fetches an implementation, sends it through the
 * module and null-checks the result before returning it.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.repository.impl.CommentRepositoryImpl;
import com.ralsavan.school.repository.CommentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CommentRepository; CommentDialogModule returns the CommentRepositoryImpl it receives.
 */
public final class CommentDialogRepositoryFactory implements Factory<CommentRepository> {
  private final CommentDialogModule module;

  private final Provider<CommentRepositoryImpl> provider;


  public CommentDialogRepositoryFactory(CommentDialogModule module, Provider<CommentRepositoryImpl>
      provider) {
    this.module = module;

    this.provider = provider;

  }

  public static CommentDialogRepositoryFactory create(CommentDialogModule module,Provider<CommentRepositoryImpl> commentRepositoryImpl){
    return new CommentDialogRepositoryFactory(module,commentRepositoryImpl);

  }

  /**
   * This static entry skips the Provider. A caller that already holds a CommentRepositoryImpl gets
   * it back typed as CommentRepository, or a NullPointerException if it is null.
   */
  public static CommentRepository create(CommentDialogModule instance,CommentRepositoryImpl commentRepositoryImpl) {
    return Preconditions.checkNotNull(instance.provideCommentRepository(commentRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public CommentRepository get() {
    return create(module,provider.get());
  }
}

/*
 * Provides the comment dialog's network source. get() pulls a CommentRemoteImpl from the stored
 * Provider, passes it through CommentDialogModule.provideCommentRemoteSource and null-checks the
 * outcome. The returned CommentRemoteSource is therefore the very object the Provider produced.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.api.remote.impl.CommentRemoteImpl;
import com.ralsavan.school.network.api.CommentRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CommentRemoteSource; CommentDialogModule returns the CommentRemoteImpl itself.
 */
public  final class CommentDialogRemoteFactory implements Factory<CommentRemoteSource> {
  private final CommentDialogModule module;

  private final Provider<CommentRemoteImpl> provider;


  public CommentDialogRemoteFactory(CommentDialogModule module, Provider<CommentRemoteImpl> provider) {
    this.module = module;

    this.provider = provider;

  }

  /**
   * Builds the factory from a Provider. The overload below takes a concrete CommentRemoteImpl
   * instead and returns the remote source directly, without consulting any Provider.
   */
  public static CommentDialogRemoteFactory create(CommentDialogModule module, Provider<CommentRemoteImpl> commentRemoteImpl){
    return new CommentDialogRemoteFactory(module,commentRemoteImpl);

  }

  public static CommentRemoteSource create(CommentDialogModule instance,CommentRemoteImpl commentRemoteImpl) {
    return Preconditions.checkNotNull(instance.provideCommentRemoteSource(commentRemoteImpl), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public CommentRemoteSource get() {
    return create(module,provider.get());
  }
}

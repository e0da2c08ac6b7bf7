package com.ralsavan.school.di.factory;

import com.ralsavan.school.api.remote.impl.CommentRemoteImpl;
import com.ralsavan.school.network.api.CommentRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CommentRemoteSource; CommentModule2 returns the CommentRemoteImpl itself.
 */
public  final class CommentRemoteFactory2 implements Factory<CommentRemoteSource> {
  private final CommentModule2 module;

  private final Provider<CommentRemoteImpl> provider;


  public CommentRemoteFactory2(CommentModule2 module, Provider<CommentRemoteImpl> provider) {
    this.module = module;

    this.provider = provider;

  }

  public static CommentRemoteFactory2 create(CommentModule2 module, Provider<CommentRemoteImpl> commentRemoteImpl){
    return new CommentRemoteFactory2(module,commentRemoteImpl);

  }

  /**
   * Builds the service, not the factory; a null from the module throws NullPointerException.
   */
  public static CommentRemoteSource create(CommentModule2 instance,CommentRemoteImpl commentRemoteImpl) {
    return Preconditions.checkNotNull(instance.provideCommentRemoteSource(commentRemoteImpl), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public CommentRemoteSource get() {
    // The provider is asked on every call.
    return create(module,provider.get());
  }
}

package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.adapter.CommentAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CommentAdapter from CommentModule2 with no other input.
 */
public final class CommentAdapterFactory2 implements Factory<CommentAdapter> {
  private final CommentModule2 module;

  public CommentAdapterFactory2(CommentModule2 module) {
    this.module = module;

  }

  public static CommentAdapterFactory2 create(CommentModule2 module){
    return new CommentAdapterFactory2(module);

  }

  public static CommentAdapter provideCommentAdapter(CommentModule2 instance ){
    return Preconditions.checkNotNull(instance.provideCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override
  public CommentAdapter get() {
    // The module builds a new adapter each call, so get() never returns the same instance twice.
    return provideCommentAdapter(module);
  }
}

/*
 * Hands out CommentAdapter objects for the comment dialog. get() calls the module each time, and
 * CommentDialogModule constructs a new adapter on each call, so callers never share one instance.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.adapter.CommentAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CommentAdapter from CommentDialogModule with no other input.
 */
public final class CommentDialogAdapterFactory implements Factory<CommentAdapter> {
  private final CommentDialogModule module;

  public CommentDialogAdapterFactory(CommentDialogModule module) {
    this.module = module;

  }

  public static CommentDialogAdapterFactory create(CommentDialogModule module){
    return new CommentDialogAdapterFactory(module);

  }

  /**
   * Throws NullPointerException with the fixed message if the module ever returns null.
   */
  public static CommentAdapter provideCommentAdapter(CommentDialogModule instance ){
    return Preconditions.checkNotNull(instance.provideCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override
  public CommentAdapter get() {
    return provideCommentAdapter(module);
  }
}

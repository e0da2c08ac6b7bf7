/*
 * Dagger provider that gets a CommentAdapter from CommentModule on every get call.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.adapter.CommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCommentAdapterFactory implements Factory<CommentAdapter> {
  private final CommentModule module;

  public MyCommentAdapterFactory(CommentModule module) {
    this.module = module;
  }

  @Override
  public CommentAdapter get() {
    return provideCommentAdapter(module);
  }

  public static MyCommentAdapterFactory create(CommentModule module) {
    return new MyCommentAdapterFactory(module);
  }

  /**
   * Static form so callers can provide the adapter without a factory instance; a null from the
   * module becomes a NullPointerException with this message.
   */
  public static CommentAdapter provideCommentAdapter(CommentModule module) {
    return Preconditions.checkNotNull(module.provideCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

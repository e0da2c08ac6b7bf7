/*
 * Dagger provider that gives a ViewModel by passing a MyCommentViewModel from its provider through
 * CommentModule. Each get resolves the view model anew.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.viewmodel.MyCommentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCommentViewModelFactory implements Factory<ViewModel> {
  private final CommentModule module;

  /**
   * Held as a Provider rather than an instance, so the view model is resolved on each get call.
   */
  private final Provider<MyCommentViewModel> viewModelProvider;

  public MyCommentViewModelFactory(
      CommentModule module, Provider<MyCommentViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Takes the view model from the provider, then returns it as a ViewModel through the module.
    return provideCommentViewModel(module, viewModelProvider.get());
  }

  public static MyCommentViewModelFactory create(
      CommentModule module, Provider<MyCommentViewModel> viewModelProvider) {
    return new MyCommentViewModelFactory(module, viewModelProvider);
  }

  /**
   * Static form usable without a factory instance; a null from the module becomes a
   * NullPointerException with this message.
   */
  public static ViewModel provideCommentViewModel(CommentModule module,
      MyCommentViewModel mCommentViewModel) {
    return Preconditions.checkNotNull(module.provideCommentViewModel(mCommentViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

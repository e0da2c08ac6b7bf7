/*
 * Provides the comment dialog's view model under the ViewModel base type. get() asks the Provider
 * for a CommentViewModel, then delegates to the static create. That method calls
 * CommentDialogModule and throws NullPointerException with a fixed message when the result is
 * null.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.viewmodel.CommentViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CommentViewModel as a ViewModel through CommentDialogModule, which returns it unchanged.
 */
public final class CommentDialogViewModelFactory implements Factory<ViewModel> {
  private final CommentDialogModule module;

  private final Provider<CommentViewModel> provider;


  public CommentDialogViewModelFactory(CommentDialogModule module, Provider<CommentViewModel> provider) {
    this.module = module;

    this.provider = provider;

  }

  public static CommentDialogViewModelFactory create(CommentDialogModule module, Provider<CommentViewModel> provider){
    return new CommentDialogViewModelFactory(module,provider);

  }

  /**
   * The module returns its argument, so a null result here can only come from a null
   * commentViewModel.
   */
  public static ViewModel create(CommentDialogModule instance,CommentViewModel commentViewModel) {
    return Preconditions.checkNotNull(instance.provideCommentViewModel(commentViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public ViewModel get() {

    return create(module,provider.get());
  }
}

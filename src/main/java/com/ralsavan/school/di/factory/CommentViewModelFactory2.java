package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.viewmodel.CommentViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CommentViewModel as a ViewModel through CommentModule2, which returns it unchanged.
 */
public final class CommentViewModelFactory2 implements Factory<ViewModel> {
  private final CommentModule2 module;

  private final Provider<CommentViewModel> provider;


  public CommentViewModelFactory2(CommentModule2 module, Provider<CommentViewModel> provider) {
    this.module = module;

    this.provider = provider;

  }

  public static CommentViewModelFactory2 create(CommentModule2 module, Provider<CommentViewModel> provider){
    return new CommentViewModelFactory2(module,provider);

  }

  /**
   * Builds the value, not the factory; a null from the module throws NullPointerException.
   */
  public static ViewModel create(CommentModule2 instance,CommentViewModel myCollectViewModel) {
    return Preconditions.checkNotNull(instance.provideCommentViewModel(myCollectViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public ViewModel get() {

    // Pulls a view model from the provider on each call.
    return create(module,provider.get());
  }
}

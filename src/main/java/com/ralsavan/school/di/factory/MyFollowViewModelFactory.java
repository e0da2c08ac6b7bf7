/*
 * Supplies MyFollowViewModel typed as ViewModel. get() takes the concrete view model from the
 * Provider and runs it through MyFollowModule.provideMyFollowViewModel, which returns it
 * unchanged. A null result throws NullPointerException.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.viewmodel.MyFollowViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyFollowViewModelFactory implements Factory<ViewModel> {
  private final MyFollowModule module;

  private final Provider<MyFollowViewModel> provider;


  public MyFollowViewModelFactory(MyFollowModule module, Provider<MyFollowViewModel> provider) {
    this.module = module;

    this.provider = provider;

  }

  public static MyFollowViewModelFactory create(MyFollowModule module, Provider<MyFollowViewModel> provider){
    return new MyFollowViewModelFactory(module,provider);

  }

  /**
   * Usable without a factory instance when the view model is already built; the Provider is
   * bypassed.
   */
  public static ViewModel create(MyFollowModule instance,MyFollowViewModel myFollowViewModel) {
    return Preconditions.checkNotNull(instance.provideMyFollowViewModel(myFollowViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public ViewModel get() {

    return create(module,provider.get());
  }
}

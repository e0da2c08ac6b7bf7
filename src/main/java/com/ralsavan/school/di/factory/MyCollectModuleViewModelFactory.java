/*
 * Dagger factory binding MyCollectViewModel as a ViewModel: get() takes the view model from its
 * provider, passes it through MyCollectModule, and returns it unchanged.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.viewmodel.MyCollectViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MyCollectModuleViewModelFactory implements Factory<ViewModel> {
  private final MyCollectModule module;

  private final Provider<MyCollectViewModel> providerProvider;

  public MyCollectModuleViewModelFactory(MyCollectModule module,
      Provider<MyCollectViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static MyCollectModuleViewModelFactory create(MyCollectModule module,
      Provider<MyCollectViewModel> providerProvider) {
    return new MyCollectModuleViewModelFactory(module, providerProvider);
  }

  public static ViewModel provideMyCollectViewModel(MyCollectModule instance,
      MyCollectViewModel provider) {
    // The module's return value is discarded; the module call still throws on a null view model
    // before the check below.
    instance.provideMyCollectViewModel(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public ViewModel get() {
    // Each call asks providerProvider again; instance sharing depends on that provider's scope.
    return provideMyCollectViewModel(module, providerProvider.get());
  }
}

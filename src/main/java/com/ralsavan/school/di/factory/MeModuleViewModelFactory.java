/*
 * Dagger factory binding MeViewModel as a ViewModel: get() takes the view model from its provider,
 * runs it through MeModule, and returns the same object.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.viewmodel.MeViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MeModuleViewModelFactory implements Factory<ViewModel> {
  private final MeModule module;

  private final Provider<MeViewModel> providerProvider;

  public MeModuleViewModelFactory(MeModule module, Provider<MeViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static MeModuleViewModelFactory create(MeModule module, Provider<MeViewModel> providerProvider) {
    return new MeModuleViewModelFactory(module, providerProvider);
  }

  public static ViewModel provideMeViewModel(MeModule instance, MeViewModel provider) {
    // MeModule's result is ignored; only the object passed in is returned, after the module call
    // and the null check.
    instance.provideMeViewModel(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public ViewModel get() {
    // A fresh provider call happens on every get().
    return provideMeViewModel(module, providerProvider.get());
  }
}

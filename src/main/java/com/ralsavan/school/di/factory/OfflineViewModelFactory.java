package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.viewmodel.OfflineViewModel;

/**
 * Bound as plain ViewModel, so callers see only the base type. The concrete OfflineViewModel comes
 * from providerProvider.
 */
public final class OfflineViewModelFactory implements e.a.c<ViewModel> {
  private final OfflineModule module;

  private final f.a.a<OfflineViewModel> providerProvider;

  public OfflineViewModelFactory(OfflineModule module,
      f.a.a<OfflineViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static OfflineViewModelFactory create(OfflineModule module,
      f.a.a<OfflineViewModel> providerProvider) {
    return new OfflineViewModelFactory(module, providerProvider);
  }

  public static ViewModel provideOfflineViewModel(OfflineModule instance,
      OfflineViewModel provider) {
    // Runs before the return, so a null module throws NullPointerException here.
    instance.provideOfflineViewModel(provider);
    e.a.e_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public ViewModel get() {
    return provideOfflineViewModel(module, providerProvider.get());
  }
}

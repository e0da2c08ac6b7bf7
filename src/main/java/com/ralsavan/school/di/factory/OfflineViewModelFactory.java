/*
 * Dagger factory binding OfflineViewModel as a plain ViewModel: get() pulls the view model from
 * its provider, passes it through OfflineModule, and returns the same object.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.viewmodel.OfflineViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class OfflineViewModelFactory implements Factory<ViewModel> {
  private final OfflineModule module;

  private final Provider<OfflineViewModel> providerProvider;

  public OfflineViewModelFactory(OfflineModule module,
      Provider<OfflineViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static OfflineViewModelFactory create(OfflineModule module,
      Provider<OfflineViewModel> providerProvider) {
    return new OfflineViewModelFactory(module, providerProvider);
  }

  public static ViewModel provideOfflineViewModel(OfflineModule instance,
      OfflineViewModel provider) {
    // Whatever OfflineModule returns is ignored; a null module throws here, and a null view model
    // fails at the check below at the latest.
    instance.provideOfflineViewModel(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public ViewModel get() {
    // Nothing is cached; every get() calls providerProvider.
    return provideOfflineViewModel(module, providerProvider.get());
  }
}

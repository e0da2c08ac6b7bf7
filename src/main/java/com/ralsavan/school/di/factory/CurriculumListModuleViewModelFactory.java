/*
 * Dagger factory binding CurriculumListViewModel as a plain ViewModel: get() pulls the view model
 * from its provider, passes it through CurriculumListModule, and returns that same object.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.viewmodel.CurriculumListViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CurriculumListModuleViewModelFactory implements Factory<ViewModel> {
  private final CurriculumListModule module;

  private final Provider<CurriculumListViewModel> providerProvider;

  public CurriculumListModuleViewModelFactory(CurriculumListModule module,
      Provider<CurriculumListViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static CurriculumListModuleViewModelFactory create(CurriculumListModule module,
      Provider<CurriculumListViewModel> providerProvider) {
    return new CurriculumListModuleViewModelFactory(module, providerProvider);
  }

  public static ViewModel provideCurriculumListViewModel(CurriculumListModule instance,
      CurriculumListViewModel provider) {
    // The module's return value is not used, but its call still throws on a null view model, so
    // the check below only ever sees a non-null object.
    instance.provideCurriculumListViewModel(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public ViewModel get() {
    // Each get() asks providerProvider anew; whether the instance is shared is up to that
    // provider.
    return provideCurriculumListViewModel(module, providerProvider.get());
  }
}

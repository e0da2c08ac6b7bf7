package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.viewmodel.CurriculumListViewModel;

/**
 * Typed as ViewModel. The CurriculumListViewModel comes from providerProvider on every get().
 */
public final class CurriculumListViewModelFactory implements e.a.c<ViewModel> {
  private final CurriculumListModule module;

  private final f.a.a<CurriculumListViewModel> providerProvider;

  public CurriculumListViewModelFactory(CurriculumListModule module,
      f.a.a<CurriculumListViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static CurriculumListViewModelFactory create(CurriculumListModule module,
      f.a.a<CurriculumListViewModel> providerProvider) {
    return new CurriculumListViewModelFactory(module, providerProvider);
  }

  /**
   * CurriculumListModule returns the view model it is given, so the returned provider is the same
   * object. A null instance throws at the module call.
   */
  public static ViewModel provideCurriculumListViewModel(CurriculumListModule instance,
      CurriculumListViewModel provider) {
    instance.provideCurriculumListViewModel(provider);
    e.a.e_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public ViewModel get() {
    return provideCurriculumListViewModel(module, providerProvider.get());
  }
}

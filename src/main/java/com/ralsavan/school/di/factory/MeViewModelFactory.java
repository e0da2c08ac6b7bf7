package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.viewmodel.MeViewModel;

/**
 * Typed as ViewModel. The MeViewModel comes from providerProvider on every get().
 */
public final class MeViewModelFactory implements e.a.c<ViewModel> {
  private final MeModule module;

  private final f.a.a<MeViewModel> providerProvider;

  public MeViewModelFactory(MeModule module, f.a.a<MeViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static MeViewModelFactory create(MeModule module, f.a.a<MeViewModel> providerProvider) {
    return new MeViewModelFactory(module, providerProvider);
  }

  /**
   * The module is called before returning, so a null module throws NullPointerException here.
   */
  public static ViewModel provideMeViewModel(MeModule instance, MeViewModel provider) {
    instance.provideMeViewModel(provider);
    e.a.e_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public ViewModel get() {
    return provideMeViewModel(module, providerProvider.get());
  }
}

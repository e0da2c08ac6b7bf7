package com.ralsavan.school.di.factory;

import com.ralsavan.school.network.api.CurriculumService;
import com.ralsavan.school.api.remote.impl.CurriculumRemoteImpl;

public final class CurriculumRemoteFactory implements e.a.c<CurriculumService> {
  private final CurriculumListModule module;

  private final f.a.a<CurriculumRemoteImpl> providerProvider;

  public CurriculumRemoteFactory(CurriculumListModule module,
      f.a.a<CurriculumRemoteImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static CurriculumRemoteFactory create(CurriculumListModule module,
      f.a.a<CurriculumRemoteImpl> providerProvider) {
    return new CurriculumRemoteFactory(module, providerProvider);
  }

  /**
   * CurriculumListModule returns its argument as CurriculumService, so the impl passed in is the
   * instance handed out. A null instance throws at the module call.
   */
  public static CurriculumService provideCurriculumRemote(CurriculumListModule instance,
      CurriculumRemoteImpl provider) {
    instance.provideCurriculumRemote(provider);
    e.a.e_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public CurriculumService get() {
    // Nothing is cached; each call asks providerProvider for the impl again.
    return provideCurriculumRemote(module, providerProvider.get());
  }
}

package com.ralsavan.school.di.factory;

import com.ralsavan.school.repository.CurriculumListRepository;
import com.ralsavan.school.region.country.CurriculumListRepositoryImpl;

public final class CurriculumListRepositoryFactory implements e.a.c<CurriculumListRepository> {
  private final CurriculumListModule module;

  private final f.a.a<CurriculumListRepositoryImpl> providerProvider;

  public CurriculumListRepositoryFactory(CurriculumListModule module,
      f.a.a<CurriculumListRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static CurriculumListRepositoryFactory create(CurriculumListModule module,
      f.a.a<CurriculumListRepositoryImpl> providerProvider) {
    return new CurriculumListRepositoryFactory(module, providerProvider);
  }

  /**
   * CurriculumListModule returns its argument unchanged, so returning provider gives the same
   * object the module would. A null instance throws NullPointerException at the module call.
   */
  public static CurriculumListRepository provideCurriculumListRepository(CurriculumListModule instance,
      CurriculumListRepositoryImpl provider) {
    instance.provideCurriculumListRepository(provider);
    e.a.e_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public CurriculumListRepository get() {
    // Nothing is cached; every call asks providerProvider for the impl again.
    return provideCurriculumListRepository(module, providerProvider.get());
  }
}

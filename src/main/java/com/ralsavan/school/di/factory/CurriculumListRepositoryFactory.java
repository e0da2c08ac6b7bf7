/*
 * Dagger factory that binds CurriculumListRepositoryImpl to the CurriculumListRepository
 * interface: get() fetches the impl from its provider and returns it after CurriculumListModule
 * has null-checked it.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.repository.CurriculumListRepository;
import com.ralsavan.school.repository.impl.CurriculumListRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CurriculumListRepositoryFactory implements Factory<CurriculumListRepository> {
  private final CurriculumListModule module;

  private final Provider<CurriculumListRepositoryImpl> providerProvider;

  public CurriculumListRepositoryFactory(CurriculumListModule module,
      Provider<CurriculumListRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static CurriculumListRepositoryFactory create(CurriculumListModule module,
      Provider<CurriculumListRepositoryImpl> providerProvider) {
    return new CurriculumListRepositoryFactory(module, providerProvider);
  }

  public static CurriculumListRepository provideCurriculumListRepository(CurriculumListModule instance,
      CurriculumListRepositoryImpl provider) {
    // The module returns its argument, so its result is dropped and provider itself is returned; a
    // null module or null impl throws here.
    instance.provideCurriculumListRepository(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public CurriculumListRepository get() {
    // This factory caches nothing; each call goes back to providerProvider.
    return provideCurriculumListRepository(module, providerProvider.get());
  }
}

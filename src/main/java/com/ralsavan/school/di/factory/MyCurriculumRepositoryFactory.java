/*
 * Binds the curriculum repository implementation to MyCurriculumRepository. The factory holds
 * CurriculumModule and a Provider. get() pulls an implementation, routes it through
 * CurriculumModule.provideCurriculumRepository and null-checks what comes back, so a null result
 * surfaces as a NullPointerException when get() runs.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.repository.impl.MyCurriculumRepositoryImpl;
import com.ralsavan.school.repository.MyCurriculumRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MyCurriculumRepository by passing a MyCurriculumRepositoryImpl from the provider through
 * CurriculumModule.
 */
public final class MyCurriculumRepositoryFactory implements Factory<MyCurriculumRepository> {
  private final CurriculumModule module;

  private final Provider<MyCurriculumRepositoryImpl> provider;


  public MyCurriculumRepositoryFactory(CurriculumModule module, Provider<MyCurriculumRepositoryImpl> provider) {
    this.module = module;

    this.provider = provider;

  }

  /**
   * Overloaded with the create below. Passing a Provider builds a reusable factory, while passing
   * a MyCurriculumRepositoryImpl returns the repository immediately.
   */
  public static MyCurriculumRepositoryFactory create(CurriculumModule module, Provider<MyCurriculumRepositoryImpl> provider){
    return new MyCurriculumRepositoryFactory(module,provider);

  }

  public static MyCurriculumRepository create(CurriculumModule instance,MyCurriculumRepositoryImpl myCurriculumRepositoryImpl) {
    return Preconditions.checkNotNull(instance.provideCurriculumRepository(myCurriculumRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public MyCurriculumRepository get() {

    // Takes a fresh repository implementation from the provider on each call.
    return create(module,provider.get());
  }
}

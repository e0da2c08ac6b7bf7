package com.ralsavan.school.region.country;

import com.ralsavan.school.network.api.CurriculumService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. get() builds a new MyCurriculumUseCase from the provider's current
 * CurriculumService on each call.
 */
public final class MyCurriculumUseCaseFactory implements Factory<MyCurriculumUseCase> {
  private final Provider<CurriculumService> curriculumRemoteProvider;

  public MyCurriculumUseCaseFactory(Provider<CurriculumService> curriculumRemoteProvider) {
    this.curriculumRemoteProvider = curriculumRemoteProvider;
  }

  public static MyCurriculumUseCaseFactory create(Provider<CurriculumService> curriculumRemoteProvider) {
    return new MyCurriculumUseCaseFactory(curriculumRemoteProvider);
  }

  public static MyCurriculumUseCase newInstance(CurriculumService curriculumRemote) {
    return new MyCurriculumUseCase(curriculumRemote);
  }

  @Override
  public MyCurriculumUseCase get() {
    return newInstance(curriculumRemoteProvider.get());
  }
}

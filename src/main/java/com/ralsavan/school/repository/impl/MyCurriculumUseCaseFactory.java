package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.CurriculumRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. get() builds a new MyCurriculumUseCase from the provider's current
 * CurriculumRemoteSource on each call.
 */
public final class MyCurriculumUseCaseFactory implements Factory<MyCurriculumUseCase> {
  private final Provider<CurriculumRemoteSource> curriculumRemoteProvider;

  public MyCurriculumUseCaseFactory(Provider<CurriculumRemoteSource> curriculumRemoteProvider) {
    this.curriculumRemoteProvider = curriculumRemoteProvider;
  }

  public static MyCurriculumUseCaseFactory create(Provider<CurriculumRemoteSource> curriculumRemoteProvider) {
    return new MyCurriculumUseCaseFactory(curriculumRemoteProvider);
  }

  public static MyCurriculumUseCase newInstance(CurriculumRemoteSource curriculumRemote) {
    return new MyCurriculumUseCase(curriculumRemote);
  }

  @Override
  public MyCurriculumUseCase get() {
    return newInstance(curriculumRemoteProvider.get());
  }
}

/*
 * Builds MyCurriculumRepositoryImpl for Dagger from one CurriculumRemoteSource. The factory
 * instance holds the provider and resolves it only inside get(). Generated code can also call
 * create to wrap a provider, or call newInstance to build the repository from a source it has
 * already resolved.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.CurriculumRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. get() builds a new MyCurriculumRepositoryImpl from the provider's current
 * CurriculumRemoteSource on each call.
 */
public final class MyCurriculumRepositoryImplFactory implements Factory<MyCurriculumRepositoryImpl> {
  private final Provider<CurriculumRemoteSource> curriculumRemoteProvider;

  public MyCurriculumRepositoryImplFactory(Provider<CurriculumRemoteSource> curriculumRemoteProvider) {
    this.curriculumRemoteProvider = curriculumRemoteProvider;
  }

  /**
   * Only stores the provider. No CurriculumRemoteSource is resolved until get() runs.
   */
  public static MyCurriculumRepositoryImplFactory create(Provider<CurriculumRemoteSource> curriculumRemoteProvider) {
    return new MyCurriculumRepositoryImplFactory(curriculumRemoteProvider);
  }

  public static MyCurriculumRepositoryImpl newInstance(CurriculumRemoteSource curriculumRemote) {
    return new MyCurriculumRepositoryImpl(curriculumRemote);
  }

  @Override
  public MyCurriculumRepositoryImpl get() {
    return newInstance(curriculumRemoteProvider.get());
  }
}

package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.CurriculumRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CurriculumRepositoryImpl. Every get() fetches both services from their
 * providers anew and returns a new repository.
 */
public final class CurriculumRepositoryFactory implements Factory<CurriculumRepositoryImpl> {
  private final Provider<CurriculumRemoteSource> curriculumRemoteProvider;

  private final Provider<CommonRemoteSource> commonRemoteProvider;

  public CurriculumRepositoryFactory(Provider<CurriculumRemoteSource> curriculumRemoteProvider,
      Provider<CommonRemoteSource> commonRemoteProvider) {
    this.curriculumRemoteProvider = curriculumRemoteProvider;
    this.commonRemoteProvider = commonRemoteProvider;
  }

  public static CurriculumRepositoryFactory create(
      Provider<CurriculumRemoteSource> curriculumRemoteProvider,
      Provider<CommonRemoteSource> commonRemoteProvider) {
    return new CurriculumRepositoryFactory(curriculumRemoteProvider, commonRemoteProvider);
  }

  /**
   * Static path that skips the providers. The argument order must match the repository
   * constructor.
   */
  public static CurriculumRepositoryImpl newInstance(CurriculumRemoteSource curriculumRemote,
      CommonRemoteSource commonRemote) {
    return new CurriculumRepositoryImpl(curriculumRemote, commonRemote);
  }

  @Override
  public CurriculumRepositoryImpl get() {
    return newInstance(curriculumRemoteProvider.get(), commonRemoteProvider.get());
  }
}

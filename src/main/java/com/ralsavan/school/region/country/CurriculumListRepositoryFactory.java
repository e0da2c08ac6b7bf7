package com.ralsavan.school.region.country;

import com.ralsavan.school.network.api.CurriculumService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory with a single provider. get() reads it on every call and builds a new repository.
 */
public final class CurriculumListRepositoryFactory implements Factory<CurriculumListRepositoryImpl> {
  private final Provider<CurriculumService> curriculumRemoteProvider;

  public CurriculumListRepositoryFactory(
      Provider<CurriculumService> curriculumRemoteProvider) {
    this.curriculumRemoteProvider = curriculumRemoteProvider;
  }

  public static CurriculumListRepositoryFactory create(
      Provider<CurriculumService> curriculumRemoteProvider) {
    return new CurriculumListRepositoryFactory(curriculumRemoteProvider);
  }

  /**
   * Bypasses the provider and wraps the given service directly.
   */
  public static CurriculumListRepositoryImpl newInstance(CurriculumService curriculumRemote) {
    return new CurriculumListRepositoryImpl(curriculumRemote);
  }

  @Override
  public CurriculumListRepositoryImpl get() {
    return newInstance(curriculumRemoteProvider.get());
  }
}

/*
 * Provides CurriculumListRepositoryImpl through dagger's Factory interface, with one dependency.
 * Each get() asks curriculumRemoteProvider for a CurriculumRemoteSource and passes it to
 * newInstance, which calls the one-argument constructor.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.CurriculumRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurriculumListRepositoryImplFactory implements Factory<CurriculumListRepositoryImpl> {
  /**
   * The only dependency this factory holds. It is read only inside get().
   */
  private final Provider<CurriculumRemoteSource> curriculumRemoteProvider;

  public CurriculumListRepositoryImplFactory(
      Provider<CurriculumRemoteSource> curriculumRemoteProvider) {
    this.curriculumRemoteProvider = curriculumRemoteProvider;
  }

  public static CurriculumListRepositoryImplFactory create(
      Provider<CurriculumRemoteSource> curriculumRemoteProvider) {
    return new CurriculumListRepositoryImplFactory(curriculumRemoteProvider);
  }

  public static CurriculumListRepositoryImpl newInstance(CurriculumRemoteSource curriculumRemote) {
    return new CurriculumListRepositoryImpl(curriculumRemote);
  }

  @Override
  public CurriculumListRepositoryImpl get() {
    // Nothing is cached here, so every call builds a new repository. Whether those repositories
    // share a remote source depends on the provider's scope.
    return newInstance(curriculumRemoteProvider.get());
  }
}

/*
 * Hands dagger ready-made CurriculumDetailsRepositoryImpl objects. create and the constructor only
 * store the curriculum and common remote-source providers. newInstance is the single caller of the
 * repository constructor, so a change to that constructor must be mirrored in newInstance and in
 * get.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.CurriculumRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CurriculumDetailsRepositoryImpl. Every get() fetches both services from their
 * providers anew and returns a new repository.
 */
public final class CurriculumDetailsRepositoryImplFactory implements Factory<CurriculumDetailsRepositoryImpl> {
  /**
   * Supplies the source used for loading curriculum details.
   */
  private final Provider<CurriculumRemoteSource> curriculumRemoteProvider;

  /**
   * Supplies the source for the praise, collect and follow requests.
   */
  private final Provider<CommonRemoteSource> commonRemoteProvider;

  public CurriculumDetailsRepositoryImplFactory(Provider<CurriculumRemoteSource> curriculumRemoteProvider,
      Provider<CommonRemoteSource> commonRemoteProvider) {
    this.curriculumRemoteProvider = curriculumRemoteProvider;
    this.commonRemoteProvider = commonRemoteProvider;
  }

  public static CurriculumDetailsRepositoryImplFactory create(
      Provider<CurriculumRemoteSource> curriculumRemoteProvider,
      Provider<CommonRemoteSource> commonRemoteProvider) {
    return new CurriculumDetailsRepositoryImplFactory(curriculumRemoteProvider, commonRemoteProvider);
  }

  /**
   * The arguments go to the constructor in the same order it declares them, curriculum source
   * first and common source second.
   */
  public static CurriculumDetailsRepositoryImpl newInstance(CurriculumRemoteSource curriculumRemote,
      CommonRemoteSource commonRemote) {
    return new CurriculumDetailsRepositoryImpl(curriculumRemote, commonRemote);
  }

  @Override
  public CurriculumDetailsRepositoryImpl get() {
    // The curriculum provider is queried before the common one. A provider that fails stops
    // construction before any repository object exists.
    return newInstance(curriculumRemoteProvider.get(), commonRemoteProvider.get());
  }
}

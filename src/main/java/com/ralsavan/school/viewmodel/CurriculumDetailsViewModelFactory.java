/*
 * Creates CurriculumDetailsViewModel instances on demand for Dagger. The repository and session
 * providers are stored as passed and not consulted until get(). get() then fetches one value from
 * each, repository first, and forwards them to newInstance.
 */
package com.ralsavan.school.viewmodel;

import com.ralsavan.school.repository.CurriculumDetailsRepository;
import com.ralsavan.school.utils.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurriculumDetailsViewModelFactory implements Factory<CurriculumDetailsViewModel> {
  private final Provider<CurriculumDetailsRepository> repositoryProvider;

  private final Provider<UserSession> helperProvider;

  public CurriculumDetailsViewModelFactory(
      Provider<CurriculumDetailsRepository> repositoryProvider,
      Provider<UserSession> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  public static CurriculumDetailsViewModelFactory create(
      Provider<CurriculumDetailsRepository> repositoryProvider,
      Provider<UserSession> helperProvider) {
    return new CurriculumDetailsViewModelFactory(repositoryProvider, helperProvider);
  }

  public static CurriculumDetailsViewModel newInstance(CurriculumDetailsRepository repository,
      UserSession helper) {
    return new CurriculumDetailsViewModel(repository, helper);
  }

  @Override
  public CurriculumDetailsViewModel get() {
    // No caching happens here: two get() calls build two view models, and the providers decide
    // whether those share a repository or session.
    return newInstance(repositoryProvider.get(), helperProvider.get());
  }
}

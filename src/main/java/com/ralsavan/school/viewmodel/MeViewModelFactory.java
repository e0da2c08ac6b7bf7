/*
 * Provides MeViewModel instances for Dagger. The repository and session providers are kept as
 * given and resolved each time get() is invoked, before newInstance builds the view model.
 */
package com.ralsavan.school.viewmodel;

import com.ralsavan.school.repository.MeRepository;
import com.ralsavan.school.utils.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MeViewModelFactory implements Factory<MeViewModel> {
  private final Provider<MeRepository> repositoryProvider;

  private final Provider<UserSession> helperProvider;

  public MeViewModelFactory(Provider<MeRepository> repositoryProvider,
      Provider<UserSession> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  public static MeViewModelFactory create(Provider<MeRepository> repositoryProvider,
      Provider<UserSession> helperProvider) {
    return new MeViewModelFactory(repositoryProvider, helperProvider);
  }

  public static MeViewModel newInstance(MeRepository repository, UserSession helper) {
    return new MeViewModel(repository, helper);
  }

  @Override
  public MeViewModel get() {
    // The returned object is never reused. A second call constructs another view model from
    // dependencies requested again from the providers.
    return newInstance(repositoryProvider.get(), helperProvider.get());
  }
}

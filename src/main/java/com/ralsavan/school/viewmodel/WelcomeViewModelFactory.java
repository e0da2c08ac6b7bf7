/*
 * Produces WelcomeViewModel objects for Dagger from a CommonRepository and a session, both
 * obtained through providers. The constructor only stores them. get() resolves them in argument
 * order and builds the view model with newInstance.
 */
package com.ralsavan.school.viewmodel;

import com.ralsavan.school.repository.CommonRepository;
import com.ralsavan.school.utils.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WelcomeViewModelFactory implements Factory<WelcomeViewModel> {
  private final Provider<CommonRepository> repositoryProvider;

  private final Provider<UserSession> helperProvider;

  public WelcomeViewModelFactory(Provider<CommonRepository> repositoryProvider,
      Provider<UserSession> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  public static WelcomeViewModelFactory create(Provider<CommonRepository> repositoryProvider,
      Provider<UserSession> helperProvider) {
    return new WelcomeViewModelFactory(repositoryProvider, helperProvider);
  }

  /**
   * Bypasses the providers entirely, so it suits callers that construct the repository and session
   * themselves.
   */
  public static WelcomeViewModel newInstance(CommonRepository repository, UserSession helper) {
    return new WelcomeViewModel(repository, helper);
  }

  @Override
  public WelcomeViewModel get() {
    return newInstance(repositoryProvider.get(), helperProvider.get());
  }
}

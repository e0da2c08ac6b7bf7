/*
 * Creates LoginRegisterViewModel objects for Dagger from a repository provider and a session
 * provider. Construction only records the two providers. get() reads both, repository first, and
 * passes the values to newInstance, which can also be called directly with ready-made
 * dependencies.
 */
package com.ralsavan.school.viewmodel;

import com.ralsavan.school.repository.LoginRegisterRepository;
import com.ralsavan.school.utils.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginRegisterViewModelFactory implements Factory<LoginRegisterViewModel> {
  private final Provider<LoginRegisterRepository> repositoryProvider;

  private final Provider<UserSession> helperProvider;

  public LoginRegisterViewModelFactory(Provider<LoginRegisterRepository> repositoryProvider,
      Provider<UserSession> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Static counterpart of the constructor that performs no checks, so a null provider fails later,
   * inside get().
   */
  public static LoginRegisterViewModelFactory create(
      Provider<LoginRegisterRepository> repositoryProvider,
      Provider<UserSession> helperProvider) {
    return new LoginRegisterViewModelFactory(repositoryProvider, helperProvider);
  }

  public static LoginRegisterViewModel newInstance(LoginRegisterRepository repository,
      UserSession helper) {
    return new LoginRegisterViewModel(repository, helper);
  }

  @Override
  public LoginRegisterViewModel get() {
    return newInstance(repositoryProvider.get(), helperProvider.get());
  }
}

/*
 * Builds AccountViewModel instances for Dagger. The constructor only stores the two providers, and
 * nothing is resolved until get() runs. At that point get() pulls one repository and one session
 * value and hands them to newInstance, which callers that already hold both dependencies can also
 * use directly.
 */
package com.ralsavan.school.viewmodel;

import com.ralsavan.school.repository.AccountRepository;
import com.ralsavan.school.utils.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountViewModelFactory implements Factory<AccountViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<UserSession> helperProvider;

  public AccountViewModelFactory(Provider<AccountRepository> repositoryProvider,
      Provider<UserSession> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  public static AccountViewModelFactory create(Provider<AccountRepository> repositoryProvider,
      Provider<UserSession> helperProvider) {
    return new AccountViewModelFactory(repositoryProvider, helperProvider);
  }

  public static AccountViewModel newInstance(AccountRepository repository, UserSession helper) {
    return new AccountViewModel(repository, helper);
  }

  @Override
  public AccountViewModel get() {
    // Each call queries both providers again, repository first, so whether two view models share a
    // dependency is decided by the providers' own scoping.
    return newInstance(repositoryProvider.get(), helperProvider.get());
  }
}

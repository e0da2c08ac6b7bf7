/*
 * Builds AccountRepositoryImpl instances for dependency injection: get() takes an
 * AccountRemoteSource from the held provider and passes it to newInstance, so each get()
 * constructs a fresh repository.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.network.api.AccountRemoteSource;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRepositoryImplFactory implements Factory<AccountRepositoryImpl> {
  // Read on every get() rather than once at construction.
  private final Provider<AccountRemoteSource> accountRemoteProvider;

  public AccountRepositoryImplFactory(Provider<AccountRemoteSource> accountRemoteProvider) {
    this.accountRemoteProvider = accountRemoteProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    return newInstance(accountRemoteProvider.get());
  }

  public static AccountRepositoryImplFactory create(
      Provider<AccountRemoteSource> accountRemoteProvider) {
    return new AccountRepositoryImplFactory(accountRemoteProvider);
  }

  // Lets a caller that already holds a remote source build the repository without going through a
  // provider.
  public static AccountRepositoryImpl newInstance(AccountRemoteSource accountRemote) {
    return new AccountRepositoryImpl(accountRemote);
  }
}

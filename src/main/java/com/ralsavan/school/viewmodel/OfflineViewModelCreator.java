/*
 * Produces OfflineViewModel objects for Dagger. Unlike the other view model factories here, it
 * needs only two providers: an offline activity repository and a user session. get() resolves both
 * and passes them to newInstance.
 */
package com.ralsavan.school.viewmodel;

import com.ralsavan.school.repository.OfflineActivityRepository;
import com.ralsavan.school.utils.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for OfflineViewModel. Each get() creates a separate view model instance.
 */
public final class OfflineViewModelCreator implements Factory<OfflineViewModel> {
  private final Provider<OfflineActivityRepository> repositoryProvider;

  private final Provider<UserSession> userProvider;

  public OfflineViewModelCreator(Provider<OfflineActivityRepository> repositoryProvider, Provider<UserSession> userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
  }

  public static OfflineViewModelCreator create(Provider<OfflineActivityRepository> repositoryProvider,
      Provider<UserSession> userProvider) {
    return new OfflineViewModelCreator(repositoryProvider, userProvider);
  }

  public static OfflineViewModel newInstance(OfflineActivityRepository repository, UserSession user) {
    return new OfflineViewModel(repository, user);
  }

  @Override
  public OfflineViewModel get() {
    // Both providers are queried on each call, so each view model receives whatever those bindings
    // return at that moment.
    return newInstance(repositoryProvider.get(), userProvider.get());
  }
}

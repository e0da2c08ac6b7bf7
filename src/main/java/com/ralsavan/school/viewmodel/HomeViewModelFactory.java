/*
 * Supplies HomeViewModel instances for Dagger and needs only a repository. The provider is stored
 * by the constructor and read on each get() call, which constructs a new view model through
 * newInstance.
 */
package com.ralsavan.school.viewmodel;

import com.ralsavan.school.repository.HomeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  public HomeViewModelFactory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static HomeViewModelFactory create(Provider<HomeRepository> repositoryProvider) {
    return new HomeViewModelFactory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static HomeViewModel newInstance(HomeRepository repository) {
    return new HomeViewModel(repository);
  }

  @Override
  public HomeViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}

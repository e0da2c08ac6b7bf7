/*
 * Creates SharedViewModel instances for Dagger, backed by a CountryRegionRepository. The single
 * provider is stored at construction and queried every time get() runs.
 */
package com.ralsavan.school.viewmodel;

import com.ralsavan.school.repository.CountryRegionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedViewModelFactory implements Factory<SharedViewModel> {
  private final Provider<CountryRegionRepository> repositoryProvider;

  public SharedViewModelFactory(Provider<CountryRegionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SharedViewModelFactory create(
      Provider<CountryRegionRepository> repositoryProvider) {
    return new SharedViewModelFactory(repositoryProvider);
  }

  public static SharedViewModel newInstance(CountryRegionRepository repository) {
    return new SharedViewModel(repository);
  }

  @Override
  public SharedViewModel get() {
    // Each call yields a distinct view model, so any reuse of one instance has to be arranged by
    // whoever calls get().
    return newInstance(repositoryProvider.get());
  }
}

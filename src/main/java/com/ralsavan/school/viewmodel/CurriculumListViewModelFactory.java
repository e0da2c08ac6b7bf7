/*
 * Builds CurriculumListViewModel objects for Dagger from a repository and a list adapter. Unlike
 * the Account, Comment and Me factories in this package, it takes no session provider. Both
 * providers are held unresolved and read only when get() runs.
 */
package com.ralsavan.school.viewmodel;

import com.ralsavan.school.repository.CurriculumListRepository;
import com.ralsavan.school.ui.adapter.CurriculumListAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurriculumListViewModelFactory implements Factory<CurriculumListViewModel> {
  private final Provider<CurriculumListRepository> repositoryProvider;

  private final Provider<CurriculumListAdapter> adapterProvider;

  public CurriculumListViewModelFactory(Provider<CurriculumListRepository> repositoryProvider,
      Provider<CurriculumListAdapter> adapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static CurriculumListViewModelFactory create(
      Provider<CurriculumListRepository> repositoryProvider,
      Provider<CurriculumListAdapter> adapterProvider) {
    return new CurriculumListViewModelFactory(repositoryProvider, adapterProvider);
  }

  public static CurriculumListViewModel newInstance(CurriculumListRepository repository,
      CurriculumListAdapter adapter) {
    return new CurriculumListViewModel(repository, adapter);
  }

  @Override
  public CurriculumListViewModel get() {
    // Each call resolves the repository provider, then the adapter provider, and constructs a
    // fresh view model through newInstance. Whether callers receive the same adapter instance
    // depends on that provider's scope.
    return newInstance(repositoryProvider.get(), adapterProvider.get());
  }
}

/*
 * Supplies BrowsingHistoryViewModel objects through Dagger's Factory contract. The constructor
 * only stores three providers. get() resolves them in the order repository, session, adapter and
 * passes the results to newInstance, the single place in this class that calls the view model
 * constructor.
 */
package com.ralsavan.school.viewmodel;

import com.ralsavan.school.repository.BrowsingHistoryRepository;
import com.ralsavan.school.ui.adapter.BrowsingHistoryAdapter;
import com.ralsavan.school.utils.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrowsingHistoryViewModelFactory implements Factory<BrowsingHistoryViewModel> {
  private final Provider<BrowsingHistoryRepository> repositoryProvider;

  private final Provider<UserSession> helperProvider;

  private final Provider<BrowsingHistoryAdapter> adapterProvider;

  public BrowsingHistoryViewModelFactory(
      Provider<BrowsingHistoryRepository> repositoryProvider,
      Provider<UserSession> helperProvider, Provider<BrowsingHistoryAdapter> adapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Equivalent to the constructor and performs no validation, so a null provider only shows up as
   * a NullPointerException once get() dereferences it.
   */
  public static BrowsingHistoryViewModelFactory create(
      Provider<BrowsingHistoryRepository> repositoryProvider,
      Provider<UserSession> helperProvider, Provider<BrowsingHistoryAdapter> adapterProvider) {
    return new BrowsingHistoryViewModelFactory(repositoryProvider, helperProvider, adapterProvider);
  }

  public static BrowsingHistoryViewModel newInstance(BrowsingHistoryRepository repository,
      UserSession helper, BrowsingHistoryAdapter adapter) {
    return new BrowsingHistoryViewModel(repository, helper, adapter);
  }

  @Override
  public BrowsingHistoryViewModel get() {
    // Java evaluates arguments left to right, so on every call the repository provider runs before
    // the session and adapter providers.
    return newInstance(repositoryProvider.get(), helperProvider.get(), adapterProvider.get());
  }
}

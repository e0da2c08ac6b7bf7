/*
 * Builds MyCollectViewModel objects for Dagger from a repository, a session and an adapter. The
 * three providers stay unresolved after construction. get() requests one value from each in
 * declaration order and hands them to newInstance, the only place in this class that calls the
 * view model constructor.
 */
package com.ralsavan.school.viewmodel;

import com.ralsavan.school.repository.MyCollectRepository;
import com.ralsavan.school.ui.adapter.MyCollectAdapter;
import com.ralsavan.school.utils.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyCollectViewModelFactory implements Factory<MyCollectViewModel> {
  private final Provider<MyCollectRepository> repositoryProvider;

  private final Provider<UserSession> helperProvider;

  /**
   * Resolved last in get(), after the repository and session, because Java evaluates the call's
   * arguments left to right.
   */
  private final Provider<MyCollectAdapter> adapterProvider;

  public MyCollectViewModelFactory(Provider<MyCollectRepository> repositoryProvider,
      Provider<UserSession> helperProvider, Provider<MyCollectAdapter> adapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MyCollectViewModelFactory create(Provider<MyCollectRepository> repositoryProvider,
      Provider<UserSession> helperProvider, Provider<MyCollectAdapter> adapterProvider) {
    return new MyCollectViewModelFactory(repositoryProvider, helperProvider, adapterProvider);
  }

  public static MyCollectViewModel newInstance(MyCollectRepository repository, UserSession helper,
      MyCollectAdapter adapter) {
    return new MyCollectViewModel(repository, helper, adapter);
  }

  @Override
  public MyCollectViewModel get() {
    // Each call yields a distinct view model, even when the providers hand back the same
    // dependencies.
    return newInstance(repositoryProvider.get(), helperProvider.get(), adapterProvider.get());
  }
}

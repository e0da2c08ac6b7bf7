/*
 * Produces MyFollowViewModel objects for Dagger. A follow repository, a user session and a follow
 * adapter are resolved from their providers at get() time and passed to the view model's
 * constructor through the static newInstance.
 */
package com.ralsavan.school.viewmodel;

import com.ralsavan.school.repository.MyFollowRepository;
import com.ralsavan.school.ui.adapter.MyFollowAdapter;
import com.ralsavan.school.utils.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MyFollowViewModel. Each get() creates a separate view model instance.
 */
public final class MyFollowViewModelCreator implements Factory<MyFollowViewModel> {
  private final Provider<MyFollowRepository> repositoryProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<MyFollowAdapter> adapterProvider;

  public MyFollowViewModelCreator(Provider<MyFollowRepository> repositoryProvider, Provider<UserSession> userProvider,
      Provider<MyFollowAdapter> adapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MyFollowViewModelCreator create(Provider<MyFollowRepository> repositoryProvider,
      Provider<UserSession> userProvider, Provider<MyFollowAdapter> adapterProvider) {
    return new MyFollowViewModelCreator(repositoryProvider, userProvider, adapterProvider);
  }

  /**
   * Builds the view model from already resolved dependencies. get() delegates here after calling
   * each provider once.
   */
  public static MyFollowViewModel newInstance(MyFollowRepository repository, UserSession user, MyFollowAdapter adapter) {
    return new MyFollowViewModel(repository, user, adapter);
  }

  @Override
  public MyFollowViewModel get() {
    // The repository is resolved first, then the session, then the adapter. All three are resolved
    // anew on each call.
    return newInstance(repositoryProvider.get(), userProvider.get(), adapterProvider.get());
  }
}

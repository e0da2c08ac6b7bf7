/*
 * Produces CommentViewModel objects for Dagger from a repository, a session and a list adapter,
 * each held as a provider. Nothing is fetched at construction. Each get() call requests all three
 * again and routes them through newInstance.
 */
package com.ralsavan.school.viewmodel;

import com.ralsavan.school.repository.CommentRepository;
import com.ralsavan.school.ui.adapter.CommentAdapter;
import com.ralsavan.school.utils.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentViewModelFactory implements Factory<CommentViewModel> {
  private final Provider<CommentRepository> repositoryProvider;

  private final Provider<UserSession> helperProvider;

  private final Provider<CommentAdapter> adapterProvider;

  public CommentViewModelFactory(Provider<CommentRepository> repositoryProvider,
      Provider<UserSession> helperProvider, Provider<CommentAdapter> adapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.adapterProvider = adapterProvider;
  }

  public static CommentViewModelFactory create(Provider<CommentRepository> repositoryProvider,
      Provider<UserSession> helperProvider, Provider<CommentAdapter> adapterProvider) {
    return new CommentViewModelFactory(repositoryProvider, helperProvider, adapterProvider);
  }

  /**
   * Lets a caller that already has the repository, session and adapter objects get the same wiring
   * that get() applies, without going through providers.
   */
  public static CommentViewModel newInstance(CommentRepository repository, UserSession helper,
      CommentAdapter adapter) {
    return new CommentViewModel(repository, helper, adapter);
  }

  @Override
  public CommentViewModel get() {
    // Every call builds a new view model. Whether the adapter or repository it receives is shared
    // with earlier ones depends on what the providers return.
    return newInstance(repositoryProvider.get(), helperProvider.get(), adapterProvider.get());
  }
}

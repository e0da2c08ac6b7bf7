/*
 * Builds MyCommentViewModel objects for Dagger. The three providers are held until get(), which
 * asks each in turn for a comment repository, a user session and a comment adapter and passes them
 * to the view model's constructor through newInstance.
 */
package com.ralsavan.school.viewmodel;

import com.ralsavan.school.repository.CommentRepository;
import com.ralsavan.school.ui.adapter.CommentAdapter;
import com.ralsavan.school.utils.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MyCommentViewModel. Each get() creates a separate view model instance.
 */
public final class MyCommentViewModelCreator implements Factory<MyCommentViewModel> {
  private final Provider<CommentRepository> repositoryProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<CommentAdapter> adapterProvider;

  public MyCommentViewModelCreator(Provider<CommentRepository> repositoryProvider, Provider<UserSession> userProvider,
      Provider<CommentAdapter> adapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MyCommentViewModelCreator create(Provider<CommentRepository> repositoryProvider,
      Provider<UserSession> userProvider, Provider<CommentAdapter> adapterProvider) {
    return new MyCommentViewModelCreator(repositoryProvider, userProvider, adapterProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without any providers.
   * get() delegates here once it has called each provider.
   */
  public static MyCommentViewModel newInstance(CommentRepository repository, UserSession user, CommentAdapter adapter) {
    return new MyCommentViewModel(repository, user, adapter);
  }

  @Override
  public MyCommentViewModel get() {
    // The providers are queried again on every call. Whether two view models share a repository,
    // session or adapter therefore depends on how each provider was bound.
    return newInstance(repositoryProvider.get(), userProvider.get(), adapterProvider.get());
  }
}

/*
 * Supplies MyCurriculumViewModel instances to Dagger. It keeps providers for the curriculum
 * repository, the user session and the curriculum adapter. Each get() pulls one value from each
 * provider and hands them, in that order, to the view model's constructor via newInstance.
 */
package com.ralsavan.school.viewmodel;

import com.ralsavan.school.repository.MyCurriculumRepository;
import com.ralsavan.school.ui.adapter.MyCurriculumAdapter;
import com.ralsavan.school.utils.UserSession;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MyCurriculumViewModel. Each get() creates a separate view model instance.
 */
public final class MyCurriculumViewModelCreator implements Factory<MyCurriculumViewModel> {
  private final Provider<MyCurriculumRepository> repositoryProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<MyCurriculumAdapter> adapterProvider;

  public MyCurriculumViewModelCreator(Provider<MyCurriculumRepository> repositoryProvider, Provider<UserSession> userProvider,
      Provider<MyCurriculumAdapter> adapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Only wraps the constructor. It does not call the providers, so nothing is resolved until get()
   * runs.
   */
  public static MyCurriculumViewModelCreator create(Provider<MyCurriculumRepository> repositoryProvider,
      Provider<UserSession> userProvider, Provider<MyCurriculumAdapter> adapterProvider) {
    return new MyCurriculumViewModelCreator(repositoryProvider, userProvider, adapterProvider);
  }

  public static MyCurriculumViewModel newInstance(MyCurriculumRepository repository, UserSession user, MyCurriculumAdapter adapter) {
    return new MyCurriculumViewModel(repository, user, adapter);
  }

  @Override
  public MyCurriculumViewModel get() {
    // A fresh value is requested from each provider per call. Any sharing between view models
    // comes from the providers' own bindings.
    return newInstance(repositoryProvider.get(), userProvider.get(), adapterProvider.get());
  }
}

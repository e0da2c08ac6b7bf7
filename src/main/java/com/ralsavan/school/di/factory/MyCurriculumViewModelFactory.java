/*
 * Supplies MyCurriculumViewModel as a ViewModel. get() asks the Provider for the concrete view
 * model, then calls the static create. That method hands it to
 * CurriculumModule.provideCurriculumViewModel and rejects a null result with a
 * NullPointerException.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.viewmodel.MyCurriculumViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyCurriculumViewModelFactory implements Factory<ViewModel> {
  private final CurriculumModule module;

  /**
   * Queried once per get(); the factory itself keeps no view model between calls.
   */
  private final Provider<MyCurriculumViewModel> provider;


  public MyCurriculumViewModelFactory(CurriculumModule module, Provider<MyCurriculumViewModel> provider) {
    this.module = module;

    this.provider = provider;

  }

  public static MyCurriculumViewModelFactory create(CurriculumModule module,Provider<MyCurriculumViewModel> provider){
    return new MyCurriculumViewModelFactory(module,provider);

  }

  public static ViewModel create(CurriculumModule instance,MyCurriculumViewModel curriculumViewModel) {
    return Preconditions.checkNotNull(instance.provideCurriculumViewModel(curriculumViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public ViewModel get() {

    return create(module,provider.get());
  }
}

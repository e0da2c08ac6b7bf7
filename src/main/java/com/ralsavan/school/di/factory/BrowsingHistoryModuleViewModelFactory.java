/*
 * Supplies a BrowsingHistoryViewModel typed as ViewModel. get() first asks the held Provider for
 * the concrete view model, then passes it through
 * BrowsingHistoryModule.provideBrowsingHistoryViewModel, which returns it as is. A null from the
 * module raises a NullPointerException with the fixed message.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.viewmodel.BrowsingHistoryViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrowsingHistoryModuleViewModelFactory implements Factory<ViewModel> {
  private final BrowsingHistoryModule module;

  private final Provider<BrowsingHistoryViewModel> provider;


  public BrowsingHistoryModuleViewModelFactory(BrowsingHistoryModule module, Provider<BrowsingHistoryViewModel> provider) {
    this.module = module;

    this.provider = provider;

  }

  public static BrowsingHistoryModuleViewModelFactory create(BrowsingHistoryModule module, Provider<BrowsingHistoryViewModel> provider){
    return new BrowsingHistoryModuleViewModelFactory(module,provider);

  }

  /**
   * This static path works without a factory instance and does not call the Provider, so the
   * caller supplies the view model directly.
   */
  public static ViewModel create(BrowsingHistoryModule instance,BrowsingHistoryViewModel browsingHistoryViewModel) {
    return Preconditions.checkNotNull(instance.provideBrowsingHistoryViewModel(browsingHistoryViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public ViewModel get() {

    return create(module,provider.get());
  }
}

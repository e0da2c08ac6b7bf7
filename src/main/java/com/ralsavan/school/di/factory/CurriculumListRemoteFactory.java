/*
 * Dagger factory that exposes a CurriculumRemoteImpl as the CurriculumRemoteSource interface. It
 * stores the module and a provider of the impl; get() takes the impl from the provider and passes
 * it through CurriculumListModule, so nothing new is built here.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.network.api.CurriculumRemoteSource;
import com.ralsavan.school.api.remote.impl.CurriculumRemoteImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CurriculumListRemoteFactory implements Factory<CurriculumRemoteSource> {
  private final CurriculumListModule module;

  /**
   * Source of the concrete remote; its scope decides whether get() returns one shared impl or a
   * new one each time.
   */
  private final Provider<CurriculumRemoteImpl> providerProvider;

  public CurriculumListRemoteFactory(CurriculumListModule module,
      Provider<CurriculumRemoteImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static CurriculumListRemoteFactory create(CurriculumListModule module,
      Provider<CurriculumRemoteImpl> providerProvider) {
    return new CurriculumListRemoteFactory(module, providerProvider);
  }

  /**
   * CurriculumListModule returns its argument as CurriculumRemoteSource, so the impl passed in is the
   * instance handed out. A null instance throws at the module call.
   */
  public static CurriculumRemoteSource provideCurriculumRemote(CurriculumListModule instance,
      CurriculumRemoteImpl provider) {
    instance.provideCurriculumRemote(provider);
    // Checks the argument again after the module call, which would already have thrown on null.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public CurriculumRemoteSource get() {
    return provideCurriculumRemote(module, providerProvider.get());
  }
}

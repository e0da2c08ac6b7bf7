/*
 * Supplies the curriculum network source. Each get() obtains a CurriculumRemoteImpl from the
 * stored Provider and passes it to CurriculumModule.provideCurriculumRemote. The result is
 * returned only after Preconditions confirms it is non-null; otherwise a NullPointerException with
 * the fixed message is thrown.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.api.remote.impl.CurriculumRemoteImpl;
import com.ralsavan.school.network.api.CurriculumRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CurriculumRemoteSource by passing a CurriculumRemoteImpl from the provider through
 * CurriculumModule.
 */
public final class MyCurriculumRemoteFactory implements Factory<CurriculumRemoteSource> {
  private final CurriculumModule module;

  private final Provider<CurriculumRemoteImpl> provider;


  public MyCurriculumRemoteFactory(CurriculumModule module, Provider<CurriculumRemoteImpl> provider) {
    this.module = module;

    this.provider = provider;

  }

  public static MyCurriculumRemoteFactory create(CurriculumModule module, Provider<CurriculumRemoteImpl> provider){
    return new MyCurriculumRemoteFactory(module,provider);

  }

  /**
   * Callable without a factory instance when a CurriculumRemoteImpl is already at hand; the
   * Provider is not consulted on this path.
   */
  public static CurriculumRemoteSource provideMyCurriculumRemote(CurriculumModule instance, CurriculumRemoteImpl curriculumRemote) {
    return Preconditions.checkNotNull(instance.provideCurriculumRemote(curriculumRemote), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public CurriculumRemoteSource get() {

    return provideMyCurriculumRemote(module,provider.get());
  }
}

package com.ralsavan.school.di.factory;

import com.ralsavan.school.repository.MeRepository;
import com.ralsavan.school.region.country.MeUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MeRepositoryFactory implements Factory<MeRepository> {
  private final MeModule module;

  private final Provider<MeUseCase> providerProvider;

  public MeRepositoryFactory(MeModule module, Provider<MeUseCase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static MeRepositoryFactory create(MeModule module, Provider<MeUseCase> providerProvider) {
    return new MeRepositoryFactory(module, providerProvider);
  }

  /**
   * Hands out the MeUseCase itself as the MeRepository after the module call. A null module throws
   * first.
   */
  public static MeRepository provideMeRepository(MeModule instance, MeUseCase provider) {
    instance.provideMeRepository(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public MeRepository get() {
    // Each call pulls the use case afresh from providerProvider.
    return provideMeRepository(module, providerProvider.get());
  }
}

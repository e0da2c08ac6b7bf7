package com.ralsavan.school.di.factory;

import com.ralsavan.school.repository.MeRepository;
import com.ralsavan.school.repository.impl.MeRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MeRepositoryFactory implements Factory<MeRepository> {
  private final MeModule module;

  private final Provider<MeRepositoryImpl> providerProvider;

  public MeRepositoryFactory(MeModule module, Provider<MeRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static MeRepositoryFactory create(MeModule module, Provider<MeRepositoryImpl> providerProvider) {
    return new MeRepositoryFactory(module, providerProvider);
  }

  /**
   * Hands out the MeRepositoryImpl itself as the MeRepository after the module call. A null module throws
   * first.
   */
  public static MeRepository provideMeRepository(MeModule instance, MeRepositoryImpl provider) {
    instance.provideMeRepository(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public MeRepository get() {
    // Each call pulls the repository implementation afresh from providerProvider.
    return provideMeRepository(module, providerProvider.get());
  }
}

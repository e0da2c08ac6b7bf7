package com.ralsavan.school.di.factory;

import com.ralsavan.school.repository.OfflineActivityRepository;
import com.ralsavan.school.repository.impl.OfflineActivityRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class OfflineRepositoryFactory implements Factory<OfflineActivityRepository> {
  private final OfflineModule module;

  private final Provider<OfflineActivityRepositoryImpl> providerProvider;

  public OfflineRepositoryFactory(OfflineModule module,
      Provider<OfflineActivityRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static OfflineRepositoryFactory create(OfflineModule module,
      Provider<OfflineActivityRepositoryImpl> providerProvider) {
    return new OfflineRepositoryFactory(module, providerProvider);
  }

  /**
   * The OfflineActivityRepositoryImpl passed in is itself the repository handed out. The module runs
   * first, and a null module throws before returning.
   */
  public static OfflineActivityRepository provideOfflineRepository(OfflineModule instance,
      OfflineActivityRepositoryImpl provider) {
    instance.provideOfflineRepository(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public OfflineActivityRepository get() {
    // Each call asks providerProvider anew. Whether the same implementation comes back is up to that
    // provider.
    return provideOfflineRepository(module, providerProvider.get());
  }
}

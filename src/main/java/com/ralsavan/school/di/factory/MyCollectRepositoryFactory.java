package com.ralsavan.school.di.factory;

import com.ralsavan.school.repository.MyCollectRepository;
import com.ralsavan.school.repository.impl.MyCollectRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MyCollectRepositoryFactory implements Factory<MyCollectRepository> {
  private final MyCollectModule module;

  private final Provider<MyCollectRepositoryImpl> providerProvider;

  public MyCollectRepositoryFactory(MyCollectModule module,
      Provider<MyCollectRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static MyCollectRepositoryFactory create(MyCollectModule module,
      Provider<MyCollectRepositoryImpl> providerProvider) {
    return new MyCollectRepositoryFactory(module, providerProvider);
  }

  /**
   * MyCollectModule returns its argument unchanged, so the MyCollectRepositoryImpl passed in is itself
   * the repository handed out. A null instance throws at the module call.
   */
  public static MyCollectRepository provideMyCollectRepository(MyCollectModule instance,
      MyCollectRepositoryImpl provider) {
    instance.provideMyCollectRepository(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public MyCollectRepository get() {
    // Each call pulls the repository implementation again from providerProvider.
    return provideMyCollectRepository(module, providerProvider.get());
  }
}

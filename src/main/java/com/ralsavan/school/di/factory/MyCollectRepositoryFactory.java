package com.ralsavan.school.di.factory;

import com.ralsavan.school.repository.MyCollectRepository;
import com.ralsavan.school.region.country.MyCollectUseCase;

public final class MyCollectRepositoryFactory implements e.a.c<MyCollectRepository> {
  private final MyCollectModule module;

  private final f.a.a<MyCollectUseCase> providerProvider;

  public MyCollectRepositoryFactory(MyCollectModule module,
      f.a.a<MyCollectUseCase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static MyCollectRepositoryFactory create(MyCollectModule module,
      f.a.a<MyCollectUseCase> providerProvider) {
    return new MyCollectRepositoryFactory(module, providerProvider);
  }

  /**
   * MyCollectModule returns its argument unchanged, so the MyCollectUseCase passed in is itself
   * the repository handed out. A null instance throws at the module call.
   */
  public static MyCollectRepository provideMyCollectRepository(MyCollectModule instance,
      MyCollectUseCase provider) {
    instance.provideMyCollectRepository(provider);
    e.a.e_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public MyCollectRepository get() {
    // Each call pulls the use case again from providerProvider.
    return provideMyCollectRepository(module, providerProvider.get());
  }
}

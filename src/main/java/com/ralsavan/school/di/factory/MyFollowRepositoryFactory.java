package com.ralsavan.school.di.factory;

import com.ralsavan.school.repository.impl.MyFollowUseCase;
import com.ralsavan.school.repository.MyFollowRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MyFollowRepository; MyFollowModule returns the MyFollowUseCase it receives.
 */
public final class MyFollowRepositoryFactory implements Factory<MyFollowRepository> {
  private final MyFollowModule module;

  private final Provider<MyFollowUseCase> provider;


  public MyFollowRepositoryFactory(MyFollowModule module, Provider<MyFollowUseCase> provider) {
    this.module = module;

    this.provider = provider;

  }

  public static MyFollowRepositoryFactory create(MyFollowModule module,Provider<MyFollowUseCase> myFollowUseCase){
    return new MyFollowRepositoryFactory(module,myFollowUseCase);

  }

  /**
   * Builds the repository, not the factory; throws NullPointerException if the module yields null.
   */
  public static MyFollowRepository create(MyFollowModule instance,MyFollowUseCase myFollowUseCase) {
    return Preconditions.checkNotNull(instance.provideMyFollowRepository(myFollowUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public MyFollowRepository get() {
    // The provider is asked on every call.
    return create(module,provider.get());
  }
}

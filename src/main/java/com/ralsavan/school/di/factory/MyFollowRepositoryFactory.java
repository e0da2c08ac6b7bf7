/*
 * Exposes a MyFollowRepositoryImpl as MyFollowRepository. The factory stores MyFollowModule and a
 * Provider of the implementation. Each get() fetches one, passes it through the module and
 * null-checks the module's answer before returning it.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.repository.impl.MyFollowRepositoryImpl;
import com.ralsavan.school.repository.MyFollowRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MyFollowRepository; MyFollowModule returns the MyFollowRepositoryImpl it receives.
 */
public final class MyFollowRepositoryFactory implements Factory<MyFollowRepository> {
  private final MyFollowModule module;

  private final Provider<MyFollowRepositoryImpl> provider;


  public MyFollowRepositoryFactory(MyFollowModule module, Provider<MyFollowRepositoryImpl> provider) {
    this.module = module;

    this.provider = provider;

  }

  public static MyFollowRepositoryFactory create(MyFollowModule module,Provider<MyFollowRepositoryImpl> myFollowRepositoryImpl){
    return new MyFollowRepositoryFactory(module,myFollowRepositoryImpl);

  }

  /**
   * The module returns its argument, so this yields the same object it is given, typed as the
   * interface. A null argument throws NullPointerException.
   */
  public static MyFollowRepository create(MyFollowModule instance,MyFollowRepositoryImpl myFollowRepositoryImpl) {
    return Preconditions.checkNotNull(instance.provideMyFollowRepository(myFollowRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public MyFollowRepository get() {
    return create(module,provider.get());
  }
}

package com.ralsavan.school.di.factory;

import com.ralsavan.school.api.remote.impl.MyEventRemoteImpl;
import com.ralsavan.school.network.api.UserRecordRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UserRecordRemoteSource through MyFollowModule, which returns the MyEventRemoteImpl itself.
 */
public final class MyFollowEventRepositoryFactory implements Factory<UserRecordRemoteSource> {
  private final MyFollowModule module;

  private final Provider<MyEventRemoteImpl> provider;


  public MyFollowEventRepositoryFactory(MyFollowModule module, Provider<MyEventRemoteImpl> provider) {
    this.module = module;

    this.provider = provider;

  }

  public static MyFollowEventRepositoryFactory create(MyFollowModule module, Provider<MyEventRemoteImpl> myEventRemote){
    return new MyFollowEventRepositoryFactory(module,myEventRemote);

  }

  /**
   * Builds the service, not the factory; a null from the module throws NullPointerException.
   */
  public static UserRecordRemoteSource create(MyFollowModule instance,MyEventRemoteImpl myEventRemote) {
    return Preconditions.checkNotNull(instance.provideMyFollowEventRepository(myEventRemote), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public UserRecordRemoteSource get() {

    // The provider is asked again on every get().
    return create(module,provider.get());
  }
}

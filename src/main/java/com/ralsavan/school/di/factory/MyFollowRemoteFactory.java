/*
 * Supplies the follow screen's UserRecordRemoteSource. get() obtains a MyEventRemoteImpl from the
 * stored Provider and passes it to the static create. That method calls
 * MyFollowModule.provideMyFollowRemote and throws NullPointerException with a fixed message if the
 * result is null.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.api.remote.impl.MyEventRemoteImpl;
import com.ralsavan.school.network.api.UserRecordRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UserRecordRemoteSource through MyFollowModule, which returns the MyEventRemoteImpl itself.
 */
public final class MyFollowRemoteFactory implements Factory<UserRecordRemoteSource> {
  private final MyFollowModule module;

  private final Provider<MyEventRemoteImpl> provider;


  public MyFollowRemoteFactory(MyFollowModule module, Provider<MyEventRemoteImpl> provider) {
    this.module = module;

    this.provider = provider;

  }

  /**
   * Builds the factory. The overload below takes a concrete MyEventRemoteImpl instead and returns
   * the remote source directly.
   */
  public static MyFollowRemoteFactory create(MyFollowModule module, Provider<MyEventRemoteImpl> myEventRemote){
    return new MyFollowRemoteFactory(module,myEventRemote);

  }

  public static UserRecordRemoteSource create(MyFollowModule instance,MyEventRemoteImpl myEventRemote) {
    return Preconditions.checkNotNull(instance.provideMyFollowRemote(myEventRemote), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public UserRecordRemoteSource get() {

    return create(module,provider.get());
  }
}

package com.ralsavan.school.di.factory;

import com.ralsavan.school.api.remote.impl.MyEventRemoteImpl;
import com.ralsavan.school.network.api.UserRecordRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UserRecordRemoteSource through BrowsingHistoryModule; MyFollowEventRepositoryFactory yields
 * the same type from MyFollowModule.
 */
public final class BrowsingHistoryEventRepositoryFactory implements Factory<UserRecordRemoteSource> {
  private final BrowsingHistoryModule module;

  private final Provider<MyEventRemoteImpl> provider;


  public BrowsingHistoryEventRepositoryFactory(BrowsingHistoryModule module, Provider<MyEventRemoteImpl> provider) {
    this.module = module;

    this.provider = provider;

  }

  public static BrowsingHistoryEventRepositoryFactory create(BrowsingHistoryModule module,Provider<MyEventRemoteImpl> myEventRemote){
    return new BrowsingHistoryEventRepositoryFactory(module,myEventRemote);

  }

  /**
   * Builds the service, not the factory; a null from the module throws NullPointerException.
   */
  public static UserRecordRemoteSource create(BrowsingHistoryModule instance,MyEventRemoteImpl myEventRemote) {
    return Preconditions.checkNotNull(instance.provideEventRepository(myEventRemote), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public UserRecordRemoteSource get() {
    // The provider is asked again on every get().
    return create(module,provider.get());
  }
}

/*
 * Exposes a MyEventRemoteImpl under the UserRecordRemoteSource interface for the browsing-history
 * graph. Each get() pulls an implementation from the held Provider and hands it to
 * BrowsingHistoryModule. The module's result must be non-null, or Preconditions throws.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.api.remote.impl.MyEventRemoteImpl;
import com.ralsavan.school.network.api.UserRecordRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UserRecordRemoteSource through BrowsingHistoryModule; MyFollowRemoteFactory yields
 * the same type from MyFollowModule.
 */
public final class BrowsingHistoryRemoteFactory implements Factory<UserRecordRemoteSource> {
  private final BrowsingHistoryModule module;

  private final Provider<MyEventRemoteImpl> provider;


  public BrowsingHistoryRemoteFactory(BrowsingHistoryModule module, Provider<MyEventRemoteImpl> provider) {
    this.module = module;

    this.provider = provider;

  }

  /**
   * The two create overloads differ by their second parameter type: a Provider builds the factory,
   * while a concrete MyEventRemoteImpl yields the remote source at once.
   */
  public static BrowsingHistoryRemoteFactory create(BrowsingHistoryModule module,Provider<MyEventRemoteImpl> myEventRemote){
    return new BrowsingHistoryRemoteFactory(module,myEventRemote);

  }

  public static UserRecordRemoteSource create(BrowsingHistoryModule instance,MyEventRemoteImpl myEventRemote) {
    return Preconditions.checkNotNull(instance.provideBrowsingHistoryRemote(myEventRemote), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public UserRecordRemoteSource get() {
    return create(module,provider.get());
  }
}

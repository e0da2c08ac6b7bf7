/*
 * Supplies a UserRecordRemoteSource for injection by taking a MyEventRemoteImpl from
 * providerProvider and passing it through MyCollectModule. The constructor or create stores the
 * module and provider. get() then fetches the implementation and hands both to the static
 * provideMyEventRemote, which can also be called directly with a ready implementation.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.network.api.UserRecordRemoteSource;
import com.ralsavan.school.api.remote.impl.MyEventRemoteImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MyCollectRemoteFactory implements Factory<UserRecordRemoteSource> {
  private final MyCollectModule module;

  private final Provider<MyEventRemoteImpl> providerProvider;

  public MyCollectRemoteFactory(MyCollectModule module,
      Provider<MyEventRemoteImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static MyCollectRemoteFactory create(MyCollectModule module,
      Provider<MyEventRemoteImpl> providerProvider) {
    return new MyCollectRemoteFactory(module, providerProvider);
  }

  /**
   * MyCollectModule returns its argument as UserRecordRemoteSource, so callers receive the
   * MyEventRemoteImpl passed in. A null instance throws here.
   */
  public static UserRecordRemoteSource provideMyEventRemote(MyCollectModule instance,
      MyEventRemoteImpl provider) {
    // The value this call returns is discarded, so the null check below tests the argument, not
    // the module's result.
    instance.provideMyEventRemote(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public UserRecordRemoteSource get() {
    // Nothing is cached; every call asks providerProvider again.
    return provideMyEventRemote(module, providerProvider.get());
  }
}

package com.ralsavan.school.di.factory;

import com.ralsavan.school.network.api.UserListService;
import com.ralsavan.school.api.remote.impl.MyEventRemoteImpl;

public final class MyEventRemoteFactory implements e.a.c<UserListService> {
  private final MyCollectModule module;

  private final f.a.a<MyEventRemoteImpl> providerProvider;

  public MyEventRemoteFactory(MyCollectModule module,
      f.a.a<MyEventRemoteImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static MyEventRemoteFactory create(MyCollectModule module,
      f.a.a<MyEventRemoteImpl> providerProvider) {
    return new MyEventRemoteFactory(module, providerProvider);
  }

  /**
   * MyCollectModule returns its argument as UserListService, so callers receive the
   * MyEventRemoteImpl passed in. A null instance throws here.
   */
  public static UserListService provideMyEventRemote(MyCollectModule instance,
      MyEventRemoteImpl provider) {
    instance.provideMyEventRemote(provider);
    e.a.e_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public UserListService get() {
    // Nothing is cached; every call asks providerProvider again.
    return provideMyEventRemote(module, providerProvider.get());
  }
}

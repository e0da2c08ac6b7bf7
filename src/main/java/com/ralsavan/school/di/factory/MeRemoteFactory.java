package com.ralsavan.school.di.factory;

import com.ralsavan.school.network.api.MeService;
import com.ralsavan.school.api.remote.impl.MeRemoteImpl;

public final class MeRemoteFactory implements e.a.c<MeService> {
  private final MeModule module;

  private final f.a.a<MeRemoteImpl> providerProvider;

  public MeRemoteFactory(MeModule module, f.a.a<MeRemoteImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static MeRemoteFactory create(MeModule module, f.a.a<MeRemoteImpl> providerProvider) {
    return new MeRemoteFactory(module, providerProvider);
  }

  /**
   * Returns the impl passed in, typed as MeService, after the module call. A null module throws
   * NullPointerException first.
   */
  public static MeService provideMeRemote(MeModule instance, MeRemoteImpl provider) {
    instance.provideMeRemoteSource(provider);
    e.a.e_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public MeService get() {
    // A null providerProvider only surfaces here, at the first get().
    return provideMeRemote(module, providerProvider.get());
  }
}

/*
 * Dagger factory exposing MeRemoteImpl under the MeRemoteSource interface: it keeps the module and
 * a provider of the impl, and get() routes the provider's impl through the static provideMeRemote.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.network.api.MeRemoteSource;
import com.ralsavan.school.api.remote.impl.MeRemoteImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MeRemoteFactory implements Factory<MeRemoteSource> {
  private final MeModule module;

  /**
   * Decides which MeRemoteImpl instance get() hands out; this factory keeps none of its own.
   */
  private final Provider<MeRemoteImpl> providerProvider;

  public MeRemoteFactory(MeModule module, Provider<MeRemoteImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static MeRemoteFactory create(MeModule module, Provider<MeRemoteImpl> providerProvider) {
    return new MeRemoteFactory(module, providerProvider);
  }

  /**
   * Returns the impl passed in, typed as MeRemoteSource, after the module call. A null module throws
   * NullPointerException first.
   */
  public static MeRemoteSource provideMeRemote(MeModule instance, MeRemoteImpl provider) {
    instance.provideMeRemoteSource(provider);
    // MeModule's return value is dropped; a null impl that gets past the module call fails this
    // check.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public MeRemoteSource get() {
    return provideMeRemote(module, providerProvider.get());
  }
}

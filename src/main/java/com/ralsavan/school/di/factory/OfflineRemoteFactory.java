/*
 * Dagger factory exposing OfflineRemoteImpl as OfflineRemoteSource: it holds an OfflineModule and
 * a provider of the impl, and get() hands the provider's impl through the module and returns that
 * same object.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.network.api.OfflineRemoteSource;
import com.ralsavan.school.api.remote.impl.OfflineRemoteImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class OfflineRemoteFactory implements Factory<OfflineRemoteSource> {
  private final OfflineModule module;

  /**
   * The factory stores no impl of its own; this provider decides what each get() returns.
   */
  private final Provider<OfflineRemoteImpl> providerProvider;

  public OfflineRemoteFactory(OfflineModule module, Provider<OfflineRemoteImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static OfflineRemoteFactory create(OfflineModule module,
      Provider<OfflineRemoteImpl> providerProvider) {
    return new OfflineRemoteFactory(module, providerProvider);
  }

  /**
   * The module runs first, then the impl passed in is returned as OfflineRemoteSource. A null
   * module throws first.
   */
  public static OfflineRemoteSource provideOfflineRemote(OfflineModule instance,
      OfflineRemoteImpl provider) {
    instance.provideOfflineRemoteSource(provider);
    // The module's result is unused; a null impl that gets past the module call fails this check.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public OfflineRemoteSource get() {
    // A new provider lookup happens on every call.
    return provideOfflineRemote(module, providerProvider.get());
  }
}

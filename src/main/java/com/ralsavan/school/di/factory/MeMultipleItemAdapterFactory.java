/*
 * Dagger factory for MeMultipleItemAdapter: get() fetches a UserSession from its provider and asks
 * MeModule to build the adapter from it, returning whatever the module gives back.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.adapter.MeMultipleItemAdapter;
import com.ralsavan.school.utils.UserSession;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MeMultipleItemAdapterFactory implements Factory<MeMultipleItemAdapter> {
  private final MeModule module;

  /**
   * Supplies the UserSession handed to the module; it is read again on every get().
   */
  private final Provider<UserSession> providerProvider;

  public MeMultipleItemAdapterFactory(MeModule module, Provider<UserSession> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static MeMultipleItemAdapterFactory create(MeModule module,
      Provider<UserSession> providerProvider) {
    return new MeMultipleItemAdapterFactory(module, providerProvider);
  }

  public static MeMultipleItemAdapter provideMeMultipleItemAdapter(MeModule instance,
      UserSession provider) {
    // Here the adapter is the module's own return value rather than the argument, so a null from
    // the module fails the check below.
    MeMultipleItemAdapter adapter = instance.provideMeAdapter(provider);
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  @Override
  public MeMultipleItemAdapter get() {
    return provideMeMultipleItemAdapter(module, providerProvider.get());
  }
}

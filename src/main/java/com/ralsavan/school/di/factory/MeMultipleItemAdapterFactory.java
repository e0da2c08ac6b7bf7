package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.adapter.MeMultipleItemAdapter;
import com.ralsavan.school.utils.UserSession;

/**
 * Each get() asks providerProvider for a session and builds an adapter from it through the module.
 */
public final class MeMultipleItemAdapterFactory implements e.a.c<MeMultipleItemAdapter> {
  private final MeModule module;

  private final f.a.a<UserSession> providerProvider;

  public MeMultipleItemAdapterFactory(MeModule module, f.a.a<UserSession> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static MeMultipleItemAdapterFactory create(MeModule module,
      f.a.a<UserSession> providerProvider) {
    return new MeMultipleItemAdapterFactory(module, providerProvider);
  }

  /**
   * Lets callers pass the module and session directly. A null module throws NullPointerException
   * before any adapter exists.
   */
  public static MeMultipleItemAdapter provideMeMultipleItemAdapter(MeModule instance,
      UserSession provider) {
    MeMultipleItemAdapter adapter = instance.provideMeAdapter(provider);
    e.a.e_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  @Override
  public MeMultipleItemAdapter get() {
    return provideMeMultipleItemAdapter(module, providerProvider.get());
  }
}

/*
 * Supplies a BrowsingHistoryAdapter by delegating to BrowsingHistoryModule. get() goes through the
 * static provide method, which throws a NullPointerException with the fixed message if the module
 * returns null.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.adapter.BrowsingHistoryAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowsingHistoryAdapterFactory implements Factory<BrowsingHistoryAdapter> {
  private final BrowsingHistoryModule module;

  public BrowsingHistoryAdapterFactory(BrowsingHistoryModule module) {
    this.module = module;

  }

  public static BrowsingHistoryAdapterFactory create(BrowsingHistoryModule module){
    return new BrowsingHistoryAdapterFactory(module);

  }

  /**
   * The module builds a new adapter on each call, so each get() hands back a distinct instance.
   */
  public static BrowsingHistoryAdapter provideBrowsingHistoryAdapter(BrowsingHistoryModule instance ){
    return Preconditions.checkNotNull(instance.provideBrowsingHistoryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override
  public BrowsingHistoryAdapter get() {
    return provideBrowsingHistoryAdapter(module);
  }
}

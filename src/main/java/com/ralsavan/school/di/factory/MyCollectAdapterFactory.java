/*
 * Dagger factory producing MyCollectAdapter from MyCollectModule alone; having no provider fields,
 * get() just asks the module each time.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.adapter.MyCollectAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCollectAdapterFactory implements Factory<MyCollectAdapter> {
  private final MyCollectModule module;

  public MyCollectAdapterFactory(MyCollectModule module) {
    this.module = module;
  }

  public static MyCollectAdapterFactory create(MyCollectModule module) {
    return new MyCollectAdapterFactory(module);
  }

  public static MyCollectAdapter provideMyCollectAdapter(MyCollectModule instance) {
    // MyCollectModule builds a new adapter on every call, so separate get() calls yield separate
    // adapters; a null would throw below.
    MyCollectAdapter adapter = instance.provideMyCollectAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  @Override
  public MyCollectAdapter get() {
    return provideMyCollectAdapter(module);
  }
}

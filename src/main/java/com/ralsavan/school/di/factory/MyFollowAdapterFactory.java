/*
 * Supplies MyFollowAdapter objects by calling MyFollowModule.provideMyFollowAdapter through a
 * static helper that null-checks the result.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.adapter.MyFollowAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFollowAdapterFactory implements Factory<MyFollowAdapter> {
  private final MyFollowModule module;

  public MyFollowAdapterFactory(MyFollowModule module) {
    this.module = module;

  }

  public static MyFollowAdapterFactory create(MyFollowModule module){
    return new MyFollowAdapterFactory(module);

  }

  /**
   * MyFollowModule builds a new adapter on every call, so each get() returns a separate instance.
   * A null would raise NullPointerException.
   */
  public static MyFollowAdapter provideMyFollowAdapter(MyFollowModule instance ){
    return Preconditions.checkNotNull(instance.provideMyFollowAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override
  public MyFollowAdapter get() {
    return provideMyFollowAdapter(module);
  }
}

/*
 * Supplies MyCurriculumAdapter from CurriculumModule.provideCurriculumAdapter. get() goes through
 * the static provide method, which null-checks the module's result and throws NullPointerException
 * with a fixed message on null.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.adapter.MyCurriculumAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCurriculumAdapterFactory implements Factory<MyCurriculumAdapter> {
  /**
   * This is the factory's only state; get() reads it on each call and nothing else is cached.
   */
  private final CurriculumModule module;

  public MyCurriculumAdapterFactory(CurriculumModule module) {
    this.module = module;

  }

  public static MyCurriculumAdapterFactory create(CurriculumModule module){
    return new MyCurriculumAdapterFactory(module);

  }

  public static MyCurriculumAdapter provideMyCurriculumAdapter(CurriculumModule instance ){
    return Preconditions.checkNotNull(instance.provideCurriculumAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override
  public MyCurriculumAdapter get() {
    return provideMyCurriculumAdapter(module);
  }
}

/*
 * Dagger factory that yields a CurriculumListAdapter by calling the module it holds. It takes no
 * other dependency, so every get() asks the module again.
 */
package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.adapter.CurriculumListAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurriculumListAdapterFactory implements Factory<CurriculumListAdapter> {
  private final CurriculumListModule module;

  public CurriculumListAdapterFactory(CurriculumListModule module) {
    this.module = module;
  }

  public static CurriculumListAdapterFactory create(CurriculumListModule module) {
    return new CurriculumListAdapterFactory(module);
  }

  public static CurriculumListAdapter provideCurriculumListAdapter(CurriculumListModule instance) {
    CurriculumListAdapter adapter = instance.provideCurriculumListAdapter();
    // The module builds a new adapter on each call, so each get() returns a fresh adapter; a null
    // result would throw here.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  @Override
  public CurriculumListAdapter get() {
    return provideCurriculumListAdapter(module);
  }
}

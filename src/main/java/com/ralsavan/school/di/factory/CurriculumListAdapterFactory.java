package com.ralsavan.school.di.factory;

import com.ralsavan.school.ui.adapter.CurriculumListAdapter;

/**
 * Needs no dependencies; the module alone builds the adapter.
 */
public final class CurriculumListAdapterFactory implements e.a.c<CurriculumListAdapter> {
  private final CurriculumListModule module;

  public CurriculumListAdapterFactory(CurriculumListModule module) {
    this.module = module;
  }

  public static CurriculumListAdapterFactory create(CurriculumListModule module) {
    return new CurriculumListAdapterFactory(module);
  }

  public static CurriculumListAdapter provideCurriculumListAdapter(CurriculumListModule instance) {
    CurriculumListAdapter adapter = instance.provideCurriculumListAdapter();
    e.a.e_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  @Override
  public CurriculumListAdapter get() {
    // The module builds a new adapter each time, so every get() returns a distinct instance.
    return provideCurriculumListAdapter(module);
  }
}

/*
 * Writes the Dagger injector into a BaseActivity's public field, which androidInjector then
 * returns.
 */
package com.ralsavan.school.base;

import dagger.android.DispatchingAndroidInjector;

public final class BaseActivityInjectorSetter {
  public static void setDispatchingAndroidInjector(BaseActivity baseActivity,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    baseActivity.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}

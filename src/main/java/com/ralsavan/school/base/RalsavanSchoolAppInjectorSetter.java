/*
 * Stores the Dagger injector into the application's public field; androidInjector returns null
 * until this runs.
 */
package com.ralsavan.school.base;

import dagger.android.DispatchingAndroidInjector;

public final class RalsavanSchoolAppInjectorSetter {
  public static void setDispatchingAndroidInjector(RalsavanSchoolApp app,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    app.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}

package com.ralsavan.school.ui.activity;

import androidx.lifecycle.ViewModelProvider;

public final class WelcomeActivityInjector {
  /**
   * Writes the field directly, so mViewModelFactory in WelcomeActivity must not become private.
   */
  public static void injectViewModelFactory(WelcomeActivity activity, ViewModelProvider.Factory factory) {
    activity.mViewModelFactory = factory;
  }
}

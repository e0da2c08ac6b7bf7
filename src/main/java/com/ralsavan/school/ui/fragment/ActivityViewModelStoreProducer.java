/*
 * Hands out the hosting activity's ViewModelStore when invoked, so a view model made with it lives
 * as long as the activity and is shared by the fragments in it.
 */
package com.ralsavan.school.ui.fragment;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

  final Fragment fragment;
  public ActivityViewModelStoreProducer(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final ViewModelStore invoke() {
    // requireActivity throws IllegalStateException when the fragment is not attached to an
    // activity.
    ComponentActivity activity = this.fragment.requireActivity();
    ViewModelStore viewModelStore = activity.getViewModelStore();
    return viewModelStore;
  }
}

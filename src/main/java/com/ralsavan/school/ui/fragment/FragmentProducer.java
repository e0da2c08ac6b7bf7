/*
 * Returns the fragment it was built with, so that ViewModelStoreProducer reads that fragment's own
 * store and scopes a view model to it.
 */
package com.ralsavan.school.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {

  final Fragment fragment;

  public FragmentProducer(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    return this.fragment;
  }
}

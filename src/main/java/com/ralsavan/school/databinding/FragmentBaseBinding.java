/*
 * Exposes the root FrameLayout of a base fragment layout through getRoot, with no factory methods
 * and no child views.
 */
package com.ralsavan.school.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}

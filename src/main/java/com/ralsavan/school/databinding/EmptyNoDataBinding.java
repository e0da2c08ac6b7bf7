/*
 * Exposes the root ConstraintLayout of a no-data placeholder layout through getRoot; the class
 * defines no inflate or bind methods and no child views.
 */
package com.ralsavan.school.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyNoDataBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}

/*
 * Binds a dialog layout made of a title, a RecyclerView and a SideBarView under a root
 * ConstraintLayout. There is no inflate method, so the dialog's code must inflate the layout
 * itself and pass the root to bind. bind looks up the list, then the side bar, then the title, and
 * stops at the first one that is absent.
 */
package com.ralsavan.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralsavan.school.R;
import com.ralsavan.school.ui.widget.SideBarView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBarView sideBar;

  @NonNull
  public final MaterialTextView title;

  private DialogAreaBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SideBarView sideBar, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.side_bar;
      missingId = "sideBar";
      SideBarView sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      // Lookup order decides which name the exception reports when several views are missing. For
      // example, with both sideBar and title absent, the message names sideBar.
      id = R.id.title;
      missingId = "title";
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogAreaBinding((ConstraintLayout) rootView, recyclerView, sideBar, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

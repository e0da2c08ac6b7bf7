/*
 * Binds the fragment_home layout, whose ConstraintLayout root must contain an app bar, a list, a
 * swipe-to-refresh container and a toolbar. bind looks up all four by ID and throws, naming the
 * first absent one, if any lookup fails. The binding itself exposes recyclerView and swipeRefresh
 * as public fields and the root through getRoot. inflate is the usual entry point: it creates the
 * view tree from the layout and delegates to bind.
 */
package com.ralsavan.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralsavan.school.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Reached only from bind, after it has confirmed that all four views exist under the root.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params on the root
    // while leaving the choice to attach to the caller; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The name of the first required view that is not found goes into the exception message.
    int id;
    String missingId;
    // All four views must be found for the return at the end of this block to run. Removing any of
    // them from the layout makes bind throw, even those the binding does not expose.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        missingId = "appBarLayout";
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        missingId = "swipeRefresh";
        break missingId;
      }

      id = R.id.tool_bar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolBar";
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for instance if bind is
      // given an inner view of the layout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, recyclerView,
          swipeRefresh, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

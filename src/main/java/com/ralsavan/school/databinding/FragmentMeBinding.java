/*
 * Binds the fragment_me layout: a ConstraintLayout root with an app bar, two ImageViews
 * (headPortrait and settings), two TextViews (name and authStatus), a login button and a list.
 * inflate builds the tree from the layout and passes its root to bind. bind resolves the seven
 * children by ID in a fixed order and constructs the binding only when every one is present, so
 * callers can use any public field without a null check. If a lookup fails, bind throws a
 * NullPointerException naming that view.
 */
package com.ralsavan.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralsavan.school.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView authStatus;

  @NonNull
  public final MaterialButton btLogin;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView settings;

  /**
   * Reached only through bind. The parameters come in the same order as bind's lookups, so a new
   * view needs a matching field, parameter, lookup and argument.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView authStatus, @NonNull MaterialButton btLogin,
      @NonNull ImageView headPortrait, @NonNull TextView name, @NonNull RecyclerView recyclerView,
      @NonNull ImageView settings) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.authStatus = authStatus;
    this.btLogin = btLogin;
    this.headPortrait = headPortrait;
    this.name = name;
    this.recyclerView = recyclerView;
    this.settings = settings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params, but attaching happens only through addView
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The name of the first required view that is not found goes into the exception message.
    int id;
    String missingId;
    // The first null lookup leaves this block and sets the reported name. For example, if
    // headPortrait and settings are both absent, headPortrait comes first and is the one named.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        missingId = "appBarLayout";
        break missingId;
      }

      id = R.id.auth_status;
      TextView authStatus = rootView.findViewById(id);
      if (authStatus == null) {
        missingId = "authStatus";
        break missingId;
      }

      id = R.id.bt_login;
      MaterialButton btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        missingId = "btLogin";
        break missingId;
      }

      id = R.id.head_portrait;
      ImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        missingId = "headPortrait";
        break missingId;
      }

      // findViewById searches rootView and all of its descendants, so this picks up the first view
      // with the name ID anywhere in the tree, not only direct children.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = rootView.findViewById(id);
      if (settings == null) {
        missingId = "settings";
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all seven
      // lookups have succeeded.
      return new FragmentMeBinding((ConstraintLayout) rootView, appBarLayout, authStatus, btLogin,
          headPortrait, name, recyclerView, settings);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_login layout: a ScrollView root holding text inputs for area, phone, userName
 * and password, login and register buttons, and two MaterialTextViews, forgetPassword and
 * userNameLogin. bind checks nine children by ID in alphabetical order, one of them a
 * ConstraintLayout clChild, and builds the binding only when all nine are found; otherwise it
 * throws, naming the first absent one. The binding exposes eight of those views as public final
 * fields, plus the root through getRoot. inflate is the normal entry point: it creates the tree
 * from the layout and passes its root to bind.
 */
package com.ralsavan.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralsavan.school.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout area;

  @NonNull
  public final MaterialButton btLogin;

  @NonNull
  public final MaterialButton btRegister;

  @NonNull
  public final MaterialTextView forgetPassword;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputLayout phone;

  @NonNull
  public final TextInputLayout userName;

  @NonNull
  public final MaterialTextView userNameLogin;

  /**
   * Only bind calls this, with every argument already checked against null. The parameter order
   * matches the lookup order in bind.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull TextInputLayout area,
      @NonNull MaterialButton btLogin, @NonNull MaterialButton btRegister,
      @NonNull ConstraintLayout clChild, @NonNull MaterialTextView forgetPassword,
      @NonNull TextInputLayout password, @NonNull TextInputLayout phone,
      @NonNull TextInputLayout userName, @NonNull MaterialTextView userNameLogin) {
    this.rootView = rootView;
    this.area = area;
    this.btLogin = btLogin;
    this.btRegister = btRegister;
    this.forgetPassword = forgetPassword;
    this.password = password;
    this.phone = phone;
    this.userName = userName;
    this.userNameLogin = userNameLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached through
    // addView only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The name of the first required view that is not found goes into the exception message.
    int id;
    String missingId;
    // The first failed lookup ends this block and determines the message. For example, with both
    // password and userName missing, password is looked up first, so the message ends in password.
    missingId: {
      id = R.id.area;
      TextInputLayout area = rootView.findViewById(id);
      if (area == null) {
        missingId = "area";
        break missingId;
      }

      id = R.id.bt_login;
      MaterialButton btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        missingId = "btLogin";
        break missingId;
      }

      id = R.id.bt_register;
      MaterialButton btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        missingId = "btRegister";
        break missingId;
      }

      // bind fails here if the layout has no cl_child. Removing that view from the layout
      // therefore breaks bind even though no public field refers to it.
      id = R.id.cl_child;
      ConstraintLayout clChild = rootView.findViewById(id);
      if (clChild == null) {
        missingId = "clChild";
        break missingId;
      }

      id = R.id.forget_password;
      MaterialTextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        missingId = "forgetPassword";
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = rootView.findViewById(id);
      if (password == null) {
        missingId = "password";
        break missingId;
      }

      id = R.id.phone;
      TextInputLayout phone = rootView.findViewById(id);
      if (phone == null) {
        missingId = "phone";
        break missingId;
      }

      id = R.id.user_name;
      TextInputLayout userName = rootView.findViewById(id);
      if (userName == null) {
        missingId = "userName";
        break missingId;
      }

      id = R.id.user_name_login;
      MaterialTextView userNameLogin = rootView.findViewById(id);
      if (userNameLogin == null) {
        missingId = "userNameLogin";
        break missingId;
      }

      // Casting requires the root to be a ScrollView. Any other root type throws
      // ClassCastException, even when all nine children were found.
      return new FragmentLoginBinding((ScrollView) rootView, area, btLogin, btRegister, clChild,
          forgetPassword, password, phone, userName, userNameLogin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a form layout with three TextInputLayout fields and a submit button under a root
 * ScrollView. inflate loads the layout and passes it to bind. bind finds the button, then the
 * confirmation field, then the new and old password fields, in that order. It builds the binding
 * only if all four exist. The fields hold the TextInputLayout wrappers rather than their inner
 * text fields.
 */
package com.ralsavan.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsavan.school.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * The root is a ScrollView here, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final TextInputLayout confirmNewPassword;

  @NonNull
  public final TextInputLayout newPassword;

  @NonNull
  public final TextInputLayout oldPassword;

  private FragmentChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btSubmit, @NonNull TextInputLayout confirmNewPassword,
      @NonNull TextInputLayout newPassword, @NonNull TextInputLayout oldPassword) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.confirmNewPassword = confirmNewPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; only the attachToParent flag leads to the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      // The button is checked before the inputs, so a layout missing every one of these views
      // reports "btSubmit".
      id = R.id.bt_submit;
      missingId = "btSubmit";
      MaterialButton btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.confirm_new_password;
      missingId = "confirmNewPassword";
      TextInputLayout confirmNewPassword = rootView.findViewById(id);
      if (confirmNewPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      missingId = "newPassword";
      TextInputLayout newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      missingId = "oldPassword";
      TextInputLayout oldPassword = rootView.findViewById(id);
      if (oldPassword == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root is not a ScrollView.
      return new FragmentChangePasswordBinding((ScrollView) rootView, btSubmit,
          confirmNewPassword, newPassword, oldPassword);
    }
    // missingId is the last name assigned before a failed lookup; for example, it is "newPassword"
    // when the first two views exist but that one does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

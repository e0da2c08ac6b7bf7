/*
 * Wraps the views of the fragment_forget_password layout: a ScrollView root holding five
 * TextInputLayout fields (area, phone, captcha, password, confirmPassword) and two MaterialButtons
 * (btSendCode, btSubmit). inflate turns the layout into a view tree and passes its root to bind.
 * bind resolves each child by ID, stops at the first one it cannot find, and constructs the
 * binding only when all seven are present. Every field is final, so a binding keeps referring to
 * the view instances it was created with.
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

public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout area;

  @NonNull
  public final MaterialButton btSendCode;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final TextInputLayout captcha;

  @NonNull
  public final TextInputLayout confirmPassword;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputLayout phone;

  /**
   * Only bind calls this. The parameters follow the same alphabetical order as bind's lookups, so
   * adding a view means updating the field, this signature, the lookup and the call together.
   */
  private FragmentForgetPasswordBinding(@NonNull ScrollView rootView, @NonNull TextInputLayout area,
      @NonNull MaterialButton btSendCode, @NonNull MaterialButton btSubmit,
      @NonNull TextInputLayout captcha, @NonNull TextInputLayout confirmPassword,
      @NonNull TextInputLayout password, @NonNull TextInputLayout phone) {
    this.rootView = rootView;
    this.area = area;
    this.btSendCode = btSendCode;
    this.btSubmit = btSubmit;
    this.captcha = captcha;
    this.confirmPassword = confirmPassword;
    this.password = password;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it by addView
    // below only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // The name of the first required view that is not found goes into the exception message.
    int id;
    String missingId;
    // The order of the lookups in this block decides which name is reported when several views are
    // absent. For example, with both captcha and phone missing, captcha is checked first, so the
    // message ends in captcha.
    missingId: {
      id = R.id.area;
      TextInputLayout area = rootView.findViewById(id);
      if (area == null) {
        missingId = "area";
        break missingId;
      }

      id = R.id.bt_send_code;
      MaterialButton btSendCode = rootView.findViewById(id);
      if (btSendCode == null) {
        missingId = "btSendCode";
        break missingId;
      }

      id = R.id.bt_submit;
      MaterialButton btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        missingId = "btSubmit";
        break missingId;
      }

      id = R.id.captcha;
      TextInputLayout captcha = rootView.findViewById(id);
      if (captcha == null) {
        missingId = "captcha";
        break missingId;
      }

      id = R.id.confirm_password;
      TextInputLayout confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        missingId = "confirmPassword";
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

      // The root must really be a ScrollView, otherwise this cast throws ClassCastException after
      // all seven lookups have succeeded.
      return new FragmentForgetPasswordBinding((ScrollView) rootView, area, btSendCode, btSubmit,
          captcha, confirmPassword, password, phone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

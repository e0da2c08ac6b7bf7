/*
 * Binds the fragment_register form layout, rooted at a ScrollView, and exposes its input layouts,
 * buttons and agreement checkbox as final fields. inflate creates the tree and calls bind. bind
 * requires nine IDs in a fixed order and throws naming the first absent one. Each field is set
 * once in the private constructor, so callers read the views straight off the binding.
 */
package com.ralsavan.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsavan.school.R;

public final class FragmentRegisterBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    /**
     * Field names differ from the layout IDs: areaLayout comes from R.id.area, registerButton from
     * bt_register, and so on. Search the layout by ID, not by field name.
     */
    @NonNull
    public final TextInputLayout areaLayout;

    @NonNull
    public final MaterialButton registerButton;

    @NonNull
    public final MaterialButton sendCodeButton;

    @NonNull
    public final TextInputLayout captchaLayout;

    @NonNull
    public final MaterialCheckBox userAgreementCheckBox;

    @NonNull
    public final TextInputLayout confirmPasswordLayout;

    @NonNull
    public final TextInputLayout nicknameLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    /**
     * Parameters arrive in bind's lookup order and are stored under their field names; for
     * example, captcha goes into captchaLayout.
     */
    private FragmentRegisterBinding(@NonNull ScrollView rootView,
            @NonNull TextInputLayout area, @NonNull MaterialButton registerButton,
            @NonNull MaterialButton sendCodeButton, @NonNull TextInputLayout captcha,
            @NonNull MaterialCheckBox userAgreementCheckBox,
            @NonNull TextInputLayout confirmPassword, @NonNull TextInputLayout nickname,
            @NonNull TextInputLayout password, @NonNull TextInputLayout phone) {
        this.rootView = rootView;
        this.areaLayout = area;
        this.registerButton = registerButton;
        this.sendCodeButton = sendCodeButton;
        this.captchaLayout = captcha;
        this.userAgreementCheckBox = userAgreementCheckBox;
        this.confirmPasswordLayout = confirmPassword;
        this.nicknameLayout = nickname;
        this.passwordLayout = password;
        this.phoneLayout = phone;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but no attach lets the ScrollView root take layout parameters from
        // parent, while the returned view stays that root.
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        // A true flag requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View rootView) {
        // missingId names the view being looked up, for the error on a missing one
        String missingId;
        missing: {
            missingId = "area";
            TextInputLayout area = rootView.findViewById(R.id.area);
            if (area == null) {
                break missing;
            }

            // The error text uses the ID-derived name btRegister, not the field name
            // registerButton, so a failure here points at bt_register in the layout.
            missingId = "btRegister";
            MaterialButton registerButton = rootView.findViewById(R.id.bt_register);
            if (registerButton == null) {
                break missing;
            }

            missingId = "btSendCode";
            MaterialButton sendCodeButton = rootView.findViewById(R.id.bt_send_code);
            if (sendCodeButton == null) {
                break missing;
            }

            missingId = "captcha";
            TextInputLayout captcha = rootView.findViewById(R.id.captcha);
            if (captcha == null) {
                break missing;
            }

            // The same pattern applies here: a missing cb_user_agreement is reported as
            // cbUserAgreement.
            missingId = "cbUserAgreement";
            MaterialCheckBox userAgreementCheckBox = rootView.findViewById(R.id.cb_user_agreement);
            if (userAgreementCheckBox == null) {
                break missing;
            }

            missingId = "confirmPassword";
            TextInputLayout confirmPassword = rootView.findViewById(R.id.confirm_password);
            if (confirmPassword == null) {
                break missing;
            }

            missingId = "nickname";
            TextInputLayout nickname = rootView.findViewById(R.id.nickname);
            if (nickname == null) {
                break missing;
            }

            missingId = "password";
            TextInputLayout password = rootView.findViewById(R.id.password);
            if (password == null) {
                break missing;
            }

            missingId = "phone";
            TextInputLayout phone = rootView.findViewById(R.id.phone);
            if (phone == null) {
                break missing;
            }

            // The cast requires the layout root to be a ScrollView; any other root throws
            // ClassCastException.
            return new FragmentRegisterBinding((ScrollView) rootView, area, registerButton,
                    sendCodeButton, captcha, userAgreementCheckBox, confirmPassword, nickname,
                    password, phone);
        }
        // Reached only via break; if phone is the sole absent view, all eight earlier checks pass
        // and the message ends in phone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

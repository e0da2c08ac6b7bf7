/*
 * Runs the forgot-password screen, where the user fills in phone, area code, the new password
 * twice and an SMS captcha, asks for a code, then submits through LoginRegisterViewModel. Two view
 * models are built lazily through the injected factory: the login one is scoped to this fragment
 * and SharedViewModel to the host activity. initView wires the click listeners, loads the
 * country-region list and observes it to prefill the area field, and leaves the screen when the
 * login view model emits a user. onClick routes by view id between submit, send-code and the area
 * field's end icon, which opens a country picker once the list is loaded.
 */
package com.ralsavan.school.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import com.ralsavan.school.R;
import com.ralsavan.school.base.ViewBindingAppBarFragment;
import com.ralsavan.school.databinding.FragmentForgetPasswordBinding;
import com.ralsavan.school.entity.CountryRegionEntity;
import com.ralsavan.school.entity.CountryRegionListEntity;
import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.utils.DialogHelper;
import com.ralsavan.school.utils.ViewHelper;
import com.ralsavan.school.viewmodel.LoginRegisterViewModel;
import com.ralsavan.school.viewmodel.SharedViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class ForgetPasswordFragment extends ViewBindingAppBarFragment<FragmentForgetPasswordBinding> {

  /**
   * Created on the first getValue in getLoginViewModel and kept in this fragment's own
   * ViewModelStore, so it lives only as long as this fragment.
   */
  private final Lazy loginViewModel;

  /**
   * Kept in the host activity's store, so a loaded country-region list stays available to other
   * fragments of the same activity that ask for SharedViewModel.
   */
  private final Lazy sharedViewModel;
  /**
   * Must be filled by injection before either view model is first read, since both factory
   * producers call getViewModelFactory.
   */
  @Inject
  public ViewModelProvider.Factory viewModelFactory;
  private HashMap findViewCache;

  public ForgetPasswordFragment() {
    final class LoginFactoryProducer extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
      LoginFactoryProducer() {
        super(0);
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
        return ForgetPasswordFragment.this.getViewModelFactory();
      }
    }
    // The producer only defers the factory lookup, so the fragment can be constructed before
    // injection; the field is read when the Lazy is first resolved.
    LoginFactoryProducer loginFactoryProducer = new LoginFactoryProducer();
    FragmentProducer fragmentProducer = new FragmentProducer(this);
    this.loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(
        this, Reflection.getOrCreateKotlinClass(LoginRegisterViewModel.class),
        new ViewModelStoreProducer(fragmentProducer),
        loginFactoryProducer
    );
    final class SharedFactoryProducer extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
      SharedFactoryProducer() {
        super(0);
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
        return ForgetPasswordFragment.this.getViewModelFactory();
      }
    }
    final SharedFactoryProducer sharedFactoryProducer = new SharedFactoryProducer();
    this.sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(
        this, Reflection.getOrCreateKotlinClass(SharedViewModel.class),
        new ActivityViewModelStoreProducer(this),
        sharedFactoryProducer
    );
    this.setHasAutoTransition(true);
  }

  /**
   * Throws UninitializedPropertyAccessException while injection has not filled the field, so the
   * throw null after it is never reached.
   */
  public final ViewModelProvider.Factory getViewModelFactory() {
    ViewModelProvider.Factory factory = this.viewModelFactory;
    if (factory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
      throw null;
    } else {
      return factory;
    }
  }

  @Override
  public void onClick(View v) {

    // A null view leaves clickedViewId null, which matches none of the branches below, so such a
    // click does nothing.
    Integer clickedViewId = v != null ? v.getId() : null;
    Button submitButton = ((FragmentForgetPasswordBinding) this.getBinding()).btSubmit;
    int submitId = submitButton.getId();

    if (clickedViewId != null && clickedViewId == submitId) {
      // Submits only when RxTool.isFastClick does not report a click within its 2000 ms window, so
      // quick repeated taps do not send duplicate requests.
      if (!com.tamsiree.rxkit.RxTool.isFastClick(2000)) {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
          // The keyboard is hidden only while the fragment is still attached to an activity.
          com.tamsiree.rxkit.RxKeyboardTool.hideSoftInput(activity);
        }

        LoginRegisterViewModel loginViewModel = this.getLoginViewModel();
        TextInputLayout phone = ((FragmentForgetPasswordBinding) this.getBinding()).phone;
        TextInputLayout area = ((FragmentForgetPasswordBinding) this.getBinding()).area;
        TextInputLayout password = ((FragmentForgetPasswordBinding) this.getBinding()).password;
        TextInputLayout confirmPassword = ((FragmentForgetPasswordBinding) this.getBinding()).confirmPassword;
        TextInputLayout captcha = ((FragmentForgetPasswordBinding) this.getBinding()).captcha;
        loginViewModel.forgetPassword(phone, area, password, confirmPassword, captcha);
      }
    } else {
      Button sendCodeButton = ((FragmentForgetPasswordBinding) this.getBinding()).btSendCode;
      int codeId = sendCodeButton.getId();
      // Reached for every id other than submit; the true branch handles any view that is not the
      // send-code button.
      if (clickedViewId == null || clickedViewId != codeId) {
        // End icon of the area input opens the country picker
        if (clickedViewId != null && clickedViewId == R.id.text_input_end_icon) {
          // With no list yet, the tap only starts a load and no picker opens; the user must tap
          // again after the observer in initView has seen the list.
          if (this.getSharedViewModel().getCountryRegion().getValue() == null){
            this.getSharedViewModel().loadCountryRegion();
          } else {
            Context  context = this.getContext();
            if (context != null) {
              DialogHelper countryPicker = DialogHelper.INSTANCE;
              List dataList = null;
              // dataList stays null if the value has become null between the check above and this
              // read.
              CountryRegionListEntity regionList = (CountryRegionListEntity) this.getSharedViewModel().getCountryRegion().getValue();
              if (regionList != null) {
                dataList = regionList.getDataList();
              }

              TextInputLayout area = ((FragmentForgetPasswordBinding) this.getBinding()).area;
              countryPicker.showAreaPicker(context, dataList, area.getEditText());
            }
          }
        }

      } else {
        ViewHelper viewHelper = ViewHelper.INSTANCE;
        MaterialButton sendCode = ((FragmentForgetPasswordBinding) this.getBinding()).btSendCode;
        // The countdown on the send-code button starts here, before sendSMS is called and whatever
        // that call does, with 60000L and 1000L as its arguments and the resend string as its
        // label.
        viewHelper.startCountdown(sendCode, 60000L, 1000L, this.getString(R.string.resend));
        LoginRegisterViewModel loginViewModel = this.getLoginViewModel();
        TextInputLayout phone = ((FragmentForgetPasswordBinding) this.getBinding()).phone;
        TextInputLayout area = ((FragmentForgetPasswordBinding) this.getBinding()).area;
        loginViewModel.sendSMS(phone, area);
      }
    }
  }

  @Override
  public FragmentForgetPasswordBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    FragmentForgetPasswordBinding binding = FragmentForgetPasswordBinding.inflate(inflater, container, false);
    return binding;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    ((FragmentForgetPasswordBinding) this.getBinding()).btSubmit.setOnClickListener(this);
    ((FragmentForgetPasswordBinding) this.getBinding()).btSendCode.setOnClickListener(this);
    ((FragmentForgetPasswordBinding) this.getBinding()).area.setEndIconOnClickListener(this);
    this.setToolbarTitle(R.string.forget_password);
    // Each time a list arrives, a blank area field gets the phone prefix of the first region whose
    // country code matches, compared case-insensitively; an area already entered is kept.
    this.getSharedViewModel().getCountryRegion().observe(this.getViewLifecycleOwner(), new Observer<CountryRegionListEntity>() {
      @Override
      public final void onChanged(CountryRegionListEntity regionList) {
        // The SIM country is read again on each pass of the loop, and when no region matches, the
        // area field is left unchanged.
        for (CountryRegionEntity region : regionList.getDataList()) {
          Context context = ForgetPasswordFragment.this.requireContext();
          if (StringsKt.equals(com.tamsiree.rxkit.RxDeviceTool.getSimCountryIso(context), region.getCountryCode(), true)) {
            TextInputLayout area = ((FragmentForgetPasswordBinding) ForgetPasswordFragment.this.getBinding()).area;
            EditText editText = area.getEditText();
            if (editText != null && StringsKt.isBlank(editText.getText())) {
              editText.setText(region.getPhonePrefix());
            }
          }
        }
      }
    });
    // Any emitted user triggers the pop, not a particular result value. The view is the
    // lifecycle owner for this observer, so a rebuilt view does not pop twice.
    this.getLoginViewModel().getUserData().observe(this.getViewLifecycleOwner(), new Observer<UserEntity>() {
      @Override
      public final void onChanged(UserEntity user) {
        FragmentKt.findNavController(ForgetPasswordFragment.this).popBackStack();
      }
    });
    // Requests the list each time the view is built, even if the shared view model already holds
    // one, in which case the observer above also receives that held value.
    this.getSharedViewModel().loadCountryRegion();
  }

  private final LoginRegisterViewModel getLoginViewModel() {
    Lazy lazy = this.loginViewModel;
    Object value = lazy.getValue();
    return (LoginRegisterViewModel) value;
  }

  private final SharedViewModel getSharedViewModel() {
    Lazy lazy = this.sharedViewModel;
    Object value = lazy.getValue();
    return (SharedViewModel) value;
  }

  @Override
  public void clearViewCache() {
    HashMap cache = this.findViewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

}

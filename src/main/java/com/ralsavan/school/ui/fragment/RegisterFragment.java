/*
 * Runs a registration form whose buttons and the area field's end icon all route through onClick,
 * which tells them apart by view id. The register button needs the agreement box checked, then
 * hands six input layouts to LoginRegisterViewModel.register. The send-code button starts a resend
 * countdown and asks for an SMS. The end icon opens an area picker from SharedViewModel's country
 * list. Field text is copied into the view model's RegisterInfo on pause and written back after
 * view state is restored, and any emission of user data triggers navigateToNext.
 */
package com.ralsavan.school.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import com.ralsavan.school.R;
import com.ralsavan.school.base.ViewBindingAppBarFragment;
import com.ralsavan.school.databinding.FragmentRegisterBinding;
import com.ralsavan.school.entity.CountryRegionEntity;
import com.ralsavan.school.entity.CountryRegionListEntity;
import com.ralsavan.school.entity.RegisterInfo;
import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.network.WebUrls;
import com.ralsavan.school.utils.DialogHelper;
import com.ralsavan.school.utils.ToastUtils;
import com.ralsavan.school.utils.ViewHelper;
import com.ralsavan.school.viewmodel.LoginRegisterViewModel;
import com.ralsavan.school.viewmodel.SharedViewModel;
import com.tamsiree.rxkit.RxDeviceTool;
import com.tamsiree.rxkit.RxKeyboardTool;
import com.tamsiree.rxkit.RxTool;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class RegisterFragment extends ViewBindingAppBarFragment<FragmentRegisterBinding> {
    /**
     * Set when a check opens the agreement page and cleared by any other checked-state change; see
     * the listener in initView.
     */
    private boolean agreementChecked;

    public RegisterFragment() {
        super();
        // Both view models are lazy and use the factory from getViewModelFactory, but they take
        // their stores from different producers: ViewModelStoreProducer over this fragment here,
        // and ActivityViewModelStoreProvider for sharedViewModel.
        loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginRegisterViewModel.class),
                new ViewModelStoreProducer(new FragmentProvider(this)), () -> getViewModelFactory());
        sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class),
                new ActivityViewModelStoreProvider(this), () -> getViewModelFactory());
        setShowBackButton(true);
    }


    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.mViewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
        }

        return factory;
    }

    @Override
    public void onClick(View v) {
        // A null view yields a null id, which matches none of the branches below, so the click
        // does nothing.
        Integer id = v != null ? v.getId() : null;
        Button registerButton = getBinding().registerButton;
        Intrinsics.checkNotNullExpressionValue(registerButton, "binding.registerButton");
        if (id == null || id != registerButton.getId()) {
            Button sendCodeButton = getBinding().sendCodeButton;
            Intrinsics.checkNotNullExpressionValue(sendCodeButton, "binding.sendCodeButton");
            if (id == null || id != sendCodeButton.getId()) {
                // The end icon is matched by the fixed text_input_end_icon id rather than by a
                // binding field.
                if (id != null && id == R.id.text_input_end_icon) {
                    // Without loaded country data, this click only starts loading; the picker
                    // opens on a later click once the value is set.
                    if (getSharedViewModel().getCountryRegion().getValue() == null) {
                        getSharedViewModel().loadCountryRegion();
                    } else {

                        Context context = this.getContext();
                        // getContext is null while the fragment is not attached, and then the
                        // picker is skipped.
                        if (context != null) {
                            CountryRegionListEntity countryRegion = (CountryRegionListEntity) getSharedViewModel().getCountryRegion().getValue();
                            DialogHelper.INSTANCE.showAreaPicker(context, countryRegion != null ? countryRegion.getDataList() : null, getBinding().areaLayout.getEditText());
                        }
                    }
                }
            } else {
                // Counts 60000 ms in 1000 ms steps, which is 60 ticks, with the resend text as
                // label; the countdown starts before sendSMS whatever that call's outcome.
                ViewHelper.INSTANCE.startCountdown(getBinding().sendCodeButton, 60000L, 1000L, getString(R.string.resend));
                getLoginViewModel().sendSMS(getBinding().phoneLayout, getBinding().areaLayout);
            }

        } else {
            CheckBox userAgreementCheckBox = getBinding().userAgreementCheckBox;
            Intrinsics.checkNotNullExpressionValue(userAgreementCheckBox, "binding.userAgreementCheckBox");
            // With the agreement unchecked, a long toast is shown instead and register is never
            // called.
            if (userAgreementCheckBox.isChecked()) {
                // A tap that RxTool.isFastClick judges to fall within 2000 ms of the previous one
                // is dropped, so rapid taps send one request.
                if (!RxTool.isFastClick(2000)) {
                    FragmentActivity activity = this.getActivity();
                    if (activity != null) {
                        // The keyboard is hidden before the request; with no activity this step is
                        // skipped, but register still runs.
                        RxKeyboardTool.hideSoftInput(activity);
                    }

                    getLoginViewModel().register(getBinding().phoneLayout,
                            getBinding().areaLayout, getBinding().nicknameLayout,
                            getBinding().passwordLayout, getBinding().confirmPasswordLayout,
                            getBinding().captchaLayout);

                }
            } else {
                String message = getString(R.string.checked_the_user_agreement);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.checked_the_user_agreement)");
                ToastUtils.INSTANCE.showLongToast(message);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs only when the view model already holds a RegisterInfo; otherwise nothing is saved.
        RegisterInfo info = getLoginViewModel().getRegisterInfo().getValue();
        if (info != null) {

            // String.valueOf on the null branch yields the text "null", so a layout without an
            // EditText stores that four-letter string.
            info.setPrefix(String.valueOf(getBinding().areaLayout.getEditText() != null ? getBinding().areaLayout.getEditText().getText() : null));

            info.setMobile(String.valueOf(getBinding().phoneLayout.getEditText() != null ? getBinding().phoneLayout.getEditText().getText() : null));

            info.setCaptcha(String.valueOf(getBinding().captchaLayout.getEditText() != null ? getBinding().captchaLayout.getEditText().getText() : null));

            info.setNickName(String.valueOf(getBinding().nicknameLayout.getEditText() != null ? getBinding().nicknameLayout.getEditText().getText() : null));

            info.setPassword(String.valueOf(getBinding().passwordLayout.getEditText() != null ? getBinding().passwordLayout.getEditText().getText() : null));

            info.setConfirmPassword(String.valueOf(getBinding().confirmPasswordLayout.getEditText() != null ? getBinding().confirmPasswordLayout.getEditText().getText() : null));

        }

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Called after saved view state has been applied, so the RegisterInfo values written below
        // replace any text the framework restored.
        RegisterInfo info = getLoginViewModel().getRegisterInfo().getValue();
        if (info != null) {

            if (getBinding().areaLayout.getEditText() != null) {
                getBinding().areaLayout.getEditText().setText(info.getPrefix());
            }
            if (getBinding().phoneLayout.getEditText() != null) {
                getBinding().phoneLayout.getEditText().setText(info.getMobile());
            }
            if (getBinding().captchaLayout.getEditText() != null) {
                getBinding().captchaLayout.getEditText().setText(info.getCaptcha());
            }
            if (getBinding().nicknameLayout.getEditText() != null) {
                getBinding().nicknameLayout.getEditText().setText(info.getNickName());
            }
            if (getBinding().passwordLayout.getEditText() != null) {
                getBinding().passwordLayout.getEditText().setText(info.getPassword());
            }
            if (getBinding().confirmPasswordLayout.getEditText() != null) {
                getBinding().confirmPasswordLayout.getEditText().setText(info.getConfirmPassword());
            }
        }

    }

    @Override
    public FragmentRegisterBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentRegisterBinding binding = FragmentRegisterBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentRegisterBinding.…flater, container, false)");
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.getBinding().registerButton.setOnClickListener(this);
        this.getBinding().sendCodeButton.setOnClickListener(this);
        // Routes the area field's end icon into onClick, where it arrives with the
        // text_input_end_icon id.
        this.getBinding().areaLayout.setEndIconOnClickListener(this);
        this.setToolbarTitle(R.string.register);
        CheckBox checkBox = this.getBinding().userAgreementCheckBox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "binding.userAgreementCheckBox");
        String agreement = this.getString(R.string.user_agreement);
        Intrinsics.checkNotNullExpressionValue(agreement, "getString(R.string.user_agreement)");
        // The agreement string is parsed as HTML before it becomes the check box label.
        checkBox.setText(ViewHelper.INSTANCE.fromHtml(agreement));
        checkBox = this.getBinding().userAgreementCheckBox;
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Trace: a first check with the flag false sets it true and opens the agreement
                // URL, unchecking clears the flag, and checking again opens the page again. A
                // check that arrives while the flag is already true clears it without navigating.
                if (isChecked && !RegisterFragment.this.agreementChecked) {
                    RegisterFragment.this.agreementChecked = true;
                    FragmentKt.findNavController(RegisterFragment.this)
                            .navigate(NavigationDirections.Companion.toHtml(WebUrls.instance.getAgreementUrl()));
                } else {
                    RegisterFragment.this.agreementChecked = false;
                }
            }
        });
        this.getSharedViewModel().getCountryRegion().observe(this.getViewLifecycleOwner(), new Observer<CountryRegionListEntity>() {
            @Override
            public final void onChanged(CountryRegionListEntity itList) {
                // While the area field is still blank, fill in the prefix of the matching country
                for (CountryRegionEntity region : itList.getDataList()) {
                    // The field is re-read on each pass, so once a prefix is written, the
                    // remaining regions see non-blank text and the first matching region wins.
                    EditText areaText = ((FragmentRegisterBinding) RegisterFragment.this.getBinding()).areaLayout.getEditText();
                    // With no EditText, String.valueOf gives "null", which is not blank, so no
                    // prefix is filled.
                    if (StringsKt.isBlank((CharSequence) String.valueOf(areaText != null ? areaText.getText() : null))) {
                        Context context = RegisterFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                        // Compares the SIM's country ISO code with the region's country code,
                        // ignoring case.
                        if (StringsKt.equals(RxDeviceTool.getSimCountryIso(context), region.getCountryCode(), true)) {
                            if (((FragmentRegisterBinding) RegisterFragment.this.getBinding()).areaLayout.getEditText() != null) {
                                ((FragmentRegisterBinding) RegisterFragment.this.getBinding()).areaLayout.getEditText().setText(region.getPhonePrefix());
                            }
                        }
                    }
                }
            }
        });
        // Any value, including null, triggers navigation, once: the observer goes with the view.
        this.getLoginViewModel().getUserData().observe(this.getViewLifecycleOwner(), new Observer<UserEntity>() {
            @Override
            public final void onChanged(UserEntity it) {
                RegisterFragment.this.navigateToNext();
            }
        });
        // The country observer is already registered when this load starts, so the prefix fill can
        // act on its result.
        this.getSharedViewModel().loadCountryRegion();
    }

    private final LoginRegisterViewModel getLoginViewModel() {
        return (LoginRegisterViewModel) loginViewModel.getValue();
    }


    private final SharedViewModel getSharedViewModel() {
        return (SharedViewModel) sharedViewModel.getValue();
    }

    private final void navigateToNext() {
        // Navigates with the action from NavigationDirections.toMeFragment; it is reached only
        // from the user data observer.
        FragmentKt.findNavController(this).navigate(NavigationDirections.Companion.toMeFragment());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Must be set from outside before either view model is first read, or getViewModelFactory
     * throws.
     */
    public ViewModelProvider.Factory mViewModelFactory;

    private final Lazy loginViewModel;

    private final Lazy sharedViewModel;
    private HashMap viewCache;
}

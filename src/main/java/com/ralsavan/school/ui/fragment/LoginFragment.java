/*
 * Login screen that signs the user in by phone number with an area prefix or by user name, and
 * navigates to the register or forgot-password screens. Two view models are resolved lazily
 * through the factory in mViewModelFactory: a LoginRegisterViewModel in this fragment's own store
 * and a SharedViewModel in the activity's store. initView routes every click to onClick, fills the
 * area prefix from the SIM country once the country list arrives, and pops this screen when the
 * login view model emits user data. The isUserNameMode flag, flipped by toggleLoginMode, decides
 * which fields are shown and is passed to login.
 */
package com.ralsavan.school.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.ViewKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;

import com.ralsavan.school.R;
import com.ralsavan.school.base.ViewBindingAppBarFragment;
import com.ralsavan.school.databinding.FragmentLoginBinding;
import com.ralsavan.school.entity.CountryRegionEntity;
import com.ralsavan.school.entity.CountryRegionListEntity;
import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.utils.DialogHelper;
import com.ralsavan.school.viewmodel.LoginRegisterViewModel;
import com.ralsavan.school.viewmodel.SharedViewModel;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class LoginFragment extends ViewBindingAppBarFragment<FragmentLoginBinding> {
    /**
     * Read by the factory lambdas only when a view model lazy first resolves, so it must be
     * assigned before getLoginViewModel or getSharedViewModel is first called.
     */
    public ViewModelProvider.Factory mViewModelFactory;
    private boolean isUserNameMode;
    private HashMap findViewCache;
    private final Lazy loginViewModelLazy;
    private final Lazy sharedViewModelLazy;
    private final NavArgsLazy argsLazy;

    public LoginFragment() {
        // FragmentProvider wrapped by LoginFragmentStoreProducer yields this fragment's own store,
        // so this view model lives as long as the fragment, not its view.
        loginViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(LoginRegisterViewModel.class),
                new LoginFragmentStoreProducer(new FragmentProvider(this)),
                () -> getMViewModelFactory());
        sharedViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SharedViewModel.class),
                new ActivityViewModelStoreProvider(this),
                () -> getMViewModelFactory());
        // Parsed on the first getArgs call through LoginFragmentArgs.fromBundle; ArgumentsProvider
        // throws if the fragment has no arguments.
        argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LoginFragmentArgs.class),
                new ArgumentsProvider(this));
    }

    public final ViewModelProvider.Factory getMViewModelFactory() {
        return mViewModelFactory;
    }

    private final LoginFragmentArgs getArgs() {
        return (LoginFragmentArgs) argsLazy.getValue();
    }

    private final LoginRegisterViewModel getLoginViewModel() {
        return (LoginRegisterViewModel) loginViewModelLazy.getValue();
    }

    private final SharedViewModel getSharedViewModel() {
        return (SharedViewModel) sharedViewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reading the arguments here means a fragment created without an arguments bundle fails in
        // onCreate. The flag is set before super.onCreate, and when isTransitionAnim is false
        // setHasAutoTransition is not called at all.
        if (getArgs().getTransitionAnim()) {
            setHasAutoTransition(true);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public FragmentLoginBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLoginBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Every listener is this fragment, so all taps land in onClick and are told apart there by
        // view id.
        getBinding().btLogin.setOnClickListener(this);
        getBinding().btRegister.setOnClickListener(this);
        getBinding().forgetPassword.setOnClickListener(this);
        getBinding().userNameLogin.setOnClickListener(this);
        // The end icon's click arrives with the end-icon view itself, whose id is
        // R.id.text_input_end_icon, not the area layout's id.
        getBinding().area.setEndIconOnClickListener(this);
        setToolbarTitle(R.string.login);
        // Each entry's country code is compared case-insensitively with
        // RxDeviceTool.getSimCountryIso(context). Only a blank area field is filled, so an area the
        // user picked survives later emissions.
        getSharedViewModel().getCountryRegion().observe(getViewLifecycleOwner(), (CountryRegionListEntity entity) -> {
            for (CountryRegionEntity countryRegionEntity : entity.getDataList()) {
                Context context = requireContext();
                if (StringsKt.equals(com.tamsiree.rxkit.RxDeviceTool.getSimCountryIso(context), countryRegionEntity.getCountryCode(), true)) {
                    EditText editText = getBinding().area.getEditText();
                    if (editText != null && StringsKt.isBlank(editText.getText())) {
                        editText.setText(countryRegionEntity.getPhonePrefix());
                    }
                }
            }
        });
        //先查询
        getSharedViewModel().loadCountryRegion();
        // Any emitted user closes this screen. LiveData hands a newly attached observer its latest
        // value, so a user already held by this fragment-scoped view model also pops the screen
        // when the view is recreated.
        getLoginViewModel().getUserData().observe(getViewLifecycleOwner(), (UserEntity entity) -> {
            FragmentKt.findNavController(this).popBackStack();
        });
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == getBinding().btLogin.getId()) {
            // A tap for which RxTool.isFastClick(2000) returns true is ignored.
            if (com.tamsiree.rxkit.RxTool.isFastClick(2000)) {
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                com.tamsiree.rxkit.RxKeyboardTool.hideSoftInput(activity);
            }
            // Passes the four input views themselves, not their text, together with the current
            // mode flag.
            getLoginViewModel().login(getBinding().phone, getBinding().area, getBinding().userName,
                    getBinding().password, isUserNameMode);
        } else if (id == getBinding().btRegister.getId()) {
            // The register and forgot-password routes build the same extras, pairing btLogin and
            // btRegister with the transition names from R.string.login and R.string.title_register
            // for the shared-element transition.
            FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(
                    TuplesKt.to(getBinding().btLogin, getString(R.string.login)),
                    TuplesKt.to(getBinding().btRegister, getString(R.string.title_register))
            );
            ViewKt.findNavController(v)
                    .navigate(LoginFragmentDirections.Companion.toRegisterFragment(), extras);
        } else if (id == getBinding().forgetPassword.getId()) {
            FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(
                    TuplesKt.to(getBinding().btLogin, getString(R.string.login)),
                    TuplesKt.to(getBinding().btRegister, getString(R.string.title_register))
            );
            ViewKt.findNavController(v)
                    .navigate(LoginFragmentDirections.Companion.toForgetPasswordFragment(), extras);
        } else if (id == getBinding().userNameLogin.getId()) {
            toggleLoginMode();
        } else if (id == R.id.text_input_end_icon) {
            // Without a loaded list the tap only starts a load and shows no picker; the user must
            // tap again once the data has arrived.
            if (getSharedViewModel().getCountryRegion().getValue() == null) {
                getSharedViewModel().loadCountryRegion();
            } else {
                Context context = getContext();
                if (context != null) {
                    CountryRegionListEntity value = (CountryRegionListEntity) getSharedViewModel().getCountryRegion().getValue();
                    // The value is read a second time and null-checked; the picker gets the list
                    // and the area EditText, which getEditText may return as null.
                    List<CountryRegionEntity> dataList = value != null ? value.getDataList() : null;
                    DialogHelper.INSTANCE.showAreaPicker(
                            context,
                            dataList,
                            getBinding().area.getEditText()
                    );
                }
            }
        }
    }

    private final void toggleLoginMode() {
        // Each call flips the mode: user-name mode shows only the user-name field, and phone mode
        // shows area and phone. The button then offers the other mode; for example, from the
        // initial phone mode the first tap shows userName and sets the label to
        // R.string.phone_login.
        if (!isUserNameMode) {
            getBinding().userName.setVisibility(View.VISIBLE);
            getBinding().area.setVisibility(View.GONE);
            getBinding().phone.setVisibility(View.GONE);
            getBinding().userNameLogin.setText(getString(R.string.phone_login));
            isUserNameMode = true;
        } else {
            getBinding().userNameLogin.setText(getString(R.string.user_name_login));
            getBinding().userName.setVisibility(View.GONE);
            getBinding().area.setVisibility(View.VISIBLE);
            getBinding().phone.setVisibility(View.VISIBLE);
            isUserNameMode = false;
        }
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
        clearViewCache();
    }
}

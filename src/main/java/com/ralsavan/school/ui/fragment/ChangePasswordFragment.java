/*
 * Lets the user change their password. The submit button hands the three password input layouts to
 * the account view model, and the screen closes itself whenever that view model's user LiveData
 * emits. The view model is built lazily in this fragment's own store from the injected factory,
 * through the owner and store producer classes. initView must run before any click arrives,
 * because it registers this fragment as the submit button's listener and attaches the observer
 * that pops the back stack.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import com.ralsavan.school.R;
import com.ralsavan.school.base.ViewBindingAppBarFragment;
import com.ralsavan.school.databinding.FragmentChangePasswordBinding;
import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.viewmodel.AccountViewModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangePasswordFragment extends ViewBindingAppBarFragment<FragmentChangePasswordBinding> {
    /**
     * Filled on the first getViewModel call, which happens in initView when the user LiveData is
     * observed.
     */
    private final Lazy viewModelLazy;
    private HashMap viewCache;
    @Inject
    public ViewModelProvider.Factory mViewModelFactory;

    public ChangePasswordFragment() {
        final class ViewModelFactoryProducer extends Lambda implements Function0 {

            @NotNull
            public final ViewModelProvider.Factory invoke() {
                return ChangePasswordFragment.this.getMViewModelFactory();
            }

            ViewModelFactoryProducer() {
                super(0);
            }
        }

        Function0 factoryProducer = new ViewModelFactoryProducer();
        Function0 ownerProducer = new ChangePasswordFragmentOwnerProducer(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ChangePasswordFragmentStoreProducer(ownerProducer), factoryProducer);
    }

    public final ViewModelProvider.Factory getMViewModelFactory() {
        ViewModelProvider.Factory factory = this.mViewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
        }

        return factory;
    }

    @Override
    public void onClick(@Nullable View v) {
        // The clicked view's id is compared with the submit button's id, so other views sent to
        // this listener do nothing. A null view yields a null id and is ignored as well.
        Button submitButton = this.getBinding().btSubmit;
        Intrinsics.checkNotNullExpressionValue(submitButton, "binding.btSubmit");
        int submitId = submitButton.getId();
        Integer viewId;
        if (v != null) {
            viewId = v.getId();
        } else {
            viewId = null;
        }

        // Ignore clicks that follow the previous one within 2000 ms
        if (viewId != null && viewId == submitId && !com.tamsiree.rxkit.RxTool.isFastClick(2000)) {
            // The activity is null when the fragment is detached. The RxKeyboardTool.hideSoftInput
            // call is then skipped, but the change still goes ahead.
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                Intrinsics.checkNotNullExpressionValue(activity, "it");
                com.tamsiree.rxkit.RxKeyboardTool.hideSoftInput(activity);
            }

            AccountViewModel viewModel = this.getViewModel();
            TextInputLayout oldPassword = this.getBinding().oldPassword;
            Intrinsics.checkNotNullExpressionValue(oldPassword, "binding.oldPassword");
            TextInputLayout newPassword = this.getBinding().newPassword;
            Intrinsics.checkNotNullExpressionValue(newPassword, "binding.newPassword");
            TextInputLayout confirmNewPassword = this.getBinding().confirmNewPassword;
            Intrinsics.checkNotNullExpressionValue(confirmNewPassword, "binding.confirmNewPassword");
            // The input layouts themselves are passed rather than their text, so reading the typed
            // values is left to the view model.
            viewModel.changePassword(oldPassword, newPassword, confirmNewPassword);
        }

    }

    @Override
    @NotNull
    public FragmentChangePasswordBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentChangePasswordBinding binding = FragmentChangePasswordBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentChangePasswordBi…flater, container, false)");
        return binding;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        this.getBinding().btSubmit.setOnClickListener(this);
        this.setToolbarTitle(R.string.change_password);
        // Any emission of the user LiveData, whatever its value, pops this screen off the back
        // stack. The observer is tied to the view lifecycle, so it stops when the view is
        // destroyed and is not added twice on a rebuild.
        this.getViewModel().getUserLiveData().observe(this.getViewLifecycleOwner(), new Observer<UserEntity>() {
            @Override
            public final void onChanged(UserEntity it) {
                FragmentKt.findNavController(ChangePasswordFragment.this).popBackStack();
            }
        });
    }

    /**
     * The first call creates the account view model in this fragment's store, and later calls
     * return the same instance.
     */
    private final AccountViewModel getViewModel() {
        return (AccountViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public void clearViewCache() {
        // The cache may never have been created, so it is checked for null before clearing.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}

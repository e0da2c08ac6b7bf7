/*
 * Activity base that inflates a ViewBinding, sets its root as the content view and then hands
 * control to initView. The order in onCreate matters: BaseActivity's theme and screen setup run
 * first, binding is assigned before setContentView, and initView runs last, so getBinding already
 * returns the binding there. A NavController can be stored through setNavController and read back
 * through getNavController.
 */
package com.ralsavan.school.base;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBinding;

import com.ralsavan.school.databinding.BaseAppbarBinding;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("Registered")
public abstract class ViewBindingActivity<T extends ViewBinding> extends BaseActivity {


    public T binding;
    public NavController navController;
    private boolean hasAppBar;


    /**
     * Inflate layout with viewBinding
     */
    public abstract T inflateBinding();

    /**
     * initViews
     */
    public abstract void initView(Bundle savedInstanceState);


    /**
     * Before onCreate assigns binding, this cannot return normally: it throws
     * UninitializedPropertyAccessException.
     */
    public final T getBinding() {
        T binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Unreachable, because the call above always throws; this line only ends the branch
            // for the compiler.
            throw null;
        }
        return binding;
    }

    /**
     * Throws until setNavController has been called, and nothing in onCreate sets it.
     */
    public final NavController getNavController() {
        NavController navController = this.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNavController");
            throw null;
        }
        return navController;
    }

    public final void setNavController(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "<set-?>");
        this.navController = navController;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that pop animations ActivityNavigator stored in the launching
        // intent replace the pending exit transition; when there are none, nothing changes.
        ActivityNavigator.applyPopAnimationsToPendingTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = inflateBinding();
        if (hasAppBar) {
            BaseAppbarBinding.bind(binding.getRoot());
        }
        setContentView(binding.getRoot());
        initView(savedInstanceState);
    }
}

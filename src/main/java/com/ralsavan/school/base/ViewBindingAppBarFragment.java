/*
 * Fragment base for screens with a shared app bar. It binds BaseAppbarBinding from the fragment's
 * root view and offers setToolbarTitle, whose navigation button hides the soft keyboard and pops
 * the navigation back stack. It fits into ViewBindingFragment's lifecycle by binding the app bar
 * before delegating onViewCreated, so a subclass's initView can already use the app bar.
 */
package com.ralsavan.school.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ViewKt;
import androidx.viewbinding.ViewBinding;

import com.ralsavan.school.databinding.BaseAppbarBinding;
import com.ralsavan.school.utils.ViewHelper;
import com.google.android.material.appbar.MaterialToolbar;
import com.tamsiree.rxkit.RxKeyboardTool;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class ViewBindingAppBarFragment<T extends ViewBinding> extends ViewBindingFragment<T> {

    private HashMap viewCache3;

    public BaseAppbarBinding appBarBinding;

    /**
     * Valid only from onViewCreated on; before that the null branch throws
     * UninitializedPropertyAccessException.
     */
    public final BaseAppbarBinding getAppBarBinding() {
        BaseAppbarBinding appBarBinding = this.appBarBinding;
        if (appBarBinding == null) {
            // This call always throws, so the return below is never reached with null.
            Intrinsics.throwUninitializedPropertyAccessException("appBarBinding");
        }

        return appBarBinding;
    }

    /**
     * title is a string resource id. Call this from initView or later, because before
     * onViewCreated the app bar is unbound and this method throws.
     */
    public final void setToolbarTitle(@StringRes int title) {
        BaseAppbarBinding appBarBinding = this.appBarBinding;
        if (appBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarBinding");
        }

        MaterialToolbar toolbar = appBarBinding.toolbar;
        ViewHelper.INSTANCE.setupToolbar(toolbar, title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // getActivity returns null once the fragment is detached, so the keyboard is
                // hidden only while the fragment is attached.
                FragmentActivity activity = ViewBindingAppBarFragment.this.getActivity();
                if (activity != null) {
                    Intrinsics.checkNotNullExpressionValue(activity, "it1");
                    RxKeyboardTool.hideSoftInput(activity);
                }

                // Looks up the nearest NavController above the toolbar in the view hierarchy and
                // pops its back stack.
                ViewKt.findNavController(toolbar).popBackStack();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // view is the root returned from onCreateView. The generated bind looks up the app bar
        // views inside it and throws if they are absent.
        BaseAppbarBinding appbarBinding = BaseAppbarBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(appbarBinding, "BaseAppbarBinding.bind(view)");
        this.appBarBinding = appbarBinding;
        // super runs after the assignment because ViewBindingFragment.onViewCreated calls
        // initView, which may use appBarBinding.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache3 != null) {
            this.viewCache3.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}

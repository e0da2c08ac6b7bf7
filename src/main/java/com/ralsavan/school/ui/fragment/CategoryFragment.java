/*
 * Inflates the category layout into a view binding and adds no behaviour of its own. initView and
 * onClick are empty, so the screen shows only the static layout. On view destruction, the base
 * class teardown runs first and then the view cache is cleared.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavan.school.base.ViewBindingFragment;
import com.ralsavan.school.databinding.FragmentCategoryBinding;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CategoryFragment extends ViewBindingFragment<FragmentCategoryBinding> {
    /**
     * Stays null unless something creates it, which is why clearViewCache checks for null.
     */
    private HashMap viewCache;

    @Override
    @NotNull
    public FragmentCategoryBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentCategoryBinding binding = FragmentCategoryBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentCategoryBinding.…flater, container, false)");
        return binding;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onClick(@Nullable View v) {
    }

    @Override
    public void clearViewCache() {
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

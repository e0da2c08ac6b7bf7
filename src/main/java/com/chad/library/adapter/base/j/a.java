package com.chad.library.adapter.base.j;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import kotlin.jvm.internal.Intrinsics;

public final class a {
    /**
     * Inflates layoutResId using this group for layout params but does not attach it; the caller
     * adds the returned view.
     */
    public static final View a(ViewGroup viewGroup, @LayoutRes int layoutResId) {
        Intrinsics.checkNotNullParameter(viewGroup, "$this$getItemView");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(this\u2026layoutResId, this, false)");
        return view;
    }
}

/*
 * Supplies the footer used by the list adapter's load-more module. getRootView inflates one
 * layout, and each of the four state getters returns a different child of that layout by id. The
 * layout must therefore contain all four ids, or the getter for a missing one has no view to
 * return.
 */
package com.ralsavan.school.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavan.school.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

// Footer views shown by the adapter's load-more module.
public final class CustomLoadMoreView extends com.chad.library.adapter.base.loadmore.BaseLoadMoreView {

    @NotNull
    @Override
    public View getRootView(@NotNull ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // With attachToRoot false the parent only supplies layout params. The footer itself is
        // returned, and attaching it is left to the caller.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_loadmore_view,
                parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026more_view, parent, false)");
        return view;
    }

    @Override
    public View getLoadingView(@NotNull BaseViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder,"holder");
        return holder.getView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(@NotNull BaseViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder,"holder");
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(@NotNull BaseViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder,"holder");
        return holder.getView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(@NotNull BaseViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder,"holder");
        return holder.getView(R.id.load_more_load_fail_view);
    }

}

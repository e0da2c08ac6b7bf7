/*
 * Root fragment base that marks subclasses as Injectable and as click listeners, keeps two display
 * flags and clears a view cache when the view is destroyed. onDestroyView calls clearViewCache
 * through normal dispatch, so a subclass override runs in place of this one.
 */
package com.ralsavan.school.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralsavan.school.di.Injectable;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class BaseFragment extends Fragment implements Injectable, View.OnClickListener {

    private HashMap viewCache;

    // Set by the screens that their subclasses build: a back button on the toolbar, a list screen.
    private boolean showBackButton;
    private boolean listMode;

    public final void setShowBackButton(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    public final void setListMode(boolean listMode) {
        this.listMode = listMode;
    }

    @Override
    public void onAttach(Context context) {
        // Throws at once when context is null, before the framework's attach logic runs.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}

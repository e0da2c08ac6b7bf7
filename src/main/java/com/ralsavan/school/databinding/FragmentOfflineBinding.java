/*
 * Binds the fragment_offline layout, rooted at a ConstraintLayout, and exposes its RecyclerView
 * and SwipeRefreshLayout. bind requires four IDs in order: app_bar_layout, recycler_view,
 * swipe_refresh and tool_bar. It throws naming the first one absent. inflate builds the tree and
 * defers to bind.
 */
package com.ralsavan.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralsavan.school.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentOfflineBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentOfflineBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here; attaching happens below, so the
        // return value stays the layout root.
        View root = inflater.inflate(R.layout.fragment_offline, parent, false);
        // addView on a null parent throws, so a true flag needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOfflineBinding bind(@NonNull View rootView) {
        // missingId names the view being looked up, for the error on a missing one
        String missingId;
        missing: {
            // The app bar is checked first, so a layout lacking app_bar_layout fails before any
            // other check runs.
            missingId = "appBarLayout";
            AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
            if (appBarLayout == null) {
                break missing;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missing;
            }

            missingId = "swipeRefresh";
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
            if (swipeRefresh == null) {
                break missing;
            }

            missingId = "toolBar";
            MaterialToolbar toolBar = rootView.findViewById(R.id.tool_bar);
            if (toolBar == null) {
                break missing;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new FragmentOfflineBinding((ConstraintLayout) rootView, appBarLayout,
                    recyclerView, swipeRefresh, toolBar);
        }
        // Only a break lands here; for example, a missing tool_bar with the others present gives
        // "Missing required view with ID: toolBar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

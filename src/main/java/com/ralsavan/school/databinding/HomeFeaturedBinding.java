/*
 * Wraps a view tree the caller has already inflated, rooted at a ConstraintLayout, and exposes its
 * RecyclerView as the one public field. bind checks more, then recycler_view, then title, and
 * throws on the first missing one.
 */
package com.ralsavan.school.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralsavan.school.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HomeFeaturedBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private HomeFeaturedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView more,
            @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no inflate here, bind is the only factory; pass it the inflated root, not a child,
     * since the cast and lookups start at the given view.
     */
    @NonNull
    public static HomeFeaturedBinding bind(@NonNull View rootView) {
        // missingId names the view being looked up, for the error on a missing one
        String missingId;
        missing: {
            missingId = "more";
            TextView more = rootView.findViewById(R.id.more);
            if (more == null) {
                break missing;
            }

            missingId = "recyclerView";
            // If both more and recycler_view were missing, the earlier more check would already
            // have broken out, so the message names more.
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missing;
            }

            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missing;
            }

            // This fails with ClassCastException if the root is not a ConstraintLayout.
            return new HomeFeaturedBinding((ConstraintLayout) rootView, more, recyclerView, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds an already inflated view whose root is itself a RecyclerView and exposes a RecyclerView
 * found by the recycler_view ID; bind is the only factory.
 */
package com.ralsavan.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import com.ralsavan.school.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HomeFunBtnBinding implements ViewBinding {

    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private HomeFunBtnBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFunBtnBinding bind(@NonNull View rootView) {
        // missingId names the view being looked up, for the error on a missing one
        String missingId;
        missing: {
            missingId = "recyclerView";
            // findViewById also checks the view it is called on, so if the root carries
            // recycler_view this returns the root, and both fields hold one object.
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missing;
            }

            // The cast requires the root to be a RecyclerView; any other type throws
            // ClassCastException.
            return new HomeFunBtnBinding((RecyclerView) rootView, recyclerView);
        }
        // Reached only when recycler_view is absent, so the message always ends in recyclerView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds an already inflated view whose root is a ConstraintLayout and exposes its RecyclerView.
 * There is no inflate method, so the caller supplies the view tree. bind requires more,
 * recycler_view and title, in that order, and throws naming the first one absent.
 */
package com.ralsavan.school.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralsavan.school.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HomeExpertBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private HomeExpertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView more,
            @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeExpertBinding bind(@NonNull View rootView) {
        // missingId names the view being looked up, for the error on a missing one
        String missingId;
        missing: {
            missingId = "more";
            // Lookups search only rootView and its descendants, so IDs such as more and title that
            // are reused in other layouts do not collide.
            TextView more = rootView.findViewById(R.id.more);
            if (more == null) {
                break missing;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missing;
            }

            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missing;
            }

            // The cast requires the passed root to be a ConstraintLayout, else it throws
            // ClassCastException.
            return new HomeExpertBinding((ConstraintLayout) rootView, more, recyclerView, title);
        }
        // For example, a view with more and recycler_view but no title yields a message ending in
        // title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the fragment_my_curriculum layout, whose root is a
 * SwipeRefreshLayout. inflate builds the view tree and hands it to bind. bind finds each required
 * child by ID and either builds the binding or throws, naming the first view it could not find.
 */
package com.ralsavan.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralsavan.school.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMyCurriculumBinding implements ViewBinding {

    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentMyCurriculumBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyCurriculumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root's layout parameters come from parent,
        // while inflate still returns the layout root rather than parent.
        View root = inflater.inflate(R.layout.fragment_my_curriculum, parent, false);
        // A true flag needs a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyCurriculumBinding bind(@NonNull View rootView) {
        // missingId names the view being looked up, for the error on a missing one
        String missingId;
        missing: {
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missing;
            }

            missingId = "swipeRefresh";
            // findViewById also tests the view it is called on, so this can match the root itself
            // if the root carries swipe_refresh.
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
            if (swipeRefresh == null) {
                break missing;
            }

            // The cast needs the inflated root to be a SwipeRefreshLayout; another root type
            // throws ClassCastException.
            return new FragmentMyCurriculumBinding((SwipeRefreshLayout) rootView, recyclerView,
                    swipeRefresh);
        }
        // Reached only by break: with recycler_view found and swipe_refresh absent, the message
        // ends in swipeRefresh.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

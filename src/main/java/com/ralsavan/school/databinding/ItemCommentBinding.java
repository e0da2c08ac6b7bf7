/*
 * Stores only a ConstraintLayout root, which getRoot returns to satisfy ViewBinding; there is no
 * factory method and no child lookup.
 */
package com.ralsavan.school.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCommentBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

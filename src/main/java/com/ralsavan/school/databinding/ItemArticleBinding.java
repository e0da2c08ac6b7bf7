/*
 * Holds a ConstraintLayout root and returns it from getRoot, the one method the ViewBinding
 * interface declares; no view lookups happen here.
 */
package com.ralsavan.school.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemArticleBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

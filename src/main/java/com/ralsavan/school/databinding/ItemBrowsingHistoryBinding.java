/*
 * Implements ViewBinding with just a ConstraintLayout root field returned by getRoot; it declares
 * no child fields, inflate or bind.
 */
package com.ralsavan.school.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBrowsingHistoryBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

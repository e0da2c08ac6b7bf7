/*
 * Implements ViewBinding by returning the stored MaterialTextView as this binding's root view.
 */
package com.ralsavan.school.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemCommentFooterBinding implements ViewBinding {

    @NonNull
    private MaterialTextView root;

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return root;
    }

}

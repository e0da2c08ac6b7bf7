/*
 * Implements ViewBinding by returning the stored CircularRevealCardView field, a Material card
 * view, as this binding's root view.
 */
package com.ralsavan.school.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public final class ItemOfflineActivityBinding implements ViewBinding {

    @NonNull
    private CircularRevealCardView root;

    @Override
    @NonNull
    public CircularRevealCardView getRoot() {
        return root;
    }

}

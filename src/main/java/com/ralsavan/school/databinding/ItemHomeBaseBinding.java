/*
 * Implements ViewBinding by returning the stored plain View field as its root.
 */
package com.ralsavan.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeBaseBinding implements ViewBinding {

    @NonNull
    private View root;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}

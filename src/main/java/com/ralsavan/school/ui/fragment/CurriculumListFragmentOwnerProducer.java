/*
 * Returns the fragment it was built with. CurriculumListFragment passes itself, so its view model
 * store is the fragment's own.
 */
package com.ralsavan.school.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CurriculumListFragmentOwnerProducer extends Lambda implements Function0 {
    final Fragment fragment;

    @NotNull
    public final Fragment invoke() {
        return this.fragment;
    }

    public CurriculumListFragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

package com.ralsavan.school.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Always returns the fragment it was built with. The owner producer for a fragment-scoped store.
 */
public final class FragmentProvider extends Lambda implements Function0<Fragment> {
    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment invoke() {
        return this.fragment;
    }

    final Fragment fragment;
}

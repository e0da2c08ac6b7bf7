/*
 * Writes the factory into the fragment's mViewModelFactory field, which must be visible within
 * this package.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

public final class MyCurriculumFragmentMembersInjector {

    public static void injectViewModelFactory(MyCurriculumFragment instance, ViewModelProvider.Factory factory) {
        instance.mViewModelFactory = factory;
    }

}

/*
 * Writes the given ViewModelProvider.Factory straight into a CurriculumListFragment's field,
 * overwriting any earlier value.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

public final class CurriculumListFragmentMembersInjector {

    public static void injectViewModelFactory(CurriculumListFragment instance, ViewModelProvider.Factory factory) {
        instance.mViewModelFactory = factory;
    }

}

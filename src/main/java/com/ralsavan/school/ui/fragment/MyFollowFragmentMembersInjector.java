/*
 * Writes the factory into the fragment's mViewModelFactory field, which must be visible within
 * this package.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

public final class MyFollowFragmentMembersInjector {

    public static void injectViewModelFactory(MyFollowFragment instance, ViewModelProvider.Factory factory) {
        instance.mViewModelFactory = factory;
    }

}

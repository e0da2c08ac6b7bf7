/*
 * Writes the factory into the fragment's mViewModelFactory field, which must be visible within
 * this package.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

public final class OfflineFragmentMembersInjector {

    public static void injectViewModelFactory(OfflineFragment instance, ViewModelProvider.Factory factory) {
        instance.mViewModelFactory = factory;
    }

}

/*
 * Writes the given ViewModelProvider.Factory into a HomeFragment's viewModelFactory field,
 * overwriting any earlier value.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

public final class HomeFragmentMembersInjector {

    public static void injectViewModelFactory(HomeFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}

/*
 * Writes the given ViewModelProvider.Factory directly into a ChangePasswordFragment's field,
 * overwriting any earlier value.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

public final class ChangePasswordFragmentMembersInjector {

    public static void injectViewModelFactory(ChangePasswordFragment instance, ViewModelProvider.Factory factory) {
        instance.mViewModelFactory = factory;
    }
}

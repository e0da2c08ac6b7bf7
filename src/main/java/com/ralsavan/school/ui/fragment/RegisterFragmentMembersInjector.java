/*
 * Writes the given ViewModelProvider.Factory into a RegisterFragment's field by direct assignment,
 * overwriting any earlier value.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

public final class RegisterFragmentMembersInjector {

    public static void injectViewModelFactory(RegisterFragment instance, ViewModelProvider.Factory factory) {
        instance.mViewModelFactory = factory;
    }

}

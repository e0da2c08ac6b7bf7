/*
 * Writes the given ViewModelProvider.Factory directly into a LoginFragment's field, overwriting
 * any earlier value.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

public final class LoginFragmentMembersInjector {

    public static void injectViewModelFactory(LoginFragment instance, ViewModelProvider.Factory factory) {
        instance.mViewModelFactory = factory;
    }
}

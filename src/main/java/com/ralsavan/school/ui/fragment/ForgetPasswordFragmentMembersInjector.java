/*
 * Stores the given ViewModelProvider.Factory in a ForgetPasswordFragment's viewModelFactory field
 * by direct assignment, overwriting any earlier value.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

public final class ForgetPasswordFragmentMembersInjector {

    public static void injectViewModelFactory(ForgetPasswordFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

}

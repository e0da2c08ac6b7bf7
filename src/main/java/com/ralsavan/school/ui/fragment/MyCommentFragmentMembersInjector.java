/*
 * Writes the factory straight into the fragment's viewModelFactory field, which must be visible
 * within this package.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

public final class MyCommentFragmentMembersInjector {

    public static void injectViewModelFactory(MyCommentFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

}

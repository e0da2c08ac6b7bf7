/*
 * Sets the fragment's view model factory field directly, so that field must be visible within this
 * package.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

public final class MyCollectFragmentMembersInjector {

    public static void injectViewModelFactory(MyCollectFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

}

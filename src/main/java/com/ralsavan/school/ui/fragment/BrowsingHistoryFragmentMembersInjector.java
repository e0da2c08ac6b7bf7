/*
 * Hands a ViewModelProvider.Factory to a BrowsingHistoryFragment by writing it straight into the
 * fragment's field, replacing any factory set before.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

public final class BrowsingHistoryFragmentMembersInjector {

    public static void injectViewModelFactory(BrowsingHistoryFragment instance,
                                              ViewModelProvider.Factory factory) {
        instance.mViewModelFactory = factory;
    }
}

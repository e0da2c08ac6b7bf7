/*
 * Fills a MeFragment's three dependency fields by direct assignment: the ViewModel factory, the
 * user session and the list adapter. Each setter is independent, overwrites the field it sets, and
 * may run in any order.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralsavan.school.ui.adapter.MeMultipleItemAdapter;
import com.ralsavan.school.utils.UserSession;

public final class MeFragmentMembersInjector {

    public static void injectViewModelFactory(MeFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    public static void injectUserSession(MeFragment instance, UserSession userSession) {
        instance.userSession = userSession;
    }

    public static void injectAdapter(MeFragment instance, MeMultipleItemAdapter adapter) {
        instance.itemAdapter = adapter;
    }

}

/*
 * Fills an ArticleDetailsFragment's dependencies by writing directly into its fields: the
 * ViewModel factory and the user session. Each setter is independent, so they may run in either
 * order, and each overwrites any earlier value.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralsavan.school.utils.UserSession;

public final class ArticleDetailsFragmentMembersInjector {

    public static void injectViewModelFactory(ArticleDetailsFragment instance, ViewModelProvider.Factory factory) {
        instance.mViewModelFactory = factory;
    }

    public static void injectUserSession(ArticleDetailsFragment instance, UserSession userSession) {
        instance.mUser = userSession;
    }

}

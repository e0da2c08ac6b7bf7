/*
 * Fills a VideoDetailsFragment's ViewModel factory and user session fields by direct assignment.
 * The two setters are independent, so they may be called in either order, and each overwrites any
 * earlier value.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralsavan.school.utils.UserSession;

public final class VideoDetailsFragmentMembersInjector {

    public static void injectViewModelFactory(VideoDetailsFragment instance, ViewModelProvider.Factory factory) {
        instance.mViewModelFactory = factory;
    }

    public static void injectUserSession(VideoDetailsFragment instance, UserSession userSession) {
        instance.mUser = userSession;
    }

}

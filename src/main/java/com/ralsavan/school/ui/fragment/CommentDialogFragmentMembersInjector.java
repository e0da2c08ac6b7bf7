/*
 * Fills the two dependency fields of a CommentDialogFragment, its ViewModel factory and its user
 * session, by direct assignment. Each setter stands alone, so the calling order does not matter.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralsavan.school.utils.UserSession;

public final class CommentDialogFragmentMembersInjector {

    public static void injectViewModelFactory(CommentDialogFragment instance, ViewModelProvider.Factory factory) {
        instance.mViewModelFactory = factory;
    }

    public static void injectUserSession(CommentDialogFragment instance, UserSession userSession) {
        instance.mUser = userSession;
    }

}

/*
 * Sets a SettingsFragment's user session by writing it directly into the fragment's field; a later
 * call replaces the earlier value.
 */
package com.ralsavan.school.ui.fragment;

import com.ralsavan.school.utils.UserSession;

public final class SettingsFragmentMembersInjector {

    public static void injectUserSession(SettingsFragment instance, UserSession userSession) {
        instance.mUser = userSession;
    }

}

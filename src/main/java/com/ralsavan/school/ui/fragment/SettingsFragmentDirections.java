/*
 * A single argument-free navigation action from settings to the change-password screen, wrapped in
 * ActionOnlyNavDirections.
 */
package com.ralsavan.school.ui.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralsavan.school.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsFragmentDirections {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        /**
         * Unlike the other companions' action methods, this one is static, so it is called on the
         * Companion class instead of on the Companion instance.
         */
        public static NavDirections toChangePasswordFragment() {
            return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_changePasswordFragment);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

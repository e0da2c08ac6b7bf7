/*
 * Navigation actions out of the login screen, reached through the static Companion instance.
 * Neither action carries arguments, so each one is a plain ActionOnlyNavDirections around its
 * action id.
 */
package com.ralsavan.school.ui.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralsavan.school.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginFragmentDirections {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public final NavDirections toRegisterFragment() {
            return new ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment);
        }

        public final NavDirections toForgetPasswordFragment() {
            return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetPasswordFragment);
        }

        private Companion() {
        }

        /**
         * The marker is ignored. The static Companion field is built through this constructor,
         * which delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

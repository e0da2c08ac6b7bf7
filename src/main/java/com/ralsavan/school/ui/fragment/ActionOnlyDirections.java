package com.ralsavan.school.ui.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionOnlyDirections {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public static NavDirections toSettings() {
            return new ActionOnlyNavDirections(2131230819);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

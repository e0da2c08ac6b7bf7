/*
 * Exposes two navigation requests, to the profile screen and to the HTML screen, through a shared
 * Companion instance. Neither is built here: each call forwards to the graph-level directions.
 */
package com.ralsavan.school.ui.fragment;

import androidx.navigation.NavDirections;

import com.ralsavan.school.NavGraphDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NavigationDirections {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        // Global actions are delegated to the graph-level directions.
        public final NavDirections toMeFragment() {
            // No arguments are needed; whatever request the graph-level directions return is
            // passed back unchanged.
            return NavGraphDirections.Companion.toMe();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections toHtml(String url) {
            // The URL is forwarded as given, with no check in this method.
            return NavGraphDirections.Companion.toHtml(url);
        }
    }
}

/*
 * A single navigation action from the offline screen to the HTML screen. The page URL goes under
 * the key "url" through ArgumentDirections.withUrl.
 */
package com.ralsavan.school.ui.fragment;

import androidx.navigation.NavDirections;

import com.ralsavan.school.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OfflineFragmentDirections {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public final NavDirections toHtmlFragment(String url) {
            return ArgumentDirections.withUrl(R.id.action_offlineFragment_to_htmlFragment, url);
        }

        private Companion() {
        }

        /**
         * The marker is ignored. The static Companion field is built through this constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

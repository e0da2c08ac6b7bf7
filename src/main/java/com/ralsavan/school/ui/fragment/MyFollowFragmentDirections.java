/*
 * Navigation actions from the follow list to article or video details. Each passes the followed
 * item's id under "id" through ArgumentDirections.withId.
 */
package com.ralsavan.school.ui.fragment;

import androidx.navigation.NavDirections;

import com.ralsavan.school.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MyFollowFragmentDirections {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public final NavDirections toArticleDetailFragment(long id) {
            return ArgumentDirections.withId(R.id.action_myFollowFragment_to_articleDetailsFragment, id);
        }

        public final NavDirections toMediaDetailFragment(long id) {
            return ArgumentDirections.withId(R.id.action_myFollowFragment_to_videoDetailsFragment, id);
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

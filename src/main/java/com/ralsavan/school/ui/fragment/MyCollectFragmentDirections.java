/*
 * Navigation actions from the collection list to an article or media details screen. Each stores
 * the item id under the key "id" through ArgumentDirections.withId.
 */
package com.ralsavan.school.ui.fragment;

import androidx.navigation.NavDirections;

import com.ralsavan.school.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MyCollectFragmentDirections {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public final NavDirections toArticleDetails(long id) {
            return ArgumentDirections.withId(R.id.action_myCollectFragment_to_articleDetailsFragment, id);
        }

        public final NavDirections toMediaDetails(long id) {
            return ArgumentDirections.withId(R.id.action_myCollectFragment_to_videoDetailsFragment, id);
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

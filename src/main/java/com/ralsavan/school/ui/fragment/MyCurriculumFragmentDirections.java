/*
 * Navigation actions from the curriculum screen to article or video details. The action ids use
 * the myCurriculumMainFragment prefix, and the id goes under "id" through
 * ArgumentDirections.withId.
 */
package com.ralsavan.school.ui.fragment;

import androidx.navigation.NavDirections;

import com.ralsavan.school.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MyCurriculumFragmentDirections {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public final NavDirections toArticleDetailsFragment(long id) {
            return ArgumentDirections.withId(R.id.action_myCurriculumMainFragment_to_articleDetailsFragment, id);
        }

        public final NavDirections toVideoDetailsFragment(long id) {
            return ArgumentDirections.withId(R.id.action_myCurriculumMainFragment_to_videoDetailsFragment, id);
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

package com.ralsavan.school.ui.fragment;

import androidx.navigation.NavDirections;

import com.ralsavan.school.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MyCurriculumFragmentDirections {

    public static final Companion directions = new Companion(null);

    public static final class Companion {

        public final NavDirections actionMyCurriculumDetailFragmentFromGraphic(long id) {
            return ArgumentDirections.withId(R.id.action_myCurriculumMainFragment_to_articleDetailsFragment, id);
        }

        public final NavDirections actionMyCurriculumDetailFragmentFromVideo(long id) {
            return ArgumentDirections.withId(R.id.action_myCurriculumMainFragment_to_videoDetailsFragment, id);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

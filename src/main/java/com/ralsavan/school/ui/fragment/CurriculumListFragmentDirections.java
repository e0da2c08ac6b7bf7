/*
 * Builds the navigation requests from the curriculum list screen to either article details or
 * video details, each carrying a long id. Callers use the shared Companion instance, whose two
 * factory methods return private immutable actions. Each action supplies its own navigation action
 * id and a Bundle holding the id under "id". Equality and hashing depend on the action's class and
 * id, so the same id sent to the two destinations yields two unequal requests.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralsavan.school.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CurriculumListFragmentDirections {

    /**
     * The holder through which both routes are reached; the marker constructor just forwards to
     * the private no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        /**
         * Wraps the id as given, with no range check; the article screen receives exactly this
         * value.
         */
        public final NavDirections toArticleDetailsFragment(long id) {
            return new ActionCurriculumListFragmentToArticleDetailsFragment(id);
        }

        public final NavDirections toVideoDetailsFragment(long id) {
            return new ActionCurriculumListFragmentToVideoDetailsFragment(id);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final class ActionCurriculumListFragmentToArticleDetailsFragment implements NavDirections {
        private final long id;

        public ActionCurriculumListFragmentToArticleDetailsFragment(long id) {
            this.id = id;
        }

        @Override
        public int getActionId() {
            // This action id is the only thing that separates this request from the video route
            // built below.
            return R.id.action_curriculumListFragment_to_articleDetailsFragment;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            // A fresh Bundle is created for each call, and the id is stored as a long, so the
            // receiver must read it as a long.
            result.putLong("id", this.id);
            return result;
        }

        // Bit 0 of the mask selects the default value (0).
        public ActionCurriculumListFragmentToArticleDetailsFragment(long id, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 with id 7 stores 0; mask 0 with id 7 stores 7.
            this((mask & 1) != 0 ? 0L : id);
        }

        public ActionCurriculumListFragmentToArticleDetailsFragment() {
            // Bit 0 of the mask is set, so the resulting id is 0.
            this(0L, 1, null);
        }

        public String toString() {
            return "ActionCurriculumListFragmentToArticleDetailsFragment(id=" + this.id + ")";
        }

        @Override
        public int hashCode() {
            // The hash is the upper and lower 32 bits of the id combined with XOR; for small
            // non-negative ids such as 9 it is just 9.
            return Long.hashCode(this.id);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Objects of other classes, null included, fail this check and are never equal.
                if (other instanceof ActionCurriculumListFragmentToArticleDetailsFragment) {
                    ActionCurriculumListFragmentToArticleDetailsFragment action = (ActionCurriculumListFragmentToArticleDetailsFragment) other;
                    if (this.id == action.id) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    private static final class ActionCurriculumListFragmentToVideoDetailsFragment implements NavDirections {
        private final long id;

        public ActionCurriculumListFragmentToVideoDetailsFragment(long id) {
            this.id = id;
        }

        @Override
        public int getActionId() {
            // Points at the video details destination; the id argument and equality rules match
            // the article action.
            return R.id.action_curriculumListFragment_to_videoDetailsFragment;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putLong("id", this.id);
            return result;
        }

        // Bit 0 of the mask selects the default value (0).
        public ActionCurriculumListFragmentToVideoDetailsFragment(long id, int mask, DefaultConstructorMarker marker) {
            // Same rule as the article route: set bit 0 gives id 0, a clear bit keeps the
            // argument.
            this((mask & 1) != 0 ? 0L : id);
        }

        public ActionCurriculumListFragmentToVideoDetailsFragment() {
            this(0L, 1, null);
        }

        public String toString() {
            return "ActionCurriculumListFragmentToVideoDetailsFragment(id=" + this.id + ")";
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.id);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ActionCurriculumListFragmentToVideoDetailsFragment) {
                    ActionCurriculumListFragmentToVideoDetailsFragment action = (ActionCurriculumListFragmentToVideoDetailsFragment) other;
                    if (this.id == action.id) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}

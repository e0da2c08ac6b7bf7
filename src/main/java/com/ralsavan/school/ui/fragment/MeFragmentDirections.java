/*
 * Builds the navigation requests from the profile screen. They go to a navigation graph with a
 * boolean flag, to a curriculum screen with an int type, and, without arguments, to browsing
 * history, collections, comments, follows and settings. The shared Companion instance has a
 * factory method for each route. Argument-free routes use the library's ActionOnlyNavDirections,
 * while the two routes with arguments return private immutable actions whose equality and hash
 * depend only on their single value. toNavigationDefault lets a caller omit the flag, which then
 * defaults to true.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralsavan.school.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MeFragmentDirections {

    /**
     * The entry point for every route in this file; the marker constructor only forwards to the
     * private one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        /**
         * Uses the flag exactly as given; use toNavigationDefault to get the true default.
         */
        public final NavDirections toNavigation(boolean isTransitionAnim) {
            return new ActionMeFragmentToNavigation(isTransitionAnim);
        }

        // Bit 0 of the mask selects the default value (true).
        public static NavDirections toNavigationDefault(Companion companion, boolean isTransitionAnim, int mask, Object unused) {
            // Example: mask 1 with false gives true; mask 0 with false keeps false. The last
            // parameter is never read.
            if ((mask & 1) != 0) {
                isTransitionAnim = true;
            }

            // Delegates to the given companion instance, so a null companion here would throw
            // before any action is built.
            return companion.toNavigation(isTransitionAnim);
        }

        public final NavDirections toBrowsingHistoryFragment() {
            // The routes with no arguments share this pattern: only the action id is passed, and
            // no custom class is needed.
            return new ActionOnlyNavDirections(R.id.action_meFragment_to_browsingHistoryFragment);
        }

        public final NavDirections toMyCollectFragment() {
            return new ActionOnlyNavDirections(R.id.action_meFragment_to_myCollectFragment);
        }

        public final NavDirections toMyCommentFragment() {
            return new ActionOnlyNavDirections(R.id.action_meFragment_to_myCommentFragment);
        }

        public final NavDirections toMyCurriculumMainFragment(int type) {
            // The type is forwarded unchecked; the defaulting constructors use -1 when it is
            // omitted.
            return new ActionMeFragmentToMyCurriculumMainFragment(type);
        }

        public final NavDirections toMyFollowFragment() {
            return new ActionOnlyNavDirections(R.id.action_meFragment_to_myFollowFragment);
        }

        public final NavDirections toSettingsFragment() {
            return new ActionOnlyNavDirections(R.id.action_meFragment_to_settingsFragment);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final class ActionMeFragmentToNavigation implements NavDirections {
        private final boolean isTransitionAnim;

        public ActionMeFragmentToNavigation(boolean isTransitionAnim) {
            this.isTransitionAnim = isTransitionAnim;
        }

        public int getActionId() {
            return R.id.action_meFragment_to_navigation;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            // A new Bundle for each call, holding the flag under "isTransitionAnim".
            result.putBoolean("isTransitionAnim", this.isTransitionAnim);
            return result;
        }

        // Bit 0 of the mask selects the default value (true).
        public ActionMeFragmentToNavigation(boolean isTransitionAnim, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 with false stores true; mask 0 keeps the given flag.
            this((mask & 1) != 0 ? true : isTransitionAnim);
        }

        public ActionMeFragmentToNavigation() {
            // The false passed here is overridden because mask bit 0 is set, so the flag is true.
            this(false, 1, null);
        }

        public String toString() {
            return "ActionMeFragmentToNavigation(isTransitionAnim=" + this.isTransitionAnim + ")";
        }

        public int hashCode() {
            boolean value = this.isTransitionAnim;
            if (value) {
                value = true;
            }

            // Gives 1 for true and 0 for false, consistent with equals comparing only the flag.
            byte hash = (byte) (value ? 1 : 0);
            return hash;
        }

        public boolean equals(Object other) {
            if (this != other) {
                // Only the same class with the same flag is equal; null and other types are not.
                if (other instanceof ActionMeFragmentToNavigation) {
                    ActionMeFragmentToNavigation action = (ActionMeFragmentToNavigation) other;
                    if (this.isTransitionAnim == action.isTransitionAnim) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    private static final class ActionMeFragmentToMyCurriculumMainFragment implements NavDirections {
        private final int type;

        public ActionMeFragmentToMyCurriculumMainFragment(int type) {
            this.type = type;
        }

        public int getActionId() {
            return R.id.action_meFragment_to_myCurriculumMainFragment;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Written with putInt under "type", so the receiver must read an int.
            result.putInt("type", this.type);
            return result;
        }

        // Bit 0 of the mask selects the default value (-1).
        public ActionMeFragmentToMyCurriculumMainFragment(int type, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 with type 4 stores -1; mask 0 with type 4 stores 4.
            this((mask & 1) != 0 ? -1 : type);
        }

        public ActionMeFragmentToMyCurriculumMainFragment() {
            // The 0 passed here is discarded because bit 0 of the mask is set, which gives type
            // -1.
            this(0, 1, null);
        }

        public String toString() {
            return "ActionMeFragmentToMyCurriculumMainFragment(type=" + this.type + ")";
        }

        public int hashCode() {
            // The type serves as its own hash, so equal types always hash alike.
            return this.type;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ActionMeFragmentToMyCurriculumMainFragment) {
                    ActionMeFragmentToMyCurriculumMainFragment action = (ActionMeFragmentToMyCurriculumMainFragment) other;
                    if (this.type == action.type) {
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

/*
 * Builds every navigation request that leaves the home screen: to the offline screen with no
 * arguments, to article or video details with a long id, to the curriculum list with an int type,
 * and to an HTML screen with a URL string. The shared Companion instance has one factory method
 * per route. The argument-free route uses ActionOnlyNavDirections from the navigation library, and
 * each of the others returns a private immutable action whose getArguments packs its single value.
 * Each action's equality and hash depend only on its class and that value.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralsavan.school.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentDirections {

    /**
     * The single entry point for all five routes; the marker constructor only forwards to the
     * private constructor.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        /**
         * No arguments are needed, so the library's action-only object is used instead of a custom
         * class; its Bundle carries nothing from this file.
         */
        public final NavDirections toOfflineFragment() {
            return new ActionOnlyNavDirections(R.id.action_homeFragment_to_offlineFragment);
        }

        /**
         * The id is forwarded unchecked into the article action.
         */
        public final NavDirections toArticleDetailsFragment(long id) {
            return new ActionHomeFragmentToArticleDetailsFragment(id);
        }

        public final NavDirections toVideoDetailsFragment(long id) {
            return new ActionHomeFragmentToVideoDetailsFragment(id);
        }

        /**
         * The type is forwarded unchecked; when no value is given, the defaulting constructors
         * below use -1.
         */
        public final NavDirections toCurriculumListFragment(int type) {
            return new ActionHomeFragmentToCurriculumListFragment(type);
        }

        /**
         * The URL is stored as given and may be null; nothing here checks it.
         */
        public final NavDirections toHtmlFragment(String url) {
            return new ActionHomeFragmentToHtmlFragment(url);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final class ActionHomeFragmentToArticleDetailsFragment implements NavDirections {
        private final long id;

        public ActionHomeFragmentToArticleDetailsFragment(long id) {
            this.id = id;
        }

        public int getActionId() {
            return R.id.action_homeFragment_to_articleDetailsFragment;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            // A new Bundle on each call, with the id stored as a long under "id".
            result.putLong("id", this.id);
            return result;
        }

        // Bit 0 of the mask selects the default value (0).
        public ActionHomeFragmentToArticleDetailsFragment(long id, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 with id 12 stores 0; mask 0 with id 12 stores 12.
            this((mask & 1) != 0 ? 0L : id);
        }

        public ActionHomeFragmentToArticleDetailsFragment() {
            // Mask bit 0 is set, so the id ends up 0.
            this(0L, 1, null);
        }

        public String toString() {
            return "ActionHomeFragmentToArticleDetailsFragment(id=" + this.id + ")";
        }

        public int hashCode() {
            // Long.hashCode folds the 64-bit id into an int, so equal ids always hash the same.
            return Long.hashCode(this.id);
        }

        public boolean equals(Object other) {
            if (this != other) {
                // Only another article action from the home screen can be equal; the video action
                // with the same id is a different class and fails here.
                if (other instanceof ActionHomeFragmentToArticleDetailsFragment) {
                    ActionHomeFragmentToArticleDetailsFragment action = (ActionHomeFragmentToArticleDetailsFragment) other;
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

    private static final class ActionHomeFragmentToVideoDetailsFragment implements NavDirections {
        private final long id;

        public ActionHomeFragmentToVideoDetailsFragment(long id) {
            this.id = id;
        }

        public int getActionId() {
            // This action id is the only thing that separates this request from the article route;
            // the argument and equality handling match.
            return R.id.action_homeFragment_to_videoDetailsFragment;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putLong("id", this.id);
            return result;
        }

        // Bit 0 of the mask selects the default value (0).
        public ActionHomeFragmentToVideoDetailsFragment(long id, int mask, DefaultConstructorMarker marker) {
            // Same defaulting as the article route: bit 0 set gives id 0.
            this((mask & 1) != 0 ? 0L : id);
        }

        public ActionHomeFragmentToVideoDetailsFragment() {
            this(0L, 1, null);
        }

        public String toString() {
            return "ActionHomeFragmentToVideoDetailsFragment(id=" + this.id + ")";
        }

        public int hashCode() {
            return Long.hashCode(this.id);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ActionHomeFragmentToVideoDetailsFragment) {
                    ActionHomeFragmentToVideoDetailsFragment action = (ActionHomeFragmentToVideoDetailsFragment) other;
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

    private static final class ActionHomeFragmentToCurriculumListFragment implements NavDirections {
        private final int type;

        public ActionHomeFragmentToCurriculumListFragment(int type) {
            this.type = type;
        }

        public int getActionId() {
            return R.id.action_homeFragment_to_curriculumListFragment;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Stored with putInt under "type", so the receiving screen must read it as an int.
            result.putInt("type", this.type);
            return result;
        }

        // Bit 0 of the mask selects the default value (-1).
        public ActionHomeFragmentToCurriculumListFragment(int type, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 with type 3 stores -1; mask 0 with type 3 stores 3.
            this((mask & 1) != 0 ? -1 : type);
        }

        public ActionHomeFragmentToCurriculumListFragment() {
            // The 0 passed here is discarded because mask bit 0 is set, so the type becomes -1,
            // not 0.
            this(0, 1, null);
        }

        public String toString() {
            return "ActionHomeFragmentToCurriculumListFragment(type=" + this.type + ")";
        }

        public int hashCode() {
            // The type is its own hash; for example, type 2 hashes to 2, and equal types always
            // give equal hashes.
            return this.type;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ActionHomeFragmentToCurriculumListFragment) {
                    ActionHomeFragmentToCurriculumListFragment action = (ActionHomeFragmentToCurriculumListFragment) other;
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

    private static final class ActionHomeFragmentToHtmlFragment implements NavDirections {
        private final String url;

        public ActionHomeFragmentToHtmlFragment(String url) {
            // This action has no defaulting constructor, so a URL must always be supplied, even if
            // it is null.
            this.url = url;
        }

        public int getActionId() {
            return R.id.action_homeFragment_to_htmlFragment;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            // putString accepts null, so a null URL is carried into the Bundle as null under
            // "url".
            result.putString("url", this.url);
            return result;
        }

        public String toString() {
            return "ActionHomeFragmentToHtmlFragment(url=" + this.url + ")";
        }

        public int hashCode() {
            String value = this.url;
            // A null URL hashes to 0, so hashCode never throws, whatever is stored.
            int hash = value != null ? value.hashCode() : 0;
            return hash;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ActionHomeFragmentToHtmlFragment) {
                    ActionHomeFragmentToHtmlFragment action = (ActionHomeFragmentToHtmlFragment) other;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                    // two actions with null URLs compare equal.
                    if (Intrinsics.areEqual((Object) this.url, (Object) action.url)) {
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

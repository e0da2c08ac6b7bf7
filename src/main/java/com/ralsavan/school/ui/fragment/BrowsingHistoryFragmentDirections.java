/*
 * Builds the navigation requests that leave the browsing history screen for either article details
 * or video details, each carrying a long id. The shared Companion instance has one factory method
 * per destination, and each returns a private immutable action. Its getActionId names the
 * navigation action, and getArguments puts the id under the key "id". Equality and hashing depend
 * on the class and the id, so an article action and a video action with the same id are never
 * equal.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralsavan.school.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BrowsingHistoryFragmentDirections {

    /**
     * The marker-taking constructor only forwards to the private one; this instance is the entry
     * point for both routes.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        /**
         * The id is passed through unchecked, so 0 or negative values reach the Bundle as they
         * are.
         */
        public final NavDirections toArticleDetailsFragment(long id) {
            return new ActionBrowsingHistoryFragmentToArticleDetailsFragment(id);
        }

        public final NavDirections toVideoDetailsFragment(long id) {
            return new ActionBrowsingHistoryFragmentToVideoDetailsFragment(id);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final class ActionBrowsingHistoryFragmentToArticleDetailsFragment implements NavDirections {
        private final long id;

        public ActionBrowsingHistoryFragmentToArticleDetailsFragment(long id) {
            this.id = id;
        }

        public int getActionId() {
            return R.id.action_browsingHistoryFragment_to_articleDetailsFragment;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The id is written with putLong, so the receiving screen has to read it back as a
            // long under the key "id".
            result.putLong("id", this.id);
            return result;
        }

        // Bit 0 of the mask selects the default value (0).
        public ActionBrowsingHistoryFragmentToArticleDetailsFragment(long id, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 with id 42 stores 0; mask 0 with id 42 stores 42.
            this((mask & 1) != 0 ? 0L : id);
        }

        public ActionBrowsingHistoryFragmentToArticleDetailsFragment() {
            // Because bit 0 of the mask is set, the id becomes 0 whatever the first argument is.
            this(0L, 1, null);
        }

        public String toString() {
            return "ActionBrowsingHistoryFragmentToArticleDetailsFragment(id=" + this.id + ")";
        }

        public int hashCode() {
            // Long.hashCode XORs the upper and lower 32 bits, so id 5 hashes to 5 and equal ids
            // give equal hashes.
            return Long.hashCode(this.id);
        }

        public boolean equals(Object other) {
            if (this != other) {
                // The instanceof check keeps a video action from ever equaling this one, even when
                // the ids match.
                if (other instanceof ActionBrowsingHistoryFragmentToArticleDetailsFragment) {
                    ActionBrowsingHistoryFragmentToArticleDetailsFragment action = (ActionBrowsingHistoryFragmentToArticleDetailsFragment) other;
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

    private static final class ActionBrowsingHistoryFragmentToVideoDetailsFragment implements NavDirections {
        private final long id;

        public ActionBrowsingHistoryFragmentToVideoDetailsFragment(long id) {
            this.id = id;
        }

        public int getActionId() {
            // Only the action id differs from the article route; the Bundle layout, defaults and
            // equality work the same way.
            return R.id.action_browsingHistoryFragment_to_videoDetailsFragment;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putLong("id", this.id);
            return result;
        }

        // Bit 0 of the mask selects the default value (0).
        public ActionBrowsingHistoryFragmentToVideoDetailsFragment(long id, int mask, DefaultConstructorMarker marker) {
            // Same defaulting rule: with bit 0 set the id is 0, otherwise the given id is kept.
            this((mask & 1) != 0 ? 0L : id);
        }

        public ActionBrowsingHistoryFragmentToVideoDetailsFragment() {
            this(0L, 1, null);
        }

        public String toString() {
            return "ActionBrowsingHistoryFragmentToVideoDetailsFragment(id=" + this.id + ")";
        }

        public int hashCode() {
            return Long.hashCode(this.id);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ActionBrowsingHistoryFragmentToVideoDetailsFragment) {
                    ActionBrowsingHistoryFragmentToVideoDetailsFragment action = (ActionBrowsingHistoryFragmentToVideoDetailsFragment) other;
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

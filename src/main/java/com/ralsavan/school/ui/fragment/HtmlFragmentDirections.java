/*
 * Builds the navigation requests from the HTML screen to article details or video details, each
 * carrying a long id. The shared Companion instance offers one static factory method per route,
 * returning private immutable actions. Each action gives the library its navigation action id and
 * a Bundle with the id under "id". Equality and hashing depend only on the action's class and id.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralsavan.school.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HtmlFragmentDirections {

    /**
     * The holder for both routes; its marker constructor simply calls the private one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        /**
         * Declared static, so it can be called on the Companion type without the instance; the id
         * is passed through unchecked.
         */
        public static NavDirections toArticleDetailsFragment(long id) {
            return new ActionHtmlFragmentToArticleDetailsFragment(id);
        }

        /**
         * Also static; it builds the video action in the same way as the article one.
         */
        public static NavDirections toVideoDetailsFragment(long id) {
            return new ActionHtmlFragmentToVideoDetailsFragment(id);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final class ActionHtmlFragmentToArticleDetailsFragment implements NavDirections {
        private final long id;

        public ActionHtmlFragmentToArticleDetailsFragment(long id) {
            this.id = id;
        }

        public int getActionId() {
            return R.id.action_htmlFragment_to_articleDetailsFragment;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            // A new Bundle on each call, with the id written as a long.
            result.putLong("id", this.id);
            return result;
        }

        // Bit 0 of the mask selects the default value (0).
        public ActionHtmlFragmentToArticleDetailsFragment(long id, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 with id 99 stores 0; mask 0 with id 99 stores 99.
            this((mask & 1) != 0 ? 0L : id);
        }

        public ActionHtmlFragmentToArticleDetailsFragment() {
            // Bit 0 of the mask is set, so the id becomes 0.
            this(0L, 1, null);
        }

        public String toString() {
            return "ActionHtmlFragmentToArticleDetailsFragment(id=" + this.id + ")";
        }

        public int hashCode() {
            // Equal ids always give equal hashes, as equals requires.
            return Long.hashCode(this.id);
        }

        public boolean equals(Object other) {
            if (this != other) {
                // Only the same class with the same id is equal; null and other action types are
                // not.
                if (other instanceof ActionHtmlFragmentToArticleDetailsFragment) {
                    ActionHtmlFragmentToArticleDetailsFragment action = (ActionHtmlFragmentToArticleDetailsFragment) other;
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

    private static final class ActionHtmlFragmentToVideoDetailsFragment implements NavDirections {
        private final long id;

        public ActionHtmlFragmentToVideoDetailsFragment(long id) {
            this.id = id;
        }

        public int getActionId() {
            // Only this action id differs from the article route; the Bundle, defaults and
            // equality match.
            return R.id.action_htmlFragment_to_videoDetailsFragment;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putLong("id", this.id);
            return result;
        }

        // Bit 0 of the mask selects the default value (0).
        public ActionHtmlFragmentToVideoDetailsFragment(long id, int mask, DefaultConstructorMarker marker) {
            // Bit 0 set gives id 0; otherwise the given id is kept.
            this((mask & 1) != 0 ? 0L : id);
        }

        public ActionHtmlFragmentToVideoDetailsFragment() {
            this(0L, 1, null);
        }

        public String toString() {
            return "ActionHtmlFragmentToVideoDetailsFragment(id=" + this.id + ")";
        }

        public int hashCode() {
            return Long.hashCode(this.id);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ActionHtmlFragmentToVideoDetailsFragment) {
                    ActionHtmlFragmentToVideoDetailsFragment action = (ActionHtmlFragmentToVideoDetailsFragment) other;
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

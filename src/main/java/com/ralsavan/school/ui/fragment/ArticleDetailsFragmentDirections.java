/*
 * Builds the navigation request that leads from the article details screen into the login graph,
 * carrying one boolean flag. Callers use the shared Companion instance, whose toLoginNavigation
 * wraps the flag in a private, immutable action object. The navigation library reads getActionId
 * for the destination and getArguments for the Bundle given to it. Equality and hashing depend
 * only on the flag, so two requests with the same flag compare equal.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralsavan.school.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArticleDetailsFragmentDirections {

    /**
     * The single holder that callers go through; its marker-taking constructor only forwards to
     * the private one, so passing null is enough.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public static NavDirections toLoginNavigation(boolean isTransitionAnim) {
            return new ActionArticleDetailsFragmentToLoginNavigation(isTransitionAnim);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final class ActionArticleDetailsFragmentToLoginNavigation implements NavDirections {
        private final boolean isTransitionAnim;

        public ActionArticleDetailsFragmentToLoginNavigation(boolean isTransitionAnim) {
            this.isTransitionAnim = isTransitionAnim;
        }

        @Override
        public int getActionId() {
            return R.id.action_articleDetailsFragment_to_login_navigation;
        }

        public Bundle getArguments() {
            Bundle result = new Bundle();
            // A new Bundle is built on each call, so changes a caller makes to one returned Bundle
            // never reach later calls.
            result.putBoolean("isTransitionAnim", this.isTransitionAnim);
            return result;
        }

        // Bit 0 of the mask selects the default value (true).
        public ActionArticleDetailsFragmentToLoginNavigation(boolean isTransitionAnim, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 with false stores true; mask 0 with false keeps false, so only bit 0
            // decides whether the argument is used.
            this((mask & 1) != 0 ? true : isTransitionAnim);
        }

        public ActionArticleDetailsFragmentToLoginNavigation() {
            // Mask bit 0 is set here, so the false passed along is ignored and the stored flag is
            // true.
            this(false, 1, null);
        }

        public String toString() {
            return "ActionArticleDetailsFragmentToLoginNavigation(isTransitionAnim=" + this.isTransitionAnim + ")";
        }

        @Override
        public int hashCode() {
            boolean value = this.isTransitionAnim;
            if (value) {
                value = true;
            }

            // Gives 1 for true and 0 for false, which agrees with equals comparing only this flag.
            byte hash = (byte) (value ? 1 : 0);
            return hash;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference is equal at once; otherwise only another instance of this class
            // with the same flag is equal, and null or any other type is not.
            if (this != other) {
                if (other instanceof ActionArticleDetailsFragmentToLoginNavigation) {
                    ActionArticleDetailsFragmentToLoginNavigation action = (ActionArticleDetailsFragmentToLoginNavigation) other;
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
}

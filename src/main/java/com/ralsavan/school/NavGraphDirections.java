/*
 * Defines the navigation graph's global actions as NavDirections values. The HTML action holds one
 * "url" string, which getArguments packs into a new Bundle on every call, while the Me action is
 * an argument-free ActionOnlyNavDirections carrying only its action id. The HTML action's equality
 * and hashing depend only on the url.
 */
package com.ralsavan.school;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The graph's global actions: the HTML fragment and the Me screen. Instances are obtained through
 * the companion, not built directly.
 */
public final class NavGraphDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Private, so callers only ever see it as the NavDirections returned by toHtml.
     */
    private static final class ActionGlobalHtmlFragment implements NavDirections {
        private final String url;

        public ActionGlobalHtmlFragment(String url) {
            this.url = url;
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("url", this.url);
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Identity returns true first; otherwise the other object must be the same type
                // with a null-safe equal url.
                if (!(obj instanceof ActionGlobalHtmlFragment) || !Intrinsics.areEqual(this.url, ((ActionGlobalHtmlFragment) obj).url)) {
                    return false;
                }
            }
            return true;
        }

        public int getActionId() {
            return R.id.action_global_htmlFragment;
        }

        public int hashCode() {
            String url = this.url;
            // A null url hashes to 0, which matches equals treating two null urls as equal.
            return url != null ? url.hashCode() : 0;
        }

        public String toString() {
            return "ActionGlobalHtmlFragment(url=" + this.url + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final NavDirections toHtml(String url) {
            return new ActionGlobalHtmlFragment(url);
        }

        public final NavDirections toMe() {
            return new ActionOnlyNavDirections(R.id.action_global_meFragment);
        }
    }
}

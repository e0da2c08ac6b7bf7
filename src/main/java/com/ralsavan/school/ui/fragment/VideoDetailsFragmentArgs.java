/*
 * Carries one long navigation argument, id, built directly or read from a Bundle through the
 * static factory. Equality, hash code and toString depend on id alone.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailsFragmentArgs implements NavArgs {

    public VideoDetailsFragmentArgs(long id) {
        this.id = id;
    }

    /**
     * Bit 1 of mask selects the default: (42, 1, null) yields id 0, while (42, 0, null) keeps 42.
     * The no-arg constructor passes mask 1, so its id is 0.
     */
    public VideoDetailsFragmentArgs(long id, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id);
    }

    public VideoDetailsFragmentArgs() {
        this(0L, 1, (DefaultConstructorMarker) null);
    }

    public static final VideoDetailsFragmentArgs fromBundle(Bundle bundle) {
        return factory.fromBundle(bundle);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VideoDetailsFragmentArgs) {
                VideoDetailsFragmentArgs args = (VideoDetailsFragmentArgs) other;
                if (this.id == args.id) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Consistent with equals: equal ids give equal hashes.
        return Long.hashCode(this.id);
    }

    public String toString() {
        return "VideoDetailsFragmentArgs(id=" + this.id + ")";
    }

    private final long id;


    public static final class Factory {
        private Factory() {
        }

        public final VideoDetailsFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(VideoDetailsFragmentArgs.class.getClassLoader());
            // A bundle without the "id" key gives id 0, the same default as the no-arg
            // constructor.
            long id = 0L;
            if (bundle.containsKey("id")) {
                id = bundle.getLong("id");
            }

            return new VideoDetailsFragmentArgs(id);
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final Factory factory = new Factory((DefaultConstructorMarker) null);


}

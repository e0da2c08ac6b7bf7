/*
 * Holds the single long navigation argument "id" for the article details screen and rebuilds it
 * from a navigation Bundle. The static fromBundle hands off to the Companion instance, which reads
 * the "id" key or falls back to 0 when it is absent. The no-argument constructor reaches the same
 * 0 through the masked constructor. Equality, hashing and toString depend only on the stored id,
 * so two instances with the same id are interchangeable.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArticleDetailsFragmentArgs implements NavArgs {
    public static final ArticleDetailsFragmentArgs.Companion Companion = new ArticleDetailsFragmentArgs.Companion((DefaultConstructorMarker)null);
    /**
     * Set once in the constructor and never changed, which keeps hashCode and equals stable for
     * the object's lifetime.
     */
    private final long articleId;

    public final long getArticleId() {
        return this.articleId;
    }

    public ArticleDetailsFragmentArgs(long id) {
        this.articleId = id;
    }

    // Bit 0 of the mask selects the default id of 0
    public ArticleDetailsFragmentArgs(long id, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 with id 42 stores 0, and mask 0 with id 42 stores 42.
        this((mask & 1) != 0 ? 0L : id);
    }

    @NotNull
    public static final ArticleDetailsFragmentArgs fromBundle(@NotNull Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    @NotNull
    public String toString() {
        return "ArticleDetailsFragmentArgs(id=" + this.articleId + ")";
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.articleId);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof ArticleDetailsFragmentArgs) {
                ArticleDetailsFragmentArgs args = (ArticleDetailsFragmentArgs)o;
                if (this.articleId == args.articleId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public ArticleDetailsFragmentArgs() {
        // Mask 1 makes the masked constructor discard the 0L passed here and store its default of
        // 0.
        this(0L, 1, (DefaultConstructorMarker)null);
    }

    public static final class Companion {
        @NotNull
        public final ArticleDetailsFragmentArgs fromBundle(@NotNull Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so that values unparcelled from the bundle
            // resolve against this app's classes.
            bundle.setClassLoader(ArticleDetailsFragmentArgs.class.getClassLoader());
            long id;
            // A missing key gives 0, the same default as the no-argument constructor. A present
            // key is read with getLong.
            if (bundle.containsKey("id")) {
                 id = bundle.getLong("id");
            } else {
                id = 0L;
            }


            return new ArticleDetailsFragmentArgs(id);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

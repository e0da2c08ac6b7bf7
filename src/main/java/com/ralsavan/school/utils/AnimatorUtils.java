/*
 * Builds vertical slide animators: each call returns a new ObjectAnimator on translationY with an
 * ease-in-out curve, and the caller must start it.
 */
package com.ralsavan.school.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import org.jetbrains.annotations.NotNull;

public final class AnimatorUtils {
    public static final AnimatorUtils INSTANCE = new AnimatorUtils();

    private AnimatorUtils() {
    }

    public static ObjectAnimator createTranslationAnimator(@NotNull View v, float from, float
            to, Long duration) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "translationY", from, to);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A null duration keeps the animator's default duration.
        if (duration != null) {
            objectAnimator.setDuration(duration);
        }
        return objectAnimator;
    }
}

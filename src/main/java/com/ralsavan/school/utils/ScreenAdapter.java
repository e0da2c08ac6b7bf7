/*
 * Rescales an activity's display metrics so that layouts in dp fit a fixed design size. init must
 * run first: it captures the application's original density and font density once and registers a
 * callback that refreshes the font density on configuration changes. adaptWidth then sets the
 * activity's density so the screen width equals 360 dp, and keeps the user's font-scale ratio for
 * text. Calling adapt before init leaves displayMetrics null, or density zero in the division.
 */
package com.ralsavan.school.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenAdapter {
    public static final ScreenAdapter INSTANCE = new ScreenAdapter();
    /**
     * Original application density. A value of zero means nothing has been captured yet, which
     * also stops the callback from being registered twice.
     */
    private static float density;
    private static DisplayMetrics displayMetrics;
    /**
     * Status bar height in pixels, used only by the height mode.
     */
    private static int statusBarHeight;
    /**
     * Original font density. Its ratio to density is the user's font scale, for example 1.1.
     */
    private static float scaledDensity;

    private ScreenAdapter() {
    }

    public final void init(@NotNull final Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        Resources resources = application.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "application.resources");
        displayMetrics = resources.getDisplayMetrics();
        statusBarHeight = getStatusBarHeight(application);
        // Only the first call stores the densities and registers the callback. Later calls refresh
        // only displayMetrics and statusBarHeight.
        if (density == 0.0F) {
            if (displayMetrics == null) {
                Intrinsics.throwNpe();
            }
            density = displayMetrics.density;
            if (displayMetrics == null) {
                Intrinsics.throwNpe();
            }
            scaledDensity = displayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(@Nullable Configuration newConfig) {
                    // Only the font density is refreshed here, so a font-scale change takes effect
                    // on the next adapt while the original density stays fixed.
                    if (newConfig != null && newConfig.fontScale > 0.0F) {
                        Resources resources = application.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "application.resources");
                        scaledDensity = resources.getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
    }

    public final void adaptWidth(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.adapt(activity, "width");
    }

    /**
     * The height mode is reachable only through this private method: adaptWidth passes "width",
     * and any string other than "height" also takes the width branch.
     */
    private final void adapt(@Nullable Activity activity, String adaptUnit) {
        float sizeInPx;
        float cellSize;
        if (Intrinsics.areEqual(adaptUnit, "height")) {
            if (displayMetrics == null) {
                Intrinsics.throwNpe();
            }

            // Height mode uses the usable height without the status bar against a 667 dp design
            // height; for example, 2000 − 80 = 1920 px gives 1920 / 667 ≈ 2.88.
            sizeInPx = displayMetrics.heightPixels - (statusBarHeight);
            cellSize = 667.0F;
        } else {

            if (displayMetrics == null) {
                Intrinsics.throwNpe();
            }
            sizeInPx = displayMetrics.widthPixels;
            cellSize = 360.0F;
        }
        // For example, a 1080 px wide screen gives 1080 / 360 = 3.0. With an original density of
        // 2.75 and a font density of 3.025 (ratio 1.1), the font density becomes 3.0 × 1.1 = 3.3.
        float targetDensity = sizeInPx / cellSize;
        float targetScaledDensity = targetDensity * (scaledDensity / density);
        Resources activityResources = activity.getResources();
        Intrinsics.checkNotNullExpressionValue(activityResources, "activity.resources");
        DisplayMetrics activityMetrics = activityResources.getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetScaledDensity;
        // 160 dpi corresponds to density 1.0, so 3.0 gives 480. The cast truncates: 1000 px wide
        // gives 2.777… and then 444.
        activityMetrics.densityDpi = (int) (160 * targetDensity);
    }

    private final int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the framework dimen is not found, which leaves the height
        // at 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }
}

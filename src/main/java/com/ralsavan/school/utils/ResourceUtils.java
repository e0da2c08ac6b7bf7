/*
 * Reads colors, dimensions, integers and strings through the application instance's Resources, so
 * no Context needs to be passed around. That instance must exist before any call, since every
 * method goes through it.
 */
package com.ralsavan.school.utils;

import android.os.Build;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StringRes;

import com.ralsavan.school.base.RalsavanSchoolApp;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceUtils {
    public static final ResourceUtils INSTANCE = new ResourceUtils();

    private ResourceUtils() {
    }

    public static int getColor(@ColorRes int id) {
        // From API 23 the two-argument getColor takes a theme; passing null resolves the color
        // without theme attributes. Older versions have only the one-argument form.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? RalsavanSchoolApp.Companion.getInstance().getResources().getColor(id, null)
                : RalsavanSchoolApp.Companion.getInstance().getResources().getColor(id);
    }

    public static int getDimensionPixelSize(@DimenRes int id) {
        // getDimensionPixelSize rounds to whole pixels and makes any nonzero size at least 1 px;
        // for example, 0.3 px becomes 1.
        return RalsavanSchoolApp.Companion.getInstance().getResources().getDimensionPixelSize(id);
    }

    public static int getInteger(@IntegerRes int id) {
        return RalsavanSchoolApp.Companion.getInstance().getResources().getInteger(id);
    }

    @NotNull
    public static String getString(@StringRes int id) {
        String str = RalsavanSchoolApp.Companion.getInstance().getResources().getString(id);
        Intrinsics.checkNotNullExpressionValue(str, "RalsavanSchoolApp.instance.resources.getString(id)");
        return str;
    }
}

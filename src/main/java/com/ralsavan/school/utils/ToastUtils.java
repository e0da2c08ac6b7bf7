/*
 * Shows short or long toasts through the application context, so callers need no Context of their
 * own. The two methods differ only in the duration constant.
 */
package com.ralsavan.school.utils;

import android.widget.Toast;

import com.ralsavan.school.base.RalsavanSchoolApp;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtils {
    public static final ToastUtils INSTANCE = new ToastUtils();

    private ToastUtils() {
    }

    public static void showLongToast(@NotNull CharSequence text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        // The Kotlin check throws on null text before any toast is created.
        Toast.makeText(RalsavanSchoolApp.Companion.getInstance().getApplicationContext(),
                text, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(@NotNull CharSequence text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        Toast.makeText(RalsavanSchoolApp.Companion.getInstance().getApplicationContext(),
                text, Toast.LENGTH_SHORT).show();
    }
}

// Stand-in for RxTool's RxTool class (com.tamsiree.rxkit), which no registry serves: only
// isFastClick, the member the app calls.
package com.tamsiree.rxkit;

import android.os.SystemClock;

public final class RxTool {
    private static long lastClickTime;

    private RxTool() {
    }

    /** True when called again within milliseconds of the previous call; every call is recorded. */
    public static synchronized boolean isFastClick(int milliseconds) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now >= lastClickTime && now - lastClickTime < milliseconds;
        lastClickTime = now;
        return fast;
    }
}

// Stand-in for RxTool's RxClickTool (com.tamsiree.rxkit, recovered as rxkit.k_2), which no registry
// serves: a = isFastClick. Written from the app's calls only.
package com.tamsiree.rxkit;

import android.os.SystemClock;

public final class k_2 {
    private static long lastClickTime;

    private k_2() {
    }

    /** True when called again within milliseconds of the previous call; every call is recorded. */
    public static synchronized boolean a(int milliseconds) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now >= lastClickTime && now - lastClickTime < milliseconds;
        lastClickTime = now;
        return fast;
    }
}

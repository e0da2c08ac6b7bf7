// Stand-in for RxTool's RxDeviceTool (com.tamsiree.rxkit, recovered as rxkit.c), which no registry
// serves: a = the SIM card's country ISO code. Written from the app's calls only.
package com.tamsiree.rxkit;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class c {
    private c() {
    }

    /** The SIM country ISO code from the TelephonyManager (e.g. "gh"), or "" without one. */
    public static String a(Context context) {
        if (context == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm != null ? tm.getSimCountryIso() : null;
        return iso != null ? iso : "";
    }
}

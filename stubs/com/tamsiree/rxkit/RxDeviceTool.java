// Stand-in for RxTool's RxDeviceTool (com.tamsiree.rxkit), which no registry serves: only
// getSimCountryIso, the member the app calls.
package com.tamsiree.rxkit;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class RxDeviceTool {
    private RxDeviceTool() {
    }

    /** The SIM country ISO code from the TelephonyManager (e.g. "gh"), or "" without one. */
    public static String getSimCountryIso(Context context) {
        if (context == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm != null ? tm.getSimCountryIso() : null;
        return iso != null ? iso : "";
    }
}

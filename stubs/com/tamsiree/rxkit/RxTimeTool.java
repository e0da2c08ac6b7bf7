// Stand-in for RxTool's RxTimeTool (com.tamsiree.rxkit), which no registry serves: only
// string2Milliseconds(time), with the default format yyyy-MM-dd HH:mm:ss, the member the app calls.
package com.tamsiree.rxkit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class RxTimeTool {
    private RxTimeTool() {
    }

    /** Milliseconds since the epoch for time read as yyyy-MM-dd HH:mm:ss; -1 when it cannot be parsed. */
    public static long string2Milliseconds(String time) {
        if (time == null) {
            return -1L;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1L;
        }
    }
}

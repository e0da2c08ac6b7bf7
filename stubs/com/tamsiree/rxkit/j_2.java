// Stand-in for RxTool's RxTimeTool (com.tamsiree.rxkit, recovered as rxkit.j_2), which no registry
// serves: a = string2Milliseconds, here in the default-argument form the caller uses
// (time, format, mask, marker): bit 2 of mask means "use the default format yyyy-MM-dd HH:mm:ss".
// Written from the app's calls only.
package com.tamsiree.rxkit;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class j_2 {
    private j_2() {
    }

    /** Milliseconds since the epoch for time read with format; -1 when it cannot be parsed. */
    public static long a(String time, DateFormat format, int mask, Object marker) {
        if ((mask & 2) != 0 || format == null) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        }
        if (time == null) {
            return -1L;
        }
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1L;
        }
    }
}

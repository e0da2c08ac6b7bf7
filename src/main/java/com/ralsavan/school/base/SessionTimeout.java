package com.ralsavan.school.base;

public abstract class SessionTimeout {

    /**
     * Check whether at least five minutes have passed since the given time
     *
     * @param timestamp Timestamp, in millis
     * @return true if expired, otherwise false
     */
    public final boolean isSessionExpired(long timestamp) {

        long diff = System.currentTimeMillis() - timestamp;
        // 300_000 ms is 5 × 60 × 1000. Exactly five minutes counts as expired, a future timestamp
        // never does, and wall-clock changes shift the result.
        return diff >= 300_000; // 5 minutes
    }
}

/*
 * Checks isSessionExpired against the current clock. A time 300 s ago counts as expired, 290 s ago
 * does not, and a time one minute ahead does not.
 */
package com.ralsavan.school.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SessionTimeoutTest {

    private final SessionTimeout timeout = new SessionTimeout() { };

    @Test
    public void expiresAtFiveMinutesAndNeverForFutureTimes() {
        long now = System.currentTimeMillis();
        assertTrue(timeout.isSessionExpired(now - 300_000));
        assertFalse(timeout.isSessionExpired(now - 290_000));
        assertFalse(timeout.isSessionExpired(now + 60_000));
    }
}

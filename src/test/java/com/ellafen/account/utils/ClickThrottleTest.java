/*
 * Checks that a second click inside the minimum interval counts as fast, and that one after the
 * interval does not.
 */
package com.ellafen.account.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClickThrottleTest {

    @Test
    public void dropsARepeatWithinTheIntervalAndLetsTheNextOneThrough() throws Exception {
        // Waits out the interval first, because the throttle's last-click time is shared between
        // calls and may be left over from earlier code.
        Thread.sleep(ClickThrottle.MIN_CLICK_INTERVAL + 50);
        assertFalse(ClickThrottle.isFastClick());
        assertTrue(ClickThrottle.isFastClick());
        Thread.sleep(ClickThrottle.MIN_CLICK_INTERVAL + 50);
        assertFalse(ClickThrottle.isFastClick());
    }
}

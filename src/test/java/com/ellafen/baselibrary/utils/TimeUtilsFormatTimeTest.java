package com.ellafen.baselibrary.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The play time shown beside the video progress bars: seconds as mm:ss, from one hour as hh:mm:ss. */
public class TimeUtilsFormatTimeTest {
    @Test
    public void formatsSecondsAsMinutesAndHours() {
        assertEquals("00:05", TimeUtils.formatTime(5));
        assertEquals("01:05", TimeUtils.formatTime(65));
        assertEquals("59:59", TimeUtils.formatTime(3599));
        assertEquals("01:02:05", TimeUtils.formatTime(3725));
        assertEquals("00:00", TimeUtils.formatTime(-3));
    }
}

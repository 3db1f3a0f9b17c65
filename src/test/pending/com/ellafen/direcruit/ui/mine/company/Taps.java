package com.ellafen.direcruit.ui.mine.company;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Taps as a user does: apart in time, so the screens' double-tap guards (which remember the last
 * tap in a static field, across tests too) let each one through.
 */
final class Taps {
    private Taps() {
    }

    static void forgetEarlierTaps() {
        reset("com.ellafen.business.utils.ClickUtils", 0L);
        reset("com.aliyun.svideo.base.utils.FastClickUtil", -1L);
    }

    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void reset(String cls, long value) {
        try {
            Field f = Class.forName(cls).getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

package com.ellafen.direcruit.ui.mine.worker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds what the user sees in a view tree. */
public final class Views {
    private Views() {
    }

    /**
     * Lets a minute pass on the device clock, as between two taps of a user: the screens drop
     * a tap that comes within half a second of the previous one (on any screen).
     */
    public static void pause() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
    }

    /** Forgets the last tap of each tap guard (see CleanState). */
    public static void forgetLastTap() {
        stubserver.CleanState.forgetLastTaps();
    }

    /** The first shown text view under {@code root} whose text is {@code text}, or null. */
    public static TextView withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether {@code right} stands on {@code left}'s line, to its right. */
    public static boolean onTheLineAfter(View left, View right) {
        int[] l = new int[2], r = new int[2];
        left.getLocationOnScreen(l);
        right.getLocationOnScreen(r);
        return r[0] >= l[0] + left.getWidth() && r[1] < l[1] + left.getHeight() && l[1] < r[1] + right.getHeight();
    }
}

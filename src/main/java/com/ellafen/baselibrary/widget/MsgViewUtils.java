/*
 * Sizes and fills a MsgView badge according to a count. Both methods cast the layout params to
 * RelativeLayout.LayoutParams, so the badge must sit inside a RelativeLayout; a null view is
 * ignored.
 */
package com.ellafen.baselibrary.widget;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.flyco.tablayout.widget.MsgView;

public class MsgViewUtils {
    /**
     * size is in pixels and is used for both width and height.
     */
    public static void setSize(MsgView msgView, int size) {
        if (msgView == null) return;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        lp.width = size;
        lp.height = size;
        msgView.setLayoutParams(lp);
    }

    /**
     * Chooses a shape from the count. With a density of 2, a count of 0 gives a 10x10px dot, a
     * count of 5 gives a 36x36px circle, 42 gives a 36px-tall pill sized to its text, and 150
     * shows 99+.
     */
    public static void setBadgeCount(MsgView msgView, int count) {
        if (msgView == null) return;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        DisplayMetrics metrics = msgView.getResources().getDisplayMetrics();
        msgView.setVisibility(View.VISIBLE);
        // Zero or negative counts show a bare 5dp dot with no text and no stroke.
        if (count <= 0) {
            msgView.setStrokeWidth(0);
            msgView.setText("");
            lp.width = (int) (5 * metrics.density);
            lp.height = (int) (5 * metrics.density);
            msgView.setLayoutParams(lp);
        } else {
            // Every numeric badge is 18dp tall.
            lp.height = (int) (18 * metrics.density);
            if (count > 0 && count < 10) {//圆形
                lp.width = (int) (18 * metrics.density);
                msgView.setText(count + "");
            } else if (count > 9 && count < 100) {
                // -2 is WRAP_CONTENT, so the width follows the text plus 6dp of padding on each
                // side.
                lp.width = -2;
                msgView.setPadding((int) (6 * metrics.density), 0, (int) (6 * metrics.density), 0);
                msgView.setText(count + "");
            } else {//数字超过两位,显示99+
                // Counts of 100 and more are capped at the fixed 99+ label.
                lp.width = -2;
                msgView.setPadding((int) (6 * metrics.density), 0, (int) (6 * metrics.density), 0);
                msgView.setText("99+");
            }
            msgView.setLayoutParams(lp);
        }
    }
}

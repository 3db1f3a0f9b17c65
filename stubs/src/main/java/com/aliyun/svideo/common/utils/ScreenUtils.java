/* Stand-in for the Aliyun short-video demo modules (never published): the height of the window area an Activity
   can see (it shrinks when the soft keyboard shows). */
package com.aliyun.svideo.common.utils;

import android.app.Activity;
import android.graphics.Rect;

public class ScreenUtils {
    public static int getDisplayHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }
}

/*
 * Reads system bar sizes from framework dimension resources and detects a navigation bar by
 * comparing the display's usable and real sizes.
 */
package com.ellafen.baselibrary.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.Window;

/**
 * 状态栏、导航栏的尺寸
 */
public class ViewUtils {

    public static int getStatusBarHeight() {
        return getDimension("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return getDimension("navigation_bar_height");
    }

    /**
     * 屏幕真实高度大于可用高度时，说明有导航栏
     */
    public static boolean hasNavigationBar(Activity activity) {
        return hasNavigationBar(activity.getWindow());
    }

    public static boolean hasNavigationBar(Window window) {
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // getSize leaves out system decorations and getRealSize does not, so a difference on
        // either axis counts as a navigation bar; in landscape the bar may shrink the width
        // instead of the height.
        return realSize.y != size.y || realSize.x != size.x;
    }

    private static int getDimension(String name) {
        Resources resources = Resources.getSystem();
        // Resources are looked up by name in the android package; when the name is missing the id
        // is 0 and the reported size is 0.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}

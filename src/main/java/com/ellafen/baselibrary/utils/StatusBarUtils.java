/*
 * Colours the status bar of an activity's window and chooses light or dark icons; a fully
 * transparent colour also lets the content draw beneath the bar.
 */
package com.ellafen.baselibrary.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏的颜色与字体颜色
 */
public class StatusBarUtils {

    /**
     * 设置状态栏颜色；颜色为透明时内容延伸到状态栏下面。darkFont 为 true 时状态栏文字、图标为深色
     */
    public static void setStatusBarColor(Activity activity, boolean darkFont, int colorRes) {
        int color = ContextCompat.getColor(activity, colorRes);
        Window window = activity.getWindow();
        // A translucent-status flag would take precedence over the colour set below, and the
        // system-bar-backgrounds flag is what lets the window paint that colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // Starts from the current visibility flags so unrelated system UI bits survive.
        int flags = window.getDecorView().getSystemUiVisibility();
        // Only alpha 0 counts as transparent; a partly transparent colour keeps the content laid
        // out below the bar.
        if (Color.alpha(color) == 0) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if (darkFont) {
            // The light-status-bar flag asks for dark icons and text, suited to a light bar
            // colour.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下面
     */
    public static void setFullScreen(Activity activity, boolean darkFont) {
        setStatusBarColor(activity, darkFont, android.R.color.transparent);
    }
}

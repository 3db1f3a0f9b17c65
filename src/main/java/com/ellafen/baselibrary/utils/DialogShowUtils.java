/*
 * Two calls bracket a dialog's show. beforeShow makes the window non-focusable, so showing it does
 * not take focus. afterShow copies the owning Activity's system UI visibility flags onto the
 * dialog, then makes the window focusable again so it can take input.
 */
package com.ellafen.baselibrary.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 弹窗显示时不打断沉浸式：显示前让窗口不可获得焦点，显示后沿用 Activity 的系统栏设置再恢复焦点
 */
public class DialogShowUtils {

    public static void beforeShow(Window window) {
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    public static void afterShow(Window window) {
        if (window != null) {
            // When the window's context leads to no Activity, the flags are not copied, but focus
            // is still restored.
            Activity activity = ContextUtils.getActivity(window.getContext());
            if (activity != null) {
                window.getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}

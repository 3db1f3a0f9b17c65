/*
 * Small view helpers. Two change focus or enabled state across a whole view tree, and two check
 * layout direction or inflate a layout using the app's context from ActivityStack.getApplication(). The rest
 * hand UI-thread posting to ThreadUtils2.
 */
package com.ellafen.baselibrary.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.Locale;

public class ViewUtils2 {

    /**
     * view must not be null. Each child is made unfocusable, and nested groups are recursed into,
     * which sets focus on them a second time.
     */
    public static void disableFocusRecursive(View view){
        view.setFocusable(false);
        ViewGroup vg = (view instanceof ViewGroup) ? (ViewGroup) view : null;
        if (vg == null) return;
        int cnt = vg.getChildCount();
        for (int i = 0; i < cnt; i++) {
            View child = vg.getChildAt(i);
            child.setFocusable(false);
            if (child instanceof ViewGroup) {
                disableFocusRecursive(child);
            }
        }

    }

    public static boolean isRtl() {
        Locale locale;
        // From API 24 the first locale in the configuration's list is used; older versions read
        // the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = ActivityStack.getApplication().getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = ActivityStack.getApplication().getResources().getConfiguration().locale;
        }
        final int direction = TextUtils.getLayoutDirectionFromLocale(locale);
        return direction == View.LAYOUT_DIRECTION_RTL;
    }

    public static View inflateLayout(@LayoutRes int layout) {
        LayoutInflater inflater = (LayoutInflater) ActivityStack.getApplication().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root element's layout_ attributes are not applied and
        // the caller must attach the view.
        return inflater.inflate(layout, null);
    }

    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils2.runOnUiThread(runnable);
    }

    public static void runOnUiThreadDelayed(Runnable runnable,long delayMillis){
        ThreadUtils2.runOnUiThreadDelayed(runnable, delayMillis);
    }

    /**
     * 递归设置 View 的 Enabled。
     *
     * @param v 某个 View。
     */
    public static  void setEnabledRecursive(View v, boolean enabled) {
        // The cast passes an array holding one null element rather than a null array. Because v is
        // never null when it is compared, that element matches nothing.
        setEnabledRecursive(v,enabled, (View) null);
    }

    /**
     * 递归设置 View 的 Enabled。
     *
     * @param v            要开启/禁用的 View。
     * @param enabled      是否开启。
     * @param filterChilds 要过滤的子 View。与之相同（==）的 View 和它的所有子孙 View 都会被过滤。
     */
    public static void setEnabledRecursive(View v, boolean enabled, View... filterChilds) {
        if (v == null) {
            return;
        }
        // A matched filter view returns before recursing, so it and all its descendants keep their
        // current state.
        if(null!=filterChilds) {
            for (View filterChild : filterChilds) {
                if (v == filterChild) {
                    return;
                }
            }
        }

        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            int childrenCount = vg.getChildCount();
            for (int i = 0; i < childrenCount; i++) {
                View child = vg.getChildAt(i);
                setEnabledRecursive(child, enabled, filterChilds);
            }
        }

        // Children are set before their parent.
        v.setEnabled(enabled);

    }



}

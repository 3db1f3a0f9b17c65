/*
 * Shows short toasts from any thread through the application context, so no activity is held once
 * the toast is queued.
 */
package com.ellafen.baselibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.ellafen.baselibrary.ui.MApplication;

/**
 * 在主线程弹出短提示
 */
public class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void show(CharSequence text) {
        // Null or empty text is ignored without showing anything.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            // From other threads the toast is posted to the main looper, since creating a toast
            // needs a looper thread.
            HANDLER.post(() -> Toast.makeText(MApplication.getAppContext(), text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(int resId) {
        // The resource is resolved on the calling thread before show decides where to run.
        show(MApplication.getAppContext().getString(resId));
    }
}

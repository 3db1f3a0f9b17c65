/*
 * Per-activity helper that measures the window's visible height and can size an EditText to the
 * amount that height has shrunk. getInstance keeps one instance and replaces it whenever a
 * different activity is passed. attachTo records the current visible height and builds a layout
 * listener that compares it with the top activity's display height and resizes the EditText to the
 * difference. removeLayoutListener detaches that stored listener, and release clears it along with
 * the instance.
 */
package com.ellafen.direcruit.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;

import com.ellafen.baselibrary.utils.ActivityStack;
import com.aliyun.svideo.common.utils.ScreenUtils;
import com.aliyun.svideo.common.utils.ThreadUtils;

import java.lang.ref.WeakReference;

public class SoftKeyboardAdjuster {

    private WeakReference<Activity> activityRef;
    /**
     * Static, so it is shared by every instance and overwritten by each attachTo call.
     */
    private static int initialVisibleHeight; // 初始可见高度
    private static SoftKeyboardAdjuster instance;
    private static Object lock = new Object();
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private SoftKeyboardAdjuster(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    private void release() {
        removeLayoutListener();
        activityRef = null;
        instance = null;
    }

    private int getVisibleDisplayHeight(Activity context) {
        Rect r = new Rect();
        if (context != null) {
            context.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // The visible frame excludes areas covered by system windows, so its height drops
            // while the soft keyboard is shown.
            return r.bottom - r.top;
        } else {
            return 0;
        }
    }

    public static SoftKeyboardAdjuster getInstance(final Activity activity) {
        // The identity check gives a fresh instance when the held activity has been collected or a
        // different activity is passed.
        if (instance == null || instance.activityRef == null || instance.activityRef.get() != activity) {
            synchronized (lock) {
                if (instance == null || instance.activityRef == null || instance.activityRef.get() != activity) {
                    instance = new SoftKeyboardAdjuster(activity);
                }
            }
        }
        return instance;
    }

    private void attachTo(final EditText editText) {
        initialVisibleHeight = getVisibleDisplayHeight(activityRef.get());
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int currentVisibleDisplayHeight = ScreenUtils.getDisplayHeight(ActivityStack.getInstance().getTopActivity());
                final int heightDiff = initialVisibleHeight - currentVisibleDisplayHeight;
                final ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
                // Example: an initial height of 2000 and a current height of 1200 give 800, so the
                // field is resized to 800. A difference of 130 or less, or one equal to the
                // current height, changes nothing.
                if (heightDiff > 130 && heightDiff != layoutParams.height) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The soft input mode is set to adjust nothing before resizing, so the
                            // window does not also pan or resize for the keyboard.
                            resetSoftInputMode();
                            layoutParams.height = heightDiff;
                            editText.setLayoutParams(layoutParams);
                        }
                    }, 200);
                }
            }
        };
    }

    private void removeLayoutListener() {
        activityRef.get().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    private void resetSoftInputMode() {
        activityRef.get().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }
}

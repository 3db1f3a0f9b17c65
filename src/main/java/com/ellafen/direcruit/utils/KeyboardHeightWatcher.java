/*
 * Reports soft keyboard changes for an activity by watching global layout passes on its decor
 * view. The visible frame height measured at construction is the baseline. On each pass, the
 * display height of the top activity in ActivityStack is compared with that baseline. A drop of
 * more than 130 is reported as a shown keyboard of that height, and anything else as hidden.
 * setKeyboardListener must be called before the first layout pass.
 */
package com.ellafen.direcruit.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ellafen.baselibrary.utils.ActivityStack;
import com.aliyun.svideo.common.utils.ScreenUtils;

/**
 * 是否弹出软键盘的监听
 */
public class KeyboardHeightWatcher {

    /**
     * Static, so constructing another watcher resets the baseline for every existing one.
     */
    private static int initialHeight = 0;

    private KeyboardListener listener;

    private View decorView;

    int keyboardHeight;

    public KeyboardHeightWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        initialHeight = getVisibleFrameHeight(activity);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int newHeight = ScreenUtils.getDisplayHeight(ActivityStack.getInstance().getTopActivity());
                // check是否出现键盘
                if (initialHeight - newHeight > 130) {
                    keyboardHeight = initialHeight - newHeight;
                    listener.onKeyboardShown(keyboardHeight);
                } else {
                    // 否则，键盘被隐藏
                    listener.onKeyboardHidden(0);
                }
            }
        });
    }

    private int getVisibleFrameHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {

        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        setListener(keyboardListener);
    }
}

/*
 * Adapts one platform Toast to the ToastDelegate interface. The constructor creates the Toast up
 * front, and each setter changes it and returns this so calls can chain. show and cancel act on it
 * only when it is non-null.
 */
package com.ellafen.baselibrary.utils.toast;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * 以系统 toast 实现
 */
public class SystemToast implements ToastDelegate {
    private Context context;
    private Toast toast;
    public SystemToast(Context context) {
        this.context = context;
        // The toast is made with empty text and short length so the setters can fill it in later.
        // The context is also kept for showText.
        this.toast = Toast.makeText(context,"",Toast.LENGTH_SHORT);
    }

    public static ToastDelegate makeText(Context context, String text, long duration) {
        return new SystemToast(context)
                .setText(text)
                .setDuration(duration);
    }

    @Override
    public void showText(String text, long durationInMilliseconds) {
        // Builds and shows a fresh SystemToast from the stored context. This instance's own toast
        // and settings are left untouched.
        new SystemToast(context)
                .setText(text)
                .setDuration(durationInMilliseconds)
                .show();
    }

    @Override
    public ToastDelegate setText(String text) {
        toast.setText(text);
        return this;
    }

    @Override
    public void cancel() {
        if(toast != null){
            toast.cancel();
        }
    }

    @Override
    public ToastDelegate setDuration(long duration) {
        // The long is cast to int and passed straight to Toast.setDuration, which takes
        // Toast.LENGTH_SHORT or LENGTH_LONG rather than milliseconds.
        toast.setDuration((int) duration);
        return this;
    }

    @Override
    public ToastDelegate setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity,xOffset,yOffset);
        return this;
    }

    @Override
    public ToastDelegate setMargin(float horizontalMargin, float verticalMargin) {
        toast.setMargin(horizontalMargin,verticalMargin);
        return this;
    }

    @Override
    public ToastDelegate setView(View view) {
        toast.setView(view);
        return this;
    }

    @Override
    public void show() {
        if(toast != null){
            toast.show();
        }
    }
}

/*
 * Declares the toast operations that SystemToast and WindowToast implement. Setters return the
 * delegate so calls can chain, and show or showText puts a toast on screen.
 */
package com.ellafen.baselibrary.utils.toast;

import android.view.View;

/**
 * toast 代理类接口
 */
public interface ToastDelegate {
    public ToastDelegate setText(String text);
    public void showText(String text,long durationInMilliseconds);
    public void cancel();
    public ToastDelegate setDuration(long duration);
    public ToastDelegate setGravity(int gravity, int xOffset, int yOffset);
    public ToastDelegate setMargin(float horizontalMargin, float verticalMargin);
    public ToastDelegate setView(View view);
    public void show();
}

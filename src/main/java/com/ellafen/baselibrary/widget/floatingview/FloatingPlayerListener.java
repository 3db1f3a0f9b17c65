/*
 * Callbacks for a tap on the floating view and for its removal through FloatingView.remove.
 */
package com.ellafen.baselibrary.widget.floatingview;

/**
 * 悬浮窗点击与关闭回调
 */
public interface FloatingPlayerListener {

    void onClick(FloatingMagnetView view);

    void onDismiss(FloatingMagnetView view);
}

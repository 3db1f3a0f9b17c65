/*
 * Shared holder of at most one floating view. createView inflates a layout into a new
 * FloatingMagnetView, places it at the bottom-end of the top activity's content frame and gives it
 * the stored listener; setCallback stores the listener and passes it to any current view. reset
 * detaches and forgets the view so that createView works again, and remove does the same, then
 * reports onDismiss with the removed view.
 */
package com.ellafen.baselibrary.widget.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.ellafen.baselibrary.utils.ActivityStack;

/**
 * 全局唯一的悬浮窗：由布局创建并加到当前页面的内容区上
 */
public class FloatingView {

    private static final FloatingView INSTANCE = new FloatingView();

    private FloatingMagnetView mView;
    private FloatingPlayerListener mListener;

    private FloatingView() {
    }

    public static FloatingView getInstance() {
        return INSTANCE;
    }

    public FloatingMagnetView getView() {
        return mView;
    }

    public void setCallback(FloatingPlayerListener listener) {
        mListener = listener;
        if (mView != null) {
            mView.setListener(listener);
        }
    }

    /**
     * 由布局创建悬浮窗并加到当前页面
     */
    public void createView(@LayoutRes int layoutId) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // Does nothing while a view is held, even one on a different activity; call reset first to
        // place it on a new page.
        if (mView != null || activity == null) {
            return;
        }
        mView = new FloatingMagnetView(activity);
        // Attaching to the root makes the inflated layout a child of the magnet view.
        LayoutInflater.from(activity).inflate(layoutId, mView, true);
        mView.setListener(mListener);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        mView.setLayoutParams(params);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Without a content frame the view is still held but shown nowhere, and later createView
        // calls return early until reset.
        if (content != null) {
            content.addView(mView);
        }
    }

    public void updateLayoutParams(ViewGroup.LayoutParams params) {
        if (mView != null) {
            mView.setLayoutParams(params);
        }
    }

    /**
     * 移除旧的悬浮窗，之后可重新创建
     */
    public void reset() {
        // Detaches from whatever parent holds the view, then clears the field even if it was never
        // attached.
        if (mView != null && mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
    }

    /**
     * 关闭悬浮窗
     */
    public void remove() {
        // The view is kept in a local so the listener still receives it after reset clears the
        // field.
        FloatingMagnetView view = mView;
        reset();
        if (view != null && mListener != null) {
            mListener.onDismiss(view);
        }
    }
}

/*
 * Displays a loading animation whose frames a supplied BaseIndicatorController draws into this
 * view with one shared Paint. The controller gets this view as its target at construction. It
 * builds its animators once a layout first gives the view a positive width. They are then started
 * or ended as visibility changes, and ended when the view leaves its window.
 */
package com.ellafen.baselibrary.widget.xrecyclerview.progressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.ellafen.baselibrary.widget.xrecyclerview.progressindicator.indicator.BaseIndicatorController;

/**
 * 由 BaseIndicatorController 绘制的加载动画视图
 */
public class AVLoadingIndicatorView extends View {

    private final Paint mPaint = new Paint();

    private final BaseIndicatorController mController;

    private boolean mHasAnimation;

    public AVLoadingIndicatorView(Context context, BaseIndicatorController controller) {
        super(context);
        mController = controller;
        // Must precede any other controller call, since the controller reads its size and posts
        // redraws through this target.
        mController.setTarget(this);
        mPaint.setColor(Color.GRAY);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    public void setIndicatorColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mController.draw(canvas, mPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs once; with width 0 the controller's getWidth() would still report no size.
        if (!mHasAnimation && getWidth() > 0) {
            mHasAnimation = true;
            mController.initAnimation();
        }
    }

    @Override
    public void setVisibility(int v) {
        // An unchanged value is ignored; INVISIBLE and GONE both end the animators, and nothing
        // happens before they exist.
        if (getVisibility() != v) {
            super.setVisibility(v);
            mController.setAnimationStatus(v == VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mController.setAnimationStatus(false);
    }
}

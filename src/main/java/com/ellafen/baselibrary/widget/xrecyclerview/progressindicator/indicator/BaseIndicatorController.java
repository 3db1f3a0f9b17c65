/*
 * Base for indicator drawers: subclasses paint each frame and build their animators, while this
 * class holds the target view and the animator list so the view can start or end all of them
 * together.
 */
package com.ellafen.baselibrary.widget.xrecyclerview.progressindicator.indicator;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

/**
 * 加载指示器的绘制控制器：子类用 draw() 画一帧，用 createAnimation() 创建并启动动画；
 * getWidth()/getHeight() 是目标视图的宽高，getTarget() 是目标视图，postInvalidate() 请求重绘。
 */
public abstract class BaseIndicatorController {

    /**
     * Set by the view's constructor; getWidth, getHeight and postInvalidate throw
     * NullPointerException until then.
     */
    private View mTarget;

    private List<Animator> mAnimators;

    public void setTarget(View target) {
        this.mTarget = target;
    }

    public View getTarget() {
        return mTarget;
    }

    public int getWidth() {
        return mTarget.getWidth();
    }

    public int getHeight() {
        return mTarget.getHeight();
    }

    public void postInvalidate() {
        mTarget.postInvalidate();
    }

    /**
     * 绘制
     */
    public abstract void draw(Canvas canvas, Paint paint);

    /**
     * 创建并启动动画
     */
    public abstract List<Animator> createAnimation();

    public void initAnimation() {
        mAnimators = createAnimation();
    }

    /**
     * 开始或停止动画
     */
    public void setAnimationStatus(boolean start) {
        // Null until initAnimation runs, so visibility changes before the first sized layout do
        // nothing.
        if (mAnimators == null) {
            return;
        }
        for (Animator animator : mAnimators) {
            if (start) {
                // Only idle animators are started, so a running one is not restarted; end() moves
                // each one to its final state.
                if (!animator.isStarted()) {
                    animator.start();
                }
            } else {
                animator.end();
            }
        }
    }
}

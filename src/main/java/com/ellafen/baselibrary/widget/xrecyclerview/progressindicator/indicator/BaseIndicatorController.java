package com.ellafen.baselibrary.widget.xrecyclerview.progressindicator.indicator;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

/**
 * 加载指示器的绘制控制器：子类用 c() 画一帧，用 a() 创建并启动动画；
 * f()/d() 是目标视图的宽高，e() 是目标视图，h() 请求重绘。
 */
public abstract class BaseIndicatorController {

    private View mTarget;

    private List<Animator> mAnimators;

    public void setTarget(View target) {
        this.mTarget = target;
    }

    public View e() {
        return mTarget;
    }

    public int f() {
        return mTarget.getWidth();
    }

    public int d() {
        return mTarget.getHeight();
    }

    public void h() {
        mTarget.postInvalidate();
    }

    /**
     * 绘制
     */
    public abstract void c(Canvas canvas, Paint paint);

    /**
     * 创建并启动动画
     */
    public abstract List<Animator> a();

    public void initAnimation() {
        mAnimators = a();
    }

    /**
     * 开始或停止动画
     */
    public void setAnimationStatus(boolean start) {
        if (mAnimators == null) {
            return;
        }
        for (Animator animator : mAnimators) {
            if (start) {
                if (!animator.isStarted()) {
                    animator.start();
                }
            } else {
                animator.end();
            }
        }
    }
}

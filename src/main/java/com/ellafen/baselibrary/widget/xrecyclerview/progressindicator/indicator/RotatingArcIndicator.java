/*
 * Draws a fixed 120° open arc on the oval that fills the getWidth()×getHeight() bounds.
 * createAnimation() spins the object returned by getTarget() through its "rotation" property, so
 * the arc appears to turn without draw() ever changing its angles.
 */
package com.ellafen.baselibrary.widget.xrecyclerview.progressindicator.indicator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * 不停旋转的一段圆弧
 */
public class RotatingArcIndicator extends BaseIndicatorController {

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Starting at -60 and sweeping 120 gives an arc from -60° to 60°, centred on 3 o'clock.
        // With useCenter false, no lines are drawn to the centre.
        canvas.drawArc(new RectF(0, 0,
                        getWidth(), getHeight()), -60,
                120, false, paint);
    }

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        //旋转
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(getTarget(), "rotation",
                0, 180,360);
        // One full turn takes 600 ms. Because 360° looks the same as 0°, the infinite restart does
        // not jump.
        rotationAnim.setDuration(600);
        rotationAnim.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnim.start();
        animators.add(rotationAnim);

        return animators;
    }
}

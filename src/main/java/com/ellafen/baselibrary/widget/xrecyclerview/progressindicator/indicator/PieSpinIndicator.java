/*
 * Draws two filled three-quarter pie sectors that turn in opposite directions about the middle of
 * the getWidth()×getHeight() area, plus a small dot that slides toward the middle and fades.
 * createAnimation() starts four 650 ms repeating animators; each writes one of the fields below and
 * calls postInvalidate() on every update. draw() only reads those fields, so its picture depends on
 * createAnimation() having run. Until the first update the fields hold their defaults of 0, which
 * puts the dot at x 0 with alpha 0.
 */
package com.ellafen.baselibrary.widget.xrecyclerview.progressindicator.indicator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 两个来回摆动的扇形，加一个从右侧移向中心并渐隐的圆点
 */
public class PieSpinIndicator extends BaseIndicatorController {
    /**
     * Clockwise turn in degrees of the first sector, swung 0 → 45 → 0 by firstRotationAnim.
     */
    private float firstRotation;
    /**
     * Turn of the second sector, the mirror of firstRotation, swung 0 → -45 → 0.
     */
    private float secondRotation;
    /**
     * Dot centre x, moved by circleXAnim from getWidth() - getWidth()/11 down to getWidth()/2.
     */
    private float circleX;
    /**
     * Dot alpha, moved from 255 down to 122 each cycle.
     */
    private int alpha;

    /**
     * The sectors are drawn before the dot, so the dot stays on top. Each helper sets the paint
     * alpha it needs, and the paint is left at the dot's alpha when this returns.
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        drawPieSlices(canvas, paint);
        drawCircle(canvas, paint);
    }

    /**
     * The radius is getWidth()/11, so with getWidth() = 110 the dot has radius 10 and sits on the
     * vertical middle line getHeight()/2. The paint alpha is changed here and is not put back.
     */
    private void drawCircle(Canvas canvas, Paint paint) {
        float w = getWidth();
        float circleW = w / 11;
        paint.setAlpha(alpha);
        float centerY = getHeight() / 2;
        canvas.drawCircle(circleX, centerY, circleW, paint);
    }

    /**
     * Worked angles, measured clockwise from 3 o'clock. The first sector covers 0..270 and the
     * second covers 90..360. At rotation 0 each fills the other's gap, so a full disc shows. At
     * the peak, +45 and -45 move both gaps to 315..45, which opens a 90° wedge facing the
     * right-hand side.
     */
    private void drawPieSlices(Canvas canvas, Paint paint) {
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        // save/restore wraps each sector, so the second sector's translate and rotate start from
        // the untransformed canvas. The dot drawn afterwards is also left unrotated.
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.rotate(firstRotation);
        // The alpha must go back to opaque here, because drawCircle leaves the paint at the dot's
        // fading alpha.
        paint.setAlpha(255);
        // The bounds are ±centre/1.7 around the translated origin. With getWidth() = getHeight() = 170
        // the centre is 85, so the rect runs from -50 to 50, a 100-wide square.
        RectF dst = new RectF(-centerX / 1.7f, -centerY / 1.7f, centerX / 1.7f, centerY / 1.7f);
        // With useCenter true, the arc is closed through the centre into a filled pie slice rather
        // than an open curve.
        canvas.drawArc(dst, 0, 270, true, paint);
        canvas.restore();
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.rotate(secondRotation);
        paint.setAlpha(255);
        canvas.drawArc(dst, 90, 270, true, paint);
        canvas.restore();
    }

    /**
     * The animators are started here and also returned to the caller. Their ranges are computed
     * from getWidth() at call time, so a later change in getWidth() does not move the dot's path.
     * Repeat count -1 means infinite, and each cycle restarts from the first value.
     */
    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        float w = getWidth();
        float circleW = w / 11;

        // With getWidth() = 110, circleW is 10 and the dot's centre runs from 100 to 55. Each cycle
        // starts with the dot's edge at getWidth(), then the dot snaps back at the restart.
        ValueAnimator circleXAnim = ValueAnimator.ofFloat(w - circleW, w / 2);
        circleXAnim.setDuration((long) (650));
        // Only this animator is linear. The others keep ValueAnimator's default ease-in/ease-out.
        circleXAnim.setInterpolator(new LinearInterpolator());
        circleXAnim.setRepeatCount(-1);
        circleXAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                circleX = (Float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        circleXAnim.start();

        // Over the same 650 ms as the slide, the dot fades to roughly half opacity.
        ValueAnimator alphaAnim = ValueAnimator.ofInt(255, 122);
        alphaAnim.setDuration((long) (650));
        alphaAnim.setRepeatCount(-1);
        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                alpha = (Integer) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        alphaAnim.start();

        // The keyframes end where they begin, so a restart shows no jump in the sector angle.
        ValueAnimator firstRotationAnim = ValueAnimator.ofFloat(0, 45, 0);
        firstRotationAnim.setDuration((long) (650));
        firstRotationAnim.setRepeatCount(-1);
        firstRotationAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                firstRotation = (Float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        firstRotationAnim.start();

        ValueAnimator secondRotationAnim = ValueAnimator.ofFloat(0, -45, 0);
        secondRotationAnim.setDuration((long) (650));
        secondRotationAnim.setRepeatCount(-1);
        secondRotationAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                secondRotation = (Float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        secondRotationAnim.start();

        // The list order is circle x, alpha, first rotation, second rotation.
        animators.add(circleXAnim);
        animators.add(alphaAnim);
        animators.add(firstRotationAnim);
        animators.add(secondRotationAnim);
        return animators;
    }
}

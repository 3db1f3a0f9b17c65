/*
 * Custom-drawn on/off switch that keeps its state in one boolean and is its own click listener, so
 * each click calls toggleState, which flips the state, redraws and notifies the listener.
 * setmCurrentState changes the state without notifying. onDraw paints a rounded track whose color
 * follows the state and a white knob at the left end when off or the right end when on.
 */
package com.ellafen.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点击切换开/关并回调监听
 */
public class SwitchStateButton extends View implements View.OnClickListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean mCurrentState;
    private OnChangeStateListener changeStateListener;

    public interface OnChangeStateListener {
        void onChangeState(boolean isOn);
    }

    public SwitchStateButton(Context context) {
        this(context, null);
    }

    public SwitchStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Setting another click listener on this view replaces this one, and clicks would then no
        // longer toggle.
        setOnClickListener(this);
    }

    public boolean getCurrentState() {
        return mCurrentState;
    }

    /**
     * 设置状态，不回调监听
     */
    public void setmCurrentState(boolean state) {
        mCurrentState = state;
        invalidate();
    }

    public void setChangeStateListener(OnChangeStateListener listener) {
        changeStateListener = listener;
    }

    /**
     * 切换状态并回调监听
     */
    public void toggleState() {
        mCurrentState = !mCurrentState;
        invalidate();
        if (changeStateListener != null) {
            changeStateListener.onChangeState(mCurrentState);
        }
    }

    @Override
    public void onClick(View v) {
        toggleState();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48x28dp, resolved against the parent's specs: at density 3 that is 144x84, an
        // exact spec replaces it, and an at-most spec of 100 caps the width at 100.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec), resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        paint.setColor(mCurrentState ? Color.rgb(0x13, 0x40, 0x98) : Color.rgb(0xCC, 0xCC, 0xCC));
        // A corner radius of half the height makes both ends of the track fully round.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob radius is 0.4 of the height, leaving a gap of a tenth of the height. With h =
        // 84 the radius is 33.6 and the center sits 42 pixels in from the chosen end.
        float r = h / 2 - h / 10;
        canvas.drawCircle(mCurrentState ? w - h / 2 : h / 2, h / 2, r, paint);
    }
}

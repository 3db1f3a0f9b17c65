/*
 * Banner that tells its parent, on each touch event, whether it may intercept: it claims the
 * gesture on down, keeps it while the move so far is at least as horizontal as vertical, and
 * releases it on up or cancel. Every event still goes on to MZBannerView unchanged.
 */
package com.ellafen.direcruit.widget.custombanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zhouwei.mzbanner.MZBannerView;

/**
 * 放在可上下翻页列表里的轮播图：手指横向拖动时不让外层列表截走触摸，竖向拖动仍交给外层
 */
public class LimitDragMZBannerView extends MZBannerView<String> {
    private float downX;
    private float downY;

    public LimitDragMZBannerView(Context context) {
        super(context);
    }

    public LimitDragMZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, so a tie counts as horizontal: dx 10 and dy 10
                // keep the gesture here, while dy 11 lets the outer list take it.
                boolean horizontal = Math.abs(ev.getX() - downX) >= Math.abs(ev.getY() - downY);
                getParent().requestDisallowInterceptTouchEvent(horizontal);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

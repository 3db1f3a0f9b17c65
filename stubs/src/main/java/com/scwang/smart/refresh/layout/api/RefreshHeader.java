/* Stand-in for SmartRefreshLayout (library not served in a usable form): a refresh header and the callbacks
   the layout makes on it. */
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {
    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** the layout takes the header on */
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    /** the layout's state changed */
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /** the user released the header past its height: refreshing starts */
    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** the refreshing animation starts */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** refreshing finished; returns how long (ms) the header stays before it closes */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    /** the header moved: dragged or animated */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** a sideways drag while pulling */
    void onHorizontalDrag(float percent, int offset, int height);

    /** whether the header wants sideways drags */
    boolean isSupportHorizontalDrag();
}

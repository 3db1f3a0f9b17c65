/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library that swaps between a static
 * logo and a second, Glide-loaded logo as the refresh state changes. The constructor inflates the
 * header layout, finds both image views, loads the moving image and adds the layout as this view's
 * only child. onStateChanged then toggles which of the two images is visible. Most other callbacks
 * are empty: the header moves with the content and reports a 500 ms delay when a refresh finishes.
 */
package com.ellafen.direcruit.widget.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.direcruit.R;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public class DipinRefreshHeader extends LinearLayout implements RefreshHeader {

    private ImageView logoView;
    private ImageView movingLogoView;

    public DipinRefreshHeader(Context context) {
        // Delegates with no attributes, so both construction paths share one setup.
        this(context, null);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }


    public DipinRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER);
        // Inflating with a null root drops the layout's own root layout params, so addView below
        // gives it this LinearLayout's defaults.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dipin_refresh_header, null);
        logoView = (ImageView) view.findViewById(R.id.iv_logo);
        movingLogoView = (ImageView) view.findViewById(R.id.iv_logo_moving);
        // The moving image is loaded once here; later state changes only change its visibility and
        // never reload it.
        Glide.with(context).load(R.mipmap.ic_refresh_logo_moving).into(movingLogoView);
        addView(view);
    }

    // Shows the static logo while idle or pulling, the animated one otherwise.
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed here, and any that have no case, leave both visibilities as they were.
        switch (newState) {
            case PullDownToRefresh:
            case None:
                logoView.setVisibility(View.VISIBLE);
                movingLogoView.setVisibility(GONE);
                break;
            case Refreshing:
                logoView.setVisibility(View.GONE);
                movingLogoView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                logoView.setVisibility(View.GONE);
                movingLogoView.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide in with the content instead of being stretched or fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        // The header is its own view, so the layout places this LinearLayout directly.
        return this;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The library reads this as the milliseconds to wait after a refresh ends before the
        // header closes.
        return 500;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }


    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drag is not supported, which matches the empty onHorizontalDrag above.
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }
}

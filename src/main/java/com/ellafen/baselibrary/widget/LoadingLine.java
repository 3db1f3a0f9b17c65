/*
 * Frame layout that inflates line_layout and starts a looping pulse on its loadingView as soon as
 * it is built. Each of its three constructors does this.
 */
package com.ellafen.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.ellafen.baselibrary.R;

/**
 * 加载中的线条动画
 */
public class LoadingLine extends FrameLayout {
    private View loadingView;

    public LoadingLine(Context context) {
        super(context);
        initView(context);
    }


    public LoadingLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View contentView = null;

        // Inflated with no root, so the layout_ attributes on the layout's own root are not
        // applied. addView then gives it FrameLayout's default params.
        contentView = LayoutInflater.from(context).inflate(R.layout.line_layout, null);
        loadingView = contentView.findViewById(R.id.loadingView);
        startLoading();
        addView(contentView);
    }

    public void startLoading() {
        // Grows the line horizontally from 10% to full width about its center while fading from
        // full to 20% opacity, both repeating endlessly. The second scale squeezes the height to
        // half. The set shares one interpolator and gives every child the 500 ms duration.
        Animation scaleAnimation = new ScaleAnimation(0.1f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        Animation scaleAnimation1 = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(scaleAnimation1);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        loadingView.startAnimation(animationSet);
    }
}

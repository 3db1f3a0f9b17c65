/*
 * Footer row with a progress indicator and a hint text, shown while more items load or when no
 * more exist, and hidden otherwise. setState sets both the indicator's visibility and the row's
 * visibility from one of three state codes. The hint setters only store text, which appears at the
 * next setState.
 */
package com.ellafen.baselibrary.widget.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.widget.xrecyclerview.progressindicator.AVLoadingIndicatorView;
import com.ellafen.baselibrary.widget.xrecyclerview.progressindicator.indicator.RotatingArcIndicator;

/**
 * 列表底部“加载更多”视图
 */
public class LoadingMoreFooter extends LinearLayout {

    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NOMORE = 2;

    private final AVLoadingIndicatorView progressView;
    private final TextView mText;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";
    /**
     * Starts in the complete state, so the footer stays hidden until loading begins.
     */
    private int state = STATE_COMPLETE;

    public LoadingMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // RecyclerView layout params so the row can be used directly as a list item.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        float dp = getResources().getDisplayMetrics().density;
        setPadding(0, Math.round(12 * dp), 0, Math.round(12 * dp));
        progressView = new AVLoadingIndicatorView(context, new RotatingArcIndicator());
        addView(progressView, new LayoutParams(Math.round(20 * dp), Math.round(20 * dp)));
        mText = new TextView(context);
        mText.setText(loadingHint);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = Math.round(8 * dp);
        addView(mText, lp);
        setState(STATE_COMPLETE);
    }

    public void setLoadingHint(String hint) {
        loadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        // Any value other than loading or no-more is handled as complete.
        switch (state) {
            case STATE_LOADING:
                progressView.setVisibility(View.VISIBLE);
                mText.setText(loadingHint);
                setVisibility(View.VISIBLE);
                break;
            case STATE_NOMORE:
                mText.setText(noMoreHint);
                // The indicator is removed from layout, so only the no-more text shows.
                progressView.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                break;
            default:
                mText.setText(loadingHint);
                // The whole row is hidden, so the indicator's visibility is left as it was; the
                // next loading state makes it visible again.
                setVisibility(View.GONE);
                break;
        }
    }
}

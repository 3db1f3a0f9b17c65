/*
 * Pull-to-refresh header whose visible height is its own layout-params height: it starts at 0 and
 * the owning list changes it as the finger moves. onMove grows or shrinks that height and switches
 * between the normal and release states around a 56dp threshold. releaseAction either collapses
 * the header or enters refreshing and holds it at 56dp, and refreshComplete collapses it and
 * returns to normal. Each state change updates the arrow rotation, the arrow visibility and the
 * status text.
 */
package com.ellafen.baselibrary.widget.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.R;

/**
 * 下拉刷新头部：高度随手指下拉变化，超过临界高度松手后进入刷新状态
 */
public class ArrowRefreshHeader extends LinearLayout {

    /**
     * The states are ordered by progress, and onMove and releaseAction compare them with < and <=,
     * so their numeric order matters.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    private final ImageView mArrowImageView;
    private final TextView mStatusTextView;
    private int mState = STATE_NORMAL;
    /**
     * Full content height of 56dp, also the height a pull must exceed to start a refresh, for
     * example 168 pixels at density 3.
     */
    private final int mMeasuredHeight;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        mMeasuredHeight = (int) (56 * density);
        LinearLayout container = new LinearLayout(context);
        container.setGravity(Gravity.CENTER);
        mArrowImageView = new ImageView(context);
        mArrowImageView.setImageResource(R.mipmap.baselib_ic_pulltorefresh_arrow);
        container.addView(mArrowImageView, new LayoutParams((int) (20 * density), (int) (20 * density)));
        mStatusTextView = new TextView(context);
        mStatusTextView.setId(R.id.refresh_status_textview);
        mStatusTextView.setText("下拉刷新");
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = (int) (8 * density);
        container.addView(mStatusTextView, lp);
        // The inner row keeps a fixed 56dp height while the outer height varies, so the content
        // keeps its size as the header is revealed.
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mMeasuredHeight));
        // Height 0 keeps the header hidden until pulled; setVisibleHeight depends on these params
        // being set.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setArrowImageView(int resId) {
        mArrowImageView.setImageResource(resId);
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        // A call with the current state is ignored, so the arrow and text are not reapplied on
        // every move.
        if (state == mState) {
            return;
        }
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                mArrowImageView.setVisibility(View.VISIBLE);
                mArrowImageView.setRotation(180);
                mStatusTextView.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                mArrowImageView.setVisibility(View.INVISIBLE);
                mStatusTextView.setText("正在刷新...");
                // Entering refreshing also opens the header to full height, which covers a refresh
                // started without a pull.
                setVisibleHeight(mMeasuredHeight);
                break;
            case STATE_DONE:
                mArrowImageView.setVisibility(View.INVISIBLE);
                mStatusTextView.setText("刷新完成");
                break;
            default:
                mArrowImageView.setVisibility(View.VISIBLE);
                mArrowImageView.setRotation(0);
                mStatusTextView.setText("下拉刷新");
                break;
        }
        mState = state;
    }

    public int getVisibleHeight() {
        return getLayoutParams() == null ? 0 : getLayoutParams().height;
    }

    public void setVisibleHeight(int height) {
        // Negative heights are clamped, so an upward drag closes the header at 0 and goes no
        // further.
        if (height < 0) {
            height = 0;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        setLayoutParams(lp);
    }

    /**
     * 手指下拉
     */
    public void onMove(float delta) {
        // A downward delta opens the header; an upward one only shrinks it while it is open. At
        // density 3, a height of 150 plus 30 gives 180, which is above 168, so the state turns to
        // release.
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight((int) delta + getVisibleHeight());
            // Movement does not change the refreshing or done states.
            if (mState <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > mMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /**
     * 松手；返回是否进入刷新
     */
    public boolean releaseAction() {
        boolean isOnRefresh = false;
        // A refresh starts only when the pull passed the threshold and no refresh is already
        // running.
        if (getVisibleHeight() > mMeasuredHeight && mState < STATE_REFRESHING) {
            setState(STATE_REFRESHING);
            isOnRefresh = true;
        }
        // A running refresh keeps the header at full height however far it was pulled; every other
        // state collapses it to 0.
        if (mState != STATE_REFRESHING) {
            setVisibleHeight(0);
        } else {
            setVisibleHeight(mMeasuredHeight);
        }
        return isOnRefresh;
    }

    public void refreshComplete() {
        setState(STATE_DONE);
        // Ends with height 0 and the normal state, ready for the next pull.
        setVisibleHeight(0);
        setState(STATE_NORMAL);
    }
}

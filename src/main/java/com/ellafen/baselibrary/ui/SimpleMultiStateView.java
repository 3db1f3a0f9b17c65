/*
 * Multi-state container that registers layout resources for its states and switches between them
 * by state code. Layouts come either from XML attributes in the constructor or from chainable
 * setters. The codes pair as 10001 content, 10002 loading, 10003 empty, 10004 fail and 10005 no
 * network. Setters and show methods must use the same code for a state, and this class registers
 * no layout for content.
 */
package com.ellafen.baselibrary.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.LayoutRes;

import com.ellafen.baselibrary.R;

/**
 * 封装了状态切换布局加载的控件，无需再写一遍加载过程了
 */
public class SimpleMultiStateView extends MultiStateView {
    private static final String TAG = "SimpleMultiStateView";

    /**
     * Resource id for each state, -1 when its XML attribute is absent; the setters overwrite them.
     */
    int emptyLayoutId, loadingLayoutId, failLayoutId, noNetLayoutId;

    public SimpleMultiStateView(Context context) {
        this(context, null);
    }

    /**
     * Returns this so it can sit in a setter chain, as setStateViews in the fragment base uses it.
     */
    public SimpleMultiStateView showLoadingFluent() {
        showLoading();
        return this;
    }

    public SimpleMultiStateView setEmptyLayout(@LayoutRes int layoutRes) {
        emptyLayoutId = layoutRes;
        // Records the id and registers it under the empty-state code, which showEmpty then
        // displays.
        setStateLayout(10003, layoutRes);
        return this;
    }

    public SimpleMultiStateView setFailLayout(@LayoutRes int layoutRes) {
        failLayoutId = layoutRes;
        setStateLayout(10004, layoutRes);
        return this;
    }

    public SimpleMultiStateView setLoadingLayout(@LayoutRes int layoutRes) {
        loadingLayoutId = layoutRes;
        setStateLayout(10002, layoutRes);
        return this;
    }

    public SimpleMultiStateView setNoNetLayout(@LayoutRes int layoutRes) {
        noNetLayoutId = layoutRes;
        setStateLayout(10005, layoutRes);
        return this;
    }

    public void showContent() {
        setViewState(10001);
    }

    public void showEmpty() {
        setViewState(10003);
    }

    public void showFail() {
        setViewState(10004);
    }

    public void showLoading() {
        setViewState(10002);
    }

    public void showNoNet() {
        setViewState(10005);
    }

    public SimpleMultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleMultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The four ids are copied into fields before the TypedArray is recycled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.msv_SimpleMultiStateView);
        emptyLayoutId = typedArray.getResourceId(R.styleable.msv_SimpleMultiStateView_msv_emptyView, -1);
        loadingLayoutId = typedArray.getResourceId(R.styleable.msv_SimpleMultiStateView_msv_loadingView, -1);
        failLayoutId = typedArray.getResourceId(R.styleable.msv_SimpleMultiStateView_msv_failView, -1);
        noNetLayoutId = typedArray.getResourceId(R.styleable.msv_SimpleMultiStateView_msv_nonetView, -1);
        typedArray.recycle();
        // -1 marks an absent attribute, so only states given in XML are registered here; the rest
        // wait for a setter.
        if (emptyLayoutId != -1) {
            setStateLayout(10003, emptyLayoutId);
        }
        if (failLayoutId != -1) {
            setStateLayout(10004, failLayoutId);
        }
        if (loadingLayoutId != -1) {
            setStateLayout(10002, loadingLayoutId);
        }
        if (noNetLayoutId != -1) {
            setStateLayout(10005, noNetLayoutId);
        }
    }
}

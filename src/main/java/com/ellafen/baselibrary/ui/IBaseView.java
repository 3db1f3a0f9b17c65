/*
 * Gives ApiObserver what it needs from an activity, fragment or dialog: a Context and a way to
 * show and hide a progress indicator.
 */
package com.ellafen.baselibrary.ui;

import android.content.Context;

/**
 * 页面（Activity、Fragment、Dialog）交给请求回调 ApiObserver 的能力：上下文与加载进度框。
 */
public interface IBaseView {
    Context getContext();

    void showProgress(String msg);

    void hideProgress();
}

/*
 * Lets a custom footer view react to the loading, no-more and complete states.
 */
package com.ellafen.baselibrary.widget.xrecyclerview;

import android.view.View;

/**
 * 自定义加载更多底部视图的状态回调
 */
public interface FootViewCallback {

    void showLoading(View footView);

    void showComplete(View footView, boolean hasNoMore);

    void updateFooter(View footView);
}

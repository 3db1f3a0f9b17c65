package com.ellafen.direcruit.ui.home.aliplayernew.adapter;

import android.view.View;

/**
 * 整页滑动列表的页面回调（见 PagerLayoutManager）
 */
public interface OnViewPagerListener {
    /** 首次排版完成 */
    void onInitComplete();

    /** 页面滑出；isNext 为 true 表示向下一页滑动 */
    void onPageRelease(boolean isNext, int position, View view);

    /** 页面选中；isBottom 表示是否最后一页 */
    void onPageSelected(int position, boolean isBottom, View view);
}

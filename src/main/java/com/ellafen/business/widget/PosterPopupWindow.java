/*
 * Shows a given view as a popup centred over the current activity window; create builds it around
 * the content view, and show then sizes it from dp values converted to pixels and displays it.
 */
package com.ellafen.business.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.ellafen.baselibrary.utils.DensityUtils;

/**
 * 海报预览弹窗：把生成好的海报视图居中显示在当前页面上
 */
public class PosterPopupWindow extends PopupWindow {

    private final Context context;

    private PosterPopupWindow(Context context, View contentView) {
        super(contentView);
        this.context = context;
    }

    public static PosterPopupWindow create(Context context, View contentView) {
        return new PosterPopupWindow(context, contentView);
    }

    /**
     * @param widthDp  宽（dp）
     * @param heightDp 高（dp）
     */
    public void show(int widthDp, int heightDp) {
        setWidth(DensityUtils.dp2px(widthDp));
        setHeight(DensityUtils.dp2px(heightDp));
        // The stored context must be an Activity or this cast throws; anchoring on its decor view
        // centres the popup over the whole window.
        View anchor = ((Activity) context).getWindow().getDecorView();
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}

/*
 * Dialog wrapper whose static factories set its content from a layout id or a view, with the
 * default or a given style. Each show method sizes and places the window before showing it. Every
 * show method sets the 0.85 dim, writes width, height and gravity, uses the bottom slide
 * animation, and ends in the overridden show(), which wraps super.show() with
 * DialogShowUtils.beforeShow and afterShow. Sizes given in dp are converted to pixels with
 * DensityUtils.dp2px. Each show method overwrites the window attributes, so the last one called
 * decides the layout.
 */
package com.ellafen.business.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.DialogShowUtils;
import com.ellafen.business.R;

public class SizedDialog extends Dialog {
    /**
     * Dim behind the window on setDimAmount's 0 to 1 scale, where 1 is fully dark.
     */
    private static final float DIM_AMOUNT = 0.85f;

    /**
     * Defaults to sharemall_my_dialog_style; the style overloads let callers choose another theme.
     */
    public SizedDialog(Context context) {
        super(context, R.style.sharemall_my_dialog_style);
    }

    public SizedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * View.inflate with a null parent drops the layout root's layout_ attributes, so the window
     * size comes from the chosen show method.
     */
    public static SizedDialog createWithLayout(Context context, int layout) {
        SizedDialog sizedDialog = new SizedDialog(context);
        sizedDialog.setContentView(View.inflate(context, layout, null));
        return sizedDialog;
    }

    public static SizedDialog createWithLayoutAndStyle(Context context, int layout, int style) {
        SizedDialog sizedDialog = new SizedDialog(context, style);
        sizedDialog.setContentView(View.inflate(context, layout, null));
        return sizedDialog;
    }

    public static SizedDialog createWithView(Context context, View view) {
        SizedDialog sizedDialog = new SizedDialog(context);
        sizedDialog.setContentView(view);
        return sizedDialog;
    }

    public static SizedDialog createWithViewAndStyle(Context context, View view, int style) {
        SizedDialog sizedDialog = new SizedDialog(context, style);
        sizedDialog.setContentView(view);
        return sizedDialog;
    }


    /**
     * 底部显示
     */
    public void showAtBottom() {
        // Full width, content height, anchored to the bottom.
        Window window = this.getWindow();
        window.setDimAmount(DIM_AMOUNT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(com.ellafen.baselibrary.R.style.dialog_bottom_anim_style);
        window.setGravity(Gravity.BOTTOM);
        this.show();
    }

    /**
     * 默认居中显示。与{@link Window#setGravity(int)}所传入的参数对应
     * 宽度、高度自适应
     */
    public void showCenterWrap() {
        // The window wraps its content in both directions and sits in the centre.
        Window window = getWindow();
        window.setDimAmount(DIM_AMOUNT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Centred variants also use the bottom slide animation.
        window.setWindowAnimations(com.ellafen.baselibrary.R.style.dialog_bottom_anim_style);
        window.setGravity(Gravity.CENTER);
        this.show();
    }

    /**
     * 默认居中显示。与{@link Window#setGravity(int)}所传入的参数对应
     * 宽度：满屏
     */
    public void showCenter() {
        Window window = getWindow();
        window.setDimAmount(DIM_AMOUNT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(com.ellafen.baselibrary.R.style.dialog_bottom_anim_style);
        window.setGravity(Gravity.CENTER);
        this.show();
    }

    /**
     * 默认居中显示。与{@link Window#setGravity(int)}所传入的参数对应
     * 宽度：指定值
     */
    public void showCenterWithWidth(int widthInDp) {
        Window window = getWindow();
        window.setDimAmount(DIM_AMOUNT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the width is fixed; the height follows the content.
        lp.width = DensityUtils.dp2px(widthInDp);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(com.ellafen.baselibrary.R.style.dialog_bottom_anim_style);
        window.setGravity(Gravity.CENTER);
        this.show();
    }

    /**
     * 默认居中显示。与{@link Window#setGravity(int)}所传入的参数对应
     * 宽度、高度：指定值
     */
    public void showCenterWithSize(int widthInDp, int heightInDp) {
        Window window = getWindow();
        window.setDimAmount(DIM_AMOUNT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtils.dp2px(widthInDp);
        lp.height = DensityUtils.dp2px(heightInDp);
        window.setAttributes(lp);
        window.setWindowAnimations(com.ellafen.baselibrary.R.style.dialog_bottom_anim_style);
        window.setGravity(Gravity.CENTER);
        this.show();
    }

    /**
     * The argument becomes the window width in dp. With BOTTOM|RIGHT gravity and zero horizontal
     * margin, the window sits against the right edge.
     */
    public void showBottomRight(int moreLeftPaddingInDp) {
        Window window = getWindow();
        window.setDimAmount(DIM_AMOUNT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtils.dp2px(moreLeftPaddingInDp);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.horizontalMargin = 0;
        window.setAttributes(lp);
        window.setWindowAnimations(com.ellafen.baselibrary.R.style.dialog_bottom_anim_style);
        window.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        this.show();
    }

    @Override
    public void show() {
        DialogShowUtils.beforeShow(getWindow());
        super.show();
        DialogShowUtils.afterShow(getWindow());
    }
}

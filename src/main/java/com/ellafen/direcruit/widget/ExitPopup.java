/*
 * Drop-down menu with two text rows, "清空内容" and "存草稿", built in code and shown under an anchor
 * view. Call attachTo before show, and set an OnActionListener whose onDiscard or onSaveDraft runs
 * when the matching row is tapped; without a listener taps do nothing. Neither row dismisses the
 * popup by itself.
 */
package com.ellafen.direcruit.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellafen.baselibrary.utils.DensityUtils;

/**
 * 退出编辑时的弹出菜单（挂在某个按钮下方）：清空内容 / 存草稿
 */
public class ExitPopup extends PopupWindow {
    private View anchor;
    private OnActionListener listener;

    public ExitPopup(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(item(context, "清空内容", v -> {
            if (listener != null) {
                listener.onDiscard();
            }
        }));
        content.addView(item(context, "存草稿", v -> {
            if (listener != null) {
                listener.onSaveDraft();
            }
        }));
        setContentView(content);
        // A background drawable plus focusability lets the popup take key events, so the back key
        // can dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
    }

    /**
     * Builds one menu row: dark grey centered text with 12dp padding on every side, converted to
     * pixels by DensityUtils.
     */
    private static TextView item(Context context, String text, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#FF333333"));
        view.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dp2px(12.0F);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(onClick);
        return view;
    }

    /**
     * 菜单显示在这个 View 下方
     */
    public void attachTo(View anchor) {
        this.anchor = anchor;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing until attachTo has supplied an anchor, so show called first is silently
     * ignored.
     */
    public void show() {
        if (anchor != null) {
            showAsDropDown(anchor);
        }
    }

    public interface OnActionListener {
        void onDiscard();

        void onSaveDraft();
    }
}

/*
 * A display-only dialog with a title and content and no buttons, set up through chainable setters.
 * Its window is 300dp wide with wrap-content height and is anchored to the top of the screen.
 * Closing it is left to the caller or to Dialog's default cancel behaviour.
 */
package com.ellafen.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.utils.DensityUtils;

public class TopDialog extends Dialog {

    private TextView contentView, titleView;

    public TopDialog(@NonNull Context context) {
        super(context, R.style.baselib_transparentDialog);
        init();
    }

    public TopDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        setContentView(R.layout.layout_top_dialog);
        contentView = findViewById(R.id.tv_content);
        titleView = findViewById(R.id.tv_title);
        doWindowStuff();
    }

    /**
     * Gravity.TOP anchors the window to the top edge, and the -80dp y offset is measured from that
     * edge.
     */
    private void doWindowStuff() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = DensityUtils.dp2px(300);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.y = -DensityUtils.dp2px(80);
            lp.gravity = Gravity.TOP;
            window.setAttributes(lp);
        }
    }

    public TopDialog setContentText(String contentText) {
        contentView.setText(contentText);
        return this;
    }

    public TopDialog setTitleText(String titleText) {
        titleView.setText(titleText);
        return this;
    }
}

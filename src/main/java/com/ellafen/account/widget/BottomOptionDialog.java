/*
 * Bottom sheet dialog with two option rows and a close button, as used for choosing an avatar
 * source or a sex. Callers set the texts and listeners, then call showAtBottom, which shows the
 * dialog and stretches it across the bottom of the screen with an animation and 15 dp padding.
 * onCreate inflates the data-bound layout once, on the first show, and copies the current texts
 * into it. A single ItemClickListener routes taps by view id: an option row reports its own text
 * to its listener, and the close button calls its listener and then dismisses.
 */
package com.ellafen.account.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ellafen.account.databinding.AccountDialogChangeHeadSexBinding;
import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.utils.DensityUtils;

/**
 * @description: 底部选择弹窗，如修改头像和性别
 **/
public class BottomOptionDialog extends Dialog {

    /**
     * The option and button texts are only read in onCreate, so they must be set before the dialog
     * is first shown; changes made later do not reach the view.
     */
    private String firstText;

    private String cancelText;

    private String secondText;

    private FirstItemListener firstListener;

    private SecondItemListener secondListener;

    private CancelListener cancelListener;

    public BottomOptionDialog(@NonNull Context context) {
        // Uses the base library's showDialog style as the default theme.
        this(context, R.style.showDialog);
    }

    public BottomOptionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The close button defaults to the account_close string until setTexts replaces it.
        this.cancelText = context.getString(com.ellafen.account.R.string.account_close);
    }

    /**
     * Unlike the public constructors, this one leaves cancelText null unless setTexts is called.
     */
    protected BottomOptionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setItemTexts(String first, String second) {
        this.firstText = first;
        this.secondText = second;
    }

    /**
     * Same as setItemTexts but also replaces the close button's default text.
     */
    public void setTexts(String first, String second, String close) {
        setItemTexts(first, second);
        this.cancelText = close;
    }

    /**
     * 第一项点击回调
     */
    public interface FirstItemListener {
        void onSelect(String text);
    }

    /**
     * 第二项点击回调
     */
    public interface SecondItemListener {
        void onSelect(String text);
    }

    public interface CancelListener {
        void onCancel();
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setFirstListener(FirstItemListener firstListener) {
        this.firstListener = firstListener;
    }

    public void setSecondListener(SecondItemListener secondListener) {
        this.secondListener = secondListener;
    }

    public void showAtBottom() {
        // show() runs first so that onCreate has built the content and the window exists before
        // its layout parameters are changed.
        show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setWindowAnimations(com.ellafen.baselibrary.R.style.dialog_bottom_anim_style);
            // Adds 15 dp on all four sides, converted to pixels, so the sheet does not touch the
            // screen edges.
            window.getDecorView().setPadding(DensityUtils.dp2px(15), DensityUtils.dp2px(15), DensityUtils.dp2px(15), DensityUtils.dp2px(15));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates without a parent and then sets the root as content, so the dialog window, not a
        // container, supplies the layout parameters.
        AccountDialogChangeHeadSexBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.ellafen.account.R.layout.account_dialog_change_head_sex, null, false);
        setContentView(binding.getRoot());
        binding.setClickListener(new ItemClickListener());
        binding.setButtonText(cancelText);
        binding.setLeftText(firstText);
        binding.setRightText(secondText);
    }

    /**
     * An option tap only notifies its listener and leaves the dialog open; the caller decides
     * whether to dismiss. Each listener is optional.
     */
    public class ItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == com.ellafen.account.R.id.tv_first_item) {
                if (firstListener != null) {
                    firstListener.onSelect(firstText);
                }
            } else if (v.getId() == com.ellafen.account.R.id.tv_second_item) {
                if (secondListener != null) {
                    secondListener.onSelect(secondText);
                }
            } else if (v.getId() == com.ellafen.account.R.id.btn_cancel) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                // Dismisses even when no cancel listener is set.
                dismiss();
            }

        }
    }
}

/*
 * A dialog base class that also acts as a progress view. After an Activity is attached,
 * showProgress creates one ProgressHudHelper on that Activity with a dimmed background and reuses
 * it for every later message. hideProgress hides it if it exists. showError shows a toast and then
 * hides it. attachActivity must be called before showProgress, or progress requests are dropped
 * silently.
 */
package com.ellafen.baselibrary.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ProgressHudHelper;

public abstract class BaseProgressDialog extends Dialog implements ProgressView, IBaseView {

    protected Activity activity;

    /**
     * Stays null until the first showProgress call that has an Activity attached, so hideProgress
     * does nothing before that.
     */
    private ProgressHudHelper loadingDialog;

    public BaseProgressDialog(@NonNull Context context) {
        super(context);
    }

    public BaseProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseProgressDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public BaseProgressDialog attachActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(errorMsg);
        //并隐藏loading对话框
        hideProgress();
    }

    @Override
    public void showProgress(String message) {
        // Without an attached Activity, no loading indicator is created or shown.
        if (activity == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressHudHelper(activity);
            loadingDialog.setDimBackground(true);
        }
        loadingDialog.showWithMessage(message);
    }
}

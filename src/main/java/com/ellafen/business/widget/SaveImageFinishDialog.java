/*
 * Dialog shown after an image is saved, offering to close or to open WeChat. onCreate inflates the
 * data-binding layout and registers the dialog as its click listener, so taps on the cancel and
 * share views reach onClick.
 */
package com.ellafen.business.widget;

import com.ellafen.baselibrary.ui.MApplication;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.business.R;
import com.ellafen.business.databinding.BusinessDialogShareSaveImageFinishBinding;

public class SaveImageFinishDialog extends Dialog implements View.OnClickListener {

    /**
     * Uses the sharemall_CustomDialog style; the other constructors leave styling to the caller.
     */
    public SaveImageFinishDialog(@NonNull Context context) {
        super(context, R.style.sharemall_CustomDialog);
    }

    protected SaveImageFinishDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public SaveImageFinishDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Ids other than the two handled here are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_share_cancel) {
            dismiss();
        } else if (id == R.id.tv_share_now) {
            if (MApplication.isPackageInstalled(getContext(), "com.tencent.mm")) {//true为已安装微信，false为未安装微信
                // Explicit MAIN/LAUNCHER intent to WeChat's launcher activity.
                // FLAG_ACTIVITY_NEW_TASK lets the start work even when the dialog's context is not
                // an Activity. The dialog stays open after the launch.
                Intent intent = new Intent("android.intent.action.MAIN");
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");

                intent.addCategory("android.intent.category.LAUNCHER");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                getContext().startActivity(intent);
            } else {
                // When WeChat is missing, a toast is shown and the dialog stays open.
                ToastUtils.show(getContext().getString(R.string.business_login_no_wechat_client));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final BusinessDialogShareSaveImageFinishBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.business_dialog_share_save_image_finish, null, false);
        setContentView(binding.getRoot());
        binding.setClickListener(this);
    }
}

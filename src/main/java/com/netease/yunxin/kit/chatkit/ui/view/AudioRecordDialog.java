/*
 * Full-screen dialog shown while recording audio, switching between a send view and a cancel view.
 * Construction inflates the binding, loads the recording drawable into both icons with Glide and
 * sizes the window. Callers then flip between setSendState and setCancelState.
 */
package com.netease.yunxin.kit.chatkit.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.DialogAudioRecordBinding;

public class AudioRecordDialog extends Dialog {

    private DialogAudioRecordBinding mBinding;

    public AudioRecordDialog(Context context) {
        super(context, R.style.baselib_transparentDialog);
        initUI();
    }

    public AudioRecordDialog(Context context, int themeResId) {
        super(context, themeResId);
        initUI();
    }

    private void initUI() {

        // With a null parent, attachToRoot has no effect; setContentView attaches the root.
        mBinding = DialogAudioRecordBinding.inflate(LayoutInflater.from(getContext()), null, true);
        setContentView(mBinding.getRoot());
        Glide.with(getContext()).load(R.drawable.ic_audio_recording).into(mBinding.ivAudioRecordingSend);
        Glide.with(getContext()).load(R.drawable.ic_audio_recording).into(mBinding.ivAudioRecordingCancel);
        setDialogPosition();
    }

    /**
     * 调整dialog的位置
     */
    private void setDialogPosition() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams mParams = window.getAttributes();
            mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Shifts the window up by half a screen, adding the navigation bar height only when
            // hasNavigationBar is false. Example: screen 2000, bar 100: y is -1000 with a bar
            // reported, otherwise -(2100)/2 = -1050.
            mParams.y = -(ViewUtils.hasNavigationBar(this.getWindow()) ? ScreenUtils.getScreenHeight() : (ViewUtils.getNavigationBarHeight() + ScreenUtils.getScreenHeight())) / 2;
            window.setAttributes(mParams);
            // 0 turns off the window's enter and exit animations.
            window.setWindowAnimations(0);
        }
    }

    /**
     * Each state shows one of the llSend/llCancel pair and its matching bottom bar, and hides the
     * other two.
     */
    public void setCancelState() {
        if (mBinding != null) {
            mBinding.llSend.setVisibility(View.GONE);
            mBinding.llCancel.setVisibility(View.VISIBLE);
            mBinding.rlBottomSend.setVisibility(View.GONE);
            mBinding.rlBottomCancel.setVisibility(View.VISIBLE);
        }
    }

    public void setSendState() {
        if (mBinding != null) {
            mBinding.llSend.setVisibility(View.VISIBLE);
            mBinding.llCancel.setVisibility(View.GONE);
            mBinding.rlBottomSend.setVisibility(View.VISIBLE);
            mBinding.rlBottomCancel.setVisibility(View.GONE);
        }
    }



}

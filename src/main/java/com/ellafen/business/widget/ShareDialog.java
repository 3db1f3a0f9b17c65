/*
 * Bottom share sheet built in one of two forms, chosen by the constructor. The ShareClickListener
 * form shows a layout with a QR code and three actions that each hand the rl_content view to the
 * callback and then dismiss, plus cancel. The OnShareListener form inflates the company-home
 * binding with five buttons; each dismisses before calling the listener, and the last only
 * dismisses. Either form is displayed with showBottom or showBottomDialog, which set the same
 * full-width, bottom-anchored window.
 */
package com.ellafen.business.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ellafen.baselibrary.databinding.BaselibDialogShareLayoutCompanyHomeBinding;
import com.ellafen.business.R;
import com.ellafen.business.main.entity.share.ShareEntity;

public class ShareDialog extends Dialog {

    private Bitmap qrBitmap;
    private ImageView qrImageView;
    /**
     * Filled only by the ShareClickListener constructor, with the host activity and the QR bitmap;
     * the other constructor leaves it null.
     */
    private ShareEntity shareEntity;
    private ShareClickListener callback;

    /**
     * context must be an Activity because it is cast for shareEntity; any other Context throws
     * ClassCastException.
     */
    public ShareDialog(Context context, Bitmap bitmap, ShareClickListener callback) {
        super(context, R.style.showDialog);
        this.qrBitmap = bitmap;
        this.callback = callback;
        if (shareEntity == null) {
            shareEntity = new ShareEntity();
        }
        shareEntity.setActivity((Activity) context);
        shareEntity.setBitmap(bitmap);
        // Runs last because the QR image reads qrBitmap at once and the click handlers read
        // callback.
        initViews();
    }

    /**
     * 企业主页的分享面板：微信好友、朋友圈、QQ、钉钉、取消
     */
    public ShareDialog(Context context, Bitmap bitmap, OnShareListener listener) {
        // listener must be non-null if any of the first four buttons can be tapped. In this form
        // callback stays null and no QR image is set.
        super(context, R.style.showDialog);
        this.qrBitmap = bitmap;
        BaselibDialogShareLayoutCompanyHomeBinding binding =
                BaselibDialogShareLayoutCompanyHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.firstShareText.setOnClickListener(v -> {
            dismiss();
            listener.onWechat();
        });
        binding.secondShareText.setOnClickListener(v -> {
            dismiss();
            listener.onWechatCircle();
        });
        binding.thirdShareText.setOnClickListener(v -> {
            dismiss();
            listener.onQq();
        });
        binding.fourthShareText.setOnClickListener(v -> {
            dismiss();
            listener.onDing();
        });
        binding.fifthShareText.setOnClickListener(v -> dismiss());
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        setContentView(R.layout.baselib_dialog_share_layout_mine);

        findViewById(R.id.tv_wechat_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback the tap does nothing and the dialog stays open, since
                // dismiss is inside the check.
                if (callback != null) {
                    callback.onWechatFriendsClick(findViewById(R.id.rl_content));
                    dismiss();
                }
            }
        });

        findViewById(R.id.tv_wechat_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onWechatCircleClick(findViewById(R.id.rl_content));
                    dismiss();
                }
            }
        });

        findViewById(R.id.tv_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDownloadClick(findViewById(R.id.rl_content));
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        qrImageView = (ImageView) findViewById(R.id.iv_qr_code);
        // A null bitmap leaves the QR view empty.
        qrImageView.setImageBitmap(qrBitmap);
    }

    /**
     * 底部显示
     */
    public void showBottom() {
        // Full width, content height and bottom gravity with the bottom slide animation;
        // showBottomDialog below does the same.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialog_bottom_anim_style);
        window.setGravity(Gravity.BOTTOM);
        this.show();
    }

    public void showBottomDialog() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialog_bottom_anim_style);
        window.setGravity(Gravity.BOTTOM);
        show();
    }

    public interface OnShareListener {
        void onWechatCircle();

        void onQq();

        void onDing();

        void onWechat();
    }

    public interface ShareClickListener {
        void onWechatFriendsClick(View view);

        void onWechatCircleClick(View view);

        void onDownloadClick(View view);
    }


}

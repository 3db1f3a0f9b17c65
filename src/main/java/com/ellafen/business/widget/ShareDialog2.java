/*
 * A share sheet dialog whose option views each forward a click to a ShareActionListener and then
 * dismiss, with ClickUtils.isFastClick dropping rapid repeat taps. The "don't like" option is
 * visible only when UserManager reports a worker, and setDontLikeVisible can change that later. A
 * ShareEntity supplies the activity, link, title and description; when none is passed, an empty
 * one is made and bound to the context cast to Activity. share2 builds an Umeng web share from
 * that entity and reports the outcome through shareListener, whose success and cancel toasts are
 * posted to the activity's UI thread. showAtBottom and showBottomSheet apply the same full-width,
 * bottom-anchored window setup before showing.
 */
package com.ellafen.business.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.business.R;
import com.ellafen.business.main.entity.share.ShareEntity;
import com.ellafen.business.utils.ClickUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ellafen.baselibrary.data.cache.UserManager;

public class ShareDialog2 extends Dialog {
    private ShareEntity shareEntity;

    /**
     * Success and cancel go through showToast, which needs the entity's activity, while failure
     * goes straight to ToastUtils.show.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
        /**
         * @descrption 分享成功的回调
         *  @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("分享取消");

        }
    };

    /**
     * Posts the toast to the UI thread of the entity's activity, so that activity must be non-null
     * when a share result arrives.
     */
    private void showToast(final String text)
    {
        shareEntity.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
    public interface ShareActionListener {
        void onWechatFriends();
        void onWechatCircle();
        void onQq();
        void onDing();
        void onReport();
        void onPoster();
        void onDontLike();
    }

    private ShareActionListener callback;

    /**
     * callback must be non-null, because every option handler calls it without a check. When
     * shareEntity is null, context must be an Activity, or the cast below throws
     * ClassCastException.
     */
    public ShareDialog2(Context context, ShareEntity shareEntity, ShareActionListener callback) {
        super(context, R.style.showDialog);
        this.shareEntity = shareEntity;
        this.callback = callback;
        if(this.shareEntity == null)
        {
            this.shareEntity = new ShareEntity();
            this.shareEntity.setActivity((Activity) context);
        }
        initViews();
    }
    private void initViews() {
        setContentView(R.layout.baselib_dialog_share_layout);

        findViewById(R.id.tv_wechat_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fast repeat tap returns before both the callback and dismiss, so the dialog
                // stays open.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The listener runs before dismiss, while the dialog is still attached.
                callback.onWechatFriends();
                dismiss();
            }
        });

        findViewById(R.id.tv_wechat_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                callback.onWechatCircle();
                dismiss();
            }
        });
        findViewById(R.id.tv_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                callback.onQq();
                dismiss();
            }
        });
        findViewById(R.id.tv_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                callback.onDing();
                dismiss();
            }
        });
        findViewById(R.id.tv_reporter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                callback.onReport();
                dismiss();

            }
        });
        findViewById(R.id.tv_poster).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                callback.onPoster();
                dismiss();
            }
        });
        findViewById(R.id.tv_dont_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                callback.onDontLike();
                dismiss();
            }
        });
        // Visibility is read from UserManager once, at construction, so a later change of role is
        // not reflected unless setDontLikeVisible is called.
        View tvDont = findViewById(R.id.tv_dont_like);
        tvDont.setVisibility(UserManager.getInstance().isWorker()?View.VISIBLE:View.GONE);
        // Cancel skips the fast-click check and the callback, and simply closes.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * 分享
     * @param shareMedia 分享平台
     */
    private void share2(SHARE_MEDIA shareMedia) {
        if(shareEntity != null) {
            // The link, title and description come from the entity, and the thumbnail is always
            // the app logo resource.
            UMWeb web = new UMWeb(shareEntity.getLinkUrl());
            web.setTitle(shareEntity.getTitle());
            web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
            web.setDescription(shareEntity.getContent());//描述
            // The share runs against the entity's activity, and its result is delivered to
            // shareListener.
            new ShareAction(shareEntity.getActivity()).withMedia(web).setPlatform(shareMedia)
                    .setCallback(shareListener)
                    .share();
        }else
            Toast.makeText(getContext(), "请先初始化分享数据！", Toast.LENGTH_SHORT).show();
    }
    /**
     * Overrides the worker-based visibility chosen in initViews.
     */
    public void setDontLikeVisible(boolean visible){
        findViewById(R.id.tv_dont_like).setVisibility(visible?View.VISIBLE:View.GONE);
    }
    /**
     * The window attributes are written before show(), so the first display is already full width,
     * wrap-content height and at the bottom.
     */
    public void showAtBottom() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.dialog_bottom_anim_style);
        dialogWindow.setGravity(Gravity.BOTTOM);

        show();
    }

    /**
     * Performs the same width, height, animation and gravity steps as showAtBottom, then shows.
     */
    public void showBottomSheet() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialog_bottom_anim_style);
        window.setGravity(Gravity.BOTTOM);
        show();
    }
}

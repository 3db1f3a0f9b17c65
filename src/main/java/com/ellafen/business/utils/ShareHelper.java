/*
 * Shares a web link or an image to QQ, WeChat or DingTalk through the Umeng ShareAction API. The
 * content comes from the ShareEntity passed at construction, and every share reports through the
 * one listener built in initShare. Both share methods first check that the target app is installed
 * and stop with a toast if not. Link shares to QQ also wait for the storage-permission result. For
 * WeChat Moments, image shares flatten transparency against white and send PNG.
 */
package com.ellafen.business.utils;

import com.ellafen.baselibrary.ui.MApplication;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.business.R;
import com.ellafen.business.main.entity.share.ShareEntity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享
 */
public class ShareHelper {

    private Activity activity;
    private UMShareListener shareListener;


    /**
     * Walks every pixel with getPixel, row by row, and blends each with white, returning an opaque
     * ARGB_8888 copy; the input bitmap is left as it is. A null bitmap gives null.
     */
    public static Bitmap fadeToWhite(Bitmap bitmap) {
        //空判断
        if (bitmap == null) {
            return null;
        }
        //获取图片宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //获取图片像素点数组
        int[] snapPixels = new int[width * height];
        int pos = 0;
        //遍历像素点获取每个颜色值
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int color = bitmap.getPixel(col, row);
                snapPixels[pos++] = blendPixelWithWhite(color);
            }
        }
        //生成新的图片返回
        return Bitmap.createBitmap(snapPixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * 像素值调和计算，获取新颜色
     */
    private static int blendPixelWithWhite(int color) {


        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        red = blendChannel(red, alpha);
        green = blendChannel(green, alpha);
        blue = blendChannel(blue, alpha);

        // Color.rgb fixes alpha at 255, so the transparency survives only as lightening toward
        // white.
        return Color.rgb(red, green, blue);
    }

    /**
     * 计算RGB值
     */
    private static int blendChannel(int color, int alpha) {
        // Mixes the channel with white by alpha: alpha 255 keeps the channel, alpha 0 gives 255.
        // Example: channel 100, alpha 128 gives 12800/255 = 50 (integer division), plus 127, so
        // 177.
        int ret = (color * alpha / 255) + 255 - alpha;
        return ret > 255 ? 255 : ret;
    }

    private ShareEntity shareEntity;

    /**
     * The listener is built here, so every share call can pass it to setCallback.
     */
    public ShareHelper(ShareEntity shareEntity, Activity activity) {
        this.shareEntity = shareEntity;
        this.activity = activity;

        initShare();
    }

    private void initShare() {
        shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {

            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // Only errors whose message contains the text 2008 get a per-platform "not
                // installed" toast, and only for the three listed platforms; any other error shows
                // a generic failure toast.
                if (!TextUtils.isEmpty(t.getMessage()) && t.getMessage().contains("2008")) {
                    if (platform == SHARE_MEDIA.QQ) {
                        ToastUtils.show("没有安装QQ");
                    } else if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        ToastUtils.show("没有安装微信");
                    } else if (platform == SHARE_MEDIA.DINGTALK) {
                        ToastUtils.show("没有安装钉钉");
                    }
                } else {
                    ToastUtils.show("分享失败");
                }

            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        };
    }

    /**
     * Runs once per permission result from RxPermissions. When the permission is granted it builds
     * the same link share as shareWeb; when it is denied, the message is the same whether or not
     * the rationale flag is set.
     */
    private void shareWebAfterPermission(SHARE_MEDIA share_media, Permission permission) throws Exception {
        if (permission.granted) {
            if (shareEntity != null) {
                UMWeb web = new UMWeb(shareEntity.getLinkUrl());
                web.setTitle(shareEntity.getTitle());
                if (TextUtils.isEmpty(shareEntity.getImgUrl())) {
                    web.setThumb(new UMImage(activity, R.mipmap.share_logo));
                } else {
                    web.setThumb(new UMImage(activity, shareEntity.getImgUrl()));
                }
                web.setDescription(TextUtils.isEmpty(shareEntity.getContent()) ? "普工技工，找示例平台" : shareEntity.getContent());

                new ShareAction(activity).withMedia(web)
                        .setPlatform(share_media)
                        .setCallback(shareListener)
                        .share();
            } else {
                ToastUtils.show("请先初始化分享数据！");
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
            ToastUtils.show("请先开启读写权限");
        } else {
            ToastUtils.show("请先开启读写权限");
        }
    }

    /**
     * The RxPermissions subscription is not kept, so nothing cancels a pending permission prompt.
     */
    @SuppressLint("CheckResult")
    public void shareWeb(SHARE_MEDIA share_media) {

        // The installed-app check runs before any permission prompt or share, so a missing app
        // never triggers either.
        if (share_media == SHARE_MEDIA.QQ) {
            boolean installed = MApplication.isPackageInstalled(activity, "com.tencent.mobileqq");
            if (!installed) {
                ToastUtils.show("请安装QQ");
                return;
            }
        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE || share_media == SHARE_MEDIA.WEIXIN) {
            boolean installed = MApplication.isPackageInstalled(activity, "com.tencent.mm");
            if (!installed) {
                ToastUtils.show("请安装微信");
                return;
            }
        } else if (share_media == SHARE_MEDIA.DINGTALK) {
            boolean installed = MApplication.isPackageInstalled(activity, "com.alibaba.android.rimet");
            if (!installed) {
                ToastUtils.show("请安装钉钉");
                return;
            }
        }

        // QQ is the only platform routed through the storage-permission request; the share
        // continues in shareWebAfterPermission once the result comes in.
        if (share_media == SHARE_MEDIA.QQ) {
            new RxPermissions(activity)
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> shareWebAfterPermission(share_media, permission));
            return;
        }


        if (shareEntity != null) {
            UMWeb web = new UMWeb(shareEntity.getLinkUrl());
            web.setTitle(shareEntity.getTitle());
            if (TextUtils.isEmpty(shareEntity.getImgUrl())) {
                // With no image URL, the packaged share_logo becomes the thumbnail, and an empty
                // content falls back to the fixed description below.
                web.setThumb(new UMImage(activity, R.mipmap.share_logo));
            } else {
                web.setThumb(new UMImage(activity, shareEntity.getImgUrl()));
            }

            web.setDescription(TextUtils.isEmpty(shareEntity.getContent()) ? "普工技工，找示例平台" : shareEntity.getContent());

            new ShareAction(activity).withMedia(web)
                    .setPlatform(share_media)
                    .setCallback(shareListener)
                    .share();
        } else {
            ToastUtils.show("请先初始化分享数据！");
        }

    }

    public void shareImage(SHARE_MEDIA share_media) {

        if (share_media == SHARE_MEDIA.QQ) {
            boolean installed = MApplication.isPackageInstalled(activity, "com.tencent.mobileqq");
            if (!installed) {
                ToastUtils.show("请安装QQ");
                return;
            }
        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE || share_media == SHARE_MEDIA.WEIXIN) {
            boolean installed = MApplication.isPackageInstalled(activity, "com.tencent.mm");
            if (!installed) {
                ToastUtils.show("请安装微信");
                return;
            }
        } else if (share_media == SHARE_MEDIA.DINGTALK) {
            boolean installed = MApplication.isPackageInstalled(activity, "com.alibaba.android.rimet");
            if (!installed) {
                ToastUtils.show("请安装钉钉");
                return;
            }
        }

        if (shareEntity != null) {
            // Only WeChat Moments gets the white-flattened bitmap; the thumbnail always uses the
            // original bitmap for every platform.
            UMImage image = new UMImage(activity, share_media == SHARE_MEDIA.WEIXIN_CIRCLE ? fadeToWhite(shareEntity.getBitmap()) : shareEntity.getBitmap());
            image.setThumb(new UMImage(activity, shareEntity.getBitmap()));
            if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                //压缩格式设置为png
                image.compressFormat = Bitmap.CompressFormat.PNG;
            } else {
                //按比例压缩
                image.compressStyle = UMImage.CompressStyle.SCALE;
            }
            new ShareAction(activity).withText("")
                    .setPlatform(share_media)
                    .setCallback(shareListener)
                    .withMedia(image)
                    .share();
        } else {
            ToastUtils.show("请先初始化分享数据！");
        }

    }

}

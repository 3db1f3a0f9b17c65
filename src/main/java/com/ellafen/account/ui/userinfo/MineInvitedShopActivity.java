/*
 * Shows a card entity passed in through the launching intent and lets the user copy its wechat
 * value or save its QR image to the photo album. initData reads the serialized entity, closes the
 * screen with an error message when it is absent, and otherwise hands it to the data-bound layout.
 * Clicks are routed by view id. Saving loads the image URL as a bitmap with Glide, inserts it into
 * MediaStore, asks the media scanner to index it, and then shows the folder part of the returned
 * URI.
 */
package com.ellafen.account.ui.userinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.ellafen.account.R;
import com.ellafen.account.databinding.AccountActivityMineInvitedShopBinding;
import com.ellafen.account.entity.UpWechatEntity;
import com.ellafen.baselibrary.ui.base.BaseSkinActivity;
import com.ellafen.baselibrary.utils.ClipboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.Date;

/**
 * @description: 我邀请的门店
 **/
public class MineInvitedShopActivity extends BaseSkinActivity<AccountActivityMineInvitedShopBinding> {

    /**
     * Intent key the caller must fill with a Serializable UpWechatEntity; without it initData
     * closes the screen.
     */
    public static final String EXTRA_WECHAT_ENTITY = "wechatEntity";

    private UpWechatEntity wechatEntity;


    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initUI() {
        getTvTitle().setText(getString(R.string.account_mine_invite_shop));
    }

    @Override
    protected void initData() {
        // getSerializableExtra yields null both when the key is missing and when nothing was
        // passed, so both cases fall into the branch below.
        wechatEntity = (UpWechatEntity) getIntent().getSerializableExtra(EXTRA_WECHAT_ENTITY);
        if (wechatEntity == null) {
            showError(getString(R.string.account_no_wechat_card_configured));
            // Returning right after finish keeps the layout from being bound to a null entity.
            finish();
            return;
        }
        mBinding.setUpWechatEntity(wechatEntity);
    }

    @Override
    protected int getContentView() {
        return R.layout.account_activity_mine_invited_shop;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_copy_wechat_number) {
            // Both click branches read wechatEntity; they rely on initData having run and found it
            // non-null.
            ClipboardUtils.copy(this, wechatEntity.getWechat());
        } else if (v.getId() == R.id.tv_save_qrcode) {
            saveQrCode();
        }
    }

    /**
     * 保存二维码
     */
    private void saveQrCode() {
        // Glide is only asked to load the image when a URL is present; an empty or null URL shows
        // the missing-picture message instead.
        if (!android.text.TextUtils.isEmpty(wechatEntity.getWechat_img())) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(wechatEntity.getWechat_img())
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // 保存到系统相册
                            saveBitmapToAlbum(resource);
                        }
                    });
        }else{
            showError(getString(R.string.account_lack_save_pic));
        }
    }

    public void saveBitmapToAlbum(final Bitmap bmp) {
        // The current time in milliseconds is used as the image title, so each save gets a
        // distinct title; insertImage returns the new content URI string, or null on failure.
        String imageUrl = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bmp, String.valueOf(new Date().getTime()), "");
        // If the insert failed, nothing is broadcast and no message is shown.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // 发送广播 去找寻图片
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.parse(imageUrl));
        getContext().sendBroadcast(intent);

        showError(getString(R.string.account_saved_path,imageUrl.substring(0, imageUrl.lastIndexOf(File.separator))));
    }

}

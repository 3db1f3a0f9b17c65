/*
 * Bottom sheet that shares or saves one image given by URL or path. onClick first forwards every
 * click to an optional external listener. It then dismisses, shares to WeChat friends or moments
 * through UMeng's ShareAction, or asks for WRITE_EXTERNAL_STORAGE before saving. Saving loads the
 * image as a bitmap with Glide, writes a JPEG under DCIM, registers it with MediaStore, dismisses,
 * and can open SaveImageFinishDialog. With reportOnShare set, a completed share or save also calls
 * the shareReport API, and the progress from BaseProgressDialog is shown at the start of each
 * operation and hidden by its callback or on dismiss.
 */
package com.ellafen.business.widget;

import app.api.CommonApi;
import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseProgressDialog;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.business.R;
import com.ellafen.business.databinding.BusinessDialogShareImageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.functions.Consumer;

public class ShareImageDialog extends BaseProgressDialog implements View.OnClickListener {

    private View.OnClickListener clickListener;
    private String imageUrl;
    /**
     * Set only by the three-argument constructor; false means no report call after sharing or
     * saving.
     */
    private boolean reportOnShare = false;

    /**
     * UMeng calls one of these per share, and each outcome hides the progress started in
     * shareImage.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            hideProgress();
            showToast("分享成功");
            if (reportOnShare) {
                // Reports only on success, not on error or cancel.
                requestShareReport();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            hideProgress();
            ToastUtils.show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            hideProgress();
            showToast("分享取消");
        }
    };

    public ShareImageDialog(@NonNull Context context, String imagePath) {
        super(context, R.style.sharemall_my_dialog_style);
        imageUrl = imagePath;
    }

    public ShareImageDialog(@NonNull Context context, String imagePath, boolean needReportWhenShare) {
        super(context, R.style.sharemall_my_dialog_style);
        imageUrl = imagePath;
        reportOnShare = needReportWhenShare;
    }

    /**
     * Static so it can register any saved file; it is the fallback when MediaStore.insertImage
     * returns null. The MIME type is fixed to image/jpeg, matching what saveBitmap writes.
     * scanFile then asks the media scanner to index picPath.
     */
    public static void addToMediaStore(Context context, File file, String picPath) {
        //图片保存到相册的操作
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues values = new ContentValues(5);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        // DATE_MODIFIED is in seconds, so milliseconds are divided by 1000; for example, 5500 ms
        // becomes 5.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        MediaScannerConnection.scanFile(context, new String[]{picPath}, null, null);
    }

    /**
     * Posts through the host activity's runOnUiThread, so callers on any thread can show a toast.
     */
    private void showToast(final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows progress that stays until a shareListener callback hides it; the app logo is the share
     * thumbnail.
     */
    private void shareImage(SHARE_MEDIA share_media, String url) {
        showProgress("");
        UMImage shared = new UMImage(getContext(), url);
        UMImage thumb = new UMImage(getContext(), R.mipmap.app_logo);
        shared.setThumb(thumb);
        new ShareAction(activity).withMedia(shared)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }

    /**
     * The cast needs the host activity to be an RxAppCompatActivity. The request is tied to that
     * activity and disposed when it is destroyed.
     */
    private void requestShareReport() {
        showProgress("");
        ApiServiceFactory.create(CommonApi.class)
                .shareReport("")
                .compose(ApiSchedulers.applySchedulers())
                .compose(((RxAppCompatActivity) activity).<BaseData>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData model) {

                    }
                });
    }

    /**
     * Wired as the dismiss listener in onCreate, so any dismiss, including the one after saving,
     * hides the progress.
     */
    private void onDismiss(DialogInterface dialog) {
        hideProgress();
    }

    private void saveImage(boolean showFinishDialog) {
        showProgress("");
        if (!TextUtils.isEmpty(imageUrl)) {

            // Glide loads asynchronously; the progress stays up until saveBitmap finishes or
            // onLoadFailed hides it.
            Glide.with(getContext()).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(@annotations.NonNullParam final Bitmap bmp, Transition<? super Bitmap> transition) {
                    // The name is the current time in milliseconds plus ".jpg"; for example, 1000
                    // ms gives "1000.jpg".
                    saveBitmap(bmp, System.currentTimeMillis() + ".jpg", showFinishDialog);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    hideProgress();
                    ToastUtils.show("保存失败");
                }
            });
        } else {
            ToastUtils.show(getContext().getString(R.string.business_choose_image_you_want_to_save_first));
            hideProgress();
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 90 into a DCIM folder chosen by Build.BRAND, registers
     * it with the gallery, then dismisses this dialog. On IOException it hides the progress, shows
     * a failure toast and returns without dismissing.
     */
    public void saveBitmap(Bitmap bitmap, String bitName, boolean showFinishDialog) {
        String fileName;
        File file;
        String brand = Build.BRAND;
        // The brand match is exact and case-sensitive. Only "xiaomi" and "Huawei" get DCIM/Camera;
        // any other value, such as "Xiaomi", falls through to plain DCIM.
        if (brand.equals("xiaomi")) { // 小米手机
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName;
        } else if (brand.equals("Huawei")) {
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName;
        } else {
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + bitName;
        }
        file = new File(fileName);

        // An existing file with the same name is removed so the new image replaces it.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        String insertedUrl = null;
        try {
            fos = new FileOutputStream(file);

            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                // The stream is closed before insertImage so the JPEG is fully on disk when
                // MediaStore copies it.
                fos.flush();
                fos.close();
                //通知相册更新
                insertedUrl = MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), bitName, null);
            }
        } catch (IOException e) {
            e.printStackTrace();
            hideProgress();
            ToastUtils.show("保存失败");
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // insertedUrl is null when insertImage failed or compress returned false; the file is then
        // registered directly.
        if (insertedUrl == null) {
            addToMediaStore(activity, file, file.getAbsolutePath());
        }
        // dismiss fires the dismiss listener, which hides the progress on this success path.
        dismiss();
        if (showFinishDialog) {
            Dialog saveImageFinishDialog = new SaveImageFinishDialog(activity);
            if (!saveImageFinishDialog.isShowing()) {
                saveImageFinishDialog.show();
            }
        }

        // A save is reported just like a successful share.
        if (reportOnShare) {
            requestShareReport();
        }
    }

    public void closeDialog() {
        hideProgress();
        dismiss();
    }

    /**
     * Returns this for chaining; the listener sees each click before the built-in handling, cancel
     * included.
     */
    public ShareImageDialog setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();

        if (clickListener != null) {
            clickListener.onClick(v);
        }

        if (i == R.id.iv_share_cancel || i == R.id.view_bg) {
            dismiss();
        } else if (i == R.id.tv_share_friend) {//微信好友
            if (!TextUtils.isEmpty(imageUrl)) {
                shareImage(SHARE_MEDIA.WEIXIN, imageUrl);
            } else {
                ToastUtils.show(R.string.business_share_image_not_tips);
            }
        } else if (i == R.id.tv_share_wechat_moment) {//微信朋友圈
            if (!TextUtils.isEmpty(imageUrl)) {
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE, imageUrl);
            } else {
                ToastUtils.show(R.string.business_share_image_not_tips);
            }
        } else if (i == R.id.tv_share_save_local) {//保存到本地
            // requestEach emits one Permission for the single request. If it is denied nothing
            // happens: no toast and no progress.
            new RxPermissions(activity)
                    .requestEach(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                saveImage(false);
                            }
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final BusinessDialogShareImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.business_dialog_share_image, null, false);
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Full screen width; -1 is MATCH_PARENT, so the window also fills the screen height.
            lp.width = ScreenUtils.getScreenWidth(); //宽度
            lp.height = -1; //高度

            //dialog在底部出现
            lp.gravity = Gravity.BOTTOM;

            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(com.ellafen.baselibrary.R.style.dialog_bottom_anim_style);
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ShareImageDialog.this.onDismiss(dialog);
            }
        });
        binding.setClickListener(this);

        // The URL is passed to the layout's text only when non-empty.
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.setText(imageUrl);
        }
    }

}

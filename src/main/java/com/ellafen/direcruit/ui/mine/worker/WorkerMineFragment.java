/*
 * Runs the worker's "mine" screen. It offsets the header views below a transparent status bar,
 * sends each tapped item to its screen, and rebinds fresh user info on every resume. Changing the
 * avatar goes through a picker or camera, then an upload, then a server update, and finally the
 * local cache and the binding. Sharing fetches a link, renders it as a QR bitmap off the main
 * thread and shows a dialog. That dialog's buttons capture its content view as a bitmap after a
 * delay, then either share it or save it to the device gallery.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.BundleBuilder;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.media_selector.ImageCompressEngine;
import com.ellafen.baselibrary.utils.media_selector.MediaSelectorEngine;
import com.ellafen.baselibrary.utils.media_selector.ImageCropEngine;
import com.ellafen.baselibrary.utils.media_selector.MediaUtils;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.service.callback.UserInfoCallback;
import com.ellafen.baselibrary.utils.oss.OssCallback;
import com.ellafen.baselibrary.utils.oss.OssUploader;
import com.ellafen.account.utils.ClickThrottle;
import com.ellafen.business.main.entity.share.ShareEntity;
import com.ellafen.business.utils.ShareHelper;
import com.ellafen.business.widget.ShareDialog;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentWorkerMineBinding;
import com.ellafen.direcruit.entity.company.HeaderBody;
import com.ellafen.direcruit.ui.auth.ChangeRoleActivity;
import com.ellafen.direcruit.ui.h5.JsbActivity;
import com.ellafen.direcruit.ui.mine.AboutUsActivity;
import com.ellafen.direcruit.ui.mine.SettingsActivity;
import com.ellafen.direcruit.ui.mine.worker.integralmall.AddressListActivity;
import com.ellafen.direcruit.ui.mine.worker.integralmall.IntegralMallActivity;
import com.ellafen.direcruit.utils.QrCodeUtils;
import com.ellafen.direcruit.utils.ServiceContactHelper;
import com.ellafen.direcruit.widget.OptionListDialog;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.aliyun.svideo.common.utils.FileUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.api.CommonApi;
import app.api.ResumeJobApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.ellafen.baselibrary.data.cache.UserManager;

public class WorkerMineFragment extends BaseFragment<FragmentWorkerMineBinding> {
    public static final String TAG = "com.ellafen.direcruit.ui.mine.worker.WorkerMineFragment";

    /**
     * Created lazily the first time a QR bitmap arrives and kept for later taps. Later taps only
     * call showBottomDialog on this instance, so a newly generated bitmap is not handed to it.
     */
    private ShareDialog sharePopup;

    /**
     * Fallback capture used when the drawing cache returns null. It allocates an ARGB_8888 bitmap
     * of the view's current size, which costs 4 bytes per pixel, so a 300x500 view takes 600,000
     * bytes. It re-measures the view with EXACTLY specs of that same size so the draw fills the
     * bitmap. The view must already be laid out, because Bitmap.createBitmap throws on a zero
     * width or height.
     */
    private Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.measure(
                View.MeasureSpec.makeMeasureSpec(v.getWidth(),
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(),
                        View.MeasureSpec.EXACTLY));
        v.draw(canvas);
        return bitmap;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_worker_mine;
    }

    @Override
    protected void initView() {
        // Top padding equals the status bar height so header content starts below the transparent
        // status bar set further down. The extra 50dp at the bottom leaves room for the card that
        // overlaps it.
        binding.header.setPadding(0, ViewUtils.getStatusBarHeight(),0, DensityUtils.dp2px(50.0F));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlHeader.getLayoutParams();
        // The card's top margin tracks the status bar too. For example, if dp2px(180) gives 540 px
        // and the status bar is 72 px, the card starts 612 px from the top.
        layoutParams.setMargins(0, DensityUtils.dp2px(180.0F) + ViewUtils.getStatusBarHeight(), 0, 0);

        RelativeLayout.LayoutParams btnLay = (RelativeLayout.LayoutParams) binding.tvChangeRole.getLayoutParams();
        // Uses 162dp, 18dp less than the card's 180dp, so the role button keeps sitting just above
        // the card. Change both values together.
        btnLay.setMargins(0, DensityUtils.dp2px(162.0F) + ViewUtils.getStatusBarHeight(), 0, 0);

        // Re-applied in onHiddenChanged, because the header padding above assumes the layout draws
        // under a transparent status bar.
        StatusBarUtils.setStatusBarColor(getActivity(),false, R.color.transparent);
        // Routes every clickable view declared in the layout binding to onClick below.
        binding.setClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The throttle is checked after super.onClick, so the base class still sees every tap
        // while repeated fast taps skip the switch.
        if (ClickThrottle.isFastClick()) return;

        switch (v.getId()) {
            // The option dialog reports the tapped position. Index 0 is the first entry added and
            // opens the camera; any other index opens the gallery.
            case R.id.iv_header:
                List<String> options = new ArrayList<>();
                options.add("拍照");
                options.add("从相册上传");


                new OptionListDialog(getContext())
                        .setOptions(options)
                        .setListener(new OptionListDialog.OnOptionSelectedListener() {
                            @Override
                            public void onOptionSelected(int index) {
                                if (index == 0) {
                                    openCamera();
                                } else {
                                    openAlbumPicker();

                                }
                            }
                        })
                        .show();
                break;

            case R.id.tv_about_us:  //关于我们
                ActivityUtils.startActivity(getContext(), AboutUsActivity.class);
                break;

            case R.id.tv_address:  //地址管理
                ActivityUtils.startActivity(getContext(), AddressListActivity.class);
                break;

            case R.id.tv_change_role:  //切换角色
                ActivityUtils.startActivity(getContext(), ChangeRoleActivity.class);
                break;

            // This second entry point goes to the same role-switch screen as tv_change_role.
            case R.id.tv_set_change_role:  //切换角色
                ActivityUtils.startActivity(getContext(), ChangeRoleActivity.class);
                break;

            case R.id.tv_server: //在线客服
                ServiceContactHelper.showServiceOptions(getActivity());
                break;

            case R.id.tv_day_sign:  //每日签到
                ActivityUtils.startActivity(getContext(), WorkerMyIntegralActivity.class);
                break;

            case R.id.tv_mine_resume:  //我的简历
                // Chosen from the cached UserManager flag, with no network check: no resume opens
                // the creation screen, otherwise the existing resume opens.
                if (!UserManager.getInstance().isHasResume()) {
                    ActivityUtils.startActivity(getContext(), CreateResumeActivity.class);
                } else {
                    ActivityUtils.startActivity(getContext(), MyResumeActivity.class);
                }
                break;

            case R.id.tv_my_delivery:  //我的投递
                ActivityUtils.startActivity(getContext(), MyDeliveryActivity.class);
                break;

            case R.id.ll_share:  //分享到海报
                // Only starts the network request here; the dialog appears later, once the link
                // and its QR bitmap are ready.
                requestShareCode();
                break;

            case R.id.tv_set_feedback:  //意见反馈
                Bundle bundle = new Bundle();
                // JsbActivity reads "jsbPageKey" from the bundle to choose which page to load,
                // here the feedback page.
                bundle.putString("jsbPageKey", "JSB_PAGE_KEY_FEEDBACK");
                ActivityUtils.startActivityWithBundle(getContext(), JsbActivity.class, bundle);
                break;

            case R.id.tv_settings: //设置
                ActivityUtils.startActivity(getContext(), SettingsActivity.class);
                break;

            case R.id.tv_watch:
                ActivityUtils.startActivity(getContext(), WorkerWatchActivity.class);
                break;

            case R.id.ll_follow_top:
                ActivityUtils.startActivity(getContext(), WorkerFollowActivity.class);
                break;

            case R.id.ll_thumb_top:
                ActivityUtils.startActivity(getContext(), WorkerThumbActivity.class);
                break;

            case R.id.ll_integral_top:
                ActivityUtils.startActivity(getContext(), WorkerMyIntegralActivity.class);
                break;

            case R.id.ll_integral:
                ActivityUtils.startActivity(getContext(), IntegralMallActivity.class);
                break;

            case R.id.tv_nick_name:
                // Passes the cached resume id under "resumeId". Whatever UserManager holds at tap
                // time is sent, even if it is empty.
                ActivityUtils.startActivityWithBundle(getContext(), WorkerHomePageActivity.class,
                        new BundleBuilder().put("resumeId", UserManager.getInstance().getResumeId()));
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with hide/show get no onResume, so the transparent status bar is
        // restored here each time this screen becomes visible again.
        if (!hidden) {
            StatusBarUtils.setStatusBarColor(getActivity(), false, R.color.transparent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume so changes made on other screens show up here. Only onSuccess
        // rebinds. The cached and error callbacks leave the binding as it was, so a failed refresh
        // keeps the last shown data.
        ServiceManager.getInstance().getAccountService().refreshUserInfo(getContext(), new UserInfoCallback() {
            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                binding.setUserInfoEntity(userInfoEntity);
            }

            @Override
            public void onCached(UserInfoEntity user) {

            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * 打开手机相册
     */
    private void openAlbumPicker() {
        // Gallery picker limited to images, with the compression and crop engines attached.
        // Selection mode 1 is passed as set here. The result list goes to the same upload path as
        // the camera.
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(new com.luck.picture.lib.style.PictureSelectorStyle())
                .setImageEngine(MediaSelectorEngine.getEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setCropEngine(new ImageCropEngine())
                .x(false)
                .setSelectionMode(1)
                .G(true)
                .J(true)
                .H(true)
                .u(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        uploadSelectedImages(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    //打开相机
    private void openCamera() {
        // Camera capture, using the same compression and crop engines as the gallery, with
        // original-size control turned off. A cancel does nothing and leaves the current avatar in
        // place.
        PictureSelector.create(getContext())
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageCompressEngine())
                .setCropEngine(new ImageCropEngine())
                .isOriginalControl(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        uploadSelectedImages(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });


    }

    private void uploadSelectedImages(ArrayList<LocalMedia> result) {
        // A null or empty result does nothing at all, so neither callback nor toast runs.
        if (result != null && result.size() > 0) {
            ArrayList<String> paths = MediaUtils.toPaths(result);
            // Uploads every selected path, starting from index 0. The callback gets the resulting
            // URLs as a list.
            new OssUploader().init().upload(paths, 0, new OssCallback() {
                @Override
                public void onSuccess(List<String> response) {
                    // Only the first uploaded URL becomes the avatar, even if several images were
                    // picked.
                    updateAvatar(response.get(0));
                }

                @Override
                public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                    // Shown for both client-side and service-side upload failures; the avatar
                    // stays unchanged.
                    ToastUtils.show("上传失败，请重试！");

                }
            });


        }
    }

    private void updateAvatar(String iconUrl) {
        // Sends the new URL together with the current role. The call is bound to DESTROY_VIEW, so
        // a response arriving after the view is destroyed is dropped and never touches the
        // binding.
        ApiServiceFactory.create(ResumeJobApi.class)
                .updateHeader(new HeaderBody(iconUrl, UserManager.getInstance().getRole()))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData result) {
                        // Writes the URL into the cached user info so the new avatar shows at
                        // once, instead of waiting for the next onResume refresh.
                        UserManager.getInstance().getUserInfo().setAvatar(iconUrl);
                        binding.setUserInfoEntity(UserManager.getInstance());
                    }


                });
    }

    /**
     * 分享前获取分享二维码
     */
    private void requestShareCode() {
        String userId = UserManager.getInstance().getUserInfo().getId();
        // Requests the share link for the current user id. It is bound to DESTROY rather than
        // DESTROY_VIEW, so it lives as long as the fragment itself.
        ApiServiceFactory.create(CommonApi.class)
                .getLink(userId, 3)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>() {
                    @Override
                    public void onSuccess(BaseData<String> responseEntity) {
                        // A response that dataExist rejects ends the flow silently, with no dialog
                        // and no toast.
                        if (dataExist(responseEntity)) {
                            showQrCode(responseEntity.getData());
                        }
                    }
                });
    }

    /**
     * 生成二维码
     *
     * @param url 二维码内容
     */
    private void showQrCode(String url) {

        // QR encoding runs on the io scheduler and the bitmap is delivered on the main thread,
        // where the dialog can be touched. The QR is 138dp square in pixels. Failures reach the
        // empty onError, so nothing is shown to the user.
        Observable.fromCallable(() -> QrCodeUtils.createQrCode(url, DensityUtils.dp2px(138.0F)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // A null bitmap skips the dialog entirely.
                        if (bitmap != null) {
                            if (sharePopup == null) {
                                sharePopup = new ShareDialog(getActivity(), bitmap, new ShareDialog.ShareClickListener() {
                                    @Override
                                    public void onWechatCircleClick(View contentView) {
                                        // Arguments (true, false) mean share to the WEIXIN_CIRCLE
                                        // target.
                                        shareView(contentView, true, false);
                                    }

                                    @Override
                                    public void onDownloadClick(View contentView) {
                                        // Saving needs WRITE_EXTERNAL_STORAGE. Only a granted
                                        // result reaches shareView. Both denial branches, whether
                                        // a rationale should be shown or not, end in the same
                                        // toast.
                                        new RxPermissions(getActivity()).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(permission -> {
                                                    if (permission.granted) {
                                                        shareView(contentView, false, false);
                                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                                        ToastUtils.show("请先开启读写权限");
                                                    } else {
                                                        ToastUtils.show("请先开启读写权限");
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onWechatFriendsClick(View contentView) {
                                        // Arguments (true, true) mean share to the WEIXIN target.
                                        shareView(contentView, true, true);
                                    }
                                });
                            }
                            // Runs on every QR result, whether the dialog was just built or
                            // reused.
                            sharePopup.showBottomDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 分享或保存到相册
     *
     * @param contentView 要截图的视图
     * @param share true 分享，false 保存到相册
     * @param weChatFriend true 分享微信好友，false 分享朋友圈
     */
    private void shareView(View contentView, boolean share, boolean weChatFriend) {
        // Turns on and builds the drawing cache before the delayed read below. A Handler created
        // here uses the current main-thread looper, so the capture runs on the UI thread 1000 ms
        // later.
        contentView.setDrawingCacheEnabled(true);
        contentView.buildDrawingCache();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The drawing cache can return null, for example for a view too large to cache.
                // The fallback then renders the view manually.
                Bitmap bitmap = contentView.getDrawingCache();
                if (bitmap == null) {
                    bitmap = createViewBitmap(contentView);
                }
                if (bitmap == null) {
                    ToastUtils.show("分享的图片为空");
                    return;
                }
                // Share mode wraps the bitmap in a ShareEntity. weChatFriend picks WEIXIN (true)
                // or WEIXIN_CIRCLE (false) as the target.
                if (share) {
                    ShareEntity shareEntity2 = new ShareEntity();
                    shareEntity2.setBitmap(bitmap);
                    if (weChatFriend) {
                        new ShareHelper(shareEntity2, getActivity()).shareImage(SHARE_MEDIA.WEIXIN);
                    } else {
                        new ShareHelper(shareEntity2, getActivity()).shareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                } else {
                    // The fragment may have been detached during the 1000 ms delay. Without a
                    // context there is no directory to write to, so the save is dropped.
                    if (getContext() == null) {
                        return;
                    }
                    // Writes the bitmap under a "pic" folder in the app directory and returns the
                    // written file's path, which both branches below need.
                    String path = FileUtils.saveBitmap(bitmap, FileUtils.getDir(getContext()) + "pic" + File.separator);
                    // On Android Q and later the file is also inserted through MediaStore. On
                    // older versions a media scan of the path makes the gallery list it. Both
                    // treat it as image/png.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        FileUtils.saveImgToMediaStore(getContext().getApplicationContext(), path, "image/png");
                    } else {
                        MediaScannerConnection.scanFile(getContext()
                                        .getApplicationContext(), new String[]{path},
                                new String[]{"image/png"}, null);
                    }
                    // The cache is released only in the save branch; the share branch leaves it
                    // built.
                    contentView.destroyDrawingCache();
                    ToastUtils.show("已保存至相册");
                }

            }
        }, 1000);
    }
}

/*
 * Backs the share sheet of a job or advertising release, which can share to WeChat, Moments, QQ or
 * DingTalk, save a poster, mark the release disliked or report it. Both sharing and the poster
 * first fetch a link from CommonApi.getLink, with type 1 for JOB and 2 for ADVERTISING. The poster
 * path then asks for storage permission, builds a QR code of the link off the main thread, shows
 * the poster dialog and saves a snapshot of it to the gallery. Link failures with son code 510
 * post a WorkOffEvent, and a successful dislike posts a DislikeEvent. Requests are bound to the
 * activity's DESTROY event.
 */
package com.ellafen.direcruit.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.business.main.entity.share.ShareEntity;
import com.ellafen.business.utils.ShareHelper;
import com.ellafen.business.widget.ShareDialog2;
import com.ellafen.business.widget.SizedDialog;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.DialogPostBinding;
import com.ellafen.direcruit.entity.home.ReleaseDetailEntity;
import com.ellafen.direcruit.entity.home.UnLikeBody;
import com.ellafen.direcruit.entity.worker.ReportDataEntity;
import com.ellafen.direcruit.ui.home.ReportActivity;
import com.ellafen.direcruit.ui.home.aliplayernew.ShareTypeEnum;
import com.aliyun.svideo.common.utils.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.FlowLayout;

import app.api.CommonApi;
import app.api.HomeApi;
import event.DislikeEvent;
import event.WorkOffEvent;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.ellafen.baselibrary.data.cache.DislikeCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class SharePosterHelper {
    private static SharePosterHelper instance;

    private SharePosterHelper() {
    }

    /**
     * Created on the first call and returned on every later call.
     */
    public static SharePosterHelper getInstance() {
        if (null == instance) {
            instance = new SharePosterHelper();
        }

        return instance;
    }

    private ShareDialog2 shareDialog;
    private Timer timer;



    /**
     * Builds a new ShareDialog2 per call. Each share callback maps the release type to a link
     * type, JOB to 1 and ADVERTISING to 2, and a release of any other type shares nothing.
     */
    public void showMoreDialog(BaseActivity activity, ReleaseDetailEntity release, boolean isMyRelease) {
        ShareDialog2 shareDialog = new ShareDialog2(activity, null, new ShareDialog2.ShareActionListener() {
            @Override
            public void onPoster() {
                savePosterWithPermission(activity, release);
            }

            @Override
            public void onWechatFriends() {
                if (TextUtils.equals(release.getReleaseType(), "JOB"))
                    shareRelease(activity, release, 1, ShareTypeEnum.WECHAT);
                else if (TextUtils.equals(release.getReleaseType(), "ADVERTISING")) {
                    shareRelease(activity, release, 2, ShareTypeEnum.WECHAT);
                }
            }

            @Override
            public void onWechatCircle() {
                if (TextUtils.equals(release.getReleaseType(), "JOB"))
                    shareRelease(activity, release, 1, ShareTypeEnum.WECHAT_CIRCLE);
                else if (TextUtils.equals(release.getReleaseType(), "ADVERTISING")) {
                    shareRelease(activity, release, 2, ShareTypeEnum.WECHAT_CIRCLE);
                }
            }

            @Override
            public void onDontLike() {
                dislikeRelease(activity, release.getReleaseId());
            }

            @Override
            public void onReport() {
                // The report kind is VIDEO for a JOB release and ADVERTISING for every other type;
                // it travels with the enterprise and release ids as a Serializable extra to
                // ReportActivity.
                ReportDataEntity data = new ReportDataEntity(TextUtils.equals(release.getReleaseType(), "JOB") ? "VIDEO" : "ADVERTISING", release.getEnterpriseId(), release.getReleaseId());
                Bundle bundle = new Bundle();
                bundle.putSerializable(ReportActivity.EXTRA_REPORT_DATA, data);
                ActivityUtils.startActivityWithBundle(activity, ReportActivity.class, bundle);
            }

            @Override
            public void onQq() {
                if (TextUtils.equals(release.getReleaseType(), "JOB"))
                    shareRelease(activity, release, 1, ShareTypeEnum.QQ);
                else if (TextUtils.equals(release.getReleaseType(), "ADVERTISING")) {
                    shareRelease(activity, release, 2, ShareTypeEnum.QQ);
                }
            }

            @Override
            public void onDing() {
                if (TextUtils.equals(release.getReleaseType(), "JOB"))
                    shareRelease(activity, release, 1, ShareTypeEnum.DING);
                else if (TextUtils.equals(release.getReleaseType(), "ADVERTISING")) {
                    shareRelease(activity, release, 2, ShareTypeEnum.DING);
                }
            }

        });
        shareDialog.showBottomSheet();
        // Called after the sheet is shown; isMyRelease is passed straight through as the argument
        // for the don't-like entry.
        shareDialog.setDontLikeVisible(isMyRelease);
    }

    /**
     * Any type other than ADVERTISING, JOB included, requests link type 1. Storage permission is
     * asked only after the link arrives, so a failed request never prompts for it.
     */
    private void savePosterWithPermission(BaseActivity context, ReleaseDetailEntity release) {
        ApiServiceFactory.create(CommonApi.class)
                .getLink(release.getReleaseId(), TextUtils.equals(release.getReleaseType(), "ADVERTISING") ? 2 : 1)
                .compose(ApiSchedulers.applySchedulers())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(context, true) {
                    @Override
                    public void onFail(BaseData<String> baseData) {
                        super.onFail(baseData);
                        // Runs the base ApiObserver failure handling first, then checks the son
                        // code for the work-off event.
                        postReleaseEvent(baseData,release.getReleaseId());
                    }

                    @Override
                    public void onSuccess(BaseData<String> baseData) {
                        // dataExist gates everything that follows; without data, nothing further
                        // happens.
                        if (dataExist(baseData)) {
                            new RxPermissions(context)
                                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(permission -> {
                                        if (permission.granted) {
                                            loadPosterBitmap(context, release, baseData.getData());
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            // Both kinds of denial show the same toast asking the
                                            // user to enable read/write permission, and no poster
                                            // is made.
                                            ToastUtils.show("请先开启读写权限");
                                        } else {
                                            ToastUtils.show("请先开启读写权限");
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Only son code 510 posts a WorkOffEvent with the release id; any other code posts nothing.
     */
    private void postReleaseEvent(BaseData baseData, String releaseId) {
        if (baseData.getSonCode() == 510) {
            EventBus.getDefault().post(new WorkOffEvent(releaseId));
        }
    }

    /**
     * The QR code is sized at 90 dp converted to pixels and built on an io thread. It is delivered
     * on the main thread, where the dialog views must be created.
     */
    private void loadPosterBitmap(Activity activity, ReleaseDetailEntity release, String data) {
        Observable.fromCallable(() -> QrCodeUtils.createQrCode(data, DensityUtils.dp2px(90.0F)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        if (bitmap != null) {
                            showPosterDialog(activity, release, bitmap);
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
     * Fills the poster layout from the signed-in user's avatar and nickname plus the release, then
     * shows it. It closes the poster after 3 seconds and saves a snapshot of it in the meantime.
     */
    private void showPosterDialog(Activity activity, ReleaseDetailEntity release, Bitmap bitmap) {
        DialogPostBinding mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_post, null, false);
        GlideLoader.loadCircle(activity, UserManager.getInstance().getUserInfo().getAvatar(), mDataBinding.ivAvatar, R.drawable.baselib_bg_default_circle_pic);
        mDataBinding.tvNickname.setText(UserManager.getInstance().getUserInfo().getNickName());
        mDataBinding.tvCity.setText(release.getCity());

        mDataBinding.ivQrCode.setImageBitmap(bitmap);

        // Ad-image releases show the first ad image with an enterprise welcome title and hide the
        // job info and tags. Other releases show the video cover, job title and salary, plus the
        // system labels as tags when any exist.
        if (release.isAdImage()
        ) {
            GlideLoader.loadRound(activity, release.getAdImageFirstImage(), mDataBinding.ivCover, R.drawable.baselib_bg_default_pic_4dp, 10);
            mDataBinding.tvShareTip.setText("分享了一个不错的内容给你哦");
            mDataBinding.tvTitle.setText(release.getEnterpriseName() + "欢迎您的到来");
            mDataBinding.llJobInfo.setVisibility(View.GONE);
            mDataBinding.flowTags.setVisibility(View.GONE);
        } else {
            GlideLoader.loadRound(activity, release.getVideoFirst(), mDataBinding.ivCover, R.drawable.baselib_bg_default_pic_4dp, 10);
            mDataBinding.tvShareTip.setText("分享了一个不错的内容给你哦");
            mDataBinding.tvTitle.setText(release.getRecruitJob());
            mDataBinding.llJobInfo.setVisibility(View.VISIBLE);

            // A null or empty label list hides the tag row rather than leaving an empty flow
            // layout.
            if (release.getSystemLabel() != null && release.getSystemLabel().size() > 0) {
                mDataBinding.flowTags.setVisibility(View.VISIBLE);
                mDataBinding.flowTags.setAdapter(new TagAdapter<String>(release.getSystemLabel()) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Each tag is inflated from video_work_tags_poster with the flow layout as
                        // parent but attachToRoot false, leaving attachment to the flow layout.
                        TextView tv = (TextView) ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.video_work_tags_poster, mDataBinding.flowTags, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            } else {
                mDataBinding.flowTags.setVisibility(View.GONE);
            }


            mDataBinding.tvSalary.setText(release.getSalaryStr());
        }


        SizedDialog dialog = SizedDialog.createWithView(activity, mDataBinding.getRoot());
        // Width is 352, and height is the screen height times 0.7389163 converted by px2dp; a 2340
        // px screen gives (int)(2340 × 0.7389163) = 1729 px before conversion.
        dialog.showCenterWithSize(352, DensityUtils.px2dp((int) (ScreenUtils.getScreenHeight() * 0.7389163f)));

        // Fires once after 3000 ms, dismisses the dialog and then cancels the Timer so it
        // schedules nothing more.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                dialog.dismiss();
                timer.cancel();
            }
        }, 3000);
        // Runs right after showing. The capture happens 1000 ms later, before the 3000 ms
        // dismissal, so the poster is still on screen when drawn.
        saveViewAsImage(activity, mDataBinding);
    }

    /**
     * Snapshots the poster root view after a one-second delay and writes it as an image under the
     * app directory's pic folder. It then registers the file with the media store or the scanner
     * so the gallery can list it.
     */
    private void saveViewAsImage(Activity activity, DialogPostBinding mDataBinding) {
        if (null == mDataBinding)
            return;
        // The drawing cache is enabled and built now so getDrawingCache can return it later; it is
        // destroyed once the file is written.
        mDataBinding.getRoot().setDrawingCacheEnabled(true);
        mDataBinding.getRoot().buildDrawingCache();

        // new Handler() binds to the current thread's looper, which is the main thread here
        // because showPosterDialog is reached after observeOn(mainThread). The delay lets layout
        // and pending image loads happen before capture.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = mDataBinding.getRoot().getDrawingCache();
                // With no cached bitmap, the view is measured EXACTLY at its current size, laid
                // out at its current position and drawn into a new ARGB_8888 bitmap of that size.
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(mDataBinding.getRoot().getWidth(), mDataBinding.getRoot().getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    mDataBinding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(mDataBinding.getRoot().getWidth(),
                            android.view.View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(mDataBinding.getRoot().getHeight(), View.MeasureSpec.EXACTLY));
                    mDataBinding.getRoot().layout(
                            (int) mDataBinding.getRoot().getX(),
                            (int) mDataBinding.getRoot().getY(),
                            (int) mDataBinding.getRoot().getX() + mDataBinding.getRoot().getMeasuredWidth(),
                            (int) mDataBinding.getRoot().getY() + mDataBinding.getRoot().getMeasuredHeight());

                    mDataBinding.getRoot().draw(canvas);
                }
                // The base directory from FileUtils.getDir, plus pic and the separator, forms the
                // folder given to saveBitmap, whose returned path is used below.
                String pathLean = FileUtils.getDir(activity) + "pic" + File.separator;

                String path = FileUtils.saveBitmap(bitmap, pathLean);
                // On Android Q and later, the file is inserted into MediaStore as image/png; older
                // versions scan the path instead so it shows in the gallery.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    FileUtils.saveImgToMediaStore(activity.getApplicationContext(), path, "image/png");
                } else {
                    MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{path}, new String[]{"image/png"}, null);
                }

                mDataBinding.getRoot().destroyDrawingCache();

                ToastUtils.show("已保存至相册");
            }
        }, 1000);
    }

    /**
     * shareType is the link type chosen by the caller (1 for JOB, 2 for ADVERTISING). The fetched
     * link is the share URL for every platform, and the content is always the release's share
     * content.
     */
    private void shareRelease(BaseActivity context, ReleaseDetailEntity item, int shareType, ShareTypeEnum platform) {
        ApiServiceFactory.create(CommonApi.class)
                .getLink(item.getReleaseId(), shareType)
                .compose(ApiSchedulers.<BaseData<String>>applySchedulers())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(context, true) {
                    @Override
                    public void onSuccess(BaseData<String> data) {
                        if (dataExist(data)) {
                            ShareEntity shareEntity = new ShareEntity();
                            shareEntity.setLinkUrl(data.getData());
                            // Moments shares get a randomly chosen template title and the release
                            // avatar as image; other platforms use the release's own share title
                            // and image.
                            if (platform == ShareTypeEnum.WECHAT_CIRCLE) {
                                Random rand = new Random();
                                String title = posterTitles[rand.nextInt(posterTitles.length)];
                                // Each placeholder is replaced wherever it occurs: 【企业名称】 with
                                // getEnterpriseName, 【岗位名称】 with getRecruitJob, and 【薪资】 with 薪资
                                // plus getSalaryStr, so a salary of 5k reads 薪资5k. The last two
                                // templates have no salary slot. String.replace throws
                                // NullPointerException if a getter returns null.
                                title = title.replace("【企业名称】", item.getEnterpriseName());
                                title = title.replace("【岗位名称】", item.getRecruitJob());
                                title = title.replace("【薪资】", "薪资" + item.getSalaryStr());

                                shareEntity.setTitle(title);
                                shareEntity.setImgUrl(item.getAvatar());
                            } else {
                                shareEntity.setTitle(item.getShareTitle());
                                shareEntity.setImgUrl(item.getShareImage());
                            }
                            shareEntity.setContent(item.getShareContent());

                            // Any platform other than WECHAT, WECHAT_CIRCLE or QQ maps to
                            // DINGTALK.
                            SHARE_MEDIA media = platform == ShareTypeEnum.WECHAT ? SHARE_MEDIA.WEIXIN :
                                    platform == ShareTypeEnum.WECHAT_CIRCLE ? SHARE_MEDIA.WEIXIN_CIRCLE :
                                            platform == ShareTypeEnum.QQ ? SHARE_MEDIA.QQ : SHARE_MEDIA.DINGTALK;
                            new ShareHelper(shareEntity, context).shareWeb(media);
                        }
                    }

                    @Override
                    public void onFail(BaseData<String> baseData) {
                        super.onFail(baseData);
                        postReleaseEvent(baseData,item.getReleaseId());
                    }
                });

    }

    /**
     * Title templates for Moments shares. The placeholders named in shareRelease are substituted,
     * and any other bracketed text stays literal.
     */
    public static final String[] posterTitles = {
            "我们正在通过【滴聘】招聘：【岗位名称】岗位,【薪资】，快来试试吧~",
            "【滴聘】【企业名称】正在招聘：【岗位名称】岗位，【薪资】，快来试试吧~",
            "【企业名称】正在【滴聘】招聘：【岗位名称】岗位，【薪资】，快来试试吧~",
            "【滴聘】火热招聘中：【企业名称】正在招聘【岗位名称】岗位，快来试试吧~",
            "【滴聘】强烈推荐【企业名称】【岗位名称】岗位，快来试试吧~"
    };

    /**
     * The id is added to DislikeCache before the request, and the whole cached list is sent rather
     * than just this id. Nothing here removes the id if the request fails, and DislikeEvent is
     * posted only on success.
     */
    private void dislikeRelease(BaseActivity context, String releaseId) {
        DislikeCache.add(releaseId);
        List<String> ids = DislikeCache.getAll();
        ApiServiceFactory.create(HomeApi.class).addUnlike(new UnLikeBody(ids))
                .compose(ApiSchedulers.applySchedulers())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(context) {
                    @Override
                    public void onFail(BaseData baseData) {
                        super.onFail(baseData);
                    }

                    @Override
                    protected void onError(ApiException responeThrowable) {
                        super.onError(responeThrowable);
                    }

                    @Override
                    public void onSuccess(BaseData baseData) {
                        EventBus.getDefault().post(new DislikeEvent(releaseId));
                    }
                });
    }
}

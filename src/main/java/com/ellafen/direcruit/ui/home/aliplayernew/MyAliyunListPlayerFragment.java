/*
 * Drives a vertically paged video feed and the actions a user can take on each video.
 * loadVideoList picks a request by user role and fragmentIndex, drops ids it has already loaded,
 * sorts each page by weight and hands it to MyAliyunListPlayerView with one random key per video.
 * Callbacks from the player view lead to follow, like, comment, share, poster, contact and
 * resume-delivery requests. Each request is bound to the fragment's DESTROY event. NetWatchdog
 * callbacks keep the networkConnected and wifiConnected flags that gate playback, and EventBus
 * events keep like, follow and comment counts in step across instances. Full-screen mode moves the
 * player's TextureView from the list container into an overlay on the window's decor view, and
 * exitFullScreen moves it back.
 */
package com.ellafen.direcruit.ui.home.aliplayernew;

import com.ellafen.baselibrary.utils.DateUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.service.AppNavigationService;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.baselibrary.utils.NetworkUtils;
import com.ellafen.baselibrary.utils.NumberFormatUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.SettingUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.business.main.entity.share.ShareEntity;
import com.ellafen.business.utils.ShareHelper;
import com.ellafen.business.widget.ShareDialog2;
import com.ellafen.business.widget.SizedDialog;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.DialogContactCompanyBinding;
import com.ellafen.direcruit.databinding.DialogPostBinding;
import com.ellafen.direcruit.databinding.FragmentAliyunListPlayerMyBinding;
import com.ellafen.direcruit.entity.PubTagEntity;
import com.ellafen.direcruit.entity.company.CallPhoneEntity;
import com.ellafen.direcruit.entity.home.JudgeResumeEntity;
import com.ellafen.direcruit.entity.home.UnLikeBody;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.worker.ReportDataEntity;
import com.ellafen.direcruit.ui.home.CompanyHomePageActivity;
import com.ellafen.direcruit.ui.home.ReportActivity;
import com.ellafen.direcruit.ui.home.TikFanFragment;
import com.ellafen.direcruit.ui.home.aliplayernew.adapter.MyAliyunRecyclerViewAdapter;
import com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView;
import com.ellafen.direcruit.ui.home.comment.VideoCommentDialog;
import com.ellafen.direcruit.ui.home.comment.VideoCommentFragment2;
import com.ellafen.direcruit.ui.mine.worker.CreateResumeActivity;
import com.ellafen.direcruit.utils.CallPhoneDialog;
import com.ellafen.direcruit.utils.LocationHelper;
import com.ellafen.direcruit.utils.QrCodeUtils;
import com.ellafen.direcruit.utils.SharePosterHelper;
import com.ellafen.direcruit.utils.ShareInfoHolder;
import com.ellafen.direcruit.utils.TapGestureListener;
import com.ellafen.baselibrary.utils.TimeUtils;
import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.aliyun.player.source.StsInfo;
import com.aliyun.svideo.common.utils.FileUtils;
import com.netease.yunxin.kit.chatkit.ui.custom.ChangeJobAttachment;
import com.netease.yunxin.kit.chatkit.ui.custom.ResumeAttachment;
import com.netease.yunxin.kit.common.utils.KeyboardUtils;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.FlowLayout;

import app.api.CommonApi;
import app.api.HomeApi;
import app.api.MessageApi;
import app.api.ResumeApi;
import app.api.ResumeJobApi;

import com.ellafen.baselibrary.data.cache.DislikeCache;
import com.ellafen.baselibrary.data.cache.AccessKeyCache;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;

import event.CommentCountEvent;
import event.DislikeEvent;
import event.FollowEvent;
import event.LocationEvent;
import event.VideoLikeEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频列表播放
 */
public class MyAliyunListPlayerFragment extends BaseFragment<FragmentAliyunListPlayerMyBinding> {
    /**
     * Assigned from the binding in initView. Nearly every method dereferences it, so they all rely
     * on initView having run first.
     */
    private MyAliyunListPlayerView listPlayerView;
    /**
     * False makes the next successful page replace the list through setData. True, set only by
     * loadMore, makes it append through appendVideos. onRefresh and reloadVideos set it back to
     * false.
     */
    private boolean refreshing = false;//是否是滑动加载状态
    /**
     * While true, onResume stops after syncing dislikes and finishing a stuck refresh, so it does
     * not change the player's background state. Callers change it through setSkipResume.
     */
    private boolean skipResume = true;
    /**
     * One-based page number sent with each request. A refresh resets it to 1, and each page that
     * has data increments it, so after the first page the next loadMore asks for page 2.
     */
    private int pageIndex = 1;
    /**
     * Sent as the first-load argument of the recommend request. It is cleared after the first
     * successful response, whether or not that response had data.
     */
    private boolean firstLoad = true;
    /**
     * Cleared on every refresh, so after a pull-to-refresh the same ids can appear again.
     */
    private HashSet<String> loadedVideoIds = new HashSet<>();//记录已加载数据的ID,防止重复数据
    /**
     * Joined with commas into the last argument of the recommend request, and cleared on refresh.
     */
    private List<String> adVideoIds = new ArrayList<>();//保存列表中的广告的id，用于推荐页面的去重的
    /**
     * Loads run only while this equals fragmentIndex, and onResume lets playback resume only in
     * that case. It starts from the arguments and is changed through setCurrentFragmentIndex.
     */
    int currentFragmentIndex;//代表选中的fragment的下标
    private int videoIndex;
    /**
     * This page's own position among its siblings. For worker and visitor users it picks the feed:
     * 0 asks getPartTimeJobs, 1 asks getNearbyWork, and 2 asks getRecommendVideos.
     */
    private int fragmentIndex;
    private String commentId;

    /**
     * Control overlay inflated when full screen is entered and added to the decor view.
     * onConfigurationChanged treats a non-null value as full screen still being shown.
     */
    private FrameLayout fullScreenControlView;
    /**
     * The player's surface. It is taken from the list view on entering full screen and re-added to
     * the list container at index 0 on exit.
     */
    private TextureView textureView;
    /**
     * The seek bar and both time labels exist only while full screen is shown. exitFullScreen
     * nulls them, which makes onProgress skip its updates.
     */
    private SeekBar seekBar;
    private TextView currentTimeText;
    private TextView totalTimeText;
    /**
     * Playback position in milliseconds. The seek bar's range is duration * 1000 and the time
     * label shows progress / 1000.
     */
    private int progress;
    /**
     * Video length in seconds, stored from onDuration. For example, 30 gives a seek bar maximum of
     * 30000.
     */
    private int duration;
    /**
     * Whether the full-screen top and bottom bars are shown. A single tap flips it, and
     * exitFullScreen resets it to true.
     */
    private boolean controlsVisible = true;
    /**
     * The full-screen like views. toggleLike updates them when its likeIcon argument is null,
     * which is what the full-screen callers pass.
     */
    private TextView likeCountText;
    private TextView commentCountText;
    private ImageView likeIcon;
    private TextView titleText;
    private TextView followText;
    /**
     * Created on the first call to openCommentPanel and reused after that. exitFullScreen nulls
     * it, so the next full screen builds and commits a new instance.
     */
    private VideoCommentFragment2 commentFragment;

    /**
     * Built once on the first comment click. Later clicks update it and call onStart instead of
     * showing it again.
     */
    private VideoCommentDialog commentDialog;
    /**
     * Built on the first showContactDialog call and reused afterwards.
     */
    private SizedDialog contactDialog;

    private Timer posterTimer;
    /**
     * Read from the arguments only when they hold a non-empty "videoId". In that case the index
     * arguments are not read.
     */
    private String videoId;
    /**
     * Given the current item's enterprise id on every recordVideoView call that finds a non-empty
     * list. It is given an empty string when a refresh of the recommend tab returns no data.
     */
    private EmptyCallback emptyCallback;
    private NetworkStateListener networkListener;
    /**
     * Both flags are set by the watchdog handlers. When connected but not on wifi, and the
     * showDataTipDialog preference is true, play, seek, full screen and the resume path all return
     * early.
     */
    private boolean networkConnected;
    private boolean wifiConnected;
    /**
     * Filled only when markBrowsed succeeds, so a failed mark is tried again the next time the
     * video is selected. Cleared on refresh.
     */
    private HashSet<String> likedVideoIds = new HashSet<>();//已提交浏览记录的视频id
    /**
     * At 0, an empty refresh offers handleNoData with a retry. The retry raises it to 1, so a
     * second empty result does not prompt again and resets it to 0 instead.
     */
    private int retryCount = 0;
    /**
     * The first wifi or 4G switch callback starts a refresh load and clears this flag, so later
     * switches do not reload.
     */
    private boolean initialLoadPending = true;
    private ShareDialog2 shareDialog;

    /**
     * Built in bindListeners. It is started in onStart and stopped in onStop.
     */
    private NetWatchdog netWatchdog;



    /**
     * Records a view of the current item. fromLoad is true only when called after a refresh whose
     * page held exactly one item, and only then is the app service's onVideoBrowsed called, on
     * success and on failure alike.
     */
    private void recordVideoView(boolean fromLoad) {
        if (listPlayerView == null) return;
        if (listPlayerView.getItems() == null || listPlayerView.getItems().size() == 0) {
            return;
        }
        // Runs before the duplicate and visitor checks, so the callback fires even for videos that
        // will not be marked.
        if (emptyCallback != null) emptyCallback.onEmpty(listPlayerView.getCurrentItemData().getEnterpriseId());
        //已记录过浏览则跳过
        if (likedVideoIds.contains(listPlayerView.getCurrentItemData().getId())) return;
        //游客不提交浏览记录
        if (UserManager.getInstance().isVisitor()) return;
        //记录浏览
        final String browsedId = listPlayerView.getCurrentItemData().getId();
        ApiServiceFactory.create(HomeApi.class).markBrowsed(browsedId)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onFail(BaseData data) {
                        // onVideoBrowsed still runs on failure, so the flow that follows a load
                        // does not depend on the mark succeeding.
                        if (fromLoad)
                            ServiceManager.getInstance().getAppService().onVideoBrowsed(getContext());
                    }

                    @Override
                    public void onSuccess(BaseData data) {
                        // Stops later selections of the same video from sending markBrowsed again
                        // until a refresh clears the set.
                        likedVideoIds.add(browsedId);
                        if (fromLoad)
                            ServiceManager.getInstance().getAppService().onVideoBrowsed(getContext());
                    }
                });
    }

    /**
     * Creates a conversation for the current video and opens the peer chat with the returned
     * account id. With autoSend it passes a bundle that makes the chat send an attachment and a
     * greeting. With isChangeJob as well, the user must first confirm a dialog.
     */
    private void openChatWithCompany(boolean autoSend, boolean isChangeJob) {
        // Captured before the request so the chat target and the attachment both use the video
        // that was current when the user tapped.
        VideoListEntity video = listPlayerView.getCurrentItemData();
        ApiServiceFactory.create(MessageApi.class).createConversation(video.getId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(this) {
                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        handleFailure(data);
                    }

                    @Override
                    public void onSuccess(BaseData<String> data) {
                        if (dataExist(data)) {
                            // 跳转到聊天
                            if (autoSend) {
                                Bundle bundle = new Bundle();
                                // Maps jobType without regard to case: "FULL_TIME" becomes
                                // "fulltime", and any other value, null included, becomes
                                // "parttime".
                                String jobType = "FULL_TIME".equalsIgnoreCase(video.getJobType()) ? "fulltime" : "parttime";
                                if (isChangeJob) {
                                    // Message type 2 carries a ChangeJobAttachment, and type 1 a
                                    // ResumeAttachment. Both are built from the same job, salary,
                                    // enterprise and id fields and serialized to JSON.
                                    bundle.putInt("auto_send_msg_type", 2);
                                    bundle.putString("auto_send_msg_model_content", JsonUtils.toJson(new ChangeJobAttachment(video.getRecruitJob(), video.getJobDescribe(), video.getSalary(), video.getEnterpriseId(), video.getId(), jobType)));
                                } else {
                                    bundle.putInt("auto_send_msg_type", 1);
                                    bundle.putString("auto_send_msg_model_content", JsonUtils.toJson(new ResumeAttachment(video.getRecruitJob(), video.getJobDescribe(), video.getSalary(), video.getEnterpriseId(), video.getId(), jobType)));
                                }
                                // A fixed greeting with the job name inserted. It is sent along
                                // with the attachment.
                                bundle.putString("auto_send_msg_content", "你好，我对贵公司" + video.getRecruitJob() + "很感兴趣，请您看下我的简历，如果合适可以随时联系我，谢谢。");
                                if (isChangeJob) {
                                    // For a change-job delivery, navigation happens only when the
                                    // user presses confirm. Cancel closes the dialog and nothing
                                    // is opened.
                                    new ConfirmDialog(getContext())
                                            .setContentText("今天已投递当前企业，是否就新岗位" + video.getRecruitJob() + "继续沟通?")
                                            .setCancelText("取消")
                                            .setConfirmText("确定")
                                            .setConfirmClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    XKitRouter.withKey("chat/p2pChat")
                                                            .withParam("chat_account", new UserInfo(data.getData(), video.getEnterpriseName(), video.getEnterpriseAvatar()))
                                                            .withContext(getContext()).withBundleParam(bundle)
                                                            .navigate();
                                                }
                                            }).show();
                                } else {
                                    XKitRouter.withKey("chat/p2pChat")
                                            .withParam("chat_account", new UserInfo(data.getData(), video.getEnterpriseName(), video.getEnterpriseAvatar()))
                                            .withContext(getContext()).withBundleParam(bundle)
                                            .navigate();
                                }
                            } else {
                                // Without autoSend, the chat opens with no bundle, so nothing is
                                // sent on its own.
                                XKitRouter.withKey("chat/p2pChat")
                                        .withParam("chat_account", new UserInfo(data.getData(), video.getEnterpriseName(), video.getEnterpriseAvatar()))
                                        .withContext(getContext())
                                        .navigate();
                            }
                        }
                    }
                });
    }

    /**
     * Shared failure step of the follow, like, delivery, chat and phone requests. Only a sonCode
     * of 510 acts: it shows a toast and calls removeItem on the list. Every other code is left to
     * the observer's default handling.
     */
    final void handleFailure(BaseData data) {
        if (data.getSonCode() == 510) {
            ToastUtils.show("该岗位已过期或下架");
            listPlayerView.removeItem();
        }
    }

    private void finishLoading() {
        // Finishes pull-to-refresh and closes the load-more footer, whichever is active, so
        // neither spinner stays after a load ends or fails.
        if (listPlayerView.getmRefreshView().isRefreshing()) {
            listPlayerView.getmRefreshView().finishRefresh();
        }
        if (listPlayerView.getmRefreshView().isLoading()) {
            listPlayerView.getmRefreshView().closeHeaderOrFooter();
        }
    }

    /**
     * 保存海报图片到相册
     */
    private void saveCardImage(DialogPostBinding binding) {
        // A null binding does nothing.
        if (binding == null) return;
        // Turns on the drawing cache so the dialog's root can be read as a bitmap after the delay.
        binding.getRoot().setDrawingCacheEnabled(true);
        binding.getRoot().buildDrawingCache();
        // Waits one second on the main thread before reading the cache, so the poster has been
        // laid out in its dialog. The dialog itself closes after three seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap cropImage = binding.getRoot().getDrawingCache();
                // When no cache bitmap is available, the root is measured with EXACTLY specs at
                // its current size, laid out at its own position, and drawn onto a new ARGB_8888
                // bitmap of that size.
                if (cropImage == null) {
                    cropImage = Bitmap.createBitmap(binding.getRoot().getWidth(), binding.getRoot().getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(cropImage);
                    binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(binding.getRoot().getWidth(), View.MeasureSpec.EXACTLY)
                            , View.MeasureSpec.makeMeasureSpec(binding.getRoot().getHeight(), View.MeasureSpec.EXACTLY));
                    binding.getRoot().layout((int) binding.getRoot().getX(), (int) binding.getRoot().getY(),
                            (int) binding.getRoot().getX() + binding.getRoot().getMeasuredWidth(),
                            (int) binding.getRoot().getY() + binding.getRoot().getMeasuredHeight());
                    binding.getRoot().draw(canvas);
                }
                // Writes the bitmap under the "pic" folder of FileUtils.getDir and gets back the
                // file path used below.
                String path = FileUtils.saveBitmap(cropImage, FileUtils.getDir(getContext()) + "pic" + File.separator);
                // Before Q, a MediaScannerConnection scan of the saved path makes it show up in
                // the gallery.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    //Android Q 及以上写入 MediaStore
                    FileUtils.saveImgToMediaStore(getContext().getApplicationContext(), path, "image/png");
                } else {
                    MediaScannerConnection.scanFile(getContext().getApplicationContext(),
                            new String[]{path}, new String[]{"image/png"}, null);
                }
                // Frees the cached bitmap after saving.
                binding.getRoot().destroyDrawingCache();
                ToastUtils.show("已保存至相册");
            }
        }, 1000);

    }

    /**
     * Builds a 90 dp QR code for url on the io scheduler and shows the poster dialog on the main
     * thread. Any error ends in the empty onError, so nothing is shown.
     */
    private void loadPosterImage(String url) {
        Observable.fromCallable(() -> QrCodeUtils.createQrCode(url, DensityUtils.dp2px(90.0F)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Bitmap value) {
                        if (value != null) {
                            showPosterDialog(value);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 检查是否投递过
     */
    private void checkResumeThenDeliver(int index) {
        // Asks judgeResume about the item at index. If enterpriseFlag and releaseFlag are both
        // true, it only shows a toast. If enterpriseFlag is true and releaseFlag false, it
        // delivers as a change of job. If enterpriseFlag is false, it makes a plain delivery.
        showProgress("");
        // index is a list position: full screen passes getmCurrentPosition, and the list passes
        // the tapped position.
        VideoListEntity video = listPlayerView.getItemAt(index);
        ApiServiceFactory.create(ResumeApi.class).judgeResume(video.getEnterpriseId(), video.getId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<JudgeResumeEntity>>(this) {
                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        handleFailure(data);
                    }

                    @Override
                    public void onSuccess(BaseData<JudgeResumeEntity> data) {
                        if (dataExist(data)) {
                            if (data.getData().getEnterpriseFlag()) {
                                if (data.getData().getReleaseFlag()) {
                                    ToastUtils.show("今天已投递过该岗位");
                                } else {
                                    // 重新投递
                                    deliverResume(video.getId(), true);
                                }
                            } else {
                                deliverResume(video.getId(), false);
                            }
                        }
                    }
                });
    }

    /**
     * Shows the full-screen comment panel. The first call creates VideoCommentFragment2 and
     * commits it into frameId. Every call then sets the listener, video ids, count, type and count
     * views, calls onResume directly and slides the panel in.
     */
    private void openCommentPanel(int frameId, View view, VideoCommentFragment2.OnReportListener actionListener, VideoListEntity video, int position, TextView commentCountView) {
        if (commentFragment == null) {
            FragmentTransaction manager = getActivity().getSupportFragmentManager().beginTransaction();
            commentFragment = new VideoCommentFragment2();
            commentFragment.setVideoEnterpriseId(video.getEnterpriseId());
            commentFragment.setVideoId(video.getId());
            commentFragment.setCommentCount(video.getCommentNumber());
            commentFragment.setBizType(video.getReleaseType());
            // findViewHolderForLayoutPosition returns null for a position that is not laid out.
            // The instanceof test is then false, and the row's comment view is not linked.
            if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                MyAliyunRecyclerViewAdapter.MyViewHolder holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position);
                commentFragment.setCountView(holder.getCommentView());
            }
            commentFragment.setCountLabel(commentCountView);
            manager.replace(frameId, commentFragment);
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state, where a plain commit would throw.
            manager.commitAllowingStateLoss();
        }
        commentFragment.setReportListener(actionListener);
        commentFragment.setVideoEnterpriseId(video.getEnterpriseId());
        commentFragment.setVideoId(video.getId());
        commentFragment.setCommentCount(video.getCommentNumber());
        commentFragment.setBizType(video.getReleaseType());
        if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
            MyAliyunRecyclerViewAdapter.MyViewHolder holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position);
            commentFragment.setCountView(holder.getCommentView());
        }
        commentFragment.setCountLabel(commentCountView);
        commentFragment.onResume();
        setViewVisibility(view, true);
    }

    private void toggleFollow(String companyId, int position, TextView followView) {
        // Sends the opposite of the item's current isUserFocus, for the enterprise of the item at
        // position. The companyId argument is not read.
        ApiServiceFactory.create(HomeApi.class).setFocus(!listPlayerView.getItemAt(position).isUserFocus(), listPlayerView.getItemAt(position).getEnterpriseId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        handleFailure(data);
                    }

                    @Override
                    public void onSuccess(BaseData data) {
                        if (dataExist(data)) {
                            // The success path sets focus to true and hides the follow buttons in
                            // the overlay and in the row.
                            ToastUtils.show("关注成功");
                            listPlayerView.getItemAt(position).setUserFocus(true);
                            if (followView != null) {
                                followView.setVisibility(View.GONE);
                                if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                                    MyAliyunRecyclerViewAdapter.MyViewHolder holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position);
                                    holder.getFollowView().setVisibility(View.GONE);
                                }
                            }
                            // FollowEvent reaches followRefresh in this and every other registered
                            // instance. That is how other items of the same enterprise are
                            // updated.
                            EventBus.getDefault().post(new FollowEvent(listPlayerView.getItemAt(position).isUserFocus(), listPlayerView.getItemAt(position).getEnterpriseId()));
                        }
                    }
                });
    }

    /**
     * Sends the opposite of the item's isUserLike. On success it changes the count by one, updates
     * the icon and text colour, flips the flag and posts VideoLikeEvent. The flag is flipped last,
     * so the icon and colour expressions read the state from before the click.
     */
    private void toggleLike(String videoId, ImageView likeIcon, TextView likeCountText, int position) {
        ApiServiceFactory.create(HomeApi.class).setLike(!listPlayerView.getItemAt(position).isUserLike(), videoId, UserManager.getInstance().getUserInfo().getId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        handleFailure(data);
                    }

                    @Override
                    public void onSuccess(BaseData data) {
                        if (dataExist(data)) {
                            // The full-screen callers pass null views. In that case the overlay's
                            // likeCountText and likeIcon fields are updated, along with the row's
                            // holder when it is laid out.
                            if (likeIcon == null) {
                                boolean like = listPlayerView.getItemAt(position).isUserLike();
                                // Subtracting (like ? 1 : -1) turns a liked count of 41 into 40,
                                // and an unliked 41 into 42.
                                listPlayerView.getItemAt(position).setLikeNumber(listPlayerView.getItemAt(position).getLikeNumber() - (like ? 1 : -1));
                                MyAliyunListPlayerFragment.this.likeCountText.setText(String.valueOf(listPlayerView.getItemAt(position).getLikeNumberStr()));
                                MyAliyunListPlayerFragment.this.likeIcon.setImageResource(listPlayerView.getItemAt(position).isUserLike() ? R.mipmap.ic_frequency_video_thumb_normal : R.mipmap.ic_frequency_video_thumb_press);
                                MyAliyunListPlayerFragment.this.likeCountText.setTextColor(listPlayerView.getItemAt(position).isUserLike() ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.color_ff4d4d));
                                if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                                    MyAliyunRecyclerViewAdapter.MyViewHolder holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position);
                                    if (holder != null) {
                                        holder.getLikeCountView().setText(String.valueOf(listPlayerView.getItemAt(position).getLikeNumberStr()));
                                        holder.getLikeIcon().setImageResource(!listPlayerView.getItemAt(position).isUserLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                                        holder.getLikeCountView().setTextColor(listPlayerView.getItemAt(position).isUserLike() ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.color_ff4d4d));
                                    }
                                }
                                // Flipped after all the view updates, which read the old state.
                                listPlayerView.getItemAt(position).setUserLike(!like);
                            } else {
                                boolean like = listPlayerView.getItemAt(position).isUserLike();
                                listPlayerView.getItemAt(position).setLikeNumber(listPlayerView.getItemAt(position).getLikeNumber() - (like ? 1 : -1));
                                likeCountText.setText(String.valueOf(listPlayerView.getItemAt(position).getLikeNumberStr()));
                                likeIcon.setImageResource(!listPlayerView.getItemAt(position).isUserLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                                likeCountText.setTextColor(listPlayerView.getItemAt(position).isUserLike() ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.color_ff4d4d));
                                listPlayerView.getItemAt(position).setUserLike(!like);
                            }
                            // Carries the new count and state so thumbRefresh can update the
                            // copies in other lists.
                            EventBus.getDefault().post(new VideoLikeEvent(listPlayerView.getItemAt(position).getId(), listPlayerView.getItemAt(position).getLikeNumber(), listPlayerView.getItemAt(position).isUserLike(), listPlayerView.getItemAt(position).getEnterpriseId()));
                        }
                    }
                });
    }

    /**
     * 显示企业号码弹窗
     */
    final void startPhoneChat(String id) {
        // Fetches the enterprise's phone number for id. On success it shows CallPhoneDialog with
        // the current item's enterprise and job details.
        showProgress("");
        ApiServiceFactory.create(ResumeJobApi.class).callReleasePhone(id)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<CallPhoneEntity>>(this) {
                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        handleFailure(data);
                    }

                    @Override
                    public void onSuccess(BaseData<CallPhoneEntity> data) {
                        if (dataExist(data)) {
                            VideoListEntity video = listPlayerView.getCurrentItemData();
                            CallPhoneDialog.getInstance().show(getActivity(), data.getData().getPhone(),
                                    video.getEnterpriseId(), video.getEnterpriseName(), video.getId(), video.getRecruitJob());
                        }
                    }
                });
    }

    private void savePosterToAlbum() {
        // Link type 2 is used for ADVERTISING items and 1 for every other release type.
        ApiServiceFactory.create(CommonApi.class)
                .getLink(listPlayerView.getCurrentItemData().getId(), TextUtils.equals(listPlayerView.getCurrentItemData().getReleaseType(), "ADVERTISING") ? 2 : 1)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(this) {
                    // Only a granted permission continues to the QR code and poster. Both denial
                    // branches show the same toast.
                    private void onPermissionResult(BaseData<String> data, Permission permission) throws Exception {
                        if (permission.granted) {
                            loadPosterImage(data.getData());
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.show("请先开启读写权限");
                        } else {
                            ToastUtils.show("请先开启读写权限");
                        }
                    }

                    @Override
                    public void onSuccess(BaseData<String> data) {
                        if (dataExist(data)) {
                            // The storage permission is asked for only after the link arrives, so
                            // a failed link request never prompts.
                            RxPermissions rxPermission = new RxPermissions(getActivity());
                            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(permission -> onPermissionResult(data, permission));
                        }
                    }
                });
    }

    /**
     * Fetches one page of 10 videos and puts it into the player view. A refresh replaces the list,
     * otherwise the page is appended. Empty results lead to an end state and, on refresh, to a
     * retry prompt.
     */
    private void loadVideoList(final boolean isRefresh) {
        // 仅当前选中的页面加载
        if (fragmentIndex != currentFragmentIndex) return;
        // A refresh scrolls to the top first and restarts at page 1, so the request asks for the
        // first page.
        if (isRefresh) {
            listPlayerView.getListPlayerRecyclerView().scrollToPosition(0);
            pageIndex = 1;
        }
        Observable request = null;
        // Enterprise users always get the recommend feed, whatever their fragmentIndex.
        if (UserManager.getInstance().isEnterprise()) {
            // The index check writes the first id bare and prefixes each later one with a comma.
            // For example, [a, b, c] gives "a,b,c". indexOf works here because ids are added to
            // adVideoIds only when not already present.
            StringBuffer sb = new StringBuffer();
            for (String id : adVideoIds) {
                if (adVideoIds.indexOf(id) == 0)
                    sb.append(id);
                else
                    sb.append("," + id);
            }
            request = ApiServiceFactory.create(HomeApi.class)
                    .getRecommendVideos(pageIndex, 10
                            , LocationHelper.getInstance().getLastLongitude() > 0d ? LocationHelper.getInstance().getLastLongitude() : LocationHelper.getInstance().longitude
                            , LocationHelper.getInstance().getLastLatitude() > 0d ? LocationHelper.getInstance().getLastLatitude() : LocationHelper.getInstance().latitude
                            , firstLoad, null, null, ((getParentFragment() instanceof TikFanFragment) && !SettingUtils.isRecommendClosed(getContext())), sb.toString());
        } else if (UserManager.getInstance().isWorker() || UserManager.getInstance().isVisitor()) {
            if (fragmentIndex == 0) {
                request = ApiServiceFactory.create(HomeApi.class)
                        .getPartTimeJobs(pageIndex, 10, LocationHelper.getInstance().longitude, LocationHelper.getInstance().latitude);
            } else if (fragmentIndex == 1) {
                request = ApiServiceFactory.create(HomeApi.class)
                        .getNearbyWork(pageIndex, 10, LocationHelper.getInstance().longitude, LocationHelper.getInstance().latitude
                                , ShareInfoHolder.getInstance().getUrl(), ShareInfoHolder.getInstance().getIcon(),
                                UserManager.getInstance().getRole());
            } else if (fragmentIndex == 2) {
                StringBuffer sb = new StringBuffer();
                for (String id : adVideoIds) {
                    if (adVideoIds.indexOf(id) == 0)
                        sb.append(id);
                    else
                        sb.append("," + id);
                }
                request = ApiServiceFactory.create(HomeApi.class)
                        .getRecommendVideos(pageIndex, 10
                                , LocationHelper.getInstance().getLastLongitude() > 0d ? LocationHelper.getInstance().getLastLongitude() : LocationHelper.getInstance().longitude
                                , LocationHelper.getInstance().getLastLatitude() > 0d ? LocationHelper.getInstance().getLastLatitude() : LocationHelper.getInstance().latitude
                                , firstLoad, null, null, ((getParentFragment() instanceof TikFanFragment) && !SettingUtils.isRecommendClosed(getContext())), sb.toString());
            }
        }
        // Other roles, or a worker index above 2, leave request null, so nothing is sent.
        if (request == null) return;
        request
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VideoListEntity>>>(this) {
                    // A network or parse error shows the failure or no-network page, but only if
                    // the list is empty, and stops both spinners.
                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        updateEmptyView(true);
                        finishLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        finishLoading();
                    }

                    // A failed response updates the empty view only. The spinners are closed by
                    // onComplete, and not here.
                    @Override
                    public void onFail(BaseData<PageEntity<VideoListEntity>> data) {
                        updateEmptyView(true);
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<VideoListEntity>> data) {
                        // Cleared on any success, so only the very first recommend request sends
                        // true.
                        firstLoad = false;
                        if (isRefresh) {
                            // The removal is notified with the old size before clearing, so the
                            // adapter sees the right range.
                            if (listPlayerView.getItems() != null) {
                                listPlayerView.getmRecyclerViewAdapter().notifyItemRangeRemoved(0, listPlayerView.getItems().size());
                                listPlayerView.getItems().clear();
                            }
                            // Clearing the id sets lets previously seen videos return after a
                            // refresh. clearVids also drops the player's stored video keys.
                            loadedVideoIds.clear();
                            likedVideoIds.clear();
                            adVideoIds.clear();
                            if (listPlayerView != null) {
                                listPlayerView.clearVids();
                            }
                        }
                        if (dataPageListExist(data)) {
                            retryCount = 0;
                            // Copied so items can be removed without changing the response's own
                            // list.
                            List<VideoListEntity> list = new ArrayList<>(data.getData().getList());
                            // Ad ids are recorded before the duplicate test, so a repeated ad
                            // still counts for de-duplication. When an item is removed, i steps
                            // back by one so the next item, now at the same index, is not skipped.
                            // For example, [x, y] with x already loaded removes x and then checks
                            // y at index 0.
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.equals(list.get(i).getReleaseType(), "ADVERTISING") && !adVideoIds.contains(list.get(i).getId()))
                                    adVideoIds.add(list.get(i).getId());
                                if (loadedVideoIds.contains(list.get(i).getId())) {
                                    list.remove(i);
                                    i--;
                                } else {
                                    loadedVideoIds.add(list.get(i).getId());
                                }
                            }
                            if (listPlayerView != null) {
                                // Checked again on arrival because the selected page can change
                                // while the request is in flight. A page that is no longer
                                // selected loads in background-only mode.
                                if (fragmentIndex == currentFragmentIndex) {
                                    listPlayerView.setOnBackgroundOnly(false);
                                } else {
                                    listPlayerView.setOnBackgroundOnly(true);
                                }
                                // Gives the view the current connection flags before setting data,
                                // so its playback decision uses them.
                                listPlayerView.setWifi(wifiConnected);
                                listPlayerView.setNetWork(networkConnected);
                                if (!refreshing) {
                                    // On a replace, the correlation table starts empty, so index
                                    // is 0 and positions 0..n-1 map to new UUID keys, each
                                    // registered with addVid.
                                    SparseArray<String> correlationTable = new SparseArray<>();
                                    // sortByWeight sorts list in place and returns it. The loop
                                    // below therefore walks the same sorted order the view
                                    // received, and keys line up with positions.
                                    listPlayerView.setData(sortByWeight(list), true);
                                    int index = correlationTable.size();
                                    for (int i = 0; i < list.size(); i++) {
                                        String key = UUID.randomUUID().toString();
                                        listPlayerView.addVid(list.get(i).getVideoId(), key);
                                        correlationTable.put(index + i, key);
                                    }
                                    listPlayerView.setCorrelationTable(correlationTable);
                                } else {
                                    // On append, numbering goes on from the current table size.
                                    // For example, a table of 10 entries and 7 new videos adds
                                    // positions 10 to 16.
                                    SparseArray<String> correlationTable = listPlayerView.getCorrelationTable();
                                    listPlayerView.appendVideos(sortByWeight(list), true);
                                    int index = correlationTable.size();
                                    for (int i = 0; i < list.size(); i++) {
                                        String key = UUID.randomUUID().toString();
                                        listPlayerView.addVid(list.get(i).getVideoId(), key);
                                        correlationTable.put(index + i, key);
                                    }
                                    listPlayerView.setCorrelationTable(correlationTable);
                                }
                                // Fewer than 10 videos after de-duplication counts as the end of
                                // the list, and UserManager.onListEnd is called.
                                if (list.size() < 10) {
                                    String pattern = "yyyy-MM-dd";
                                    DateUtils.getNowString(new SimpleDateFormat(pattern));
                                    UserManager.onListEnd();
                                }
                            }
                            if (isRefresh) {
                                // One second after a refresh, the first view is recorded. fromLoad
                                // is true only when the page held exactly one video.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        recordVideoView(list.size() == 1);
                                    }
                                }, 1000);
                            }
                            // A refresh sets the page to 1 and the increment below makes it 2. Any
                            // page with data moves the counter on by one.
                            if (isRefresh) {
                                pageIndex = 1;
                            }
                            pageIndex++;
                        } else {
                            if (listPlayerView != null) {
                                // No data marks the list as ended in the view.
                                listPlayerView.setEnd(true);
                            }
                            // For the recommend tab, the first empty refresh shows the app's
                            // no-data handling with a retry that raises retryCount and reloads. A
                            // second empty result resets the count and shows a toast instead.
                            // Either way, emptyCallback gets an empty string.
                            if (isRefresh && fragmentIndex == 2) {
                                if (retryCount == 0) {
                                    ServiceManager.getInstance().getAppService().handleNoData(getContext(), new AppNavigationService.Callback() {
                                        @Override
                                        public void onRetry() {
                                            retryCount++;
                                            loadVideoList(true);
                                        }
                                    });
                                } else {
                                    retryCount = 0;
                                    ToastUtils.show("当前城市职位已推送完毕，更多职位请切换城市试试看吧");
                                }
                                if (emptyCallback != null) emptyCallback.onEmpty("");
                            } else if (isRefresh && currentFragmentIndex == fragmentIndex) {
                                if (retryCount == 0) {
                                    ServiceManager.getInstance().getAppService().handleNoData(getContext(), new AppNavigationService.Callback() {
                                        @Override
                                        public void onRetry() {
                                            retryCount++;
                                            loadVideoList(true);
                                        }
                                    });
                                } else {
                                    retryCount = 0;
                                }
                            }
                        }
                        // With nothing left in the list, playback is stopped so no stale video
                        // keeps playing.
                        if (listPlayerView.getItems() == null || listPlayerView.getItems().size() == 0) {
                            listPlayerView.stopPlayback();
                        }
                        // Runs on success, with or without data: an empty adapter shows the empty
                        // page, and otherwise the content is shown.
                        updateEmptyView(false);
                    }
                });
    }
     //退出全屏
    private void exitFullScreen(FrameLayout decorView) {
        // Leaves full screen. The status bar comes back, the surface returns to the list container
        // and the orientation goes back to portrait. The overlay is removed, and the control
        // references are nulled so onProgress stops writing to them.
        StatusBarUtils.setFullScreen(getActivity(), false);
        detachFromParent(textureView);
        FrameLayout playerContainer = (FrameLayout) listPlayerView.getmListPlayerContainer();
        // Index 0 keeps the surface below the container's other children.
        playerContainer.addView(textureView, 0);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        decorView.removeView(fullScreenControlView);
        seekBar = null;
        currentTimeText = null;
        totalTimeText = null;
        controlsVisible = true;
        // Dropping the comment fragment makes the next full screen commit a new one into its new
        // container.
        commentFragment = null;
    }

    /**
     * Fetches a share link of linkType for the current item and shares it through ShareHelper.
     * WECHAT_CIRCLE uses a random poster title with its bracketed placeholders replaced by the
     * enterprise name, the job and the salary, plus the enterprise avatar. Other targets use the
     * item's share title and image.
     */
    private void shareToPlatform(int linkType, ShareTypeEnum typeEnum) {
        showProgress("");
        ApiServiceFactory.create(CommonApi.class)
                .getLink(listPlayerView.getCurrentItemData().getId(), linkType)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(this) {
                    @Override
                    public void onSuccess(BaseData<String> data) {
                        if (dataExist(data)) {
                            ShareEntity shareEntity = new ShareEntity();
                            shareEntity.setLinkUrl(data.getData());
                            if (typeEnum == ShareTypeEnum.WECHAT_CIRCLE) {
                                Random random = new Random();
                                // nextInt(length) picks one of the poster titles at random, each
                                // equally likely.
                                shareEntity.setTitle(SharePosterHelper.posterTitles[random.nextInt(SharePosterHelper.posterTitles.length)]
                                        .replace("【企业名称】", listPlayerView.getCurrentItemData().getEnterpriseName())
                                        .replace("【岗位名称】", listPlayerView.getCurrentItemData().getRecruitJob())
                                        .replace("【薪资】", "薪资" + listPlayerView.getCurrentItemData().getSalaryStr()));
                                shareEntity.setImgUrl(listPlayerView.getCurrentItemData().getEnterpriseAvatar());
                            } else {
                                shareEntity.setTitle(listPlayerView.getCurrentItemData().getShareTitle());
                                shareEntity.setImgUrl(listPlayerView.getCurrentItemData().getShareImage());
                            }
                            shareEntity.setContent(listPlayerView.getCurrentItemData().getShareContent());
                            // WECHAT, WECHAT_CIRCLE and QQ map to their SHARE_MEDIA constants, and
                            // any other value falls through to the last constant in the chain.
                            SHARE_MEDIA target = typeEnum == ShareTypeEnum.WECHAT ? SHARE_MEDIA.WEIXIN : typeEnum == ShareTypeEnum.WECHAT_CIRCLE ? SHARE_MEDIA.WEIXIN_CIRCLE : typeEnum == ShareTypeEnum.QQ ? SHARE_MEDIA.QQ : SHARE_MEDIA.DINGTALK;
                            new ShareHelper(shareEntity, getActivity()).shareWeb(target);
                        }
                    }
                });
    }

    /**
     * Sets append mode before loading, so the next successful page is added to the end of the
     * list.
     */
    private void loadMore() {
        refreshing = true;
        loadVideoList(false);
    }

    /**
     * The dialog and its click listener are built once. The actions read the current item when
     * clicked, so reusing the dialog still targets the video on screen.
     */
    private void showContactDialog() {
        DialogContactCompanyBinding binding;
        if (contactDialog == null) {
            contactDialog = new SizedDialog(getContext());
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_contact_company, null, false);
            contactDialog.setContentView(binding.getRoot());
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_chat_online) {
                        contactDialog.dismiss();
                        // Opens a plain chat with no automatic message.
                        openChatWithCompany(false, false);
                    } else if (v.getId() == R.id.tv_phone_call) {
                        contactDialog.dismiss();
                        requestCompanyPhone(listPlayerView.getCurrentItemData().getId());
                    } else if (v.getId() == R.id.iv_close) {
                        contactDialog.dismiss();
                    }
                }
            });
        }
        contactDialog.showAtBottom();
    }

    private void syncUnlikeIds() {
        // Runs only for workers, and fetches the server's dislike list only when the local
        // DislikeCache is empty.
        if (!UserManager.getInstance().isWorker()) return;
        if (DislikeCache.getAll().size() == 0) {
            //拉取不喜欢列表
            ApiServiceFactory.create(HomeApi.class).getUnlikeList()
                    .compose(ApiSchedulers.applySchedulers())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData<List<String>>>(this) {
                        @Override
                        public void onSuccess(BaseData<List<String>> data) {
                            if (dataExist(data)) {
                                DislikeCache.setList(data.getData());
                            }
                        }
                    });
        }
    }

    /**
     * 绑定监听事件
     */
    private void bindListeners() {

        // The watchdog talks to the fragment through handlers that hold it weakly. Their callbacks
        // set the connection flags.
        netWatchdog = new NetWatchdog(getActivity());
        netWatchdog.setNetChangeListener(new NetChangeHandler(this));
        netWatchdog.setNetConnectedListener(new NetConnectedHandler(this));

        // Pull-to-refresh calls onRefresh, which replaces the list; load-more calls loadMore,
        // which appends.
        listPlayerView.setOnRefreshDataListener(new RefreshHandler(this));
        //列表点击事件
        listPlayerView.setAliPlayerClickListener(new MyAliyunListPlayerView.PlayerActionListener() {
            @Override
            public void onFollowClick(String enterpriseId, int position, TextView followView) {
                toggleFollow(enterpriseId, position, followView);
            }

            @Override
            public void onCommentClick(String targetId, int count, String enterpriseId) {
                // The first click builds the dialog and shows it with TAG. Later clicks reset its
                // target, count and type and call onStart to refresh it in place.
                if (commentDialog == null) {
                    commentDialog = new VideoCommentDialog();
                    commentDialog.setEnterpriseId(enterpriseId);
                    commentDialog.setTargetId(targetId);
                    commentDialog.setCommentCount(count);
                    commentDialog.setSourceType(listPlayerView.getCurrentItemData().getReleaseType());
                    // The row's comment view is linked only when the current row is a
                    // MyViewHolder.
                    if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                        MyAliyunRecyclerViewAdapter.MyViewHolder holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
                        commentDialog.setCountView(holder.getCommentView());
                    }
                    commentDialog.show(requireActivity().getSupportFragmentManager(), TAG);
                } else {
                    commentDialog.setEnterpriseId(enterpriseId);
                    commentDialog.setTargetId(targetId);
                    commentDialog.setCommentCount(count);
                    commentDialog.setSourceType(listPlayerView.getCurrentItemData().getReleaseType());
                    if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                        MyAliyunRecyclerViewAdapter.MyViewHolder holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
                        commentDialog.setCountView(holder.getCommentView());
                    }
                    commentDialog.onStart();
                }
            }

            @Override
            public void onLikeClick(String targetId, ImageView likeIcon, TextView likeCountText, int position) {
                toggleLike(targetId, likeIcon, likeCountText, position);
            }

            @Override
            public void onContactClick(int position) {
                showContactDialog();
            }

            @Override
            public void onCompanyClick(String enterpriseId) {
                CompanyHomePageActivity.start(getContext(), enterpriseId);
            }

            // Enters full screen for the item at position. It hides the system bars, goes to
            // landscape, inflates the control overlay and wires its buttons, moves the surface
            // into the overlay and adds the overlay to the decor view.
            @Override
            public void onFullScreenClick(int position) {
                // On mobile data while the data tip preference is still true, full screen is not
                // entered.
                if (networkConnected && !wifiConnected && SpUtils.get(getContext(), "showDataTipDialog", true)) {
                    return;
                }
                textureView = listPlayerView.getmListPlayerTextureView();
                FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
                if (decorView == null) {
                    return;
                }
                // Sticky immersive mode hides the status and navigation bars until the user
                // swipes.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                // Going back to portrait later makes onConfigurationChanged press the overlay's
                // fullscreen button, which exits.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullScreenControlView = (FrameLayout) LayoutInflater.from(getContext())
                        .inflate(R.layout.dkplayer_layout_vod_control_view, null);
                fullScreenControlView
                        .findViewById(R.id.fullscreen)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                exitFullScreen(decorView);
                            }
                        });
                seekBar = fullScreenControlView.findViewById(R.id.seekBar);
                currentTimeText = fullScreenControlView.findViewById(R.id.curr_time);
                totalTimeText = fullScreenControlView.findViewById(R.id.total_time);
                if (seekBar != null) {
                    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            if (networkConnected && !wifiConnected && SpUtils.get(getContext(), "showDataTipDialog", true)) {
                                return;
                            }
                            if (listPlayerView.getMyAliListPlayer() != null) {
                                // The bar's value is in milliseconds, the same scale as its
                                // duration * 1000 maximum, and an accurate seek goes to that
                                // position.
                                listPlayerView.getMyAliListPlayer().seekTo(seekBar.getProgress(), IPlayer.SeekMode.Accurate);
                            }
                        }
                    });
                    // Fills the controls from the last known values, so they are correct before
                    // the next onProgress.
                    seekBar.setMax(duration * 1000);
                    seekBar.setProgress(progress);
                    currentTimeText.setText(TimeUtils.formatTime(progress / 1000));
                    totalTimeText.setText(TimeUtils.formatTime(duration));
                }
                ImageView playPauseImageView = fullScreenControlView.findViewById(R.id.iv_play);
                ImageView playBtn = fullScreenControlView.findViewById(R.id.play_btn);
                playPauseImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The paused state is read after toggling. The large center button is
                        // shown only while paused.
                        listPlayerView.togglePlay();
                        playPauseImageView.setSelected(listPlayerView.isPaused());
                        if (listPlayerView.isPaused()) {
                            playBtn.setVisibility(View.VISIBLE);
                            playBtn.setImageResource(R.mipmap.ic_frequency_video_pause);
                        } else {
                            playBtn.setVisibility(View.GONE);
                        }
                    }
                });
                playBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listPlayerView.togglePlay();
                        playPauseImageView.setSelected(listPlayerView.isPaused());
                        playBtn.setVisibility(View.GONE);
                    }
                });
                // Only workers see the delivery button. Users without a resume are sent to
                // CreateResumeActivity instead.
                fullScreenControlView.findViewById(R.id.tv_resume_delivery_full).setVisibility(UserManager.getInstance().isWorker() ? View.VISIBLE : View.GONE);
                fullScreenControlView.findViewById(R.id.tv_resume_delivery_full).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserManager.getInstance().isHasResume()) {
                            checkResumeThenDeliver(listPlayerView.getmCurrentPosition());
                        } else {
                            ActivityUtils.startActivity(getContext(), CreateResumeActivity.class);
                        }
                    }
                });
                followText = fullScreenControlView.findViewById(R.id.tv_follow_full);
                fullScreenControlView.findViewById(R.id.tv_follow_full).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserManager.getInstance().isVisitor()) {
                            MApplication.getInstance().toLogin();
                        } else {
                            // toggleFollow takes the enterprise from the item at position, so the
                            // empty id has no effect.
                            toggleFollow("", position, followText);
                        }
                    }
                });
                // Comment reports open ReportActivity with type "COMMENT" and the reported id.
                VideoCommentFragment2.OnReportListener commentActionListener = new VideoCommentFragment2.OnReportListener() {
                    @Override
                    public void onReport(String id) {
                        ReportDataEntity reportDataEntity = new ReportDataEntity(id, "COMMENT");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(ReportActivity.EXTRA_REPORT_DATA, reportDataEntity);
                        ActivityUtils.startActivityWithBundle(getContext(), ReportActivity.class, bundle);
                    }
                };
                commentCountText = fullScreenControlView.findViewById(R.id.tv_comment);
                commentCountText.setText(listPlayerView.getItemAt(position).getCommentNumStr());
                fullScreenControlView.findViewById(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserManager.getInstance().isVisitor()) {
                            MApplication.getInstance().toLogin();
                        } else {
                            openCommentPanel(R.id.fl_comment_container, fullScreenControlView.findViewById(R.id.fl_comment), commentActionListener, listPlayerView.getItemAt(position), position, commentCountText);
                        }
                    }
                });
                // Tapping the panel's backdrop slides it out and hides the keyboard.
                fullScreenControlView.findViewById(R.id.fl_comment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setViewVisibility(fullScreenControlView.findViewById(R.id.fl_comment), false);
                        KeyboardUtils.hideKeyboard(getActivity());
                    }
                });
                likeCountText = fullScreenControlView.findViewById(R.id.tv_like);
                likeCountText.setText(listPlayerView.getItemAt(position).getLikeNumberStr());
                likeIcon = fullScreenControlView.findViewById(R.id.iv_like);
                likeIcon.setImageResource(listPlayerView.getItemAt(position).isUserLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                ImageView headerImage = fullScreenControlView.findViewById(R.id.iv_header);
                GlideLoader.loadCircle(getContext(), listPlayerView.getItemAt(position).getEnterpriseAvatar(), headerImage
                        , R.drawable.baselib_bg_default_circle_pic);
                // Exits full screen through the button, drops the overlay reference, then opens
                // the enterprise home page.
                headerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fullScreenControlView.findViewById(R.id.fullscreen).performClick();
                        fullScreenControlView = null;
                        CompanyHomePageActivity.start(getContext(), listPlayerView.getItemAt(position).getEnterpriseId());
                    }
                });
                // Hidden for enterprise users. The click handler also refuses them with a toast.
                fullScreenControlView.findViewById(R.id.ll_like).setVisibility(UserManager.getInstance().isEnterprise() ? View.GONE : View.VISIBLE);
                fullScreenControlView.findViewById(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserManager.getInstance().isVisitor()) {
                            MApplication.getInstance().toLogin();
                        } else if (UserManager.getInstance().isEnterprise()) {
                            ToastUtils.show("企业用户不支持点赞");
                        } else {
                            toggleLike(listPlayerView.getItemAt(position).getId(), null, null, position);
                        }
                    }
                });
                fullScreenControlView.findViewById(R.id.fl_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // A single tap shows or hides the top, middle and bottom bars together. A double
                // tap likes the video only when it is not liked yet, so it never unlikes, and
                // visitors are ignored.
                fullScreenControlView.findViewById(R.id.fl_content).setOnTouchListener(new TapGestureListener(new TapGestureListener.TapCallback() {
                    @Override
                    public void onSingleTap() {
                        controlsVisible = !controlsVisible;
                        fullScreenControlView.findViewById(R.id.fl_top).setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                        fullScreenControlView.findViewById(R.id.bottom_container).setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                        fullScreenControlView.findViewById(R.id.fl_bottom).setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onDoubleTap() {
                        if (UserManager.getInstance().isVisitor()) {
                            return;
                        }
                        if (!listPlayerView.getItemAt(position).isUserLike()) {
                            toggleLike(listPlayerView.getItemAt(position).getId(), null, null, position);
                        }
                    }
                }));
                TextView nameText = fullScreenControlView.findViewById(R.id.tv_name);
                nameText.setText(listPlayerView.getItemAt(position).getEnterpriseName());
                nameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fullScreenControlView.findViewById(R.id.fullscreen).performClick();
                        fullScreenControlView = null;
                        CompanyHomePageActivity.start(getContext(), listPlayerView.getItemAt(position).getEnterpriseId());
                    }
                });
                // The follow button shows only for non-enterprise users who do not already follow
                // this enterprise.
                if (UserManager.getInstance().isEnterprise()) {
                    fullScreenControlView.findViewById(R.id.tv_follow_full).setVisibility(View.GONE);
                } else {
                    if (listPlayerView.getItemAt(position).isUserFocus()) {
                        fullScreenControlView.findViewById(R.id.tv_follow_full).setVisibility(View.GONE);
                    } else {
                        fullScreenControlView.findViewById(R.id.tv_follow_full).setVisibility(View.VISIBLE);
                    }
                }
                titleText = fullScreenControlView.findViewById(R.id.tv_title);
                titleText.setText(listPlayerView.getItemAt(position).getRecruitJob());
                // Detached first because a view can have only one parent. Index 0 puts the video
                // beneath the controls.
                detachFromParent(textureView);
                fullScreenControlView.addView(textureView, 0);
                decorView.addView(fullScreenControlView);
                // rotateTo90 on the player view is called last, after the surface is in the
                // overlay.
                listPlayerView.rotateTo90();
            }

            @Override
            public void onDeliverResume(int position) {
                // Users without a resume are sent to create one instead of delivering.
                if (UserManager.getInstance().isHasResume()) {
                    checkResumeThenDeliver(position);
                } else {
                    ActivityUtils.startActivity(getContext(), CreateResumeActivity.class);
                }
            }

            @Override
            public void onShareClick(String targetId, String extra1, String extra2, String extra3, int position) {
                // A new dialog is built each time, and its actions read the current item when
                // pressed.
                shareDialog = new ShareDialog2(getContext(), null, new ShareDialog2.ShareActionListener() {
                    @Override
                    public void onWechatCircle() {
                        // Only JOB and ADVERTISING release types are shared, with link type 1 and
                        // 2 respectively. Any other type makes the share action do nothing.
                        if (TextUtils.equals(listPlayerView.getCurrentItemData().getReleaseType(), "JOB")) {
                            shareToPlatform(1, ShareTypeEnum.WECHAT_CIRCLE);
                        } else if (TextUtils.equals(listPlayerView.getCurrentItemData().getReleaseType(), "ADVERTISING")) {
                            shareToPlatform(2, ShareTypeEnum.WECHAT_CIRCLE);
                        }
                    }

                    @Override
                    public void onQq() {
                        if (TextUtils.equals(listPlayerView.getCurrentItemData().getReleaseType(), "JOB")) {
                            shareToPlatform(1, ShareTypeEnum.QQ);
                        } else if (TextUtils.equals(listPlayerView.getCurrentItemData().getReleaseType(), "ADVERTISING")) {
                            shareToPlatform(2, ShareTypeEnum.QQ);
                        }
                    }

                    @Override
                    public void onDing() {
                        if (TextUtils.equals(listPlayerView.getCurrentItemData().getReleaseType(), "JOB")) {
                            shareToPlatform(1, ShareTypeEnum.DING);
                        } else if (TextUtils.equals(listPlayerView.getCurrentItemData().getReleaseType(), "ADVERTISING")) {
                            shareToPlatform(2, ShareTypeEnum.DING);
                        }
                    }

                    @Override
                    public void onWechatFriends() {
                        if (TextUtils.equals(listPlayerView.getCurrentItemData().getReleaseType(), "JOB")) {
                            shareToPlatform(1, ShareTypeEnum.WECHAT);
                        } else if (TextUtils.equals(listPlayerView.getCurrentItemData().getReleaseType(), "ADVERTISING")) {
                            shareToPlatform(2, ShareTypeEnum.WECHAT);
                        }
                    }

                    @Override
                    public void onPoster() {
                        savePosterToAlbum();
                    }

                    @Override
                    public void onDontLike() {
                        dislikeVideo();
                    }

                    @Override
                    public void onReport() {
                        // JOB items are reported as "VIDEO" and any other type as "ADVERTISING",
                        // along with the enterprise id and the item id.
                        ReportDataEntity reportDataEntity = new ReportDataEntity(TextUtils.equals(listPlayerView.getCurrentItemData().getReleaseType(), "JOB") ? "VIDEO" : "ADVERTISING"
                                , listPlayerView.getCurrentItemData().getEnterpriseId()
                                , listPlayerView.getCurrentItemData().getId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(ReportActivity.EXTRA_REPORT_DATA, reportDataEntity);
                        ActivityUtils.startActivityWithBundle(getContext(), ReportActivity.class, bundle);
                    }
                });
                shareDialog.showBottomSheet();
            }

            @Override
            public void onDoubleTapLike(String targetId, ImageView likeIcon, TextView likeCountText, int position) {
                toggleLike(targetId, likeIcon, likeCountText, position);
            }

            @Override
            public void onPlayClick() {
                // Same mobile-data check as full screen: play and pause are ignored while it
                // holds.
                if (networkConnected && !wifiConnected && SpUtils.get(getContext(), "showDataTipDialog", true)) {
                    return;
                }
                listPlayerView.togglePlay();
            }
        });
        listPlayerView.setFullScreenListener(new MyAliyunListPlayerView.FullScreenListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page change records a view with fromLoad false, so onVideoBrowsed is not
                // triggered.
                recordVideoView(false);
            }

            @Override
            public void onDuration(int duration) {
                MyAliyunListPlayerFragment.this.duration = duration;
            }

            @Override
            public void onProgress(int currentTime) {
                // Updates are made only while full-screen controls exist, since the seek bar is
                // non-null only then.
                if (seekBar != null) {
                    progress = currentTime;
                    seekBar.setMax(duration * 1000);
                    seekBar.setProgress(progress);
                    currentTimeText.setText(TimeUtils.formatTime(progress / 1000));
                    totalTimeText.setText(TimeUtils.formatTime(duration));
                }
            }
        });
    }

    /**
     * Builds the share poster with the user's avatar and nickname, the city and the QR code. Image
     * ads show their first image and content. Jobs show the cover, the job, the salary and the
     * system tags. The poster is shown in a dialog, closed after three seconds and saved after
     * one.
     */
    private void showPosterDialog(Bitmap bitmap) {
        DialogPostBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_post, null, false);
        VideoListEntity video = listPlayerView.getCurrentItemData();
        GlideLoader.loadCircle(getContext(), UserManager.getInstance().getUserInfo().getAvatar(), binding.ivAvatar, R.drawable.baselib_bg_default_circle_pic);
        binding.tvNickname.setText(UserManager.getInstance().getUserInfo().getNickName());
        binding.tvCity.setText(video.getCity());
        binding.ivQrCode.setImageBitmap(bitmap);
        if (video.isAdImage()) {
            GlideLoader.loadRound(getContext(), video.getAdImageFirstImage(), binding.ivCover
                    , R.drawable.baselib_bg_default_pic_4dp, 10);
            binding.tvShareText.setText("分享了一个不错的内容给你哦");
            binding.tvContent.setText(video.getContent());
            binding.llJob.setVisibility(View.GONE);
            binding.flowTags.setVisibility(View.GONE);
        } else {
            GlideLoader.loadRound(getContext(), video.getCoverPicUrl(), binding.ivCover
                    , R.drawable.baselib_bg_default_pic_4dp, 10);
            binding.tvShareText.setText("分享了一个不错的内容给你哦");
            binding.tvContent.setText(video.getRecruitJob());
            binding.llJob.setVisibility(View.VISIBLE);
            // Tags show only when the label group and its SYSTEM list exist and are not empty.
            // Otherwise the flow layout is hidden.
            if (video.getLabelsGroup() != null && video.getLabelsGroup().getSYSTEM() != null &&
                    video.getLabelsGroup().getSYSTEM().size() > 0) {
                binding.flowTags.setVisibility(View.VISIBLE);
                binding.flowTags.setAdapter(new TagAdapter<PubTagEntity>(video.getLabelsGroup().getSYSTEM()) {
                    @Override
                    public View getView(FlowLayout parent, int position, PubTagEntity s) {
                        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        TextView tv = (TextView) mInflater.inflate(R.layout.video_work_tags_poster, binding.flowTags, false);
                        tv.setText(s.getContent());
                        return tv;
                    }
                });
            } else {
                binding.flowTags.setVisibility(View.GONE);
            }
            binding.tvSalary.setText(video.getSalaryStr());
        }
        SizedDialog sizedDialog = SizedDialog.createWithView(getContext(), binding.getRoot());
        // The width is fixed at 352 dp. The height is the screen height times a fixed factor,
        // converted from pixels to dp.
        sizedDialog.showCenterWithSize(352, DensityUtils.px2dp((int) (ScreenUtils.getScreenHeight() * 0.7389163f)));
        // The Timer closes the dialog three seconds later. The capture in saveCardImage runs at
        // one second, while the dialog is still shown.
        posterTimer = new Timer();
        posterTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                sizedDialog.dismiss();
            }
        }, 3000);
        saveCardImage(binding);
    }

    /**
     * Static so the delayed hide in setViewVisibility holds only the view.
     */
    private static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Packs the arguments read by initView. No "videoId" is written, so fragments built here read
     * the index arguments and commentId. video_cate_id and video_data are stored but not read in
     * initView.
     */
    public static MyAliyunListPlayerFragment newInstance(int currentFragmentItem, int fragmentIndex, String videoCateId, int videoIndex, PageEntity<VideoListEntity> pageEntity, String commentId) {
        MyAliyunListPlayerFragment fragment = new MyAliyunListPlayerFragment();

        Bundle args = new Bundle();
        args.putInt("current_fragment_Index", currentFragmentItem);
        args.putInt("fragment_index", fragmentIndex);
        args.putString("video_cate_id", videoCateId);
        args.putInt("video_index", videoIndex);
        args.putSerializable("video_data", pageEntity);
        args.putString("commentId", commentId);
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * 网络变化，4G切换到wifi
     */
    private void onWifiConnected() {
        // Wifi came back. The flags and the view's state are set, onResume is called directly to
        // run the resume checks with the new flags, the listener is told, and the very first such
        // callback also triggers the initial load.
        networkConnected = true;
        wifiConnected = true;
        if (listPlayerView != null) {
            listPlayerView.setWifi(true);
            listPlayerView.setNetWork(true);
            onResume();
        }
        NetworkStateListener listener = networkListener;
        if (listener != null) {
            listener.onNetworkChanged(true);
            listener.onWifiChanged(true);
        }
        if (initialLoadPending) {
            loadVideoList(true);
            initialLoadPending = false;
        }
    }


    /**
     * 网络变化，无网络
     */
    private void onNetworkLost() {
        // Shows a toast, clears networkConnected and marks the view offline. wifiConnected keeps
        // its old value.
        ToastUtils.show("网络断开连接");
        networkConnected = false;
        if (listPlayerView != null) {
            listPlayerView.setNetWork(false);
        }
        NetworkStateListener listener = networkListener;
        if (listener != null) {
            listener.onNetworkChanged(false);
        }
    }

    /**
     * 网络不可用
     */
    private void onNetworkUnavailable() {
        // Same state change as onNetworkLost, with a different toast.
        networkConnected = false;
        NetworkStateListener listener = networkListener;
        if (listener != null) {
            listener.onNetworkChanged(false);
        }
        ToastUtils.show("无网络");
        if (listPlayerView != null) {
            listPlayerView.setNetWork(false);
        }
    }
    /**
     * 网络恢复的回调
     */
    private void onNetworkRestored(boolean wifi) {
        // Marks the network as up for the flags, the listener and the view. The argument is not
        // read, and wifiConnected keeps its old value.
        networkConnected = true;
        NetworkStateListener listener = networkListener;
        if (listener != null) {
            listener.onNetworkChanged(true);
        }
        if (listPlayerView != null) {
            listPlayerView.setNetWork(true);
        }
    }

    /**
     * 切换到4G的回调
     */
    private void onSwitchedTo4G() {
        // Mobile data without wifi: the data-tip check in play, seek, full screen and resume now
        // applies. The first such callback also starts the initial load.
        networkConnected = true;
        wifiConnected = false;
        if (listPlayerView != null) {
            listPlayerView.setWifi(false);
            listPlayerView.setNetWork(true);
        }
        NetworkStateListener listener = networkListener;
        if (listener != null) {
            listener.onNetworkChanged(true);
            listener.onWifiChanged(false);
        }
        if (initialLoadPending) {
            loadVideoList(true);
            initialLoadPending = false;
        }
    }

    /**
     * 从视图树上移除view
     */
    public static void detachFromParent(View child) {
        // Only FrameLayout parents are handled. A child of any other parent, or one with no
        // parent, is left as it is.
        if (child == null) {
            return;
        }
        ViewParent parent = child.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) parent;
            frameLayout.removeView(child);
        }
    }

    /**
     * 下拉刷新的回调
     */
    private void onRefresh() {
        // Resets append mode before reloading, so the response replaces the list.
        refreshing = false;
        reloadVideos();
    }



    /**
     * 数据更新完成处理
     *
     * @param showErrorPage 是否展示网络异常
     */
    private void updateEmptyView(boolean showErrorPage) {
        // Driven by the adapter's item count. With items present the content always shows. With
        // none, showErrorPage picks the no-network or failure page by current connectivity, and
        // otherwise the empty page is shown.
        if (multiStateView == null) return;
        int count = listPlayerView.getmRecyclerViewAdapter().getItemCount();
        if (count == 0) {
            if (showErrorPage) {
                if (!NetworkUtils.isConnected()) {
                    multiStateView.showNoNet();
                } else {
                    multiStateView.showFail();
                }
            } else {
                multiStateView.showEmpty();
            }
        } else {
            multiStateView.showContent();
        }
    }
    @SuppressLint("NewApi")
    private List<VideoListEntity> sortByWeight(List<VideoListEntity> list) {
        // Sorts in place by weight, highest first. Missing weights are set to -100000 on the
        // entity itself, which keeps Comparator.comparing from meeting a null and places those
        // items after any higher weight. For example, weights 5, null, 12 sort to 12, 5, -100000.
        // Null or empty lists are returned unchanged.
        if (list == null || list.size() <= 0) {
            return list;
        }
        for (VideoListEntity entity : list) {
            if (entity.getWeightNum() == null) {
                entity.setWeightNum(-100000d);
            }
        }
        list.sort(Comparator.comparing(VideoListEntity::getWeightNum).reversed());
        return list;
    }

    private void deliverResume(String workId, boolean isChangeJob) {
        showProgress("");
        // Delivers the resume for workId. On success it shows a toast and opens the chat with an
        // automatic message for the current item, passing isChangeJob through.
        ApiServiceFactory.create(ResumeApi.class).deliveryResume(workId)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        handleFailure(data);
                    }

                    @Override
                    public void onSuccess(BaseData data) {
                        ToastUtils.show("简历投递成功");
                        openChatWithCompany(true, isChangeJob);
                    }
                });
    }

    private void requestCompanyPhone(String videoId) {
        showProgress("");
        // The response goes to PlayCheckCallback, built with this fragment as owner and as host,
        // plus videoId.
        ApiServiceFactory.create(ResumeJobApi.class).judgeCallPhone(videoId)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new PlayCheckCallback(this, this, videoId));
    }

    private void dislikeVideo() {
        // Captured before the request so the posted event names the disliked video even if the
        // current item changes.
        final String videoId = listPlayerView.getCurrentItemData().getId();
        // The id is added to the local cache first, and the whole cached list is sent, not only
        // this id.
        DislikeCache.add(videoId);
        List<String> unlikes = DislikeCache.getAll();
        ApiServiceFactory.create(HomeApi.class).addUnlike(new UnLikeBody(unlikes))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        // The item is removed on error, on failure and on success alike. Only
                        // success posts DislikeEvent.
                        listPlayerView.removeItem();
                    }

                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        listPlayerView.removeItem();
                    }

                    @Override
                    public void onSuccess(BaseData data) {
                        listPlayerView.removeItem();
                        EventBus.getDefault().post(new DislikeEvent(videoId));
                    }
                });
    }


    public void refreshIfEmpty() {
        // Loads a fresh first page only when the view has no list yet. The selection check in
        // loadVideoList still applies.
        if (listPlayerView != null && listPlayerView.getmVideoListBean() == null) {
            loadVideoList(true);
        }
    }

    /**
     * Showing makes the view visible and slides it in. Hiding plays the slide-out and sets the
     * view to GONE 200 ms later, so the animation can run first.
     */
    public void setViewVisibility(View view, boolean isVisibility) {
        if (isVisibility) {
            view.setVisibility(View.VISIBLE);
            view.setAnimation(AnimationUtils.makeInAnimation(getContext(), false));
        } else {
            view.setAnimation(AnimationUtils.makeOutAnimation(getContext(), true));
            view.postDelayed(() -> MyAliyunListPlayerFragment.hideView(view), 200);
        }
    }

    public MyAliyunListPlayerView getListPlayerView() {
        return listPlayerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aliyun_list_player_my;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy. The event handlers below rely on this
        // registration.
        EventBus.getDefault().register(this);
        multiStateView = binding.multiStateView;
        // Dark-themed layouts for each state. The loading state shows first, and its retry reloads
        // the feed.
        multiStateView.setEmptyLayout(R.layout.view_empty_black)
                .setFailLayout(R.layout.view_fail_black)
                .setLoadingLayout(R.layout.view_loading_black)
                .setNoNetLayout(R.layout.view_nonet_black)
                .showLoadingFluent()
                .setonReLoadlistener(new MultiStateView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        reloadVideos();
                    }
                });
        listPlayerView = binding.listPlayerView;
        // The player gets its STS credentials from AccessKeyCache and TokenCache before any data
        // is set.
        StsInfo info = new StsInfo();
        info.setAccessKeyId(AccessKeyCache.getInstance().getAk());
        info.setAccessKeySecret(AccessKeyCache.getInstance().getAs());
        info.setSecurityToken(TokenCache.getInstance().getToken());
        listPlayerView.setStsInfo(info);
        listPlayerView.getmRefreshView().setEnableScrollContentWhenLoaded(true);
        listPlayerView.getmRefreshView().setEnableLoadMore(true);
        if (getArguments() != null) {
            // Without a "videoId" argument the index arguments are read. With one, only videoId is
            // read and both indices keep their default of 0, so they match.
            if (TextUtils.isEmpty(getArguments().getString("videoId"))) {
                currentFragmentIndex = getArguments().getInt("current_fragment_Index", 0);
                fragmentIndex = getArguments().getInt("fragment_index", 0);
                videoIndex = getArguments().getInt("video_index");
                commentId = getArguments().getString("commentId");
            } else {
                videoId = getArguments().getString("videoId");
            }
        }
        // Called last, after listPlayerView is assigned, since bindListeners sets listeners on it.
        bindListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentRefresh(CommentCountEvent event) {
        // Updates the count on every item with the event's id, but changes text only on the
        // current row, whichever holder type it is.
        if (listPlayerView == null || listPlayerView.getListPlayerRecyclerView() == null)
            return;
        if (listPlayerView.getmVideoListBean() == null)
            return;
        for (VideoListEntity v : listPlayerView.getmVideoListBean()) {
            if (TextUtils.equals(v.getId(), event.getId())) {
                v.setCommentNumber(event.getCommentNumber());
                if (!TextUtils.equals(v.getId(), listPlayerView.getCurrentItemData().getId())) continue;
                if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                    MyAliyunRecyclerViewAdapter.MyViewHolder holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
                    if (holder != null) {
                        int number = event.getCommentNumber();
                        // Counts above 10000 are divided by 10000 and formatted with a "w" suffix.
                        // For example, 12345 passes 1.2345 to NumberFormatUtils.format. Exactly
                        // 10000 is shown as "10000".
                        holder.getCommentView().setText(number > 10000 ? NumberFormatUtils.format((float) number / 10000f) + "w" : number + "");
                    }
                } else if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolderAd) {
                    MyAliyunRecyclerViewAdapter.MyViewHolderAd holder = (MyAliyunRecyclerViewAdapter.MyViewHolderAd) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
                    if (holder != null) {
                        int number = event.getCommentNumber();
                        holder.getCommentView().setText(number > 10000 ? NumberFormatUtils.format((float) number / 10000f) + "w" : number + "");
                    }
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followRefresh(FollowEvent event) {
        if (listPlayerView == null || listPlayerView.getListPlayerRecyclerView() == null)
            return;
        if (listPlayerView.getmVideoListBean() == null)
            return;
        // Every item of the event's enterprise takes the new follow state, not just the current
        // one.
        for (VideoListEntity v : listPlayerView.getmVideoListBean()) {
            if (TextUtils.equals(v.getEnterpriseId(), event.getEnterpriseId())) {
                v.setUserFocus(event.isFollow());
            }
        }
        if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
            MyAliyunRecyclerViewAdapter.MyViewHolder holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
            if (holder != null) {
                holder.getFollowView().setVisibility(event.isFollow() ? View.GONE : View.VISIBLE);
            }
        } else if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolderAd) {
            MyAliyunRecyclerViewAdapter.MyViewHolderAd holder = (MyAliyunRecyclerViewAdapter.MyViewHolderAd) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
            if (holder != null) {
                holder.getFollowView().setVisibility(event.isFollow() ? View.GONE : View.VISIBLE);
            }
        }
        // The current row's holder was updated directly above, so the loop refreshes every other
        // position and leaves the current one unbound.
        listPlayerView.getmRecyclerViewAdapter().setData(listPlayerView.getmVideoListBean());
        for (int i = 0; i < listPlayerView.getmRecyclerViewAdapter().getItemCount(); i++) {
            if (i != listPlayerView.getmCurrentPosition()) {
                listPlayerView.getmRecyclerViewAdapter().notifyItemChanged(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void thumbRefresh(VideoLikeEvent event) {
        if (listPlayerView == null || listPlayerView.getListPlayerRecyclerView() == null)
            return;
        if (listPlayerView.getmVideoListBean() == null)
            return;
        // Copies the like state and count from the event into every item with that id. Icon, count
        // and colour change only on the current row.
        for (VideoListEntity v : listPlayerView.getmVideoListBean()) {
            if (TextUtils.equals(v.getId(), event.getId())) {
                v.setUserLike(event.isLike());
                v.setLikeNumber(event.getLikeNumber());
                if (!TextUtils.equals(v.getId(), listPlayerView.getCurrentItemData().getId())) continue;
                if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                    MyAliyunRecyclerViewAdapter.MyViewHolder holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
                    if (holder != null) {
                        int number = event.getLikeNumber();
                        holder.getLikeCountView().setText(number > 10000 ? NumberFormatUtils.format((float) number / 10000f) + "w" : number + "");
                        holder.getLikeIcon().setImageResource(event.isLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                        holder.getLikeCountView().setTextColor(event.isLike() ? ContextCompat.getColor(getContext(), R.color.color_ff4d4d) : ContextCompat.getColor(getContext(), R.color.white));
                    }
                } else if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolderAd) {
                    MyAliyunRecyclerViewAdapter.MyViewHolderAd holder = (MyAliyunRecyclerViewAdapter.MyViewHolderAd) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
                    if (holder != null) {
                        int number = event.getLikeNumber();
                        holder.getLikeCountView().setText(number > 10000 ? NumberFormatUtils.format((float) number / 10000f) + "w" : number + "");
                        holder.getLikeIcon().setImageResource(event.isLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                        holder.getLikeCountView().setTextColor(event.isLike() ? ContextCompat.getColor(getContext(), R.color.color_ff4d4d) : ContextCompat.getColor(getContext(), R.color.white));
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationRefresh(LocationEvent event) {
        // 定位变化后刷新
        if (currentFragmentIndex == 1) {
            reloadVideos();
        }
    }


    /**
     * Public entry for a full reload. It resets append mode and loads the first page.
     */
    public void reloadVideos() {
        refreshing = false;
        loadVideoList(true);
    }

    public void setCurrentFragmentIndex(int currentFragmentIndex) {
        this.currentFragmentIndex = currentFragmentIndex;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Back in portrait with the overlay still attached, the fullscreen button is pressed to
        // run exitFullScreen, and the reference is dropped.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (fullScreenControlView != null) {
                fullScreenControlView.findViewById(R.id.fullscreen).performClick();
                fullScreenControlView = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listPlayerView != null) {
            // Releases the player before unregistering from EventBus.
            listPlayerView.release();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (listPlayerView != null) {
            // Puts the player in the background. onStop does the same.
            listPlayerView.setOnBackground(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the server's dislike list if the local cache is empty, even while skipResume is
        // set.
        syncUnlikeIds();
        // A refresh still spinning on resume is finished after one second, if it is still running
        // then.
        if (listPlayerView != null && listPlayerView.getmRefreshView() != null && listPlayerView.getmRefreshView().isRefreshing()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listPlayerView != null && listPlayerView.getmRefreshView() != null && listPlayerView.getmRefreshView().isRefreshing()) {
                        listPlayerView.getmRefreshView().finishRefresh();
                    }
                }
            }, 1000);
        }
        if (skipResume) {
            return;
        }
        // The selected page resumes playback only when its parent fragment exists and is not
        // hidden, and the mobile-data check passes. An unselected page is kept in the background.
        if (fragmentIndex == currentFragmentIndex) {
            if (getParentFragment() != null && !getParentFragment().isHidden()) {
                if (networkConnected && !wifiConnected && SpUtils.get(getContext(), "showDataTipDialog", true)) {
                    return;
                }
                if (listPlayerView != null) {
                    listPlayerView.setOnBackgroundOnResume(false);
                }
            }
        } else {
            if (listPlayerView != null) {
                listPlayerView.setOnBackgroundOnResume(true);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Watching runs only between onStart and onStop, so connection changes in the background
        // are not seen.
        if (netWatchdog != null) {
            netWatchdog.startWatch();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (listPlayerView != null) {
            listPlayerView.setOnBackground(true);
        }
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
        // The comment dialog is told to stop along with the fragment.
        if (commentDialog != null) commentDialog.onStop();
    }


    public void setSkipResume(boolean skipResume) {
        this.skipResume = skipResume;
    }

    /**
     * Lets a host follow connection changes. onWifiChanged is sent only on wifi-to-4G or
     * 4G-to-wifi switches, and onNetworkChanged on every change.
     */
    public interface NetworkStateListener {
        void onNetworkChanged(boolean connected);

        void onWifiChanged(boolean wifi);
    }

    public void setNetworkListener(NetworkStateListener listener) {
        this.networkListener = listener;
    }

    /**
     * Holds the fragment weakly, so the watchdog does not keep it alive. Each callback does
     * nothing once the fragment has been collected.
     */
    private static class NetChangeHandler implements NetWatchdog.NetChangeListener {
        private WeakReference<MyAliyunListPlayerFragment> fragmentRef;

        public NetChangeHandler(MyAliyunListPlayerFragment fragment) {
            fragmentRef = new WeakReference<MyAliyunListPlayerFragment>(fragment);
        }

        /**
         * 4G切换到WIFI
         */
        @Override
        public void on4GToWifi() {
            MyAliyunListPlayerFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onWifiConnected();
            }
        }

        /**
         * 网络不可用
         */
        @Override
        public void onNetDisconnected() {
            MyAliyunListPlayerFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onNetworkLost();
            }
        }

        /**
         * WIFI切换到4G
         */
        @Override
        public void onWifiTo4G() {
            MyAliyunListPlayerFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onSwitchedTo4G();
            }
        }
    }


    /**
     * Forwards pull-to-refresh and load-more through a weak reference, so the player view's
     * listener does not hold the fragment.
     */
    private static class RefreshHandler implements MyAliyunListPlayerView.RefreshListener {

        private WeakReference<MyAliyunListPlayerFragment> fragmentRef;

        public RefreshHandler(MyAliyunListPlayerFragment fragment) {
            fragmentRef = new WeakReference<MyAliyunListPlayerFragment>(fragment);
        }

        @Override
        public void onRefresh() {
            MyAliyunListPlayerFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onRefresh();
            }
        }

        @Override
        public void onLoadMore() {
            MyAliyunListPlayerFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.loadMore();
            }
        }

    }

    public void setEmptyCallback(EmptyCallback emptyCallback) {
        this.emptyCallback = emptyCallback;
    }

    /**
     * Given the enterprise id of each recorded video, or an empty string when the recommend tab
     * runs out of data.
     */
    public interface EmptyCallback {
        void onEmpty(String enterpriseId);
    }

    /**
     * Forwards reconnect and disconnect events to the fragment through a weak reference, like
     * NetChangeHandler.
     */
    private static class NetConnectedHandler implements NetWatchdog.NetConnectedListener {
        private final WeakReference<MyAliyunListPlayerFragment> fragmentRef;

        public NetConnectedHandler(MyAliyunListPlayerFragment fragment) {
            fragmentRef = new WeakReference<MyAliyunListPlayerFragment>(fragment);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            MyAliyunListPlayerFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onNetworkRestored(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            MyAliyunListPlayerFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onNetworkUnavailable();
            }
        }
    }
}

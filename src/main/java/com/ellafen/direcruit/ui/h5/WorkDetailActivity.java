/*
 * Shows one job posting, loaded by its releaseId: a video played by an AliPlayer, two tag lists,
 * an AMap location marker, and buttons for like, share, navigation, contact and resume delivery.
 * initUISavedInstanceState registers with EventBus and creates the map, initUI wires the player,
 * views and listeners, and initData fetches the detail. A successful fetch fills releaseDetail and
 * starts the video. The player view moves between the page container and the shared FloatingView
 * window as the page scrolls, and again across stop and restart. Network failures go through
 * handleWorkOff, and EventBus like, dislike, work-off and close events keep this screen in step
 * with others.
 */
package com.ellafen.direcruit.ui.h5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.baselibrary.utils.ViewBitmapUtils;
import com.ellafen.baselibrary.widget.floatingview.FloatingMagnetView;
import com.ellafen.baselibrary.widget.floatingview.FloatingPlayerListener;
import com.ellafen.baselibrary.widget.floatingview.FloatingView;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.business.widget.SizedDialog;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityWorkDetailBinding;
import com.ellafen.direcruit.databinding.DialogContactCompanyBinding;
import com.ellafen.direcruit.entity.company.CallPhoneEntity;
import com.ellafen.direcruit.entity.home.JudgeResumeEntity;
import com.ellafen.direcruit.entity.home.ReleaseDetailEntity;
import com.ellafen.direcruit.ui.home.CompanyHomePageActivity;
import com.ellafen.direcruit.ui.mine.worker.CreateResumeActivity;
import com.ellafen.direcruit.utils.SharePosterHelper;
import com.ellafen.direcruit.utils.CallPhoneDialog;
import com.ellafen.direcruit.utils.MapNavigationHelper;
import com.ellafen.direcruit.widget.MySeekBar;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidSts;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.netease.yunxin.kit.chatkit.ui.custom.ChangeJobAttachment;
import com.netease.yunxin.kit.chatkit.ui.custom.ResumeAttachment;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.HomeApi;
import app.api.MessageApi;
import app.api.ResumeApi;
import app.api.ResumeJobApi;
import com.ellafen.baselibrary.data.cache.AccessKeyCache;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import event.CloseDetailEvent;
import event.DislikeEvent;
import event.VideoLikeEvent;
import event.WorkOffEvent;

public class WorkDetailActivity extends BaseActivity<ActivityWorkDetailBinding> {

    /**
     * Stays null until loadReleaseDetail succeeds, so every click path checks it before use;
     * loadVideoSource and openChat dereference it without a check.
     */
    private ReleaseDetailEntity releaseDetail;
    /**
     * Created once in createPlayer and shared by every playback method; releasePlayer stops and
     * releases it in onDestroy.
     */
    private AliPlayer aliPlayer;
    private TextureView playerTextureView;
    /**
     * Wraps the TextureView's current SurfaceTexture; it is replaced when a new texture arrives
     * and released and nulled when the texture is destroyed.
     */
    private Surface playerSurface;
    /**
     * The inflated player layout; it has exactly one parent at a time, either mBinding.flContainer
     * or the FloatingView window.
     */
    private View playerView;
    private LinearLayout optionsLayout;
    private ImageView closeView, fullscreenView, fullscreenTopView;
    private SeekBar trueProgressBar;
    private MySeekBar progressBar;
    private ImageView playIconView; // 播放图标
    /**
     * True after pausePlayback and false after replayVideo; togglePlayPause reads it to choose
     * between the two.
     */
    private boolean paused;
    private SizedDialog contactDialog;
    /**
     * Set while the user drags trueProgressBar, so position updates from the player do not move
     * the thumb under the finger.
     */
    private boolean seeking;
    /**
     * Set true in onPrepared and not reset here; replayVideo uses it to decide whether to call
     * start after reloading the source.
     */
    private boolean prepared = false;
    private GestureDetector gestureDetector;
    private String releaseId;
    private boolean fromCompanyHome;

    private TagAdapter topTagAdapter;
    private TagAdapter bottomTagAdapter;
    /**
     * One list shared by both tag adapters; it is refilled in place so both adapters keep seeing
     * the same instance.
     */
    private List<String> systemLabels = new ArrayList<>();
    private MapView mapView;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private Marker releaseMarker;
    private List<Marker> markers = new ArrayList<>();
    private MarkerOptions markerOptions;
    /**
     * True while the player sits in the floating window, and also kept true across onStop so
     * onRestart can float it again.
     */
    private boolean floatingMode;
    private boolean unlikeVisible;
    /**
     * Video length in whole seconds, truncated from the player's millisecond duration in
     * onPrepared.
     */
    private int videoDuration ;

    /**
     * Opens the detail screen with the unlike option hidden.
     */
    public static void start(Context context, String releaseId, boolean fromCompanyHome) {
        startWithOptions(context, releaseId, fromCompanyHome, false);
    }

    public static void startWithOptions(Context context, String releaseId, boolean fromCompanyHome, boolean unlikeVisible) {
        // These three keys must match the ones read back in initUI; a missing releaseId makes
        // loadReleaseDetail return without a request.
        Bundle bundle = new Bundle();
        bundle.putString("releaseId", releaseId);
        bundle.putBoolean("isFromCompanyHome", fromCompanyHome);
        bundle.putBoolean("isUnlikeVisible", unlikeVisible);
        ActivityUtils.startActivityWithBundle(context, WorkDetailActivity.class, bundle);
    }

    /**
     * Any CloseDetailEvent closes this screen and empties the floating window, with no id check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseWorkDetailRefresh(CloseDetailEvent event) {
        exitDetail();
    }

    /**
     * stop and release are both called on the same instance; the field is not cleared afterwards.
     */
    public void releasePlayer() {
        if (aliPlayer != null) {
            aliPlayer.stop();
            aliPlayer.release();
        }
    }

    /**
     * Reverses showFloatingPlayer: hides the close and top fullscreen buttons, shows the options
     * bar, and moves playerView back into the page container.
     */
    public void restorePlayer() {
        closeView.setVisibility(View.GONE);
        fullscreenTopView.setVisibility(View.GONE);
        optionsLayout.setVisibility(View.VISIBLE);
        FloatingView.getInstance().getView().setVisibility(View.GONE);
        // The view has to leave the floating window before addView, because Android refuses to add
        // a view that still has a parent.
        FloatingView.getInstance().getView().removeView(playerView);
        mBinding.flContainer.addView(playerView);
        floatingMode = false;
        // Makes taps on the in-page player reach its click listener again, which pauses playback.
        playerView.setClickable(true);
    }

    /**
     * Routes taps from the layout's click bindings; FastClickUtil drops repeated taps that come
     * too fast.
     */
    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_company_home:
                if (null != releaseDetail) {
                    // When the screen was opened from the company page, this tap does nothing;
                    // otherwise it empties the floating window and opens that company.
                    if (!fromCompanyHome) {
                        FloatingView.getInstance().getView().removeAllViews();
                        CompanyHomePageActivity.start(WorkDetailActivity.this, releaseDetail.getEnterpriseId());
                    }
                }
                break;
            case R.id.iv_like:
                // Visitors are sent to login instead. The detail screen is closed first, and the
                // break skips the action. Share, contact and delivery use the same check.
                if (UserManager.getInstance().isVisitor()) {
                    exitDetail();
                    MApplication.getInstance().toLogin();
                    break;
                }
                if (null != releaseDetail) {
                    toggleLike();
                }
                break;
            case R.id.iv_share:
                if (UserManager.getInstance().isVisitor()) {
                    exitDetail();
                    MApplication.getInstance().toLogin();
                    break;
                }
                if (null != releaseDetail) {
                    share();
                }
                break;
            case R.id.rl_navagate:
                // Navigation is offered only when an address text exists; the stored latitude and
                // longitude are passed with it.
                if (releaseDetail != null && !StringUtils2.isEmpty(releaseDetail.getReleaseAddress())) {
                    MapNavigationHelper.showMapChooser(this, releaseDetail.getReleaseLat(), releaseDetail.getReleaseLon(), releaseDetail.getReleaseAddress());
                }
                break;
            case R.id.tv_contact_company:
                if (UserManager.getInstance().isVisitor()) {
                    exitDetail();
                    MApplication.getInstance().toLogin();
                    break;
                }
                if (null != releaseDetail) {
                    showContactDialog();
                }
                break;
            case R.id.tv_resume_delivery:
                if (UserManager.getInstance().isVisitor()) {
                    exitDetail();
                    MApplication.getInstance().toLogin();
                    break;
                }
                if (null != releaseDetail) {
                    // With a resume on record, the server is asked about earlier deliveries before
                    // sending; without one, the user is sent to create a resume.
                    if (UserManager.getInstance().isHasResume()) {
                        checkResumeAndDeliver();
                    } else {
                        ActivityUtils.startActivity(getContext(), CreateResumeActivity.class);
                    }
                }
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_work_detail;
    }

    @Override
    protected void initData() {
        loadReleaseDetail();
    }

    @Override
    protected void initUI() {

        // Reads the extras written by startWithOptions; both flags default to false when absent.
        releaseId = getIntent().getStringExtra("releaseId");
        fromCompanyHome = getIntent().getBooleanExtra("isFromCompanyHome", false);
        unlikeVisible = getIntent().getBooleanExtra("isUnlikeVisible", false);
        mSimpleMultiStateView = mBinding.simpleMultiStateView;

        // The four layouts back the empty, fail, loading and no-network states of the multi-state
        // view.
        setStateResource(R.layout.view_empty_work_detail, R.layout.view_fail, R.layout.view_loading, R.layout.view_nonet, new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                // Retry in state 10003, the state set when no detail data came back or the posting
                // is taken off, leaves the screen; any other state fetches the detail again.
                if (mSimpleMultiStateView.getViewState() == 10003) {
                    onBackPressed();
                } else {
                    loadReleaseDetail();
                }
            }
        });
        mBinding.setUserInfo(UserManager.getInstance());
        // The player must exist before initListener attaches its callbacks and before the
        // TextureView callbacks hand it a surface.
        createPlayer();
        initListener();
        initPlayerView();
        // Puts the player into the page first; showFloatingPlayer and restorePlayer move it from
        // here later.
        mBinding.flContainer.addView(playerView);
        // Dismissing the floating window pauses this activity's player; taps on the window do
        // nothing.
        FloatingView.getInstance().setCallback(new FloatingPlayerListener() {
            @Override
            public void onClick(FloatingMagnetView view) {
            }

            @Override
            public void onDismiss(FloatingMagnetView view) {
                pausePlayback();
            }
        });
        // View.OnScrollChangeListener needs API 23, so on older devices the player never floats
        // from scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Past 210 dp of scroll the player floats, and above it the player returns.
                    // floatingMode makes each switch happen once per crossing. For example,
                    // scrolling from 0 to 400 px when 210 dp is 630 px leaves the player in place.
                    if (scrollY >= DensityUtils.dp2px(210.0F)) {
                        if (floatingMode) {
                            return;
                        } else {
                            showFloatingPlayer();
                        }
                    } else {
                        if (!floatingMode) {
                            return;
                        } else {
                            restorePlayer();
                        }
                    }
                }
            });
        }

        // The play icon only resumes the current source and does not reload it.
        playIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resumePlayback();
            }
        });
        // trueProgressBar takes the touches, and progressBar mirrors its value for display, with
        // the buffered position as its secondary progress.
        trueProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for player updates and user drags alike, so the display bar always follows
                // the touch bar.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
                progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.play_seekbar_progress_show_track_new));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.play_seekbar_progress_show_new));
                // The seek happens only on release, to the millisecond value the bar holds, in
                // accurate mode.
                aliPlayer.seekTo(seekBar.getProgress(), IPlayer.SeekMode.Accurate);
            }
        });
        initTagAdapters();
        // initMap reads mapView, which initUISavedInstanceState assigns, so that method must have
        // run before initUI.
        initMap();
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroy; until then this activity
        // receives its own posted events too.
        EventBus.getDefault().register(this);
        mapView = mBinding.map;
        // The map view must get the saved state here, and then the matching onResume, onPause,
        // onSaveInstanceState and onDestroy calls below.
        mapView.onCreate(savedInstanceState);

        // The floating window is a process-wide singleton; it is built and hidden only when it has
        // no view yet, so an existing one is reused as is.
        if (FloatingView.getInstance() == null ||
                FloatingView.getInstance().getView() == null)
            initFloatingPlayer();
    }

    @Override
    public void onBackPressed() {
        // Empties the floating window after the default back handling, so the moved player view
        // does not stay on screen.
        super.onBackPressed();
        removeFloatingView();

    }

    @Override
    protected void onDestroy() {
        // EventBus is unregistered before the player is released, so no event handler can run
        // against a released player.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mapView != null) {
            mapView.onDestroy();
        }
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * Runs on return after onStop. If the player was floating at that point, it floats again and
     * this activity's dismiss callback is set once more. Playback resumes in either case.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (floatingMode) {
            showFloatingPlayer();
            FloatingView.getInstance().setCallback(new FloatingPlayerListener() {
                @Override
                public void onClick(FloatingMagnetView view) {
                }

                @Override
                public void onDismiss(FloatingMagnetView view) {
                    pausePlayback();
                }
            });

        }
        resumePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null)
            mapView.onSaveInstanceState(outState);

    }

    // 暂停播放，悬浮窗可见时把播放器放回页面
    @Override
    protected void onStop() {
        // restorePlayer clears floatingMode, so it is set back to true right after, which lets
        // onRestart re-float the player.
        super.onStop();
        // 暂停
        pausePlayback();

        if (FloatingView.getInstance().getView() != null &&
                FloatingView.getInstance().getView().getVisibility() == View.VISIBLE) {
            restorePlayer();
            floatingMode = true;
        }
    }

    public boolean isFromCompanyHome() {
        return fromCompanyHome;
    }

    /**
     * Pausing keeps the loaded source, but resuming from paused goes through replayVideo and
     * reloads it.
     */
    public void togglePlayPause() {
        if (paused) {
            replayVideo();
        } else {
            pausePlayback();
        }
    }

    public void pausePlayback() {
        // The flag is set even when the player is null, so the next toggle still takes the replay
        // path.
        paused = true;
        if (aliPlayer != null)
            aliPlayer.pause();
        if (playIconView != null)
            playIconView.setVisibility(View.VISIBLE);
    }

    /**
     * 更新视频点赞
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void thumbRefresh(VideoLikeEvent event) {
        // Matches on releaseId; toggleLike's own post also arrives here with the value it already
        // set, so the like state is not flipped twice.
        if (null != mBinding) {
            if (null != releaseDetail && releaseDetail.getReleaseId().equals(event.getId())) {
                releaseDetail.setUserLike(event.isLike());
                mBinding.setReleaseDetail(releaseDetail);
            }
        }
    }

    /**
     * 不喜欢后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlikeRefresh(DislikeEvent event) {
        // A dislike of this same posting leaves the screen through onBackPressed, which also
        // empties the floating window.
        if (null != releaseDetail && event.getReleaseId().equals(releaseDetail.getReleaseId())) {
            onBackPressed();
        }
    }

    /**
     * Called from the completion listener too, so a finished video reloads and plays again. Both
     * branches reload the source, and start is added only once a prepare has completed.
     */
    public void replayVideo() {
        paused = false;
        if (playIconView != null)
            playIconView.setVisibility(View.GONE);
        if (prepared) {
            loadVideoSource();
            resumePlayback();
        } else {
            loadVideoSource();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void workOffEventRefresh(WorkOffEvent event) {
        // Applies the same UI change as handleWorkOff but does not post again, so a WorkOffEvent
        // from handleWorkOff ends here without a loop.
        if (null != releaseDetail && event.getReleaseId().equals(releaseDetail.getReleaseId())) {
            mSimpleMultiStateView.setViewState(10003);
            mBinding.ivLike.setVisibility(View.GONE);
            mBinding.ivShare.setVisibility(View.GONE);

        }
    }

    /**
     * Starts the player if it exists and hides the play icon; the paused flag is left unchanged.
     */
    private void resumePlayback() {
        if (aliPlayer != null) {
            aliPlayer.start();
        }
        if (playIconView != null)
            playIconView.setVisibility(View.GONE);
    }

    /**
     * The id passed is the release id. On success it opens chat in send mode, carrying whether
     * this is a second position at the same company. Failures go through handleWorkOff.
     */
    private void deliverResume(String id, boolean isChangJob) {
        if (null == releaseDetail) {
            return;
        }
        showProgress("");
        ApiServiceFactory.create(ResumeApi.class)
                .deliveryResume(id)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onFail(BaseData baseData) {
                        super.onFail(baseData);
                        handleWorkOff(baseData);
                    }

                    @Override
                    public void onSuccess(BaseData baseData) {
                        ToastUtils.show("简历投递成功");
                        openChat(true, isChangJob);
                    }
                });
    }

    /**
     * The result goes to DialStatusCallback together with this activity and the release id.
     */
    private void requestCallPhone(String id) {
        showProgress("");
        ApiServiceFactory.create(ResumeJobApi.class)
                .judgeCallPhone(id)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DialStatusCallback(this, this, id));
    }

    /**
     * Creates or looks up the conversation for this release. With isSend false it opens the chat
     * plainly. With isSend true it adds an auto-send bundle: type 2 with a ChangeJobAttachment
     * behind a confirm dialog when isChangeJob is set, otherwise type 1 with a ResumeAttachment.
     */
    private void openChat(boolean isSend, boolean isChangeJob) {

        ApiServiceFactory.create(MessageApi.class)
                .createConversation(releaseDetail.getReleaseId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(this) {
                    @Override
                    public void onFail(BaseData baseData) {
                        super.onFail(baseData);
                        handleWorkOff(baseData);
                    }

                    @Override
                    public void onSuccess(BaseData<String> stringBaseData) {
                        // Nothing happens when the response has no data; the conversation account
                        // comes from the response and the name and avatar come from releaseDetail.
                        if (dataExist(stringBaseData)) {
                            if (!isSend) {
                                XKitRouter.withKey("chat/p2pChat")
                                        .withParam("chat_account",
                                                new UserInfo(stringBaseData.getData(), releaseDetail.getEnterpriseName(), releaseDetail.getAvatar()))
                                        .withContext(getContext())
                                        .navigate();
                            } else {
                                Bundle bundle = new Bundle();
                                String jobTypeStr = "全职";
                                // A job type equal, ignoring case, to the literal held in
                                // jobTypeStr becomes fulltime, and every other value, including
                                // null, becomes parttime.
                                if (jobTypeStr.equalsIgnoreCase(releaseDetail.getJobType())) {
                                    jobTypeStr = "fulltime";
                                } else {
                                    jobTypeStr = "parttime";
                                }
                                if (isChangeJob) {
                                    bundle.putInt("auto_send_msg_type", 2);
                                    String enterpriseContent = JsonUtils.toJson(new ChangeJobAttachment(
                                            releaseDetail.getRecruitJob(),
                                            releaseDetail.getJobDescribe(),
                                            releaseDetail.getSalary(),
                                            releaseDetail.getEnterpriseId(),
                                            releaseDetail.getReleaseId(),
                                            jobTypeStr
                                    ));
                                    bundle.putString("auto_send_msg_model_content", enterpriseContent);

                                } else {
                                    bundle.putInt("auto_send_msg_type", 1);
                                    String quickStr = JsonUtils.toJson(new ResumeAttachment(
                                            releaseDetail.getRecruitJob(),
                                            releaseDetail.getJobDescribe(),
                                            releaseDetail.getSalary(),
                                            releaseDetail.getEnterpriseId(),
                                            releaseDetail.getReleaseId(),
                                            jobTypeStr
                                    ));
                                    bundle.putString("auto_send_msg_model_content", quickStr);
                                }

                                // The greeting text embeds the job title and is sent with either
                                // attachment type.
                                bundle.putString("auto_send_msg_content", "你好，我对贵公司" + releaseDetail.getRecruitJob() + "很感兴趣，请您看下我的简历，如果合适可以随时联系我，谢谢。");
                                if (isChangeJob) {
                                    // The bundle and response are captured by the listener, so
                                    // confirming later still navigates with the same data;
                                    // cancelling leaves without opening chat.
                                    new ConfirmDialog(getContext()).setContentText("今天已投递当前企业，是否就新岗位" + releaseDetail.getRecruitJob() + "继续沟通?").setCancelText("取消")
                                            .setConfirmText("确定")
                                            .setConfirmClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    XKitRouter.withKey("chat/p2pChat")
                                                            .withParam("chat_account",
                                                                    new UserInfo(stringBaseData.getData(), releaseDetail.getEnterpriseName(), releaseDetail.getAvatar()))
                                                            .withContext(getContext())
                                                            .withBundleParam(bundle)
                                                            .navigate();
                                                }
                                            }).show();
                                } else {
                                    XKitRouter.withKey("chat/p2pChat")
                                            .withParam("chat_account",
                                                    new UserInfo(stringBaseData.getData(), releaseDetail.getEnterpriseName(), releaseDetail.getAvatar()))
                                            .withContext(getContext())
                                            .withBundleParam(bundle)
                                            .navigate();
                                }

                            }
                        }
                    }
                });

    }

    /**
     * Decides from two server flags. Company already delivered to and this post too gives only a
     * toast. Company delivered to but not this post gives delivery marked as a job change. Company
     * not yet delivered to gives ordinary delivery.
     */
    private void checkResumeAndDeliver() {
        showProgress("");
        ApiServiceFactory.create(ResumeApi.class)
                .judgeResume(releaseDetail.getEnterpriseId(), releaseDetail.getReleaseId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<JudgeResumeEntity>>(this) {
                    @Override
                    public void onFail(BaseData baseData) {
                        super.onFail(baseData);
                        handleWorkOff(baseData);
                    }

                    @Override
                    public void onSuccess(BaseData<JudgeResumeEntity> judgeResumeEntity) {
                        if (dataExist(judgeResumeEntity)) {
                            if (judgeResumeEntity.getData().getEnterpriseFlag()) {
                                if (judgeResumeEntity.getData().getReleaseFlag()) {
                                    ToastUtils.show("今天已投递过该岗位");
                                } else {
                                    deliverResume(releaseDetail.getReleaseId(), true);
                                }
                            } else {
                                deliverResume(releaseDetail.getReleaseId(), false);
                            }
                        }
                    }
                });

    }

    /**
     * Sends the inverse of the current like state. Local state changes only after the server
     * succeeds, and then VideoLikeEvent tells other screens.
     */
    private void toggleLike() {
        ApiServiceFactory.create(HomeApi.class)
                .setLike(!releaseDetail.isUserLike(), releaseId, UserManager.getInstance().getUserInfo()
                        .getId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onFail(BaseData baseData) {
                        super.onFail(baseData);
                        handleWorkOff(baseData);
                    }

                    @Override
                    public void onSuccess(BaseData baseData) {
                        if (dataExist(baseData)) {
                            releaseDetail.setUserLike(!releaseDetail.isUserLike());
                            mBinding.setReleaseDetail(releaseDetail);
                            EventBus.getDefault().post(new VideoLikeEvent(releaseDetail.getReleaseId(), releaseDetail.isUserLike()));
                        }
                    }
                });
    }

    //请求拨打电话状态
    final void checkPhoneCallAllowed(String releaseId) {
        // The parameter releaseId shadows the field. Only when the server reports a delivered
        // resume does it go on to makePhoneCall; otherwise it shows a toast.
        showProgress("");
        ApiServiceFactory.create(ResumeApi.class)
                .checkResumeDelivered(releaseDetail.getEnterpriseId(), releaseDetail.getReleaseId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<Boolean>>(this) {
                    @Override
                    public void onFail(BaseData baseData) {
                        super.onFail(baseData);
                        handleWorkOff(baseData);
                    }

                    @Override
                    public void onSuccess(BaseData<Boolean> statusResume) {
                        if (dataExist(statusResume)) {
                            if (statusResume.getData()) {
                                makePhoneCall(releaseId);
                            } else {
                                ToastUtils.show("投递简历后才可拨打电话");
                            }
                        }
                    }
                });
    }

    private void share() {
        SharePosterHelper.getInstance().showMoreDialog(this, releaseDetail, unlikeVisible);
    }

    /**
     * Finishes first, then empties the floating window, so the player is not left floating over
     * the next screen.
     */
    private void exitDetail() {
        WorkDetailActivity.this.finish();
        removeFloatingView();
    }

    /**
     * Checked for null because the floating view may never have been created.
     */
    private void removeFloatingView() {
        if (FloatingView.getInstance().getView() != null) {
            FloatingView.getInstance().getView().removeAllViews();
        }
    }

    /**
     * Success with data sets state 10001, stores the detail, refills the tags, centers the map and
     * starts the video. Success without data sets 10003. Errors and failures set 10004, and
     * failures also go through handleWorkOff.
     */
    private void loadReleaseDetail() {
        if (StringUtils2.isEmpty(releaseId)) {
            return;
        }
        ApiServiceFactory.create(HomeApi.class)
                .getReleaseDetail(releaseId)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<ReleaseDetailEntity>>() {

                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        mSimpleMultiStateView.setViewState(10004);
                    }

                    @Override
                    public void onFail(BaseData<ReleaseDetailEntity> employeePoolsEntityBaseData) {
                        super.onFail(employeePoolsEntityBaseData);
                        mSimpleMultiStateView.setViewState(10004);
                        handleWorkOff(employeePoolsEntityBaseData);
                    }

                    @Override
                    public void onSuccess(BaseData<ReleaseDetailEntity> reletEntityBaseData) {
                        if (dataExist(reletEntityBaseData)) {
                            mSimpleMultiStateView.setViewState(10001);
                            releaseDetail = reletEntityBaseData.getData();
                            mBinding.setReleaseDetail(releaseDetail);
                            // The list is cleared and refilled in place rather than replaced,
                            // because both tag adapters hold this exact instance.
                            systemLabels.clear();
                            if (releaseDetail.getSystemLabel() != null) {
                                systemLabels.addAll(releaseDetail.getSystemLabel());
                            }
                            topTagAdapter.notifyDataChanged();
                            bottomTagAdapter.notifyDataChanged();
                            moveMapToRelease();
                            // The source is set and prepared, then start is called straight away;
                            // prepared is still false at that point.
                            loadVideoSource();
                            resumePlayback();
                        } else {
                            mSimpleMultiStateView.setViewState(10003);
                        }
                    }
                });
    }

    /**
     * A sonCode of 510 switches to state 10003, hides like and share, and posts a WorkOffEvent
     * with the intent's releaseId, which this activity also receives.
     */
    final void handleWorkOff(BaseData workoffData) {
        if (workoffData.getSonCode() == 510) {
            mSimpleMultiStateView.setViewState(10003);
            mBinding.ivLike.setVisibility(View.GONE);
            mBinding.ivShare.setVisibility(View.GONE);
            EventBus.getDefault().post(new WorkOffEvent(releaseId));
        }
    }

    private void initListener() {
        // The video loops: each completion calls replayVideo, which reloads the source.
        aliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                replayVideo();
            }
        });

        aliPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
            }
        });

        aliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                prepared = true;
                // Duration comes in milliseconds and is cut to whole seconds before use as the bar
                // maximum. For example, 15750 ms gives 15.75, then 15, so max is 15000, and the
                // last 750 ms of positions pin the bar at its end.
                videoDuration = (int) (aliPlayer.getDuration()/1000.0);
                progressBar.setMax(videoDuration * 1000);
                trueProgressBar.setMax(videoDuration * 1000);
                progressBar.setProgress(0);
                trueProgressBar.setProgress(0);
            }
        });

        aliPlayer.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int i, int i1) {
            }
        });

        aliPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
            }
        });

        aliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Position updates move only the touch bar, and its change listener copies the
                // value to the display bar; buffered position goes straight to the display bar's
                // secondary progress.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    int progress = (int) infoBean.getExtraValue();
                    if (!seeking) {
                        trueProgressBar.setProgress(progress);
                    }
                } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
                    progressBar.setSecondaryProgress((int) infoBean.getExtraValue());
                }
            }
        });

        aliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
            }

            @Override
            public void onLoadingProgress(int i, float v) {

            }

            @Override
            public void onLoadingEnd() {

            }
        });


        aliPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {

            }
        });

        aliPlayer.setOnSubtitleDisplayListener(new IPlayer.OnSubtitleDisplayListener() {
            @Override
            public void onSubtitleExtAdded(int i, String s) {

            }

            @Override
            public void onSubtitleShow(int i, long l, String s) {

            }

            @Override
            public void onSubtitleHide(int i, long l) {

            }

            @Override
            public void onSubtitleHeader(int i, String s) {

            }
        });
        aliPlayer.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {

            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {

            }
        });
        aliPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {
            }
        });
    }

    /**
     * Fetches the phone number for this release and shows it in CallPhoneDialog with the company,
     * release and job; nothing is shown if releaseDetail has since become null.
     */
    private void makePhoneCall(String releaseId) {
        showProgress("");
        ApiServiceFactory.create(ResumeJobApi.class)
                .callReleasePhone(releaseId)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<CallPhoneEntity>>(this) {
                    @Override
                    public void onFail(BaseData baseData) {
                        super.onFail(baseData);
                        handleWorkOff(baseData);
                    }

                    @Override
                    public void onSuccess(BaseData<CallPhoneEntity> callPhoneEntity) {
                        if (dataExist(callPhoneEntity)) {
                            if (null != releaseDetail) {
                                CallPhoneDialog.getInstance().show(getActivity(), callPhoneEntity.getData().getPhone(),
                                        releaseDetail.getEnterpriseId(),
                                        callPhoneEntity.getData().getPhone(),
                                        releaseDetail.getReleaseId(),
                                        releaseDetail.getRecruitJob());
                            }
                        }
                    }
                });
    }

    private void showContactDialog() {
        // The dialog and its binding are built once and reused; later calls only show it again.
        if (contactDialog == null) {
            contactDialog = new SizedDialog(getContext());
            DialogContactCompanyBinding mContactBinding = (DialogContactCompanyBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.dialog_contact_company, null, false);
            contactDialog.setContentView(mContactBinding.getRoot());
            mContactBinding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each option dismisses first. Chat opens without auto-send, and phone goes
                    // through requestCallPhone with the current release id.
                    if (v.getId() == R.id.tv_chat_online) {
                        contactDialog.dismiss();
                        openChat(false, false);
                    } else if (v.getId() == R.id.tv_phone_call) {
                        contactDialog.dismiss();
                        //拨打电话
                        requestCallPhone(releaseDetail.getReleaseId());
                    } else if (v.getId() == R.id.iv_close) {
                        contactDialog.dismiss();
                    }
                }
            });
        }
        contactDialog.showAtBottom();
    }

    /**
     * Builds the shared floating window from its layout at 150 by 210 dp, anchored right with a 44
     * dp top and 16 dp right margin, and hides it until showFloatingPlayer.
     */
    private void initFloatingPlayer() {
        FloatingView.getInstance().reset();
        FloatingView.getInstance().createView(R.layout.layout_list_player_view_floating);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) FloatingView.getInstance().getView().getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(150.0F);
        layoutParams.height = DensityUtils.dp2px(210.0F);
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.topMargin = DensityUtils.dp2px(44.0F);
        layoutParams.rightMargin = DensityUtils.dp2px(16.0F);
        FloatingView.getInstance().updateLayoutParams(layoutParams);
        FloatingView.getInstance().getView().setVisibility(View.GONE);
    }

    private void initPlayerView() {
        // Inflated with no parent so it can be attached to either the page container or the
        // floating window.
        playerView = View.inflate(getContext(), R.layout.layout_list_player_view_2, null);
        optionsLayout = playerView.findViewById(R.id.ll_options);

        playIconView = playerView.findViewById(R.id.iv_play_icon);
        playerTextureView = playerView.findViewById(R.id.list_player_textureview);
        closeView = playerView.findViewById(R.id.iv_close);
        fullscreenView = playerView.findViewById(R.id.img_fullscreen);
        fullscreenTopView = playerView.findViewById(R.id.img_fullscreen_top);
        trueProgressBar = playerView.findViewById(R.id.progressTrue);
        progressBar = playerView.findViewById(R.id.progress);
        // A tap on the player pauses it; showFloatingPlayer turns clickability off so taps in the
        // floating window do not trigger this.
        playerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausePlayback();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausePlayback();
                restorePlayer();
            }
        });
        fullscreenTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fullscreen buttons empty the floating window and hand the same release id
                // to the app service's playVideo.
                FloatingView.getInstance().getView().removeAllViews();
                ServiceManager.getInstance().getAppService().playVideo(WorkDetailActivity.this, releaseId, "", true);
            }
        });
        fullscreenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatingView.getInstance().getView().removeAllViews();
                ServiceManager.getInstance().getAppService().playVideo(WorkDetailActivity.this, releaseId, "", true);
            }
        });
        // 监听TextureView的Surface变化
        playerTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                // Moving the player view between parents can destroy and recreate its texture;
                // each new texture replaces the old Surface, which is released first so it is not
                // leaked.
                if (playerSurface != null) {
                    playerSurface.release();
                }
                playerSurface = new Surface(surfaceTexture);
                // 在Surface创建后，为播放器设置Surface
                if (aliPlayer != null) {
                    aliPlayer.setSurface(playerSurface);
                    aliPlayer.redraw(); // 重绘视频内容
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (aliPlayer != null) {
                    aliPlayer.redraw(); // 重绘视频内容
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // The player is detached before the Surface is released, so it never renders into
                // a released surface; returning true lets TextureView release the texture itself.
                if (aliPlayer != null) {
                    aliPlayer.setSurface(null);
                }
                if (playerSurface != null) {
                    playerSurface.release();
                    playerSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    private void initMap() {
        // mapView must already be set by initUISavedInstanceState; the AMap object is fetched once
        // and kept.
        if (null == aMap) {
            aMap = mapView.getMap();
        }
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);

        BitmapDescriptor myLocationIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_center_mark);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.myLocationIcon(myLocationIcon);
        // The location style is set with a 2000 ms interval, but location display stays disabled,
        // so only the release marker is shown.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(false);
    }

    private void createPlayer() {
        // 创建播放器
        aliPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
    }

    private void initTagAdapters() {
        // Both adapters inflate the same tag layout but use different parent flow layouts for
        // layout params; they render the same labels.
        topTagAdapter = new TagAdapter<String>(systemLabels) {
            @Override
            public View getView(FlowLayout parent, int position, String bean) {
                TextView tv = (TextView) WorkDetailActivity.this.getLayoutInflater().inflate(R.layout.work_detail_tags, mBinding.stfTags, false);
                tv.setText(bean);
                return tv;
            }
        };
        bottomTagAdapter = new TagAdapter<String>(systemLabels) {
            @Override
            public View getView(FlowLayout parent, int position, String bean) {
                TextView tv = (TextView) WorkDetailActivity.this.getLayoutInflater().inflate(R.layout.work_detail_tags, mBinding.stfPubTag2, false);
                tv.setText(bean);
                return tv;
            }
        };
        mBinding.stfTags.setAdapter(topTagAdapter);
        mBinding.stfPubTag2.setAdapter(bottomTagAdapter);
    }

    /**
     * Centers on the release coordinates, then zooms to level 14; the marker is added only when an
     * address exists.
     */
    private void moveMapToRelease() {
        if (releaseDetail == null) {
            return;
        }
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(releaseDetail.getReleaseLat(), releaseDetail.getReleaseLon())));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14.0F));
        addReleaseMarker();
    }

    /**
     * Builds VidSts credentials from the access key and token caches; the region is copied from an
     * StsInfo on which no region was set here. releaseDetail must be non-null because its video id
     * is read.
     */
    private void loadVideoSource() {
        StsInfo stsInfo = new StsInfo();

        stsInfo.setAccessKeyId(AccessKeyCache.getInstance().getAk());
        stsInfo.setAccessKeySecret(AccessKeyCache.getInstance().getAs());
        stsInfo.setSecurityToken(TokenCache.getInstance().getToken());

        VidSts vid2 = new VidSts();
        vid2.setAccessKeyId(stsInfo.getAccessKeyId());
        vid2.setAccessKeySecret(stsInfo.getAccessKeySecret());
        vid2.setRegion(stsInfo.getRegion());
        vid2.setSecurityToken(stsInfo.getSecurityToken());
        vid2.setVid(releaseDetail.getVideoId());
        aliPlayer.setDataSource(vid2);
        aliPlayer.prepare();
        aliPlayer.prepare();
    }

    @SuppressLint("MissingInflatedId")
    private void addReleaseMarker() {

        if (releaseDetail == null) {
            return;
        }
        if (StringUtils2.isEmpty(releaseDetail.getReleaseAddress())) {
            return;
        }
        // The marker icon is the address layout drawn to a bitmap by ViewBitmapUtils, so the
        // address text appears on the map itself.
        LatLng latLng = new LatLng(releaseDetail.getReleaseLat(), releaseDetail.getReleaseLon());
        MarkerOptions options = new MarkerOptions();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_work_detail_release_loc, null);
        TextView tvLoc = view.findViewById(R.id.tv_loc);
        tvLoc.setText(releaseDetail.getReleaseAddress());
        options.icon(BitmapDescriptorFactory.fromBitmap(ViewBitmapUtils.captureView(view)));
        options.position(latLng);
        Marker marker = aMap.addMarker(options);
        // Each call adds a new marker to the map and to the markers list; earlier ones are not
        // removed here.
        markers.add(marker);
    }

    /**
     * Shows the close and top fullscreen buttons, hides the options bar, and moves playerView from
     * the page into the floating window at its right-side position.
     */
    private void showFloatingPlayer() {
        closeView.setVisibility(View.VISIBLE);
        fullscreenTopView.setVisibility(View.VISIBLE);
        optionsLayout.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) FloatingView.getInstance().getView().getLayoutParams();
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.topMargin = DensityUtils.dp2px(44.0F);
        layoutParams.rightMargin = DensityUtils.dp2px(16.0F);
        FloatingView.getInstance().getView().setVisibility(View.VISIBLE);
        // The view is removed from the page first, because a view cannot be added while it still
        // has a parent.
        mBinding.flContainer.removeView(playerView);
        FloatingView.getInstance().getView().addView(playerView);
        floatingMode = true;
        playerView.setClickable(false);
    }

}

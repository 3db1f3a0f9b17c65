/*
 * Hosts the app's main screen: a bottom row of tab buttons whose checked state decides which
 * fragment is added, shown or hidden in fl_content, with each fragment found by the button's tag.
 * Tabs are set up by user role, and visitors are sent to logout for any tab other than home and
 * work. The message tab badge is driven by two sources: the IM total unread count, from
 * online-status and recent-contact observers, and four server notice flags. Video ids from deep
 * links or push extras are stored in preferences, then played once the user info refresh succeeds.
 * The screen also handles double-back exit, a floating player view and a city-gated ad countdown
 * dialog.
 */
package com.ellafen.direcruit.ui;

import com.ellafen.baselibrary.utils.ThirdPartyConfig;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.ellafen.account.utils.AccountUtils;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.service.AppNavigationService;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.service.callback.UserInfoCallback;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.ui.rn_version.RnVersionChecker;
import com.ellafen.baselibrary.ui.version.VersionChecker;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.AppUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.floatingview.FloatingView;
import com.ellafen.business.utils.ClickUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityMainBinding;
import com.ellafen.direcruit.entity.OpenAdParamEntity;
import com.ellafen.direcruit.entity.message.NoticeFlagEntity;
import com.ellafen.direcruit.ui.auth.SelectIdentifyActivity;
import com.ellafen.direcruit.ui.h5.JsbFragment;
import com.ellafen.direcruit.ui.home.VideoFragment;
import com.ellafen.direcruit.ui.message.MessageFragment2;
import com.ellafen.direcruit.ui.mine.company.MineFragment;
import com.ellafen.direcruit.ui.mine.worker.WorkerMineFragment;
import com.ellafen.direcruit.ui.work.WorkFragment;
import com.ellafen.direcruit.utils.EnterpriseAuthHelper;
import com.ellafen.direcruit.utils.EquityCheckHelper;
import com.ellafen.direcruit.utils.JpushMessageHandler;
import com.ellafen.direcruit.utils.LocationHelper;
import com.ellafen.direcruit.utils.LoginAuthHelper;
import com.ellafen.direcruit.widget.CountdownDialog;
import com.aliyun.svideo.recorder.activity.AlivcSvideoRecordActivity;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.mixrecorder.MixAudioSourceType;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.BasicInfo;
import com.tencent.tauth.Tencent;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import com.ellafen.baselibrary.data.cache.ImInfoStore;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;

import event.TabSelectEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.MessageApi;
import app.api.OpenAdApi;

/**
 * The layout binding is given this listener in initUI, so every tab button reports its check
 * changes here. A check shows the tab's fragment and an uncheck hides it.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements CompoundButton.OnCheckedChangeListener {
    /**
     * Each tab fragment is cached the first time its tab is selected, either newly created or
     * taken from the FragmentManager by tag. Later show calls then reuse the same instance.
     */
    private VideoFragment videoFragment;
    private JsbFragment homeFragment;
    private WorkFragment workFragment;
    private MessageFragment2 messageFragment;
    /**
     * The tab last switched to. switchToTab unchecks it before taking the new one, and that
     * uncheck fires onCheckedChanged(false) and so hides its fragment.
     */
    private CompoundButton currentTab;
    /**
     * Total IM unread count. When it is above zero it takes precedence over the notice flags in
     * updateMessageBadge.
     */
    private int unreadCount = 0;

    /**
     * Kept as fields so the same instances can be unregistered later. The recent-contact observer
     * is replaced on every LOGINED status event.
     */
    private Observer<StatusCode> onlineStatusObserver;
    private Observer<List<RecentContact>> recentContactObserver;

    /**
     * Filled by requestNoticeFlags or setNoticeFlags. If any flag is true, the dot badge shows,
     * but only while unreadCount is zero.
     */
    private boolean hasArticleNotice;
    private boolean hasInteractionNotice;
    private boolean hasResumeNotice;
    private boolean hasSystemNotice;

    /**
     * One-shot guard for requestOpenAd. It is set before the request goes out, so a failed request
     * is still never retried during this activity's life.
     */
    private boolean adRequested;

    /**
     * Window coordinates of the last touch event dispatched to this activity, truncated to int.
     * They are static, so other classes can read them.
     */
    public static int touchX;
    public static int touchY;

    private Disposable backPressDisposable;

    private Disposable countdownDisposable;
    /**
     * True for the two seconds after a first back press. A second press inside that window
     * finishes the activity.
     */
    private boolean exitPending = false;
    /**
     * Created lazily by showCountdownDialog and reused on later calls.
     */
    public CountdownDialog countdownDialog;

    /**
     * Asks EquityCheckHelper about the "JOB" equity with a count of 1. The recorder starts only
     * from the onGranted callback.
     */
    private void checkPermissionThenRecord() {
        EquityCheckHelper.checkEquityFromActivity(this, "JOB", 1, new EquityCheckHelper.EquityCallback() {
            @Override
            public void onGranted() {
                startRecord();
            }
        });
    }

    /**
     * Does nothing for a null intent or a visitor. Both checks below can run on the same intent: a
     * NIM notification extra switches to the message tab, and a JPush extra is passed on as its
     * raw string.
     */
    private void handleNotifyIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        if (UserManager.getInstance().isVisitor()) {
            return;
        }
        // 收到通知类消息，检查聊天列表
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            // 设置选中，会检查消息列表
            mBinding.tabButton2.setChecked(true);
        }
        if (intent.hasExtra(JPushInterface.EXTRA_EXTRA)) {
            JpushMessageHandler.handleMessage(this,intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
        }
    }

    /**
     * Opens the recorder through its static launcher with a fixed parameter set. The duration
     * limits are 30 * 1000 = 30000 ms and 2000 ms.
     */
    private void startRecord() {
        AlivcSvideoRecordActivity.startRecord(
                this,
                new AlivcRecordInputParam.Builder()
                        .setPubType(1).setResolutionMode(3).setRatioMode(2)
                        .setMaxDuration(30 * 1000).setMinDuration(2000)  // 设置拍摄视频最大时长30秒，最小2秒
                        .setVideoQuality(VideoQuality.HD).setGop(30).setVideoCodec(VideoCodecs.H264_HARDWARE)
                        .setMixAudioSourceType(MixAudioSourceType.Original)
                        .setMixBackgroundColor(Color.BLACK).setMixBackgroundImagePath("")
                        .setMixBackgroundImageMode(0)  //黑色背景
                        .build()
        );
    }

    /**
     * Skipped for visitors and when no token is cached. The request is sent with the current role
     * and is bound to DESTROY, so no result is handled after the activity is destroyed.
     */
    private void requestNoticeFlags() {
        if (UserManager.getInstance().isVisitor() || StringUtils2.isEmpty(TokenCache.getInstance().getToken())) {
            return;
        }
        ApiServiceFactory.create(MessageApi.class).getNoticeFlag(UserManager.getInstance().getRole())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<NoticeFlagEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<NoticeFlagEntity> data) {
                        // All four flags are overwritten together from the response. If the
                        // response carries no data, the earlier flag values stay as they are.
                        if (dataExist(data)) {
                            hasArticleNotice = data.getData().isArticle();
                            hasInteractionNotice = data.getData().isInteraction();
                            hasResumeNotice = data.getData().isGetResume();
                            hasSystemNotice = data.getData().isSystem();
                            updateMessageBadge();
                        }
                    }
                });
    }

    /**
     * The button's tag is the fragment tag. A null button, a missing fragment or an already hidden
     * fragment leads to no transaction. commitAllowingStateLoss lets the hide commit even after
     * state has been saved, without throwing.
     */
    private void hideTab(CompoundButton buttonView) {
        if (null != buttonView) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            String tag = (String) buttonView.getTag();
            if (manager.findFragmentByTag(tag) != null && !manager.findFragmentByTag(tag).isHidden()) {
                transaction.hide(manager.findFragmentByTag(tag));
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // 延迟拉取消息通知标记
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestNoticeFlags();
            }
        }, 1000);
        //检查版本
        if (!UserManager.getInstance().isVisitor()) {
            VersionChecker.checkUpdate(this, true);
        }
        if (AppUtils.isUpdating(this)) {
            return;
        }
        RnVersionChecker.check(this);
    }

    @Override
    protected void initUI() {
        StatusBarUtils.setFullScreen(this, false);
        mBinding.setCheckedChangeListener(this);
        initFloatingPlayer();
        // Resets the static page flag, so the first video-tab style picks the dark variant.
        VideoFragment.isSecondPageSelected = false;

        if (!UserManager.getInstance().isVisitor()) {
            // When registerReadyCallback returns false, initUI returns at once. The push alias,
            // the IM observers, the user info refresh, the tab setup and the notify-intent
            // handling below are then all skipped for this call.
            if (!MApplication.getInstance().registerReadyCallback(new MApplication.ReadyCallback() {
                @Override
                public void onReady() {
                    // Runs when the application reports ready. It only records a pending video id
                    // in preferences under "h5VideoId"; playback happens later in the user info
                    // success callback.
                    Intent intent = getIntent();
                    if (intent != null) {
                        if (TextUtils.equals("android.intent.action.VIEW", intent.getAction())) {
                            Uri uri = intent.getData();
                            if (uri != null) {
                                String id = uri.getQueryParameter("id");
                                // Removes every literal "id=" from the value. For example, a query
                                // value of "id=123" becomes "123".
                                if (id != null) id = id.replace("id=", "");
                                if (!TextUtils.isEmpty(id)) {
                                    SpUtils.put(getContext(), "h5VideoId", id);
                                }
                            }
                        } else {
                            String id = intent.getStringExtra("showmsg_message");
                            if (!TextUtils.isEmpty(id)) {
                                SpUtils.put(getContext(), "h5VideoId", id);
                            }
                        }
                    }
                }
            })) {
                return;
            }
            // 极光推送
            String alias = "";
            if (AppUtils.isDebug()) {
                alias = "dipin_dev_" + UserManager.getInstance().getUserInfo().getId();
            } else {
                alias = "dipin_" + UserManager.getInstance().getUserInfo().getId();
            }
            // The alias carries a debug prefix in debug builds. A random number in 0..999 is
            // passed as the request's sequence number.
            JPushInterface.setAlias(getContext(), (new Random()).nextInt(1000), alias);
            // 登录状态监听
            onlineStatusObserver = new Observer<StatusCode>() {
                @Override
                public void onEvent(StatusCode statusCode) {
                    if (statusCode == StatusCode.KICKOUT) {
                        MApplication.getInstance().logout();
                        ToastUtils.show("相同账号被另外一个用户登录");
                    } else if (statusCode == StatusCode.UNLOGIN) {
                        retryImLogin();
                    } else if (statusCode == StatusCode.LOGINED && !UserManager.getInstance().isVisitor()) {
                        unreadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
                        updateMessageBadge();
                        // Unregisters the previous observer first, so repeated LOGINED events do
                        // not stack duplicate observers.
                        if (recentContactObserver != null) {
                            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
                        }
                        // 监听聊天最近会话未读数变化
                        recentContactObserver = new Observer<List<RecentContact>>() {
                            @Override
                            public void onEvent(List<RecentContact> recentContacts) {
                                unreadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
                                updateMessageBadge();
                            }
                        };
                        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
                    }
                }
            };
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, true);
            // 获取用户信息
            ServiceManager.getInstance().getAccountService().refreshUserInfo(getContext(), new UserInfoCallback() {
                @Override
                public void onSuccess(UserInfoEntity data) {
                    if (TextUtils.isEmpty(UserManager.getInstance().getRole())) {
                        ActivityUtils.startActivity(getContext(), SelectIdentifyActivity.class);
                    } else {
                        String id = SpUtils.get(getContext(), "h5VideoId", "");
                        if (!TextUtils.isEmpty(id)) {
                            ServiceManager.getInstance().getAppService().playVideo(getContext(), id, "", false);
                            SpUtils.put(getContext(), "h5VideoId", "");
                        } else {
                            Intent intent = getIntent();
                            if (intent != null) {
                                if (TextUtils.equals("android.intent.action.VIEW", intent.getAction())) {
                                    // Here initPush runs for any VIEW intent, even when its URI
                                    // has no id. In the extra path below, it runs only when an id
                                    // is present.
                                    initPush();
                                    Uri uri = intent.getData();
                                    if (uri != null) {
                                        id = uri.getQueryParameter("id");
                                        if (id != null) id = id.replace("id=", "");
                                        if (!TextUtils.isEmpty(id)) {
                                            ServiceManager.getInstance().getAppService().playVideo(getContext(), id, "", false);
                                        }
                                    }
                                } else {
                                    id = intent.getStringExtra("showmsg_message");
                                    if (!TextUtils.isEmpty(id)) {
                                        initPush();
                                        ServiceManager.getInstance().getAppService().playVideo(getContext(), id, "", false);
                                    }
                                }
                            }
                        }
                    }
                }

                // Cached data and errors are ignored, so a failed refresh plays nothing and does
                // not open identity selection.
                @Override
                public void onCached(UserInfoEntity data) {

                }

                @Override
                public void onError(Throwable throwable) {

                }
            });
        }
        // Checking the first tab inside setupTabsForRole fires onCheckedChanged, so the home
        // fragment is shown before handleNotifyIntent can switch to the message tab.
        setupTabsForRole();
        // 处理通知点击意图
        handleNotifyIntent(getIntent());
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
        // Pairs with the unregister call in onDestroy, and is needed for switchTab to receive
        // TabSelectEvent.
        EventBus.getDefault().register(this);
        AccountUtils.setMode(1);
    }

    /**
     * Initializes the third-party SDKs, JPush and the login-auth helper with the top activity of
     * the stack. It then logs basic device and IM info and sets the same push alias that initUI
     * uses. It is called only from the user info success path.
     */
    private void initPush() {
        initThirdPartySdk();

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        LoginAuthHelper.getInstance(ActivityStack.getInstance().getTopActivity());

        BasicInfo basicInfo = new BasicInfo.Builder()
                .packageName(this) // 包名
                .imVersion(NIMClient.getSDKVersion()) // IM版本
                .deviceId(this) // 设备ID
                .platform("Android") // 平台
                .name("XKit", true)
                .build();
        ALog.logFirst(basicInfo);

        // 极光推送
        String alias = "";
        if (AppUtils.isDebug()) {
            alias = "dipin_dev_" + UserManager.getInstance().getUserInfo().getId();
        } else {
            alias = "dipin_" + UserManager.getInstance().getUserInfo().getId();
        }
        JPushInterface.setAlias(getContext(), (new Random()).nextInt(1000), alias);
    }

    private void initThirdPartySdk() {
        // Umeng is initialized before the share platforms are configured. WeChat, QQ and DingTalk
        // all share the same FileProvider authority, which must match a provider declared by the
        // app.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(true);

        //微信设置
        PlatformConfig.setWeixin(ThirdPartyConfig.getWechatAppId(), ThirdPartyConfig.getWechatAppSecret());
        //平台->微信
        PlatformConfig.setWXFileProvider("com.ellafen.direcruit.fileprovider");

        // QQ
        Tencent.setIsPermissionGranted(true);
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.ellafen.direcruit.fileprovider");
        // 钉钉
        PlatformConfig.setDing("YOUR_DING_APP_ID");
        PlatformConfig.setDingFileProvider("com.ellafen.direcruit.fileprovider");
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // The fast-click check runs after super.doClick, so the base class still sees clicks that
        // are dropped here.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        // Publishing needs enterprise authorization first and then the equity check, and each step
        // goes on only from its success callback.
        if (id == R.id.iv_pub) {
            EnterpriseAuthHelper.ensureEnterpriseAuthFromActivity(this, new EnterpriseAuthHelper.AuthCallback() {
                @Override
                public void onAuthorized() {
                    checkPermissionThenRecord();
                }
            });
        } else if (id == R.id.view_refresh_video) {
            // A tap while the video tab is current refreshes its feed. From any other tab, the tap
            // only switches to the video tab.
            if (currentTab.getId() == R.id.rb_video) {
                if (null != videoFragment) videoFragment.refreshTikFan();
            } else {
                mBinding.tabButton5.setChecked(true);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Stored before dispatch, so the coordinates are updated even when a child view consumes
        // the event.
        touchX = (int) ev.getX();
        touchY = (int) ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The first press arms exitPending, shows a toast and starts a 2-second timer that clears the
     * flag. Only a press made while the flag is set reaches super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            ToastUtils.show(R.string.sharemall_quickly_click_twice_to_exit_the_app);
            // Observable.timer emits on the computation scheduler by default, so the flag is reset
            // off the main thread.
            backPressDisposable = Observable.timer(2L, TimeUnit.SECONDS).subscribe(aLong -> {
                resetExitPending(aLong);
            });
        }
    }

    /**
     * The emitted value is ignored. The throws clause matches the consumer signature the lambda
     * delegates to.
     */
    private void resetExitPending(Long aLong) throws Exception {
        exitPending = false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The style is applied before the visitor check, so a visitor who taps a locked tab sees
        // its style change while logout runs and no fragment switch happens.
        if (isChecked) {
            updateTabStyle(buttonView);
            // 游客模式下，只允许首页和工作Tab可用，其他Tab需要登录
            if (UserManager.getInstance().isVisitor() && buttonView.getId() != R.id.rb_home && buttonView.getId() != R.id.rb_work) {
                MApplication.getInstance().logout();
                return;
            }
            switchToTab(buttonView);
        } else {
            hideTab(buttonView);
        }
    }

    /**
     * 更新 Tab 状态栏样式和发布按钮样式
     */
    private void updateTabStyle(CompoundButton buttonView) {
        if (buttonView.getId() == R.id.rb_video) {
            if (VideoFragment.isSecondPageSelected) {
                applyPressedVideoTabStyle();
            } else {
                applyVideoTabDarkStyle();
            }
        } else {
            applyLightTabStyle();
        }

        if (buttonView.getId() == R.id.rb_video) {
            StatusBarUtils.setStatusBarColor(this, false, R.color.transparent);
        } else if (buttonView.getId() == R.id.rb_mine) {
            StatusBarUtils.setStatusBarColor(this, false, R.color.transparent);
        } else {
            StatusBarUtils.setStatusBarColor(this, false, R.color.transparent);
        }
    }

    /**
     * Tears down what this screen set up: the floating view, the EventBus registration, the
     * back-press timer, both NIM observers and the countdown timer. It also resets the cached
     * latitude and longitude to 0.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        FloatingView.getInstance().remove();
        EventBus.getDefault().unregister(this);
        if (null != backPressDisposable) {
            backPressDisposable.dispose();
            backPressDisposable = null;
        }
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, false);
        // 清除经纬度缓存
        LocationHelper.getInstance().setLastLatitude(0);
        LocationHelper.getInstance().setLastLongitude(0);
        if (null != countdownDisposable) countdownDisposable.dispose();
    }

    /**
     * Handles the notify extras first. A video is then played directly only when the user is
     * logged in and the app is ready; unlike initUI, nothing is stored in preferences and initPush
     * is not called.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNotifyIntent(intent);
        if (!UserManager.getInstance().isVisitor() && MApplication.getInstance().isReady()) {
            Intent currentIntent = intent;
            if (currentIntent != null) {
                if (TextUtils.equals("android.intent.action.VIEW", currentIntent.getAction())) {
                    Uri uri = currentIntent.getData();
                    if (uri != null) {
                        String id = uri.getQueryParameter("id");
                        if (id != null) id = id.replace("id=", "");
                        if (!TextUtils.isEmpty(id)) {
                            ServiceManager.getInstance().getAppService().playVideo(getContext(), id, "", false);
                        }
                    }
                } else {
                    String id = currentIntent.getStringExtra("showmsg_message");
                    if (!TextUtils.isEmpty(id)) {
                        ServiceManager.getInstance().getAppService().playVideo(getContext(), id, "", false);
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread through EventBus. Ids other than the five tab buttons are ignored,
     * so checkRadioButton only receives ids of views in this layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchTab(TabSelectEvent switchTabEvent) {
        int id = switchTabEvent.tabId;
        if (id == R.id.rb_video || id == R.id.rb_home || id == R.id.rb_work ||
                id == R.id.rb_message || id == R.id.rb_mine) {
            checkRadioButton(id);
        }
    }

    /**
     * The view is reset before it is created, so each new MainActivity gets a fresh floating
     * player. It measures 150 by 210 dp, is right-aligned with a 44 dp top margin and a 16 dp
     * right margin, and starts hidden.
     */
    private void initFloatingPlayer() {
        // 创建 FloatingView
        FloatingView.getInstance().reset();
        FloatingView.getInstance().createView(R.layout.layout_list_player_view_floating);

        // 设置 LayoutParams
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                FloatingView.getInstance().getView().getLayoutParams();
        params.width = DensityUtils.dp2px(150);
        params.height = DensityUtils.dp2px(210);
        params.gravity = Gravity.RIGHT;
        params.topMargin = DensityUtils.dp2px(44);
        params.rightMargin = DensityUtils.dp2px(16);
        FloatingView.getInstance().updateLayoutParams(params);

        // 悬浮页播放器默认隐藏
        FloatingView.getInstance().getView().setVisibility(View.GONE);
    }

    /**
     * The dialog is built once and cannot be cancelled by touch or by back until the countdown
     * ends. intervalRange emits 0..overtime-1 every second, with the first value at once. For
     * overtime 5 the display reads 4, 4, 3, 2, 1, 0, and back is then enabled. An overtime of 0
     * completes at once after setCountdown(-1).
     */
    private void showCountdownDialog(final int overtime) {
        if (null == countdownDialog) {
            countdownDialog = new CountdownDialog(this);
            countdownDialog.setCancelable(false);
            countdownDialog.setCanceledOnTouchOutside(false);
            countdownDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returns true for every back key event, down and up, so back is swallowed
                    // while the countdown runs. Other keys pass through.
                    return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
                }
            });
            // The confirm button dismisses the dialog at any time, whether or not the countdown
            // has finished.
            countdownDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != countdownDialog) {
                        countdownDialog.dismiss();
                    }
                }
            });
        }
        countdownDialog.show();
        countdownDialog.setCountdown(overtime - 1);
        countdownDisposable = io.reactivex.Flowable.intervalRange(0, overtime, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> updateCountdown(overtime, aLong))
                .doOnComplete(this::enableCountdownDismiss)
                .subscribe();
    }

    /**
     * For seconds = 5 and tick 2, the dialog shows 5 - 2 - 1 = 2.
     */
    private void updateCountdown(int seconds, Long aLong) throws Exception {
        countdownDialog.setCountdown(seconds - aLong - 1);
    }

    /**
     * Replaces the back-swallowing listener, so back now dismisses the dialog. Other keys still
     * return false and pass on.
     */
    private void enableCountdownDismiss() throws Exception {
        countdownDialog.setBackEnabled(true);
        countdownDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    countdownDialog.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    // 失败後重新自动登录
    private void retryImLogin() {
        ServiceManager.getInstance().getAppService().loginIm(getContext(), ImInfoStore.get().getAccid(), ImInfoStore.get().getToken(), new AppNavigationService.ImLoginListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String errorMsg) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroyed()) retryImLogin();
                    }
                }, 500);
            }
        });
    }

    /**
     * 视频Tab黑色底部导航栏样式
     */
    private void applyVideoTabDarkStyle() {
        mBinding.tabButton5.setTextColor(getResources().getColor(R.color.text_white));
        mBinding.tabButton5.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_video_press_2), null, null);
        mBinding.bottomLayout.setBackground(getResources().getDrawable(R.drawable.bg_radius_navagation_bar_black));
        mBinding.publishImage.setImageResource(R.mipmap.ic_main_pub_black);
    }

    /**
     * 非视频Tab的白色底部导航栏样式
     */
    private void applyLightTabStyle() {
        mBinding.tabButton5.setTextColor(getResources().getColor(R.color.text_999999));
        mBinding.tabButton5.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_video_normal), null, null);
        mBinding.bottomLayout.setBackground(getResources().getDrawable(R.drawable.bg_radius_navagation_bar));
        mBinding.publishImage.setImageResource(R.mipmap.ic_main_pub);
    }

    /**
     * 更新消息Tab角标显示
     */
    private void updateMessageBadge() {
        if (unreadCount > 0) {
            mBinding.messageBadge.setVisibility(View.GONE);
            mBinding.imMessageBadge.setVisibility(View.VISIBLE);
            mBinding.imMessageBadge.setText(unreadCount > 99 ? "99+" : ("" + unreadCount));
        } else {
            mBinding.imMessageBadge.setVisibility(View.GONE);
            boolean anyNotice = hasSystemNotice || hasArticleNotice || hasInteractionNotice || hasResumeNotice;
            mBinding.messageBadge.setVisibility(anyNotice ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 根据不同身份配置 Tab 显示/隐藏
     */
    private void setupTabsForRole() {
        if (UserManager.getInstance().isVisitor()) {
            mBinding.publishImage.setVisibility(View.GONE);
            mBinding.tabButton4.setVisibility(View.GONE);
            mBinding.refreshVideoLayout.setVisibility(View.GONE);
            mBinding.tabButton5.setTag(VideoFragment.CLASS_NAME);
            mBinding.tabButton6.setTag(WorkFragment.TAG);
            mBinding.tabButton6.setVisibility(View.VISIBLE);
            mBinding.tabButton2.setTag(MessageFragment2.TAG);
            mBinding.tabButton3.setTag(WorkerMineFragment.TAG);
            mBinding.executePendingBindings();
            // The home tag is set right before setChecked, because the check fires switchToTab at
            // once and that method reads the tag.
            mBinding.tabButton1.setTag(JsbFragment.CLASS_NAME);
            mBinding.tabButton1.setChecked(true);
        } else if (UserManager.getInstance().isWorker()) {
            mBinding.publishImage.setVisibility(View.GONE);
            mBinding.tabButton4.setVisibility(View.GONE);
            mBinding.refreshVideoLayout.setVisibility(View.GONE);
            mBinding.tabButton5.setTag(VideoFragment.CLASS_NAME);
            mBinding.tabButton6.setTag(WorkFragment.TAG);
            mBinding.tabButton6.setVisibility(View.VISIBLE);
            mBinding.tabButton2.setTag(MessageFragment2.TAG);
            mBinding.tabButton3.setTag(WorkerMineFragment.TAG);
            mBinding.executePendingBindings();
            mBinding.tabButton1.setTag(JsbFragment.CLASS_NAME);
            mBinding.tabButton1.setChecked(true);
        } else if (UserManager.getInstance().isEnterprise()) {
            mBinding.publishImage.setVisibility(View.VISIBLE);
            mBinding.tabButton4.setVisibility(View.VISIBLE);
            mBinding.refreshVideoLayout.setVisibility(View.VISIBLE);
            mBinding.tabButton5.setTag(VideoFragment.CLASS_NAME);
            mBinding.tabButton5.setTag(VideoFragment.CLASS_NAME);
            mBinding.tabButton2.setTag(MessageFragment2.TAG);
            mBinding.tabButton3.setTag(MineFragment.TAG);
            mBinding.executePendingBindings();
            mBinding.tabButton1.setTag(JsbFragment.CLASS_NAME);
            mBinding.tabButton1.setChecked(true);
        }
    }

    /**
     * 切换到指定 Tab 的 Fragment
     */
    private void switchToTab(CompoundButton buttonView) {
        if (null != currentTab) {
            currentTab.setChecked(false);
        }
        currentTab = buttonView;

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        String tag = (String) buttonView.getTag();

        Fragment fragment = manager.findFragmentByTag(tag);
        // The cache field is filled only while it is null. An instance already held by the
        // FragmentManager, for example after recreation, is reused instead of creating a new one.
        if (buttonView.getId() == R.id.rb_video && videoFragment == null) {
            if (fragment == null) {
                videoFragment = (VideoFragment) Fragment.instantiate(this, tag);
            } else {
                videoFragment = (VideoFragment) manager.findFragmentByTag(tag);
            }
        }
        if (buttonView.getId() == R.id.rb_home && homeFragment == null) {
            if (fragment == null) {
                homeFragment = (JsbFragment) Fragment.instantiate(this, tag);
            } else {
                homeFragment = (JsbFragment) manager.findFragmentByTag(tag);
            }
            // 根据身份设置页面 key
            if (UserManager.getInstance().isEnterprise()) {
                homeFragment.setPageKey("JSB_PAGE_KEY_HOME_COMPANY");
            } else {
                homeFragment.setPageKey("JSB_PAGE_KEY_HOME_WORKER");
            }
        }
        if (buttonView.getId() == R.id.rb_work && workFragment == null) {
            if (fragment == null) {
                workFragment = (WorkFragment) Fragment.instantiate(this, tag);
            } else {
                workFragment = (WorkFragment) manager.findFragmentByTag(tag);
            }
        }
        if (buttonView.getId() == R.id.rb_message && messageFragment == null) {
            if (fragment == null) {
                messageFragment = (MessageFragment2) Fragment.instantiate(this, tag);
            } else {
                messageFragment = (MessageFragment2) manager.findFragmentByTag(tag);
            }
        }

        // A fragment not yet added is added with its tag. A hidden one is shown. A fragment that
        // is already visible gets no transaction.
        if (fragment == null) {
            if (buttonView.getId() == R.id.rb_video) {
                transaction.add(R.id.fl_content, videoFragment, tag);
            } else if (buttonView.getId() == R.id.rb_home) {
                transaction.add(R.id.fl_content, homeFragment, tag);
            } else if (buttonView.getId() == R.id.rb_message) {
                transaction.add(R.id.fl_content, messageFragment, tag);
            } else if (buttonView.getId() == R.id.rb_work) {
                transaction.add(R.id.fl_content, workFragment, tag);
            } else {
                fragment = Fragment.instantiate(this, tag);
                transaction.add(R.id.fl_content, fragment, tag);
            }
            transaction.commitAllowingStateLoss();
        } else if (fragment.isHidden()) {
            if (buttonView.getId() == R.id.rb_video) {
                transaction.show(videoFragment);
            } else if (buttonView.getId() == R.id.rb_home) {
                transaction.show(homeFragment);
            } else if (buttonView.getId() == R.id.rb_message) {
                transaction.show(messageFragment);
            } else if (buttonView.getId() == R.id.rb_work) {
                transaction.show(workFragment);
            } else {
                transaction.show(fragment);
            }
            transaction.commitAllowingStateLoss();
            // hide and show do not move a fragment through its lifecycle, so onResume is called
            // directly to let the revealed fragment refresh.
            fragment.onResume();
        }
    }

    /**
     * VideoFragment 选中第二页时的Tab标题和底部导航栏样式
     */
    public void applyPressedVideoTabStyle() {
        mBinding.tabButton5.setTextColor(getResources().getColor(R.color.text_134098));
        mBinding.tabButton5.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.mipmap.ic_video_press), null, null);
        mBinding.bottomLayout.setBackground(getResources().getDrawable(R.drawable.bg_radius_navagation_bar));
        mBinding.publishImage.setImageResource(R.mipmap.ic_main_pub);
    }

    /**
     * VideoFragment 选中第一页时底部导航栏的样式
     */
    public void applyDarkTabStyle() {
        mBinding.tabButton5.setTextColor(getResources().getColor(R.color.text_white));
        mBinding.tabButton5.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.mipmap.ic_video_press_2), null, null);
        mBinding.bottomLayout.setBackground(getResources().getDrawable(R.drawable.bg_radius_navagation_bar_black));
        mBinding.publishImage.setImageResource(R.mipmap.ic_main_pub_black);
    }

    /**
     * 选中首页Tab
     */
    public void selectWorkTab() {
        // The null check keeps an early call from failing before the binding has been created.
        if (mBinding != null) mBinding.tabButton1.setChecked(true);
    }

    /**
     * 选中消息Tab
     */
    public void selectMessageTab() {
        if (mBinding != null) mBinding.tabButton2.setChecked(true);
    }

    /**
     * 设置消息角标
     */
    public void setNoticeFlags(boolean article, boolean interaction, boolean resume, boolean system) {
        this.hasArticleNotice = article;
        this.hasInteractionNotice = interaction;
        this.hasResumeNotice = resume;
        this.hasSystemNotice = system;
        updateMessageBadge();
    }

    /**
     * The id must name a RadioButton in this activity's layout; otherwise findViewById returns
     * null and the next call throws.
     */
    public void checkRadioButton(int id) {
        RadioButton radioButton = findViewById(id);
        radioButton.setChecked(true);
    }

    /**
     * Runs at most once per activity. The dialog shows only when ads are open and a city list is
     * present, and it stops at the first city that matches.
     */
    public void requestOpenAd(String location) {
        if (adRequested) {
            return;
        }
        adRequested = true;
        ApiServiceFactory.create(OpenAdApi.class).getOpenAdParam()
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<OpenAdParamEntity>>(this) {

                    @Override
                    public void onSuccess(BaseData<OpenAdParamEntity> data) {
                        if (!dataExist(data)) {
                            return;
                        }
                        OpenAdParamEntity paramEntity = data.getData();
                        if (!paramEntity.isIsopen() || null == paramEntity.getCity()) {
                            return;
                        }
                        for (String city : paramEntity.getCity()) {
                            if (location.equals(city)) {
                                showCountdownDialog(paramEntity.getOvertime());
                                return;
                            } else if (location.length() >= 4 && city.startsWith(location.substring(0, 4))) {
                                showCountdownDialog(paramEntity.getOvertime());
                                return;
                            }
                        }
                    }
                });
    }

}

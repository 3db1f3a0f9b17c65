/*
 * Application class that wires up the app's SDKs, services and login flow. onCreate sets up the
 * downloader, toasts and activity callbacks, registers the account and navigator services, and
 * installs the login callback. The privacy-gated SDKs (crash reporting, IM, location, analytics,
 * sharing, push, one-key login) start only through initAfterPrivacyAgreed, which onCreate calls
 * when the PRIVACY_FIRST preference is already true. The login callback chains a one-key token
 * fetch, a server login, cache writes and a profile refresh. As the lifecycle listener, it counts
 * started activities to track foreground state and requests audio focus on two screens.
 */
package com.ellafen.direcruit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.ellafen.account.service.AccountServiceImpl;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.data.entity.business.IMInfo;
import com.ellafen.baselibrary.data.entity.business.LoginInfo;
import com.ellafen.baselibrary.data.entity.business.PlayerKSInfo;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.service.callback.UserInfoCallback;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.ui.rn_version.RnVersionChecker;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.FileUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.ThirdPartyConfig;
import com.ellafen.direcruit.push.MixPushMessageHandler;
import com.ellafen.direcruit.service.AppNavigator;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.SplashActivity;
import com.ellafen.direcruit.ui.home.aliplayernew.MyAliyunListPlayerActivity;
import com.ellafen.direcruit.utils.AppKeyHelper;
import com.ellafen.direcruit.utils.LocationHelper;
import com.ellafen.direcruit.utils.LoginAuthHelper;
import com.amap.api.location.AMapLocationClient;
import com.heytap.msp.push.HeytapPushManager;
import com.hjq.toast.Toaster;
import com.huawei.hms.support.common.ActivityMgr;
import com.liulishuo.filedownloader.FileDownloader;
import com.mobile.auth.gatewayauth.PrivacyDialogActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.BasicInfo;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.corekit.im.repo.ConfigRepo;
import com.netease.yunxin.kit.corekit.im.utils.XKitImUtils;
import com.tencent.bugly.Bugly;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;

import com.ellafen.baselibrary.data.cache.ImInfoStore;
import com.ellafen.baselibrary.data.cache.CacheManager;
import com.ellafen.baselibrary.data.cache.AccessKeyCache;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;

import account.AccountCallback;

import org.greenrobot.eventbus.EventBus;

import event.TabSelectEvent;

import java.io.File;
import java.util.Map;
import java.util.Random;

public class MyApplication extends MApplication implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "MyApplication";
    /**
     * 已启动的activity数量
     */
    private int activityStartCount = 0;
    /**
     * Set to this application in onCreate and null before that, so it must not be read during
     * attachBaseContext.
     */
    public static MyApplication instance;
    /**
     * Fetched lazily by the first non-splash activity; until then onActivityResumed skips its
     * focus request.
     */
    private AudioManager audioManager;

    /**
     * Starts true and is rewritten on each onActivityStopped; onActivityStarted never changes it.
     */
    private boolean isForeground = true;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so classes in secondary dex files can load on devices
        // without native multidex support.
        MultiDex.install(base);
    }

    /** The server the app talks to: the system property direcruit.server where set. */
    @Override
    public String getBaseUrl() {
        return System.getProperty("direcruit.server", "https://service.example/");
    }

    /** The distribution channel, from the manifest's UMENG_CHANNEL meta-data. */
    @Override
    protected String getChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // Returns null when the manifest has no meta-data bundle or the package lookup fails,
            // so callers must accept a null channel.
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    protected String getExtraConfig() {
        return "";
    }

    @Override
    protected String getBuglyAppId() {
        return "YOUR_BUGLY_APP_ID";
    }

    /**
     * Starts the SDKs that wait for privacy consent, then calls notifyReady. onCreate runs it at
     * launch only once PRIVACY_FIRST is stored as true.
     */
    public void initAfterPrivacyAgreed(){
        Bugly.init(getApplicationContext(), getBuglyAppId(), false);

        initImSdk();
        // AMap's privacy-compliance API expects both the shown and agreed flags to be reported
        // before a location client is used.
        AMapLocationClient.updatePrivacyShow(MApplication.getAppContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(MApplication.getAppContext(), true);
        // MapsInitializer.updatePrivacyShow/updatePrivacyAgree: the served 3D map SDK (8.0.0) has no privacy gate and no such calls

        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "umeng");
        // The UMConfigure.preInit call just above precedes the full UMConfigure.init inside
        // initThirdPartySdks, the order UMeng's compliance flow uses.
        initThirdPartySdks();
        // JPush debug logging is switched on unconditionally here, not tied to BuildConfig.DEBUG.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        // Called only for its side effect with the application context; the returned helper is
        // discarded.
        LoginAuthHelper.getInstance(ActivityStack.getApplication());

        // 初始化XKit日志
        BasicInfo basicInfo = new BasicInfo.Builder()
                .packageName(this)
                .imVersion(NIMClient.getSDKVersion())
                .deviceId(this)
                .platform("Android")
                .name("XKit", true)
                .build();
        ALog.logFirst(basicInfo);
        // Called last, after each SDK call above has returned.
        notifyReady();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        FileDownloader.setup(this);

        // SpUtils.get returns Object, hence the cast; the default false keeps the gated SDKs off
        // until consent has been stored.
        if ((boolean) SpUtils.get(MyApplication.this, "PRIVACY_FIRST", false)) {
            initAfterPrivacyAgreed();
        }

        Toaster.init(this);
        // From here on this class receives the activity lifecycle callbacks that feed
        // activityStartCount, audioManager and isForeground.
        registerActivityLifecycleCallbacks(this);

        // The two services are registered before initLoginCallback, because its callbacks look
        // them up through ServiceManager.
        ServiceManager.getInstance().registerAccountService(new AccountServiceImpl());
        ServiceManager.getInstance().registerAppService(new AppNavigator());

        initLoginCallback();

        // 需要时删除本地的 h5 bundle 目录
        if (RnVersionChecker.needsBundleUpdate(this)) {
            // For example, with files dir /data/user/0/pkg/files, this targets
            // /data/user/0/pkg/files/h5bundles/dist/.
            String rnDistDir = getFilesDir().getAbsolutePath() + "/h5bundles/dist/";
            File distDir = new File(rnDistDir);
            if (distDir.exists()) {
                FileUtils.deleteDirectory(rnDistDir);
                // File.delete removes only an empty directory, so this step relies on
                // deleteDirectory having cleared the contents first.
                distDir.delete();
            }
        }
    }

    @Override
    public void backToHome() {
        // Posts a TabSelectEvent for rb_home to EventBus subscribers before MainActivity is
        // finished.
        EventBus.getDefault().post(new TabSelectEvent(R.id.rb_home));
        ActivityStack.getInstance().finishActivityByClass(MainActivity.class);
    }

    private void initImSdk() {
        XKitImClient.init(this);
        SDKOptions sdkOptions = ImSdkConfig.buildSdkOptions(this, AppKeyHelper.getAppKey(this));
        // Set after buildSdkOptions, so this overrides whatever value ImSdkConfig left for
        // disableAwake.
        sdkOptions.disableAwake = true;
        XKitImClient.config(null, sdkOptions);
        // 只在主进程初始化推送等
        if (XKitImUtils.isMainProcess(this)) {
            ActivityMgr.INST.init(this);
            HeytapPushManager.init(this, true);
            try {
                // A VivoPushException is swallowed, so a failed vivo init does not stop the
                // notification toggle and mix-push handler below.
                PushClient.getInstance(this).initialize();
            } catch (VivoPushException e) {
            }
            // Whether IM notifications show follows the mix-notification setting stored in
            // ConfigRepo.
            XKitImClient.toggleNotification(ConfigRepo.getMixNotification());
            XKitImClient.registerMixPushMessageHandler(new MixPushMessageHandler());

        }

    }

    private void initLoginCallback() {
        // accountCallback comes from MApplication; assigning it here replaces any callback set
        // earlier.
        accountCallback = new AccountCallback() {
            @Override
            public void onLogin() {
                // While the auth SDK's PrivacyDialogActivity is on the stack, onLogin does
                // nothing, including when it is reached through onLoggedOut.
                if (ActivityStack.getInstance().hasActivity(PrivacyDialogActivity.class)){
                    return;
                }
                // The token callback is set before the helper is initialised and the token
                // prefetched below, so a returned token always finds this callback in place.
                LoginAuthHelper.getInstance(MApplication.getAppContext()).setCallback(new LoginAuthHelper.LoginTokenCallback() {
                    @Override
                    public void onToken(String token) {
                        // Exchanges the one-key token with the account service for a user record
                        // that carries the session token, video key and IM credentials.
                        ServiceManager.getInstance().getAccountService().oneKeyLogin(MApplication.getAppContext(), token, new UserInfoCallback() {
                            @Override
                            public void onSuccess(UserInfoEntity userInfo) {
                                TokenCache.saveToken(userInfo.getToken());
                                if (!TextUtils.isEmpty(userInfo.getVideoKey())) {
                                    // videoKey must split into exactly two parts on '/': "abc/xyz"
                                    // saves PlayerKSInfo("abc", "xyz"), while "abc", "abc/" (the
                                    // trailing empty part is dropped) or "a/b/c" saves nothing.
                                    String[] splitStr = userInfo.getVideoKey().split("/");
                                    if (splitStr.length == 2) {
                                        AccessKeyCache.save(new PlayerKSInfo(splitStr[0], splitStr[1]));
                                    }
                                }
                                ImInfoStore.save(new IMInfo(userInfo.getImAccid(), userInfo.getImToken()));
                                // Closes each activity except MainActivity once the credentials
                                // are cached.
                                ActivityStack.getInstance().finishActivitiesExcept(MainActivity.class);

                                // A second request loads the full profile; the loading indicator
                                // stays up until this request succeeds or fails.
                                ServiceManager.getInstance().getAccountService().refreshUserInfo(MApplication.getAppContext(), new UserInfoCallback() {
                                    @Override
                                    public void onSuccess(UserInfoEntity userInfo) {
                                        // Only a non-empty phone number is cached as login info,
                                        // with null as its second field.
                                        if (!TextUtils.isEmpty(userInfo.getUserInfo().getPhone())) {
                                            CacheManager.saveLoginInfo(new LoginInfo(userInfo.getUserInfo().getPhone(), null));
                                        }
                                        UserManager.saveUser(userInfo);
                                        LoginAuthHelper.getInstance(MApplication.getAppContext()).hideLoading();

                                        // Uses the id of the user just saved by saveUser; login is
                                        // called before connect.
                                        ServiceManager.getInstance().getAppService().login(UserManager.getInstance().getUserInfo().getId());
                                        ServiceManager.getInstance().getAppService().connect();
                                    }

                                    @Override
                                    public void onCached(UserInfoEntity data) {

                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        LoginAuthHelper.getInstance(MApplication.getAppContext()).hideLoading();
                                        Toast.makeText(MApplication.getAppContext(), "登录失败，请重试", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onCached(UserInfoEntity userInfo) {

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                LoginAuthHelper.getInstance(MApplication.getAppContext()).hideLoading();
                                Toast.makeText(MApplication.getAppContext(), "登录失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                LoginAuthHelper.getInstance(MApplication.getAppContext()).initAuthHelper(MApplication.getAppContext());
                LoginAuthHelper.getInstance(MApplication.getAppContext()).prefetchLoginToken();
            }

            /** Once the session is cleared, the user is offered the login again. */
            @Override
            public void onLoggedOut() {
                onLogin();
            }

            @Override
            public void logout() {
                // deleteAlias takes a sequence number, and a random value from 0 to 999 is used
                // here.
                JPushInterface.deleteAlias(MApplication.getAppContext(), new Random().nextInt(1000));
                NIMClient.getService(AuthService.class).logout();
                LocationHelper.getInstance().resetLocationData();
                // The WeChat authorisation is removed only when a user id is present; the listener
                // below ignores every outcome.
                if (UserManager.getInstance() != null && UserManager.getInstance().getUserInfo().getId() != null) {
                    UMShareAPI.get(MApplication.getAppContext()).deleteOauth(UserManager.getInstance().getUserInfo().getId(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media, int i) {

                        }
                    });
                }
            }
        };
    }

    /**
     * Called only from initAfterPrivacyAgreed, after UMConfigure.preInit.
     */
    private void initThirdPartySdks() {
        // 分享
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(true);
        // WeChat, QQ and DingTalk all share one FileProvider authority, which has to match a
        // provider declared in the app manifest.
        PlatformConfig.setWeixin(ThirdPartyConfig.getWechatAppId(), ThirdPartyConfig.getWechatAppSecret());
        PlatformConfig.setWXFileProvider("com.ellafen.direcruit.fileprovider");
        // Reports to the Tencent SDK that the user has granted permission, a flag the SDK checks
        // before its QQ features work.
        Tencent.setIsPermissionGranted(true);
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.ellafen.direcruit.fileprovider");
        PlatformConfig.setDing("YOUR_DINGTALK_APP_ID");
        PlatformConfig.setDingFileProvider("com.ellafen.direcruit.fileprovider");
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The splash screen is excluded, so the audio service is fetched by the first later
        // activity and reused from then on.
        if (audioManager == null && !(activity instanceof SplashActivity)) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        activityStartCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (audioManager != null) {
            if (activity instanceof MainActivity || activity instanceof MyAliyunListPlayerActivity) {
                // Requests transient focus on the ring stream with a null listener, so focus
                // losses are never reported back; this applies only to MainActivity and the list
                // player screen.
                audioManager.requestAudioFocus(null, AudioManager.STREAM_RING, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
        }

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Example: A started (1), B started (2), A stopped (1) stays in the foreground; B stopped
        // (0) marks the app as in the background. Android starts the new activity before stopping
        // the old one, so the count stays above zero during a switch.
        --activityStartCount;
        if (activityStartCount == 0) {
            // 应用切换到后台
            isForeground = false;
        } else {
            // 应用仍在前台
            isForeground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}

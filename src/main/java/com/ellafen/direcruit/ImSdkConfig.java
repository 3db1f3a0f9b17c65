/*
 * Builds the NetEase IM SDK options that MyApplication passes to XKitImClient. buildSdkOptions
 * fills an SDKOptions from the app key, a storage path from getSdkStoragePath, a status-bar
 * notification config and an empty mix-push config. buildStatusBarConfig starts from the defaults
 * in createDefaultStatusBarConfig. When ConfigRepo already holds a cached config, it keeps that
 * config and overwrites only the entrance, fold style and colour. It then writes the result back
 * to ConfigRepo.
 */
package com.ellafen.direcruit;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import com.ellafen.direcruit.push.NimUserInfoProvider;
import com.ellafen.direcruit.ui.MainActivity;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.yunxin.kit.common.utils.media.ImageUtil;
import com.netease.yunxin.kit.corekit.im.repo.ConfigRepo;

import java.io.IOException;

/**
 * 云信 IM SDK 的初始化配置
 */
public class ImSdkConfig {

    /**
     * Points the notification sound at the raw resource named msg inside this app's own package.
     */
    public static final String MSG_SOUND_URI = "android.resource://" + BuildConfig.APPLICATION_ID + "/raw/msg";
    /**
     * Blink pattern for the notification LED, copied into ledOnMs and ledOffMs by
     * createDefaultStatusBarConfig.
     */
    public static final int LED_ON_MS = 1000;
    public static final int LED_OFF_MS = 1500;

    /**
     * Returns a MixPushConfig with none of its fields set, so vendor push settings stay at the
     * SDK's defaults.
     */
    private static MixPushConfig createMixPushConfig() {
        MixPushConfig config = new MixPushConfig();

        return config;
    }

    static String getSdkStoragePath(Context context) {
        String path = null;
        try {
            // getExternalCacheDir can return null when shared storage is unavailable, and
            // getCanonicalPath may throw IOException, which is only logged and leaves path null.
            if (context.getExternalCacheDir() != null) {
                path = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Falls back to the external storage root plus "/" plus the package name when the cache
        // dir was null, failed to resolve or gave an empty path.
        return !TextUtils.isEmpty(path) ? path : Environment.getExternalStorageDirectory() + "/" + context.getPackageName();
    }

    static SDKOptions buildSdkOptions(Context context, String appKey) {
        SDKOptions options = new SDKOptions();

        options.appKey = appKey;
        options.statusBarNotificationConfig = buildStatusBarConfig();
        options.sdkStorageRootPath = getSdkStoragePath(context);
        options.preloadAttach = true;
        options.thumbnailSize = ImageUtil.getImageThumbMaxEdge();
        options.userInfoProvider = new NimUserInfoProvider(context);
        options.sessionReadAck = true;
        options.animatedImageThumbnailEnabled = true;
        options.asyncInitSDK = true;
        options.reducedIM = false;
        // Manifest checking and enableFcs follow BuildConfig.DEBUG, so both are off in release
        // builds.
        options.checkManifestConfig = BuildConfig.DEBUG;
        options.enableTeamMsgAck = true;
        options.enableFcs = BuildConfig.DEBUG;

        options.shouldConsiderRevokedMessageUnreadCount = true;

        options.notifyStickTopSession = true;

        options.mixPushConfig = createMixPushConfig();

        options.shouldConsiderRevokedMessageUnreadCount = true;
        return options;
    }

    public static StatusBarNotificationConfig buildStatusBarConfig() {
        StatusBarNotificationConfig newConfig = createDefaultStatusBarConfig();
        // load cache statusBarConfig
        StatusBarNotificationConfig config = ConfigRepo.getStatusBarNotificationConfig();
        // A cached config keeps its other stored fields, such as sound, LED and badge settings;
        // only entrance, fold style and colour are forced to the code's defaults.
        if (config != null) {
            config.notificationEntrance = newConfig.notificationEntrance;
            config.notificationFoldStyle = newConfig.notificationFoldStyle;
            config.notificationColor = newConfig.notificationColor;
            newConfig = config;
        }
        // Saved on every call, so the cache holds the merged config even when nothing was cached
        // before.
        ConfigRepo.localSaveStatusBarNotificationConfig(newConfig);
        return newConfig;
    }

    public static StatusBarNotificationConfig createDefaultStatusBarConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = MainActivity.class; // 点击通知栏跳转到该Activity
        config.notificationSmallIconId = R.mipmap.app_logo;
        config.notificationColor = Color.parseColor("#3a9efb");
        config.notificationSound = MSG_SOUND_URI;
        config.notificationFoldStyle = NotificationFoldStyle.ALL;
        config.downTimeEnableNotification = true;
        config.ledARGB = Color.GREEN;
        config.ledOnMs = LED_ON_MS;
        config.ledOffMs = LED_OFF_MS;
        config.showBadge = true;

        return config;
    }

}

/*
 * Application base that keeps a static reference to itself for getInstance and getAppContext, and
 * sets up the activity stack and channel in onCreate. It also centralizes the session: checkLogin
 * tests the cached token, and logout notifies the installed AccountCallback, clears the caches,
 * posts a LogoutEvent on EventBus, then notifies the callback again. A one-shot readiness gate
 * queues callbacks registered before notifyReady and runs them once when a subclass calls it.
 * Subclasses supply the values behind the abstract getters and the home navigation.
 */
package com.ellafen.baselibrary.ui;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.ellafen.baselibrary.data.base.BaseConfig;
import com.ellafen.baselibrary.data.base.ChannelManager;
import com.ellafen.baselibrary.utils.ActivityStack;

import org.greenrobot.eventbus.EventBus;

import account.AccountCallback;
import com.ellafen.baselibrary.data.cache.CacheManager;
import session.LogoutEvent;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class MApplication extends Application {

    public ActivityStack appHelper;

    private static MApplication instance;

    public AccountCallback accountCallback;

    public MApplication() {
        // Set in the constructor so the static accessors work as soon as the framework creates the
        // application, before onCreate runs.
        instance = this;
    }

    /*
        Android 9 反射黑名单的解决方法
    */
    private void hideHiddenApiWarning() {
        // Each reflective step has its own try, so a failure in the first does not skip the
        // second; errors are only printed.
        try {
            Class.forName("android.content.pm.PackageParser$Package").getDeclaredConstructor(String.class)
                    .setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class aClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = aClass.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            // currentActivityThread is static, which is why invoke gets a null receiver.
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Context getAppContext() {
        // Throws rather than return null when called before the constructor has run.
        if (instance == null) {
            throw new IllegalStateException();
        }
        return instance.getApplicationContext();
    }

    public static MApplication getInstance() {
        if (instance == null) {
            throw new IllegalStateException();
        }
        return instance;
    }

    public abstract String getBaseUrl();

    protected abstract String getChannel();

    protected abstract String getExtraConfig();

    protected abstract String getBuglyAppId();

    /** Returns to the main screen's home tab. */
    public abstract void backToHome();

    /** Sends the user to log in, through the session callback the application installed. */
    public void toLogin() {
        // Read once into a local so the null check and the call use the same reference.
        AccountCallback callback = accountCallback;
        if (callback != null) {
            callback.onLogin();
        }
    }

    public interface ReadyCallback {
        void onReady();
    }

    private boolean ready;

    private final List<ReadyCallback> readyCallbacks = new ArrayList<>();

    /** True once the application has finished its set-up (after privacy consent). */
    public boolean isReady() {
        return ready;
    }

    /**
     * Returns true when the application is ready. Otherwise keeps the callback, which runs once
     * notifyReady is called, and returns false.
     */
    public boolean registerReadyCallback(ReadyCallback callback) {
        // Once ready, the callback is not stored; the true result tells the caller to proceed on
        // its own.
        if (ready) {
            return true;
        }
        readyCallbacks.add(callback);
        return false;
    }

    /** Marks the set-up as finished and runs the waiting callbacks once. */
    protected void notifyReady() {
        ready = true;
        // Copies and clears the list before running the callbacks, so a callback that registers
        // again does not change the list being iterated. Because ready is already true, such a
        // registration returns true instead of queuing.
        List<ReadyCallback> callbacks = new ArrayList<>(readyCallbacks);
        readyCallbacks.clear();
        for (ReadyCallback callback : callbacks) {
            callback.onReady();
        }
    }

    /**
     * Collects every installed package name the manager returns and checks membership; a null
     * result yields false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        List<String> packages = new ArrayList<>();
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                packages.add(packageInfos.get(i).packageName);
            }
        }
        return packages.contains(packageName);
    }


    public void onLogout() {

    }

    public boolean checkLogin() {
        // A null or empty token counts as logged out and triggers a full logout.
        if (TextUtils.isEmpty(TokenCache.getInstance().getToken())) {
            logout();
            return false;
        }
        return true;
    }

    public boolean checkLoginWithCallback(LoginCallback2 callback) {
        if (TextUtils.isEmpty(TokenCache.getInstance().getToken())) {
            // The caller's callback runs before logout clears the session.
            callback.onNotLoggedIn();
            logout();
            return false;
        }
        return true;
    }

    public interface LoginCallback2 {
        void onNotLoggedIn();
    }


    public void logout() {
        // Order: callback.logout, then clear caches, token and user, post LogoutEvent, then
        // onLoggedOut. The field is read again afterwards, so a callback replaced during logout is
        // the one that receives onLoggedOut.
        AccountCallback callback = accountCallback;
        if (callback != null) {
            callback.logout();
        }
        CacheManager.clearCache();
        TokenCache.clear();
        UserManager.clear();
        EventBus.getDefault().post(new LogoutEvent());
        callback = accountCallback;
        if (callback != null) {
            callback.onLoggedOut();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appHelper = ActivityStack.getInstance();
        appHelper.init(this);
        // API 28 and later only.
        if (Build.VERSION.SDK_INT > 27) {
            hideHiddenApiWarning();
        }
        // A null or empty channel sets hasChannel to false, and the channel is still passed on
        // unchanged.
        BaseConfig.hasChannel = !TextUtils.isEmpty(getChannel());
        ChannelManager.setChannel(getChannel());
    }
}

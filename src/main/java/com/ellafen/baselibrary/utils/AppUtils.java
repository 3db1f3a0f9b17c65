/*
 * Reads facts about the running app from the application context and the package manager. It also
 * checks whether an update dialog is on screen by scanning an activity's fragments.
 */
package com.ellafen.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ellafen.baselibrary.ui.MApplication;

/**
 * 应用自身的信息：版本名、是否调试包，是否安装了微信，是否正在显示更新弹窗
 */
public class AppUtils {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static String getVersionName() {
        Context context = MApplication.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty name instead of passing on the checked exception.
            return "";
        }
    }

    public static boolean isDebug() {
        // FLAG_DEBUGGABLE is set when the installed APK was built as debuggable.
        return (MApplication.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isWeChatInstalled(Context context) {
        return MApplication.isPackageInstalled(context, WECHAT_PACKAGE);
    }

    /**
     * 页面上正显示着版本更新弹窗（UpdateFragment）
     */
    public static boolean isUpdating(Activity activity) {
        // Only a FragmentActivity has the support fragment manager that UpdateFragment.show adds
        // its dialog to.
        if (!(activity instanceof FragmentActivity)) {
            return false;
        }
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Compares the simple class name, so any added fragment whose class is called
            // UpdateFragment counts. isAdded leaves out fragments that are no longer attached.
            if (fragment.isAdded() && "UpdateFragment".equals(fragment.getClass().getSimpleName())) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Picks one process-wide toast backend, once. The first call to getDelegate builds the singleton,
 * which checks through reflection whether the app may post notifications. It keeps a SystemToast
 * if so and a WindowToast if not. Later calls return that same delegate, so the context and
 * permission state seen on the first call decide the backend for the rest of the process.
 */
package com.ellafen.baselibrary.utils.toast;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 使用单例模式真实操作
 * 统一 toast 弹出方法
 * 判断是否已开启 通知权限，以决定弹出方式。
 */
public class ToastManager {
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    private int opMode = -1;

    private ToastDelegate delegate;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static ToastDelegate getDelegate(Context context) {
        // Double-checked locking. The volatile INSTANCE lets the unlocked check see only a fully
        // built manager, and the second check under the lock stops two threads from each
        // constructing one.
        if (INSTANCE == null) {
            synchronized (ToastManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ToastManager(context);
                }
            }
        }
        return INSTANCE.delegate;
    }

    private volatile static ToastManager INSTANCE;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private ToastManager(Context context) {
        if (areNotificationsEnabled(context)) {
            delegate = new SystemToast(context);
        } else {
            delegate = new WindowToast(context);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private static boolean areNotificationsEnabled(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            // Looks up AppOpsManager.checkOpNoThrow(int, int, String) and the OP_POST_NOTIFICATION
            // op code by reflection. The mode returned for this uid and package is then compared
            // with MODE_ALLOWED.
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // The field is static, so the object passed to get is ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any reflective failure prints the stack trace and reports notifications as enabled,
        // which selects SystemToast.
        return true;
    }

}

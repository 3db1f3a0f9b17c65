/*
 * Sends the user to the system notification settings for this app by a route that depends on the
 * Android version. On Android 13 and later it first requests POST_NOTIFICATIONS and acts on the
 * answer. On Android 8 to 12 it opens the app notification settings directly, and below 8 it opens
 * the same action with only the legacy extras. areNotificationsEnabled2 reports whether
 * notifications are currently enabled.
 */
package com.ellafen.direcruit.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.utils.ContextUtil;

public class NotificationPermissionHelper {

	public static void requestNotificationPermission(final Activity context) {
		// API level 33 is Android 13, where POST_NOTIFICATIONS became a runtime permission.
		if (Build.VERSION.SDK_INT >= 33) {
			// Android 13+ 动态请求通知权限
			new RxPermissions(context)
					.requestEach("android.permission.POST_NOTIFICATIONS")
					.subscribe((Permission t) -> {
						// When the permission is granted, the app notification settings screen is
						// still opened.
						if (t.granted) {
							Intent notificationIntent = new Intent();
							notificationIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
							// The app_package and app_uid extras serve older settings screens, and
							// android.provider.extra.APP_PACKAGE is the documented key from
							// Android 8.
							notificationIntent.putExtra("app_package", ContextUtil.getPackageName());
							notificationIntent.putExtra("app_uid", context.getApplicationInfo().uid);
							notificationIntent.putExtra("android.provider.extra.APP_PACKAGE", ContextUtil.getPackageName());
							notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(notificationIntent);
						} else {
							// A true rationale flag means a plain denial, so only a toast is
							// shown. False after a denial means the user chose not to be asked
							// again, so a dialog offers the app details settings instead.
							if (t.shouldShowRequestPermissionRationale){
								ToastUtils.show("拒绝了通知权限，将无法修改通知");
							}else{
								// 引导去打开通知权限
								new ConfirmDialog(context)
										.setContentText("去打开通知权限")
										.setCancelText("取消")
										.setConfirmText("确定")
										.setConfirmClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												openAppNotificationSettings(context);
											}
										}).show();
							}
						}
					});
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

			// Android 8.0 以上的通知设置跳转
			Intent intent = new Intent();
			intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
			intent.putExtra("app_package", ContextUtil.getPackageName());
			intent.putExtra("app_uid", context.getApplicationInfo().uid);
			intent.putExtra("android.provider.extra.APP_PACKAGE", ContextUtil.getPackageName());
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} else {
			// 小于Android 8.0的手机
			Intent intent = new Intent();
			intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
			intent.putExtra("app_package", ContextUtil.getPackageName());
			intent.putExtra("app_uid", context.getApplicationInfo().uid);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	// 打开应用详情设置页
	private static void openAppNotificationSettings(final Activity context) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
		Uri uri = Uri.fromParts("package", ContextUtil.getContext().getApplicationContext().getPackageName(), null);
		intent.setData(uri);
		context.startActivity(intent);
	}

	public static boolean areNotificationsEnabled2() {
		// Any exception from NotificationManagerCompat leaves the result false, so callers cannot
		// tell an error from disabled notifications.
		boolean result = false;
		try {
			NotificationManagerCompat notification = NotificationManagerCompat.from(MApplication.getInstance());
			result = notification.areNotificationsEnabled();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}

/*
 * Requests the camera permission plus the media or storage read permissions. If none is missing,
 * ask calls back at once; otherwise it shows an explanation dialog, and only its positive button
 * passes the missing permissions to request. request attaches a headless RequestFragment holding
 * that array and the callback, then asks through the fragment, so the answer arrives in the
 * fragment's onRequestPermissionsResult. The callback runs only when every returned result is
 * granted, and cancelling the dialog or denying produces no call.
 */
package com.ellafen.baselibrary.utils.permission_explan_ask;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图、拍照、保存图片前申请相机与存储权限：已有权限时直接回调；否则先说明用途，用户同意后再申请，全部授予后回调
 */
public class PermissionAsker {
    private static final String TAG = "permission_asker";
    /**
     * Request code passed to requestPermissions; RequestFragment ignores results that carry any
     * other code.
     */
    private static final int REQUEST_CODE = 0x5A1;

    public interface OnGrantedCallback {
        void permissionGranted();
    }

    /**
     * From API 33 the camera is asked together with the two media-read permissions, written here
     * as plain strings; below that, with external storage read and write.
     */
    static String[] permissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        }
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static void ask(Activity activity, OnGrantedCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.permissionGranted();
            return;
        }
        // Only the still-missing permissions are requested. The negative button has no listener,
        // so cancelling just closes the dialog. The activity must be a FragmentActivity, as the
        // lambda casts it.
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("需要相机和存储权限，用于拍照、选择和保存图片")
                .setNegativeButton("取消", null)
                .setPositiveButton("去授权", (dialog, which) -> request((FragmentActivity) activity, missing.toArray(new String[0]), callback))
                .show();
    }

    private static void request(FragmentActivity activity, String[] permissions, OnGrantedCallback callback) {
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        // Committing synchronously attaches the fragment to the host before the next line, which a
        // fragment needs before it can call requestPermissions.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    /**
     * 接收申请结果的无界面 Fragment
     */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        OnGrantedCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty result array starts as false and stays false, so it counts as not granted;
            // one denied entry clears the flag for the rest.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The fragment removes itself whether or not the permissions were granted, before the
            // callback runs.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted && callback != null) {
                callback.permissionGranted();
            }
        }
    }
}

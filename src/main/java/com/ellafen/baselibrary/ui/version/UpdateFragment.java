/*
 * Shows an update prompt as a dialog fragment. show packs the cancel flag, download URL, checksum,
 * notes and version into the fragment's arguments, so onCreateDialog can rebuild the same dialog
 * from them after the fragment is recreated. The positive button hands the URL to whatever app
 * handles ACTION_VIEW. A non-cancelable prompt gets no negative button and ignores back and
 * outside taps.
 */
package com.ellafen.baselibrary.ui.version;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ellafen.baselibrary.ui.BaseActivity;

/**
 * 版本更新弹窗：显示新版本说明，“更新”打开安装包下载地址；不可取消时只能更新
 */
public class UpdateFragment extends DialogFragment {

    private static final String KEY_CANCELABLE = "cancelable";
    private static final String KEY_URL = "url";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_VERSION = "version";

    /**
     * @param cancelable  是否可取消（普通更新）
     * @param url         安装包地址
     * @param md5         安装包校验值
     * @param description 更新说明
     * @param processName 应用进程名
     * @param apkName     安装包文件名
     * @param version     新版本号
     */
    public static void show(BaseActivity activity, boolean cancelable, String url, String md5, String description,
                            String processName, String apkName, String version) {
        UpdateFragment fragment = new UpdateFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_CANCELABLE, cancelable);
        args.putString(KEY_URL, url);
        args.putString(KEY_MD5, md5);
        args.putString(KEY_DESCRIPTION, description);
        args.putString(KEY_VERSION, version);
        fragment.setArguments(args);
        // setCancelable is called on the fragment rather than on the dialog, and this is what
        // keeps back presses and outside touches from closing a forced update.
        fragment.setCancelable(cancelable);
        fragment.show(activity.getSupportFragmentManager(), "UpdateFragment");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was not created through show, because every
        // value the dialog uses is read from there.
        Bundle args = requireArguments();
        final String url = args.getString(KEY_URL);
        String version = args.getString(KEY_VERSION);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(TextUtils.isEmpty(version) ? "发现新版本" : "发现新版本 " + version)
                .setMessage(args.getString(KEY_DESCRIPTION))
                .setPositiveButton("立即更新", (dialog, which) -> {
                    // An empty or null URL launches nothing, and the click only dismisses the
                    // dialog.
                    if (!TextUtils.isEmpty(url)) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        // This flag matches the one passed to setCancelable, so a forced update offers only the
        // update button.
        if (args.getBoolean(KEY_CANCELABLE)) {
            builder.setNegativeButton("以后再说", null);
        }
        return builder.create();
    }
}

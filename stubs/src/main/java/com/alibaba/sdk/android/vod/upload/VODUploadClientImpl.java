/* Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload): no video service here; each file added is read through and the callbacks come in an upload's order (started, progress, succeeded or failed). */
package com.alibaba.sdk.android.vod.upload;

import android.os.Handler;
import android.os.Looper;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the queued files one after the other, calling back on the main thread as the app's callbacks expect
 * (they show and hide progress dialogs): each is started (the callback sets its
 * authorisation and address there), read through with progress, then reported succeeded; a missing file or
 * missing authorisation is reported failed.
 */
public class VODUploadClientImpl implements VODUploadClient {
    private final Context context;
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback = new VODUploadCallback();
    private String region;
    private boolean recordProgress;

    public VODUploadClientImpl(Context context) {
        this.context = context;
    }

    @Override
    public void init(VODUploadCallback callback) {
        if (callback != null) this.callback = callback;
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public void setRecordUploadProgressEnabled(boolean enabled) {
        recordProgress = enabled;
    }

    @Override
    public synchronized void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setUploadAuthAndAddress(uploadAuth, uploadAddress);
    }

    @Override
    public void start() {
        final List<UploadFileInfo> queue;
        synchronized (this) {
            queue = new ArrayList<>(files);
            files.clear();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (UploadFileInfo info : queue) upload(info);
        });
    }

    private void upload(UploadFileInfo info) {
        callback.onUploadStarted(info);
        if (!info.hasUploadAuth()) {
            callback.onUploadFailed(info, "InvalidUploadAuth", "no upload authorisation or address");
            return;
        }
        String path = info.getFilePath();
        if (path != null && path.startsWith("file://")) path = path.substring("file://".length());
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            callback.onUploadFailed(info, "FileNotExist", "no file at " + info.getFilePath());
            return;
        }
        long total = file.length();
        long sent = 0;
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[256 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                sent += n;
                callback.onUploadProgress(info, sent, total);
            }
        } catch (IOException e) {
            callback.onUploadFailed(info, "FileReadError", e.getMessage());
            return;
        }
        callback.onUploadSucceed(info, new VodUploadResult(sent));
    }
}

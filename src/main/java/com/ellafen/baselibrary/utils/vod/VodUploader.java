/*
 * Uploads one local file to the Alibaba Cloud VOD service through its upload SDK. uploadFile
 * builds a client for the static region and registers a callback that forwards start, success and
 * failure to the caller's UploadCallback. It then queues the file with fixed metadata from
 * buildVodInfo and starts the upload. The given auth and address are attached to the file when the
 * SDK reports that the upload has started.
 */
package com.ellafen.baselibrary.utils.vod;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.util.ArrayList;
import java.util.List;

public class VodUploader {
    private final static String TAG = "a";
    /**
     * region and recordProgress are static and read on each uploadFile call, so changing them
     * affects later uploads from every instance.
     */
    public static String region = "cn-shanghai";

    public static boolean recordProgress = true;

    /**
     * Every file gets the same metadata: a fixed title, description and single tag, category 0,
     * processing on, no watermark and priority 7.
     */
    private VodInfo buildVodInfo(){
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("点播标题");
        vodInfo.setDesc("点播描述");
        vodInfo.setCateId(0);
        vodInfo.setIsProcess(true);
        List<String> tags = new ArrayList<String>();
        tags.add("点播tag1");
        vodInfo.setTags(tags);
        vodInfo.setIsShowWaterMark(false);
        vodInfo.setPriority(7);
        return vodInfo;
    }

    /**
     *
     * @param context Context
     * @param path 本地路径 例如 file://
     * @param UploadAuth String 地址鉴权
     * @param UploadAddress String
     * @param callback 上传回调
     */
    public void uploadFile(Context context, String path, String UploadAuth, String UploadAddress,UploadCallback callback) {
        // A new client is created for each call, built on the application context rather than the
        // given context.
        VODUploadClient uploader = new VODUploadClientImpl(context.getApplicationContext());
        // 初始化
        uploader.setRegion(region);
        uploader.setRecordUploadProgressEnabled(recordProgress);
        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                super.onUploadSucceed(info, result);
                if(callback!=null){
                    callback.onSucceed(info,result);
                }
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                // The SDK's failure code and message are dropped. The caller only learns that the
                // upload failed, which is the same signal sent on token expiry.
                if(callback!=null){
                    callback.onFailed();
                }
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
            }

            @Override
            public void onUploadTokenExpired() { // token过期，按上传失败处理
                if(callback!=null){
                    callback.onFailed();
                }
            }

            @Override
            public void onUploadRetry(String code, String message) {
            }

            @Override
            public void onUploadRetryResume() {
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                if(callback!=null){
                    callback.start(info);
                }
                // The upload auth and address are set for the file only once it has started, after
                // the caller's start hook has run.
                uploader.setUploadAuthAndAddress(info, UploadAuth,UploadAddress);

            }
        });

        // 添加上传文件
        uploader.addFile(path, buildVodInfo());
        OSSLog.logDebug("添加了一个文件：" + path);
        // 启动上传
        uploader.start();
    }
    /**
     * Callers receive start with the file info, success with the SDK result, and failure with no
     * details. A null callback is accepted and skipped in each case.
     */
    public interface UploadCallback{
        void onFailed();
        void onSucceed(UploadFileInfo info,VodUploadResult result);
        void start(UploadFileInfo  info);
    }
}

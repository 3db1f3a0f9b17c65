/* Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload): no video service here; each file added is read through and the callbacks come in an upload's order (started, progress, succeeded or failed). */
package com.alibaba.sdk.android.vod.upload.model;

/** The outcome of one file's upload: how many bytes went. */
public class VodUploadResult {
    private final long size;

    public VodUploadResult(long size) {
        this.size = size;
    }

    public long getSize() { return size; }
}

/* Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload): no video service here; each file added is read through and the callbacks come in an upload's order (started, progress, succeeded or failed). */
package com.alibaba.sdk.android.vod.upload.model;

/** A file in the upload queue, with the authorisation and address set for it. */
public class UploadFileInfo {
    private final String filePath;
    private final VodInfo vodInfo;
    String uploadAuth;
    String uploadAddress;

    public UploadFileInfo(String filePath, VodInfo vodInfo) {
        this.filePath = filePath;
        this.vodInfo = vodInfo;
    }

    public String getFilePath() { return filePath; }
    public VodInfo getVodInfo() { return vodInfo; }

    public void setUploadAuthAndAddress(String auth, String address) {
        uploadAuth = auth;
        uploadAddress = address;
    }

    public boolean hasUploadAuth() {
        return uploadAuth != null && !uploadAuth.isEmpty() && uploadAddress != null && !uploadAddress.isEmpty();
    }
}

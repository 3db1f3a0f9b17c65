package com.ellafen.baselibrary.utils.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.util.List;

/**
 * OSS 上传结果（在主线程回调）
 */
public interface OssCallback {
    /**
     * 某个文件上传失败，其后的文件不再上传
     */
    void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);

    /**
     * 全部上传成功，按顺序给出各文件的访问地址
     */
    void onSuccess(List<String> urls);
}

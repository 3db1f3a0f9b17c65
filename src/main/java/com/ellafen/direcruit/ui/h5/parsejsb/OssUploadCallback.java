/*
 * Ends the upload begun by MediaSelectCallback: both outcomes hide the progress indicator, a
 * failure shows a toast and sends nothing to the page, and a success hands the URL list to
 * UploadResultRunnable on the UI thread of the activity behind the picker's context.
 */
package com.ellafen.direcruit.ui.h5.parsejsb;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ContextUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.oss.OssCallback;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.util.List;

class OssUploadCallback implements OssCallback {

    final MediaSelectCallback mediaCallback;
    /**
     * May be null when no activity was found, hence the checks before hiding progress.
     */
    final BaseActivity baseActivity;

    OssUploadCallback(MediaSelectCallback mediaCallback, BaseActivity baseActivity) {
        this.mediaCallback = mediaCallback;
        this.baseActivity = baseActivity;
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        if (baseActivity != null) {
            baseActivity.hideProgress();
        }
        ToastUtils.show("上传失败，请重试！");
    }

    @Override
    public void onSuccess(List<String> urls) {
        if (baseActivity != null) {
            baseActivity.hideProgress();
        }
        // The activity resolved from the picker's context must be non-null here, since the reply
        // is posted through its runOnUiThread.
        ContextUtils.getActivity(mediaCallback.context).runOnUiThread(new UploadResultRunnable(this, urls));
    }
}

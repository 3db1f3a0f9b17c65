/*
 * Takes the files chosen in the picker, turns them into local paths, shows a progress indicator on
 * the hosting activity and starts an OSS upload whose callback answers the page. Its fields are
 * read later by OssUploadCallback and UploadResultRunnable to find the context, web view, callback
 * id and the avatar flag that shapes the reply.
 */
package com.ellafen.direcruit.ui.h5.parsejsb;

import android.content.Context;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ContextUtils;
import com.ellafen.baselibrary.utils.media_selector.MediaUtils;
import com.ellafen.baselibrary.utils.oss.OssUploader;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

class MediaSelectCallback implements OnResultCallbackListener<LocalMedia> {

    final boolean avatar;
    final Context context;
    final BridgeWebView webView;
    final String callbackId;

    MediaSelectCallback(Context context, boolean avatar, BridgeWebView webView, String callbackId) {
        this.context = context;
        this.avatar = avatar;
        this.webView = webView;
        this.callbackId = callbackId;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(java.util.ArrayList<LocalMedia> result) {
        // A null or empty result does nothing: no progress, no upload and no response.
        if (result != null && result.size() > 0) {
            ArrayList<String> paths = MediaUtils.toPaths(result);
            // The cast needs the resolved activity to be a BaseActivity; when it is null the
            // upload still runs, just without a progress indicator.
            BaseActivity baseActivity = (BaseActivity) ContextUtils.getActivity(context);
            if (baseActivity != null) {
                baseActivity.showProgress("");
            }
            OssUploader ossUploader = new OssUploader().init();
            // The upload starts from index 0 of the path list.
            ossUploader.upload(paths, 0, new OssUploadCallback(this, baseActivity));
        }
    }
}

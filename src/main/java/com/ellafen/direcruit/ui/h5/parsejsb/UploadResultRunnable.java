/*
 * Sends the uploaded URLs to the page's callback id: avatar picks get the first URL as a plain
 * string, other picks get the whole list as a JSON array.
 */
package com.ellafen.direcruit.ui.h5.parsejsb;

import com.ellafen.baselibrary.utils.JsonUtils;

import java.util.List;

class UploadResultRunnable implements Runnable {

    final OssUploadCallback ossCallback;
    final List<String> uploadedUrls;

    UploadResultRunnable(OssUploadCallback ossCallback, List<String> uploadedUrls) {
        this.ossCallback = ossCallback;
        this.uploadedUrls = uploadedUrls;
    }

    @Override
    public void run() {
        // The avatar branch needs at least one URL, since get(0) throws on an empty list.
        if (ossCallback.mediaCallback.avatar) {
            ossCallback.mediaCallback.webView.sendResponse(uploadedUrls.get(0),
                    ossCallback.mediaCallback.callbackId);
        } else {
            ossCallback.mediaCallback.webView.sendResponse(JsonUtils.toJson(uploadedUrls),
                    ossCallback.mediaCallback.callbackId);
        }
    }
}

/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk): no encoder or renderer here; projects are written as JSON and a composition of one video clip is a copy of it. */
package com.aliyun.svideosdk.editor;

import android.content.Context;

public interface AliyunIVodCompose {
    void init(Context context);

    /** Starts composing the project into outputPath; 0 when it started, else an error code. */
    int compose(String configPath, String outputPath, AliyunIComposeCallBack callback);

    /** Holds a composition in progress until resumeCompose(). */
    int pauseCompose();

    int resumeCompose();

    void release();
}

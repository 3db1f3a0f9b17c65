/* Stand-in for the Aliyun short-video demo modules (never published): hands out the SDK's composer that renders an
   edited project into a video. */
package com.aliyun.svideo.editor.publish;

import com.aliyun.svideosdk.editor.AliyunIVodCompose;
import com.aliyun.svideosdk.editor.impl.AliyunComposeFactory;

public enum ComposeFactory {
    INSTANCE;

    public AliyunIVodCompose getAliyunVodCompose() {
        return AliyunComposeFactory.createAliyunVodCompose();
    }
}

/* Stand-in for the Aliyun short-video demo modules (never published): what the editor hands on when editing is done. */
package com.aliyun.svideo.editor.bean;

import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;

public class AlivcEditOutputParam {
    private final String configPath;
    private final String thumbnailPath;
    private final AliyunVideoParam videoParam;

    public AlivcEditOutputParam(String configPath, String thumbnailPath, AliyunVideoParam videoParam) {
        this.configPath = configPath;
        this.thumbnailPath = thumbnailPath;
        this.videoParam = videoParam;
    }

    /** the project file the composer renders */
    public String getConfigPath() {
        return configPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public int getOutputVideoWidth() {
        return videoParam == null ? 0 : videoParam.getOutputWidth();
    }

    public int getOutputVideoHeight() {
        return videoParam == null ? 0 : videoParam.getOutputHeight();
    }

    /** width / height */
    public float getVideoRatio() {
        return getOutputVideoHeight() == 0 ? 0f : getOutputVideoWidth() / (float) getOutputVideoHeight();
    }

    public AliyunVideoParam getVideoParam() {
        return videoParam;
    }
}

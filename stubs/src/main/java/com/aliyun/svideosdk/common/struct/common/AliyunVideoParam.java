/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk): no encoder or renderer here; projects are written as JSON and a composition of one video clip is a copy of it. */
package com.aliyun.svideosdk.common.struct.common;

import java.io.Serializable;

/** Output settings of a project: size, frame rate, quality, codec. */
public class AliyunVideoParam implements Serializable {
    private final int outputWidth;
    private final int outputHeight;
    private final int frameRate;
    private final VideoQuality videoQuality;

    public AliyunVideoParam(int outputWidth, int outputHeight, int frameRate, VideoQuality videoQuality) {
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.frameRate = frameRate;
        this.videoQuality = videoQuality;
    }

    public int getOutputWidth() { return outputWidth; }
    public int getOutputHeight() { return outputHeight; }
    public int getFrameRate() { return frameRate; }
    public VideoQuality getVideoQuality() { return videoQuality; }
}

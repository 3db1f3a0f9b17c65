/* Stand-in for the Aliyun short-video demo modules (never published): what the recorder screen is opened with. */
package com.aliyun.svideo.recorder.bean;

import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.mixrecorder.MixAudioSourceType;

import java.io.Serializable;

public class AlivcRecordInputParam implements Serializable {
    private String pubId;
    private int pubType;
    private int resolutionMode;
    private int ratioMode;
    private int maxDuration;
    private int minDuration;
    private VideoQuality videoQuality;
    private int gop;
    private VideoCodecs videoCodec;
    private MixAudioSourceType mixAudioSourceType;
    private int mixBackgroundColor;
    private String mixBackgroundImagePath;
    private int mixBackgroundImageMode;

    public String getPubId() {
        return pubId;
    }

    public int getPubType() {
        return pubType;
    }

    /** longest recording, ms */
    public int getMaxDuration() {
        return maxDuration;
    }

    /** shortest recording, ms */
    public int getMinDuration() {
        return minDuration;
    }

    public static class Builder {
        private final AlivcRecordInputParam param = new AlivcRecordInputParam();

        public Builder setPubId(String pubId) {
            param.pubId = pubId;
            return this;
        }

        public Builder setPubType(int pubType) {
            param.pubType = pubType;
            return this;
        }

        public Builder setResolutionMode(int mode) {
            param.resolutionMode = mode;
            return this;
        }

        public Builder setRatioMode(int mode) {
            param.ratioMode = mode;
            return this;
        }

        public Builder setMaxDuration(int ms) {
            param.maxDuration = ms;
            return this;
        }

        public Builder setMinDuration(int ms) {
            param.minDuration = ms;
            return this;
        }

        public Builder setVideoQuality(VideoQuality quality) {
            param.videoQuality = quality;
            return this;
        }

        public Builder setGop(int gop) {
            param.gop = gop;
            return this;
        }

        public Builder setVideoCodec(VideoCodecs codec) {
            param.videoCodec = codec;
            return this;
        }

        public Builder setMixAudioSourceType(MixAudioSourceType type) {
            param.mixAudioSourceType = type;
            return this;
        }

        public Builder setMixBackgroundColor(int color) {
            param.mixBackgroundColor = color;
            return this;
        }

        public Builder setMixBackgroundImagePath(String path) {
            param.mixBackgroundImagePath = path;
            return this;
        }

        public Builder setMixBackgroundImageMode(int mode) {
            param.mixBackgroundImageMode = mode;
            return this;
        }

        public AlivcRecordInputParam build() {
            return param;
        }
    }
}

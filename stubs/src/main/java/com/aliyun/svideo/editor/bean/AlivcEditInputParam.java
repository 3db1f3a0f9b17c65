/* Stand-in for the Aliyun short-video demo modules (never published): what the editor is opened
   with, and the output video size it makes of it: the width by resolution mode (0: 360, 1: 480,
   2: 540, 3: 720) and the height by ratio (0: 3:4, 1: 1:1, 2: 9:16); a mixed (duet) recording puts
   two such pictures side by side. */
package com.aliyun.svideo.editor.bean;

import com.aliyun.svideo.media.MediaInfo;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

import java.util.ArrayList;
import java.util.List;

public class AlivcEditInputParam {
    private final ArrayList<MediaInfo> mediaInfos = new ArrayList<>();
    private int frameRate = 30;
    private int gop = 250;
    private int ratio = 2;
    private VideoQuality videoQuality = VideoQuality.HD;
    private int resolutionMode = 3;
    private VideoCodecs videoCodec = VideoCodecs.H264_HARDWARE;
    private int crf = 23;
    private float scaleRate = 1f;
    private VideoDisplayMode scaleMode = VideoDisplayMode.FILL;
    private boolean hasTailAnimation;
    private boolean canReplaceMusic = true;
    private boolean hasWaterMark;
    private boolean mixRecorder;
    private boolean deNoise;

    public ArrayList<MediaInfo> getMediaInfos() {
        return mediaInfos;
    }

    public boolean isHasTailAnimation() {
        return hasTailAnimation;
    }

    public boolean isCanReplaceMusic() {
        return canReplaceMusic;
    }

    public boolean isHasWaterMark() {
        return hasWaterMark;
    }

    public boolean isMixRecorder() {
        return mixRecorder;
    }

    public boolean getDeNoise() {
        return deNoise;
    }

    public AliyunVideoParam generateVideoParam() {
        int width = width();
        return new AliyunVideoParam(width, height(width), frameRate, videoQuality);
    }

    public AliyunVideoParam generateMixVideoParam() {
        int width = width();
        return new AliyunVideoParam(width * 2, height(width), frameRate, videoQuality);
    }

    private int width() {
        switch (resolutionMode) {
            case 0:
                return 360;
            case 1:
                return 480;
            case 2:
                return 540;
            default:
                return 720;
        }
    }

    private int height(int width) {
        switch (ratio) {
            case 0:
                return width * 4 / 3;
            case 1:
                return width;
            default:
                return width * 16 / 9;
        }
    }

    public static class Builder {
        private final AlivcEditInputParam param = new AlivcEditInputParam();

        public Builder addMediaInfos(List<MediaInfo> infos) {
            param.mediaInfos.addAll(infos);
            return this;
        }

        public Builder setFrameRate(int frameRate) {
            param.frameRate = frameRate;
            return this;
        }

        public Builder setGop(int gop) {
            param.gop = gop;
            return this;
        }

        public Builder setRatio(int ratio) {
            param.ratio = ratio;
            return this;
        }

        public Builder setVideoQuality(VideoQuality quality) {
            param.videoQuality = quality;
            return this;
        }

        public Builder setResolutionMode(int mode) {
            param.resolutionMode = mode;
            return this;
        }

        public Builder setVideoCodec(VideoCodecs codec) {
            param.videoCodec = codec;
            return this;
        }

        public Builder setCrf(int crf) {
            param.crf = crf;
            return this;
        }

        public Builder setScaleRate(float rate) {
            param.scaleRate = rate;
            return this;
        }

        public Builder setScaleMode(VideoDisplayMode mode) {
            param.scaleMode = mode;
            return this;
        }

        public Builder setHasTailAnimation(boolean has) {
            param.hasTailAnimation = has;
            return this;
        }

        public Builder setCanReplaceMusic(boolean can) {
            param.canReplaceMusic = can;
            return this;
        }

        public Builder setHasWaterMark(boolean has) {
            param.hasWaterMark = has;
            return this;
        }

        public Builder setIsMixRecorder(boolean mix) {
            param.mixRecorder = mix;
            return this;
        }

        public Builder setDeNoise(boolean deNoise) {
            param.deNoise = deNoise;
            return this;
        }

        public AlivcEditInputParam build() {
            return param;
        }
    }
}

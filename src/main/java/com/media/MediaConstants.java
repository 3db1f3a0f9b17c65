/*
 * Groups media setting enums, each pairing a constant with the int code that getValue returns:
 * layer types, quality presets, audio codecs, H.264 encoder choice and media parameter keys.
 */
package com.media;

public class MediaConstants {

    /**
     * OUTPUT_LAYER is -1 and DEFAULT_LAYER is 0.
     */
    public enum LayerType {
        /**
         * 输出图层
         */
        OUTPUT_LAYER(-1),
        /**
         * 默认图层
         */
        DEFAULT_LAYER(0),
        /**
         * The semicolon after the trailing comma ends the constant list.
         */
        ;
        private int value;

        LayerType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    // 视频参数预设质量
    public enum QualityLevel {
        /**
         * Values 0 to 5 match each constant's ordinal.
         */
        Super(0),
        High(1),
        Meidan(2),
        Low(3),
        Poor(4),
        ExtraPoor(5);

        int value;

        QualityLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    // 音频编码
    public enum AudioCodec {
        /**
         * SoftAAC is 0, HardwareAAC is 1 and PCM is 2, matching their ordinals.
         */
        SoftAAC(0),
        HardwareAAC(1),
        PCM(2);

        int value;

        AudioCodec(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Value 2 is unused, so ALIVC_CODEC_H264_ADAPTIVE has ordinal 2 but getValue 3; use getValue
     * rather than ordinal wherever the code number is needed.
     */
    public enum H264CodecType {
        // 硬件编码
        ALIVC_CODEC_H264_HARDWARE(0),
        // 软件编码
        ALIVC_CODEC_H264_OPENH264(1),
        // 自适应选择编码方式
        ALIVC_CODEC_H264_ADAPTIVE(3);

        int value;

        H264CodecType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Seventeen keys numbered 0 to 16 in declaration order, so getValue equals the ordinal for
     * each one.
     */
    public enum MediaParamKey {
        // 视频编码方式
        VideoCodecIdKey(0),
        // 视频宽
        VideoWidthKey(1),
        // 视频高
        VideoHeightKey(2),
        // 视频数据格式
        VideoFormatKey(3),
        // 视频策略
        VideoStrategyKey(4),
        // 视频质量
        VideoQualityKey(5),
        // Gop大小
        VideoGopSizeKey(6),
        // 视频bps
        VideoBpsKey(7),
        // 视频fps
        VideoFpsKey(8),
        // 视频对齐
        VideoAlignKey(9),
        // 视频旋转角度
        VideoRotateKey(10),
        // 视频crf
        VideoCrfKey(11),
        // 音频编码方式
        AudioCodecIdKey(12),
        // 音频采样率
        AudioSampleRateKey(13),
        // 音频声道数
        AudioChannelsKey(14),
        // 音频数据格式
        AudioFormatKey(15),
        // 音频比特率
        AudioBitRateKey(16);

        int value;

        MediaParamKey(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}

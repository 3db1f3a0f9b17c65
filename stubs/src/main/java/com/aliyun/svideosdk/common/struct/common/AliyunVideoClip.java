/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk): no encoder or renderer here; projects are written as JSON and a composition of one video clip is a copy of it. */
package com.aliyun.svideosdk.common.struct.common;

public class AliyunVideoClip extends AliyunClip {
    AliyunVideoClip(String source, long startTime, long endTime, long duration) {
        super(source, startTime, endTime, duration);
    }

    @Override
    public String getKind() {
        return "video";
    }

    public static class Builder {
        private String source;
        private long startTime;
        private long endTime;
        private long duration;

        public Builder source(String path) { source = path; return this; }
        public Builder startTime(long ms) { startTime = ms; return this; }
        public Builder endTime(long ms) { endTime = ms; return this; }
        public Builder duration(long ms) { duration = ms; return this; }

        public AliyunVideoClip build() {
            return new AliyunVideoClip(source, startTime, endTime, duration);
        }
    }
}

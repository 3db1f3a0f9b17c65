/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk): no encoder or renderer here; projects are written as JSON and a composition of one video clip is a copy of it. */
package com.aliyun.svideosdk.common.struct.common;

public class AliyunImageClip extends AliyunClip {
    AliyunImageClip(String source, long duration) {
        super(source, 0, duration, duration);
    }

    @Override
    public String getKind() {
        return "image";
    }

    public static class Builder {
        private String source;
        private long duration;

        public Builder source(String path) { source = path; return this; }
        public Builder duration(long ms) { duration = ms; return this; }

        public AliyunImageClip build() {
            return new AliyunImageClip(source, duration);
        }
    }
}

/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk): no encoder or renderer here; projects are written as JSON and a composition of one video clip is a copy of it. */
package com.aliyun.svideosdk.common.struct.common;

/** A clip of a project: a file and the stretch of it used, in milliseconds. */
public abstract class AliyunClip {
    final String source;
    final long startTime;
    final long endTime;
    final long duration;

    AliyunClip(String source, long startTime, long endTime, long duration) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
    }

    public String getSource() { return source; }
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
    public long getDuration() { return duration; }

    public abstract String getKind();
}

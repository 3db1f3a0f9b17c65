/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk): no encoder or renderer here; projects are written as JSON and a composition of one video clip is a copy of it. */
package com.aliyun.svideosdk.common.impl;

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;

import java.util.ArrayList;
import java.util.List;

public class AliyunThumbnailFetcherFactory {

    public static AliyunIThumbnailFetcher createThumbnailFetcher() {
        return new Fetcher();
    }

    /** Keeps the sources and the size asked for; thumbnails need a decoder, which there is not. */
    private static final class Fetcher implements AliyunIThumbnailFetcher {
        private final List<String> sources = new ArrayList<>();
        private int width;
        private int height;

        @Override
        public int addVideoSource(String path, long startTime, long endTime, long overlapTime) {
            sources.add(path);
            return 0;
        }

        @Override
        public int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode, int cacheSize) {
            this.width = width;
            this.height = height;
            return 0;
        }

        @Override
        public void release() {
            sources.clear();
        }
    }
}

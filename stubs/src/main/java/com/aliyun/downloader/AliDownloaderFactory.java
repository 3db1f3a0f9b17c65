/* Stand-in for the Aliyun media downloader (com.aliyun.downloader): the video service is not to be had here, so preparing a download reports an error. */
package com.aliyun.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidSts;

public class AliDownloaderFactory {

    public static AliMediaDownloader create(Context context) {
        return new Downloader();
    }

    /** Holds the settings; prepare() and start() end in an error because no video service answers. */
    private static final class Downloader implements AliMediaDownloader {
        private final Handler main = new Handler(Looper.getMainLooper());
        private String saveDir;
        private VidSts vid;
        private int selected = -1;
        private OnErrorListener errorListener;

        @Override public void setSaveDir(String dir) { saveDir = dir; }
        /**
         * Prepared, progress and completion listeners are dropped here, unlike the Aliyun
         * downloader, which calls them.
         */
        @Override public void setOnPreparedListener(OnPreparedListener l) { }
        @Override public void setOnProgressListener(OnProgressListener l) { }
        @Override public void setOnErrorListener(OnErrorListener l) { errorListener = l; }
        @Override public void setOnCompletionListener(OnCompletionListener l) { }

        /**
         * Prepare and start only post ERROR_SERVICE_UNAVAILABLE to the error listener, and nothing
         * is fetched, so getFilePath stays null.
         */
        @Override
        public void prepare(VidSts vid) {
            this.vid = vid;
            fail();
        }

        @Override public void selectItem(int index) { selected = index; }

        @Override
        public void start() {
            fail();
        }

        @Override public void stop() { main.removeCallbacksAndMessages(null); }
        @Override public void release() { main.removeCallbacksAndMessages(null); }
        @Override public String getFilePath() { return null; }

        private void fail() {
            main.post(() -> {
                if (errorListener != null) {
                    errorListener.onError(new ErrorInfo(ErrorCode.ERROR_SERVICE_UNAVAILABLE,
                            "video service not available"));
                }
            });
        }
    }
}

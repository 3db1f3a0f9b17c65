/* Stand-in for the Aliyun media downloader (com.aliyun.downloader): the video service is not to be had here, so preparing a download reports an error. */
package com.aliyun.downloader;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidSts;

public interface AliMediaDownloader {
    interface OnPreparedListener { void onPrepared(MediaInfo mediaInfo); }

    interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    interface OnErrorListener { void onError(ErrorInfo errorInfo); }

    interface OnCompletionListener { void onCompletion(); }

    void setSaveDir(String dir);

    void setOnPreparedListener(OnPreparedListener l);

    void setOnProgressListener(OnProgressListener l);

    void setOnErrorListener(OnErrorListener l);

    void setOnCompletionListener(OnCompletionListener l);

    void prepare(VidSts vid);

    void selectItem(int index);

    void start();

    void stop();

    void release();

    /** The file downloaded, or null while none is. */
    String getFilePath();
}

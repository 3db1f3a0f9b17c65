/*
 * MVP contract for saving images: the presenter downloads a list of URLs and reports percent
 * progress, an error message, or the saved file paths back to the view.
 */
package contract;

import java.util.List;

/**
 * 图片下载到相册
 */
public interface ImageDownloadContract {

    interface View {
        void onDownloadProgress(int percent);

        void onDownloadError(String msg);

        void onDownloadComplete(List<String> paths);
    }

    interface Presenter {
        void stop();

        void resume();

        void pause();

        void destroy();

        void onError(String error);

        void downloadImages(List<String> urls);
    }
}

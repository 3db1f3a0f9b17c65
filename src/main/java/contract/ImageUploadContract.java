/*
 * MVP contract for uploading local images: uploadImages takes file paths and a flag choosing
 * compression, and the view gets progress messages, an error message, or the list of upload
 * results.
 */
package contract;

import java.util.List;

/**
 * 图片上传：先压缩，再逐张上传
 */
public interface ImageUploadContract {

    interface View {
        void showProgress(String msg);

        void hideProgress();

        void onUploadError(String erroMsg);

        void onUploadComplete(List<String> fileList);
    }

    interface Presenter extends com.ellafen.baselibrary.ui.BasePresenter {
        void stop();

        void resume();

        void pause();

        void destroy();

        void onError(String error);

        void uploadImages(List<String> paths, boolean compress);
    }
}

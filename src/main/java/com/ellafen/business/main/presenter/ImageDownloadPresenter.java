/*
 * Downloads a list of image URLs one after another on the io thread, copies each file into a
 * "sampleco" folder under Constants.BASE_PATH, and registers it with the media scanner. Progress,
 * completion or the first error is reported to the view on the main thread. downloadImages builds
 * the whole pipeline, and destroy disposes the subscription stored in onSubscribe, which stops any
 * downloads that remain.
 */
package com.ellafen.business.main.presenter;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.webkit.MimeTypeMap;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import contract.ImageDownloadContract;
import io.reactivex.functions.Function;

public class ImageDownloadPresenter implements ImageDownloadContract.Presenter {

    private ImageDownloadContract.View view;

    /**
     * Holds the absolute paths of saved files in emission order; it is cleared at the start of
     * each download and handed to the view by reference on completion.
     */
    private List<String> downloadedPaths = new ArrayList<>();

    private Context context;

    private Disposable disposable;

    public ImageDownloadPresenter(ImageDownloadContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void stop() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void downloadImages(final List<String> urls) {

        downloadedPaths.clear();
        // Reverses the caller's list in place, so files are fetched last URL first and the
        // caller's list stays reversed afterwards.
        Collections.reverse(urls);
        Observable.fromIterable(urls)
          .map(new Function<String, File>() {

            @Override
            public File apply(String url) throws Exception {
              // This is a blocking get on Glide's download future, which is acceptable only
              // because map runs on the io scheduler.
              File file = Glide.with(context)
                               .download(url)
                               .submit()
                               .get();
                File path = new File(config.Constants.BASE_PATH + "/sampleco");
                if (!path.exists()) {
                    path.mkdirs();
                }
                // The file name is everything after the last slash, so ".../img/a.jpg" gives
                // "a.jpg"; a URL with no slash keeps its whole text because lastIndexOf returns
                // -1.
                String fileName = url.subSequence(url.lastIndexOf("/") + 1, url.length()).toString();
                File dest = new File(path, fileName);
                // An existing file with the same name is reused without copying, so two URLs that
                // end in the same name resolve to one file.
                if (!dest.exists()) {
                    boolean copied = false;
                    try (FileInputStream is = new FileInputStream(file); FileOutputStream os = new FileOutputStream(dest)) {
                        byte[] buffer = new byte[8 * 1024 + 32];
                        int length;
                        while ((length = is.read(buffer)) != -1) {
                            os.write(buffer, 0, length);
                        }
                        copied = true;
                    } finally {
                        // A copy that throws partway leaves copied false, so the partial file is
                        // deleted before the exception ends the stream.
                        if (!copied) {
                            dest.delete();
                        }
                    }
                }
                String extension = MimeTypeMap.getFileExtensionFromUrl(dest.getAbsolutePath());
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                MediaScannerConnection.scanFile(
                    context,
                    new String[]{dest.getAbsolutePath()},
                    new String[]{mimeType},
                    null);
                return dest;
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<File>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(File s) {
                downloadedPaths.add(s.getAbsolutePath());
                // Computes the percentage of the list done, truncated; for example, 3 URLs give
                // 33, then 66, then 100.
                int per = (int) ((float) downloadedPaths.size() / (float) urls.size() * 100);
                view.onDownloadProgress(per);
            }

            @Override
            public void onError(Throwable e) {
                view.onDownloadError(e.getMessage());
            }

            @Override
            public void onComplete() {
                view.onDownloadComplete(downloadedPaths);
            }
        });
    }
}

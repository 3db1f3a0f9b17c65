/*
 * Uploads a list of image paths one at a time, optionally compressing them first on the io thread,
 * and collects the URLs the server returns. uploadImages shows progress and resets the result
 * list. compressThenUpload produces the compressed path list, and uploadNext works through the
 * list recursively until it is empty, when finishUpload hides progress and hands over the URLs.
 * Both Rx chains are bound to the view's DESTROY event through casts, so the view must be an
 * RxAppCompatActivity or an RxFragment.
 */
package com.ellafen.business.main.presenter;

import android.content.Context;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.MultipartUtils;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.business.FileUrlEntity;
import com.ellafen.baselibrary.utils.ResourceUtils;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.business.R;
import com.nanchen.compresshelper.CompressHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import contract.ImageUploadContract;
import app.api.UploadService;

/**
 * 图片上传
 * 1、先对图片进行压缩操作
 * 2、上传图片
 *
 */
public class ImageUploadPresenter implements ImageUploadContract.Presenter {

    /**
     * Holds the resulting URLs in upload order; it is cleared by each uploadImages call and passed
     * to the view by reference at the end.
     */
    private List<String> uploadedUrls = new ArrayList<>();

    /**
     * should implements {@link RxAppCompatActivity} or {@link RxFragment}
     */
    private ImageUploadContract.View view;

    public ImageUploadPresenter(ImageUploadContract.View view) {
        this.view = view;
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
        this.view = null;
    }

    @Override
    public void onError(String error) {
    }


    @Override
    public void uploadImages(List<String> paths, boolean compress) {
        view.showProgress(ResourceUtils.getString(R.string.business_updating));
        uploadedUrls.clear();
        if (compress) {
            compressThenUpload(paths);
        } else {
            uploadNext(paths);
        }
    }

    /**
     * 先压缩，在上传
     */
    private void compressThenUpload(List<String> paths) {
        // subscribeOn still moves the create block to the io thread even though it comes after
        // observeOn, and results arrive on the main thread.
        Observable.<List<String>>create(emitter -> compressImages(paths, emitter))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .compose(view instanceof RxAppCompatActivity
                 ? ((RxAppCompatActivity) view).<List<String>>bindUntilEvent(ActivityEvent.DESTROY)
                 : ((RxFragment) view).<List<String>>bindUntilEvent(FragmentEvent.DESTROY))
          .subscribe(new Observer<List<String>>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(List<String> o) {
                  // An empty compressed list is reported as an error instead of finishing with no
                  // URLs.
                  if (!ListUtils.isEmpty(o)) {
                      uploadNext(o);
                  } else {
                      showError(ResourceUtils.getString(R.string.business_not_compress_image));
                  }
              }

              @Override
              public void onError(Throwable e) {
                  showError(e.getMessage());
              }

              @Override
              public void onComplete() {

              }
          });
    }

    private void compressImages(List<String> paths, ObservableEmitter<List<String>> emitter) throws Exception {
        try {
            List<String> result = new ArrayList<>();
            for (String path : paths) {
                // Any path containing "http" is treated as already remote and passed through
                // without compression.
                if (path.contains("http")) {
                    result.add(path);
                } else {
                    // The view is cast to Context here, so the compression path needs a view that
                    // is also a Context.
                    result.add(CompressHelper.getDefault((Context) view).compressToFile(new File(path)).getAbsolutePath());
                }
            }
            emitter.onNext(result);
            emitter.onComplete();
        } catch (Exception e) {
            System.gc();
            emitter.onError(e);
        }
    }

    private void showError(String message) {
        if (view != null) {
            view.onUploadError(message);
        }
    }

    /**
     * Consumes the given list: each step removes index 0 and recurses, so the caller's list ends
     * up empty. For example, [a, b] uploads a, removes it, uploads b, removes it, then calls
     * finishUpload.
     */
    private void uploadNext(List<String> paths) {
        if (ListUtils.isEmpty(paths)) {
            finishUpload();
            return;
        }
        MultipartBody.Part part = MultipartUtils.createFilePart(paths.get(0));
        if (part != null) {
            Observable<BaseData<FileUrlEntity>> observable = ApiServiceFactory.create(UploadService.class)
              .uploadFile(part);
            observable.compose(view instanceof RxAppCompatActivity
                              ? ((RxAppCompatActivity) view).<BaseData<FileUrlEntity>>bindUntilEvent(ActivityEvent.DESTROY)
                              : ((RxFragment) view).<BaseData<FileUrlEntity>>bindUntilEvent(FragmentEvent.DESTROY))
              .compose(ApiSchedulers.applySchedulers())
              .subscribe(new ApiObserver<BaseData<FileUrlEntity>>() {
                  @Override
                  public void onSuccess(BaseData<FileUrlEntity> fileUrlEntityBaseData) {
                      // A success that carries no data still moves on to the next path, so that
                      // image adds no URL.
                      if (fileUrlEntityBaseData.getData() != null) {
                          uploadedUrls.add(fileUrlEntityBaseData.getData().getUrl());
                      }
                      paths.remove(0);
                      uploadNext(paths);
                  }
              });
        } else {
            // When no multipart part can be built, the path itself is recorded in place of an
            // uploaded URL and the loop moves on.
            uploadedUrls.add(paths.get(0));
            paths.remove(0);
            uploadNext(paths);
        }
    }

    /**
     * This is skipped once destroy has set the view to null.
     */
    private void finishUpload() {
        if (view != null) {
            view.hideProgress();
            view.onUploadComplete(uploadedUrls);
        }
    }

}

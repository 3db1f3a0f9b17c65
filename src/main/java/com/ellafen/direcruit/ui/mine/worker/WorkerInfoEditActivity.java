/*
 * Lets a worker edit profile fields (nickname, real name, sex, birthday and derived age,
 * ethnicity, native place) and can fill several of them by recognizing both sides of an ID card.
 * Resume data comes from the "resumeInfo" intent extra or, when that is absent, from a resume
 * request, and is shown through data binding. Card photos go from the gallery picker to
 * onActivityResult, are compressed on an io thread, uploaded, previewed through getAuthPic, then
 * checked by checkAuthReady, which may call recognize. The four image-key fields are the state
 * shared between these steps, and submitInfo sends the form together with the recognized keys.
 */
package com.ellafen.direcruit.ui.mine.worker;

import app.api.AuthApi;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.service.callback.UserInfoCallback;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.ResourceUtils;
import com.ellafen.baselibrary.utils.filter.MaxLengthFilter;
import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.baselibrary.utils.oss.OssCallback;
import com.ellafen.baselibrary.utils.oss.OssUploader;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.DateUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.media_selector.MediaSelectorEngine;
import com.ellafen.baselibrary.utils.media_selector.ImageCompressEngine;
import com.ellafen.baselibrary.utils.media_selector.MediaUtils;
import com.ellafen.baselibrary.widget.CheckedFieldsWatcher;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityWorkerInfoEditBinding;
import com.ellafen.direcruit.entity.auth.AuthManInfoEntity;
import com.ellafen.direcruit.entity.auth.AuthPicEntity;
import com.ellafen.direcruit.entity.worker.MyResumeEntity;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
import com.ellafen.direcruit.ui.auth.AuthSampleActivity;
import com.ellafen.direcruit.utils.PickerDialogs;
import com.ellafen.direcruit.utils.WorkYearsCalculator;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nanchen.compresshelper.CompressHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;

import annotation.IntentArgument;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.api.ResumeApi;
import app.api.WorkerApi;

import event.RefreshEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

/**
 * 编辑资料页面
 */
public class WorkerInfoEditActivity extends BaseActivity<ActivityWorkerInfoEditBinding> {

    /**
     * Tag carried by the RefreshEvent that submitInfo posts once the user-info refresh succeeds,
     * just before the screen finishes.
     */
    public static final String REFRESH_EVENT = "worker_info_edit_refresh_event";

    /**
     * Set by initUI from the intent extra and null when that extra is missing. initData checks it,
     * so a supplied extra skips the network load. loadResume only binds the fetched resume and
     * never assigns this field.
     */
    private MyResumeEntity resume;
    /**
     * Filled only by loadResume, which appends the resume's work list when it is non-null. Nothing
     * here clears it, so each successful load adds to what is already there.
     */
    private List<WorkTypeListEntity> workTypes = new ArrayList<>();
    /**
     * Object key of the uploaded front photo. It is set in the upload onSuccess, set to null by
     * the front delete button, and passed to recognize.
     */
    private String frontImageUrl;
    private String backImageUrl;
    /**
     * Keys of the photos that recognition last succeeded on. These, not the raw upload keys, are
     * what submitInfo sends, so a photo that was uploaded but never recognized is not submitted.
     */
    private String authFrontUrl;
    private String authBackUrl;

    @Override
    protected int getContentView() {
        return R.layout.activity_worker_info_edit;
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // The request is skipped whenever initUI already took a resume from the intent.
        if (resume == null) {
            loadResume();
        }
    }

    @Override
    protected void initUI() {
        // With no "resumeInfo" extra this is null, so the binding below gets null until loadResume
        // supplies data.
        resume = (MyResumeEntity) getIntent().getSerializableExtra("resumeInfo");
        // The upload hints are HTML-formatted string resources, so they are rendered through
        // Html.fromHtml instead of set as plain text.
        mBinding.tvFront.setText(Html.fromHtml(getString(R.string.click_upload_front)));
        mBinding.tvBack.setText(Html.fromHtml(getString(R.string.click_upload_back)));

        // Caps passed to MaxLengthFilter: 11 for the nickname and 16 each for name, ethnicity and
        // native place.
        mBinding.etNickName.setFilters(new InputFilter[]{new MaxLengthFilter(11)});
        mBinding.etName.setFilters(new InputFilter[]{new MaxLengthFilter(16)});
        mBinding.etNational.setFilters(new InputFilter[]{new MaxLengthFilter(16)});
        mBinding.etNativePlace.setFilters(new InputFilter[]{new MaxLengthFilter(16)});
        mBinding.setResume(resume);
        // Binds the UserManager singleton so layout expressions can read the current user
        // alongside the resume.
        mBinding.setUserInfo(UserManager.getInstance());

        getTvTitle().setText("个人信息");

        // Ties tvCommit to the listed views. isExtraValid returns true, so it adds no check beyond
        // the views themselves. Native place and age are not in the list.
        new CheckedFieldsWatcher(mBinding.tvCommit, mBinding.etNickName,
                mBinding.etName, mBinding.tvSex, mBinding.tvBirthday, mBinding.etName,
                mBinding.etNational) {
            @Override
            public boolean isExtraValid() {
                return true;
            }
        };
    }

    @Override
    public void doClick(View v) {
        // super.doClick runs on every click. Only the handling below is skipped when FastClickUtil
        // reports a fast click.
        super.doClick(v);
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_birth:
                // The picker opens on the current birthday text, or on today when that text is
                // empty. Its range runs from 1900-01-01 to today, and every value uses the
                // yyyy-MM-dd pattern so the calculator below parses the same format.
                PickerDialogs.showDatePickerDialog(this,
                        "选择生日",
                        StringUtils2.isEmpty(mBinding.tvBirthday.getText().toString()) ? DateUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")) : mBinding.tvBirthday.getText().toString(),
                        "1900-01-01",
                        DateUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")),
                        "yyyy-MM-dd",
                        selectedDate -> {
                            mBinding.tvBirthday.setText(selectedDate);
                            // Age is always recomputed from the birthday text through
                            // WorkYearsCalculator, so etAge follows whatever date was just picked.
                            mBinding.etAge.setText(WorkYearsCalculator.calculateWorkYears(mBinding.tvBirthday.getText().toString()));
                        });
                break;
            case R.id.tv_sex:
                List<String> options = new ArrayList<>();
                options.add("男");
                options.add("女");
                
                // The preselected index is 0 only when the text is exactly the first option and 1
                // otherwise. An empty field therefore opens on the second option (index 1).
                PickerDialogs.showOptionsPicker(this,
                        "选择性别",
                        options,
                        "男".equals(mBinding.tvSex.getText().toString()) ? 0 : 1,
                        index -> mBinding.tvSex.setText(options.get(index)));
                break;
            case R.id.tv_commit:
                // Checks run in form order and stop at the first empty field with a toast. Each
                // break leaves the switch before submitInfo. Native place is never checked here,
                // so it can be submitted empty.
                if (StringUtils2.isEmpty(mBinding.etNickName.getText().toString())) {
                    ToastUtils.show("请输入昵称");
                    break;
                }
                if (StringUtils2.isEmpty(mBinding.etName.getText().toString())) {
                    ToastUtils.show("请输入姓名");
                    break;
                }
                if (StringUtils2.isEmpty(mBinding.tvSex.getText().toString())) {
                    ToastUtils.show("请输选择性别");
                    break;
                }
                if (StringUtils2.isEmpty(mBinding.etAge.getText().toString())) {
                    ToastUtils.show("请输入年龄");
                    break;
                }
                if (StringUtils2.isEmpty(mBinding.etNational.getText().toString())) {
                    ToastUtils.show("请输入民族");
                    break;
                }
                if (StringUtils2.isEmpty(mBinding.tvBirthday.getText().toString())) {
                    ToastUtils.show("请选择出生年月");
                    break;
                }
                submitInfo();
                break;
            case R.id.fl_front:
                // Request codes 101 and 102 mark which card side the picked image belongs to.
                // handleMediaResult branches on exactly these two values.
                openPicker(101);
                break;
            case R.id.fl_back:
                openPicker(102);
                break;
            case R.id.tv_sample:
                ActivityUtils.startActivity(getContext(), AuthSampleActivity.class);
                break;
            case R.id.tv_auth:
                // Sends the current upload keys. Either key is null if that side was deleted or
                // never uploaded.
                recognize(frontImageUrl, backImageUrl);
                break;
            case R.id.rl_delete_frontpic:
                // Deleting a side nulls both its upload key and its recognized key, so submitInfo
                // can no longer send it. Showing the hint again makes checkAuthReady treat this
                // side as not uploaded.
                GlideLoader.clearImage(getContext(), null, mBinding.ivFront);
                frontImageUrl = null;
                authFrontUrl = null;
                mBinding.tvFront.setVisibility(View.VISIBLE);
                mBinding.rlDeleteFrontPic.setVisibility(View.GONE);
                showAuthButton();
                break;
            case R.id.rl_delete_backpic:
                GlideLoader.clearImage(getContext(), null, mBinding.ivBack);
                backImageUrl = null;
                authBackUrl = null;
                mBinding.tvBack.setVisibility(View.VISIBLE);
                mBinding.rlDeleteBackPic.setVisibility(View.GONE);
                showAuthButton();
                break;
        }
    }

    /**
     * Shows the recognize button disabled after a delete. Only checkAuthReady enables it again,
     * and only once both sides are uploaded again.
     */
    private void showAuthButton() {
        mBinding.tvAuth.setVisibility(View.VISIBLE);
        mBinding.tvAuth.setEnabled(false);
        if (mBinding.tvFront.getVisibility() == View.VISIBLE && mBinding.tvBack.getVisibility() == View.VISIBLE) {
            mBinding.tvAuth.setVisibility(View.VISIBLE);
        }
    }


    /**
     * On success with data, binds the fetched resume to the layout and appends its work list to
     * workTypes. When dataExist is false, nothing changes.
     */
    private void loadResume() {
        ApiServiceFactory.create(ResumeApi.class)
                .getMyResume("")
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<MyResumeEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<MyResumeEntity> entity) {
                        if (dataExist(entity)) {
                            mBinding.setResume(entity.getData());
                            if (entity.getData().getWorkList() != null) {
                                workTypes.addAll(entity.getData().getWorkList());
                            }
                        }
                    }
                });
    }

    /**
     * Sends the trimmed form text plus the recognized card keys in positional arguments, several
     * passed as null. Sex maps to "1" when the text equals the first picker option and to "2"
     * otherwise; for example the second option gives "2". The commit checks ensure the text is
     * non-empty.
     */
    private void submitInfo() {
        showProgress("");
        ApiServiceFactory.create(WorkerApi.class)
                .submitWorkerInfo(mBinding.etNickName.getText().toString().trim(),
                        null,
                        mBinding.tvBirthday.getText().toString().trim(),
                        null,
                        authBackUrl,
                        authFrontUrl,
                        null,
                        mBinding.etNational.getText().toString().trim(),
                        mBinding.etName.getText().toString().trim(),
                        TextUtils.equals(mBinding.tvSex.getText().toString(), "男") ? "1" : "2",
                        null,
                        mBinding.etNativePlace.getText().toString().trim())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData entity) {
                        // The account info is refreshed before the event is posted and the screen
                        // finishes, so listeners run after the refresh has succeeded. A cached
                        // result does nothing and an error hides progress and shows the message,
                        // so in both cases the screen stays open.
                        ServiceManager.getInstance().getAccountService().refreshUserInfo(getContext(), new UserInfoCallback() {
                            @Override
                            public void onSuccess(UserInfoEntity data) {
                                EventBus.getDefault().post(new RefreshEvent(REFRESH_EVENT));
                                finish();
                            }

                            @Override
                            public void onCached(UserInfoEntity data) {

                            }

                            @Override
                            public void onError(Throwable error) {
                                hideProgress();
                                showError(error.getMessage());
                            }
                        });
                    }
                });
    }

    /**
     * Opens the gallery for images only, with the shared image and compress engines. The result
     * comes back to onActivityResult under reqCode (101 or 102).
     */
    private void openPicker(int reqCode) {
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(new com.luck.picture.lib.style.PictureSelectorStyle())
                .setImageEngine(MediaSelectorEngine.getEngine())
                .setCompressEngine(new ImageCompressEngine())
                .y(true)
                .x(false)
                .setSelectionMode(1)
                .G(true)
                .J(true)
                .H(true)
                .u(false)
                .forResult(reqCode);
    }

    // Both sides uploaded: enable recognition, and run it right away when the button is hidden
    private void checkAuthReady() {
        // A hint is hidden only by showUploadedPic after its preview request succeeds, so two
        // hidden hints mean both sides have keys and previews.
        if (mBinding.tvBack.getVisibility() == View.GONE && mBinding.tvFront.getVisibility() == View.GONE) {
            mBinding.tvAuth.setEnabled(true);
            // recognize sets tvAuth to GONE after a success, and either delete button makes it
            // VISIBLE again. The automatic call happens only while it is gone; otherwise the user
            // taps it.
            if (mBinding.tvAuth.getVisibility() == View.GONE) {
                recognize(frontImageUrl, backImageUrl);
            }
        }
    }

    /**
     * Recognizes the given pair of keys and, on success with data, overwrites name, sex, ethnicity
     * and birthday, shows the result panel and hides the recognize button.
     */
    private void recognize(String frontImage, String backImage) {
        showProgress("识别中");
        ApiServiceFactory.create(WorkerApi.class)
                .recognizeIdCard(frontImage,
                        backImage)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<AuthManInfoEntity>>(this) {
                    @Override
                    public void onFail(BaseData<AuthManInfoEntity> entity) {
                        super.onFail(entity);
                    }

                    @Override
                    public void onSuccess(BaseData<AuthManInfoEntity> entity) {
                        if (dataExist(entity)) {
                            AuthManInfoEntity result = entity.getData();
                            mBinding.etName.setText(result.getName());
                            mBinding.tvSex.setText(result.getSex());
                            // Age is recomputed only for a non-empty birth value, while tvBirthday
                            // below is overwritten either way. A missing birth date therefore
                            // clears the birthday text but leaves the old age.
                            if (result.getBirth() != null && !result.getBirth().isEmpty())
                                mBinding.etAge.setText(WorkYearsCalculator.calculateWorkYears(result.getBirth()));
                            mBinding.etNational.setText(result.getNationality());
                            mBinding.tvBirthday.setText(result.getBirth());
                            mBinding.clResult.setVisibility(View.VISIBLE);
                            mBinding.tvAuth.setVisibility(View.GONE);
                            // The keys are recorded only after a successful response, and they
                            // come from the arguments of this call, so submitInfo sends exactly
                            // the pair that produced the fields shown.
                            authFrontUrl = frontImage;
                            authBackUrl = backImage;
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @IntentArgument Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent returns early, so handleMediaResult never receives null from this path.
        if (data == null) {

            return;
        }
        handleMediaResult(requestCode, resultCode, data);
    }

    /**
     * Handles only RESULT_OK with code 101 or 102; anything else is ignored. The selection becomes
     * local paths, which are compressed and uploaded, and the first returned key is stored for
     * that side. Every stream is bound to DESTROY, so results that arrive after the screen is
     * destroyed are dropped.
     */
    private void handleMediaResult(int requestCode, int resultCode, @Nullable @IntentArgument Intent data) {
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == 101) {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    List<String> strings = MediaUtils.toPaths(selectList);
                    // The compression runs inside create, so subscribeOn(io) keeps file work off
                    // the main thread, while observeOn delivers onNext on the main thread, where
                    // progress and toasts are touched.
                    Observable.<List<String>>create(e -> {
                        compressFrontImages(strings, e);
                    })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new Observer<List<String>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(List<String> strings) {
                                    if (!ListUtils.isEmpty(strings)) {
                                        showProgress("加载中");
                                        // Uploads the list starting at index 0. On failure,
                                        // progress is hidden here. On success, only the first
                                        // object key is kept, and progress is left to the
                                        // getAuthPic request in showUploadedPic.
                                        new OssUploader().init().upload(strings, 0, new OssCallback() {
                                            @Override
                                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                                ToastUtils.show("上传失败，请重试！");
                                                hideProgress();
                                            }

                                            @Override
                                            public void onSuccess(List<String> objectKeys) {
                                                frontImageUrl = objectKeys.get(0);
                                                showUploadedPic(frontImageUrl, true);
                                            }
                                        });
                                    } else {
                                        // An empty compressed list means nothing is uploaded. The
                                        // side keeps its previous key and preview.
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

            } else if (data != null && requestCode == 102) {
                // Mirrors the 101 branch but calls compressBackImages, writes backImageUrl and
                // calls showUploadedPic with front false.
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    List<String> strings = MediaUtils.toPaths(selectList);
                    Observable.<List<String>>create(e -> {
                        compressBackImages(strings, e);
                    })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new Observer<List<String>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(List<String> strings) {
                                    if (!ListUtils.isEmpty(strings)) {
                                        showProgress("加载中");
                                        new OssUploader().init().upload(strings, 0, new OssCallback() {
                                            @Override
                                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                                ToastUtils.show("上传失败，请重试！");
                                                hideProgress();
                                            }

                                            @Override
                                            public void onSuccess(List<String> objectKeys) {
                                                backImageUrl = objectKeys.get(0);
                                                showUploadedPic(backImageUrl, false);
                                            }
                                        });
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

            }
        }
    }

    /**
     * Resolves the uploaded key into a displayable path with getAuthPic, then loads it rounded by
     * 4 over the default placeholder. After that it hides the side's hint, shows its delete
     * control and calls checkAuthReady. When dataExist is false the hint stays visible, so that
     * side does not count as uploaded even though its key is already set.
     */
    private void showUploadedPic(String picUrl, boolean front) {
        ApiServiceFactory.create(AuthApi.class)
                .getAuthPic(picUrl)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<AuthPicEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<AuthPicEntity> entity) {
                        if (dataExist(entity)) {
                            if (front) {
                                mBinding.tvFront.setVisibility(View.GONE);
                                GlideLoader.loadRound(getContext(), entity.getData().getAbsolutePath(), mBinding.ivFront, R.drawable.baselib_bg_default_pic_4dp, 4);
                                mBinding.rlDeleteFrontPic.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.tvBack.setVisibility(View.GONE);
                                GlideLoader.loadRound(getContext(), entity.getData().getAbsolutePath(), mBinding.ivBack, R.drawable.baselib_bg_default_pic_4dp, 4);
                                mBinding.rlDeleteBackPic.setVisibility(View.VISIBLE);
                            }
                            checkAuthReady();
                        }
                    }
                });
    }

    /**
     * Keeps input order and passes entries containing "http" through unchanged. Every other entry
     * is compressed to a file, and that file's absolute path is used; for example, one local path
     * gives one compressed-file path. The whole list is emitted once, then onComplete. Any
     * exception calls System.gc() and onError, so one bad file drops the entire batch. An empty
     * input emits an empty list, which onNext reports with the not-compressed message.
     */
    private void compressFrontImages(List<String> photos, ObservableEmitter e) throws Exception {
        try {
            List<String> urls = new ArrayList<>();
            for (String url : photos) {
                if (url.contains("http"))
                    urls.add(url);
                else {
                    File resFile = CompressHelper.getDefault(getContext()).compressToFile(new File(url));
                    urls.add(resFile.getAbsolutePath());
                }

            }
            e.onNext(urls);
            e.onComplete();
        } catch (Exception error) {
            System.gc();
            e.onError(error);
        }
    }

    /**
     * Same steps as compressFrontImages. It feeds only the 102 branch, whose result is written to
     * backImageUrl.
     */
    private void compressBackImages(List<String> photos, ObservableEmitter e) throws Exception {
        try {
            List<String> urls = new ArrayList<>();
            for (String url : photos) {
                if (url.contains("http"))
                    urls.add(url);
                else {
                    File resFile = CompressHelper.getDefault(getContext()).compressToFile(new File(url));
                    urls.add(resFile.getAbsolutePath());
                }

            }
            e.onNext(urls);
            e.onComplete();
        } catch (Exception error) {
            System.gc();
            e.onError(error);
        }
    }
}

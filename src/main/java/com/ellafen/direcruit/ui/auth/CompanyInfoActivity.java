/*
 * Collects a company's verification details and submits them for review. It first loads the
 * current record from AuthApi, optionally swapping in a pending re-review copy parsed from JSON,
 * then fills the data-bound layout. Each of three pictures goes through the same steps:
 * permission, gallery pick, OSS upload, then getAuthPic to get a display path, which is stored in
 * a field and shown in an image view. Request codes 101, 102 and 103 link the picker, upload and
 * display steps, and 1002 carries the address search result. The URL fields are shared state:
 * loading and showAuthPic write them, and submit validation, the field watcher and commitAuthInfo
 * read them.
 */
package com.ellafen.direcruit.ui.auth;

import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.ActivityUtils;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.baselibrary.utils.media_selector.ImageCropEngine;
import com.ellafen.baselibrary.utils.media_selector.MediaSelectorEngine;
import com.ellafen.baselibrary.utils.media_selector.ImageCompressEngine;
import com.ellafen.baselibrary.utils.media_selector.MediaUtils;
import com.ellafen.baselibrary.utils.oss.OssCallback;
import com.ellafen.baselibrary.utils.oss.OssUploader;
import com.ellafen.baselibrary.utils.filter.MaxLengthFilter;
import com.ellafen.baselibrary.utils.filter.EmailInputFilter;
import com.ellafen.baselibrary.utils.permission_explan_ask.PermissionAsker;
import com.ellafen.baselibrary.widget.CheckedFieldsWatcher;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityCompanyInfoBinding;
import com.ellafen.direcruit.entity.auth.AuthInfoEntity;
import com.ellafen.direcruit.entity.auth.AuthPicEntity;
import com.ellafen.direcruit.ui.work.PoiSearchActivity;
import com.ellafen.direcruit.utils.PhoneFormatUtils;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import app.api.AuthApi;

/**
 * The generic binding type gives the inherited mBinding field, which every method here uses to
 * read inputs and set bound variables.
 */
public class CompanyInfoActivity extends BaseActivity<ActivityCompanyInfoBinding> {

    /**
     * Null until loadAuthInfo succeeds, and commitAuthInfo does nothing while it is null. Its id
     * is sent with the submission.
     */
    private AuthInfoEntity authInfo;
    /**
     * Copied from the loaded record and not changed on this page, so it is sent back as it was
     * loaded.
     */
    private String avatarUrl;
    /**
     * Raw OSS result for request 103. licenseUrl is the path returned by getAuthPic, and that one
     * is validated and submitted.
     */
    private String licenseUploadUrl;
    private String licenseUrl;

    /**
     * Raw OSS result for request 101. idCardFaceUrl holds the resolved path used for validation
     * and commit.
     */
    private String faceUploadUrl;
    private String idCardFaceUrl;

    /**
     * Raw OSS result for request 102. idCardEmblemUrl holds the resolved path used for validation
     * and commit.
     */
    private String emblemUploadUrl;
    private String idCardEmblemUrl;


    @Override
    protected int getContentView() {
        return R.layout.activity_company_info;
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("企业信息");
        // The prompt strings contain HTML markup, so Html.fromHtml turns them into styled text
        // instead of showing the tags.
        mBinding.saveText.setText(Html.fromHtml(getString(R.string.click_upload_front)));
        mBinding.scaleText.setText(Html.fromHtml(getString(R.string.click_upload_back)));
        // Caps are 50 characters for the name and 20 for companyAddress. The email field gets
        // EmailInputFilter instead of a length cap.
        mBinding.companyName.setFilters(new InputFilter[]{new MaxLengthFilter(50)});
        mBinding.companyAddress.setFilters(new InputFilter[]{new MaxLengthFilter(20)});
        mBinding.companyEmail.setFilters(new InputFilter[]{new EmailInputFilter()});
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // The record is fetched each time initData runs. Uploads and the form depend on authInfo
        // and the URL fields it fills.
        loadAuthInfo();
    }

    private void loadAuthInfo() {
        showProgress("");
        // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so a late
        // response never touches a destroyed binding.
        ApiServiceFactory.create(AuthApi.class)
                .getAuthInfo()
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<AuthInfoEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<AuthInfoEntity> data) {
                        if (dataExist(data)) {
                            authInfo = data.getData();
                            // The refusal toast appears once. The flag set here stops repeats on
                            // later loads until a successful commit sets it back to false.
                            if ("REFUSE".equals(authInfo.getSecondReviewStatus())) {
                                if (!UserManager.isAuthChanged()) {
                                    ToastUtils.show("审核拒绝，企业信息未变更");
                                    UserManager.setAuthChanged(true);
                                }
                            }

                            // A pending re-review shows the submitted content, stored as JSON
                            if ("LOAD".equals(authInfo.getSecondReviewStatus())) {
                                // A pending re-review with no stored content returns before any
                                // field or binding is set. The form then stays empty, and authInfo
                                // keeps the server entity.
                                if (StringUtils2.isEmpty(authInfo.getSecondReviewContent())) {
                                    return;
                                }

                                // The parsed JSON replaces authInfo entirely. The status is
                                // written back on the parsed copy so the rest of this method and
                                // the binding see LOAD.
                                authInfo = JsonUtils.fromJson(authInfo.getSecondReviewContent(), new TypeToken<AuthInfoEntity>() {
                                }.getType());
                                authInfo.setSecondReviewStatus("LOAD");
                            }

                            // The URLs are copied into fields so later uploads can replace them
                            // one at a time without changing authInfo.
                            avatarUrl = authInfo.getAvatar();
                            licenseUrl = authInfo.getLicenseUrl();
                            idCardFaceUrl = authInfo.getIdCardFace();
                            idCardEmblemUrl = authInfo.getIdCardEmblem();
                            // Both branches mark the record as verified. Only the non-LOAD branch
                            // attaches a CheckedFieldsWatcher.
                            if(TextUtils.equals(authInfo.getReviewStatus(), "LOAD")) {
                                mBinding.setEditable(true);
                                mBinding.setVerified(true);
                            } else {
                                mBinding.setEditable(false);
                                mBinding.setVerified(true);
                                // The watcher tracks the agreement checkbox and five text fields.
                                // isExtraValid adds the rule that all three resolved image paths
                                // are non-empty.
                                new CheckedFieldsWatcher(
                                        mBinding.agreementCheck,
                                        mBinding.companyName,
                                        mBinding.industryText,
                                        mBinding.companyEmail,
                                        mBinding.contactPerson,
                                        mBinding.companyPhone) {
                                    @Override
                                    public boolean isExtraValid() {
                                        return !TextUtils.isEmpty(licenseUrl)
                                                && !TextUtils.isEmpty(idCardFaceUrl)
                                                && !TextUtils.isEmpty(idCardEmblemUrl);
                                    }
                                };
                            }
                            // Set after the fields and flags so the layout binds the final record,
                            // whether from the server or from the parsed re-review copy.
                            mBinding.setAuthInfo(authInfo);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or search returns without RESULT_OK and leaves every field unchanged.
        if (resultCode == RESULT_OK) {
            // Example: one picked image gives a one-element path list, which is uploaded from
            // index 0. onSuccess takes element 0 and resolves it with code 101.
            if (data != null && requestCode == 101) {
                showProgress("加载中");
                ArrayList<LocalMedia> featureList = PictureSelector.obtainSelectorList(data);
                if (featureList != null && featureList.size() > 0) {
                    ArrayList<String> stringList = MediaUtils.toPaths(featureList);
                    new OssUploader().init().upload(stringList, 0, new OssCallback() {
                        @Override
                        public void onSuccess(List<String> imageUriList) {
                            // The raw URI is kept and then resolved by showAuthPic. The face
                            // validation field is only set after that second request succeeds.
                            faceUploadUrl = imageUriList.get(0);
                            showAuthPic(faceUploadUrl, requestCode);
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            // On upload failure the progress is hidden and no URL field changes,
                            // so the user can pick again.
                            ToastUtils.show("上传失败，请重试！");
                            hideProgress();
                        }
                    });
                }
            } else if (data != null && requestCode == 102) {
                showProgress("加载中");
                ArrayList<LocalMedia> featureList = PictureSelector.obtainSelectorList(data);
                if (featureList != null && featureList.size() > 0) {
                    ArrayList<String> stringList = MediaUtils.toPaths(featureList);
                    new OssUploader().init().upload(stringList, 0, new OssCallback() {
                        @Override
                        public void onSuccess(List<String> imageUriList) {
                            emblemUploadUrl = imageUriList.get(0);
                            showAuthPic(emblemUploadUrl, requestCode);
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            ToastUtils.show("上传失败，请重试！");
                            hideProgress();
                        }
                    });
                }
            } else if (data != null && requestCode == 103) {
                showProgress("加载中");
                ArrayList<LocalMedia> featureList = PictureSelector.obtainSelectorList(data);
                if (featureList != null && featureList.size() > 0) {
                    ArrayList<String> stringList = MediaUtils.toPaths(featureList);
                    new OssUploader().init().upload(stringList, 0, new OssCallback() {
                        @Override
                        public void onSuccess(List<String> imageUriList) {
                            licenseUploadUrl = imageUriList.get(0);
                            showAuthPic(licenseUploadUrl, requestCode);
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            ToastUtils.show("上传失败，请重试！");
                            hideProgress();
                        }
                    });
                }
            } else if (data != null && requestCode == 1002) {
                mBinding.industryText.setText(data.getStringExtra("address"));
            }
        }
    }

    private void commitAuthInfo() {
        // Without a loaded record there is no id to submit, so the request is skipped.
        if (authInfo == null) return;
        showProgress("");
        // commitAuth takes its arguments by position, so reordering them would send values under
        // the wrong parameters.
        ApiServiceFactory.create(AuthApi.class)
                .commitAuth(mBinding.industryText.getText().toString(),
                        mBinding.companyPhone.getText().toString(),
                        authInfo.getId(),
                        idCardEmblemUrl,
                        idCardFaceUrl,
                        licenseUrl,
                        mBinding.companyName.getText().toString(),
                        mBinding.contactPerson.getText().toString(),
                        mBinding.companyEmail.getText().toString(),
                        avatarUrl,
                        mBinding.companyAddress.getText().toString())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        ToastUtils.show("提交成功，等待审核");
                        // Clearing the flag lets a later refusal show its one-time toast again.
                        // finish then closes the page.
                        UserManager.setAuthChanged(false);
                        finish();
                    }
                });
    }

    // 101: id card face, 102: id card emblem, otherwise the business license
    private void showAuthPic(String picUri, int requestCode) {
        // requestCode picks both the URL field and the image view. Example: 103 matches neither
        // 101 nor 102, so the else branch stores licenseUrl. The absolute path from the server
        // replaces the stored URL and is later validated and submitted.
        ApiServiceFactory.create(AuthApi.class)
                .getAuthPic(picUri)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<AuthPicEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<AuthPicEntity> data) {
                        // When the server returns no data, the upload stays unresolved. The URL
                        // field and image keep their previous values.
                        if (dataExist(data)) {
                            if (requestCode == 101) {
                                mBinding.saveText.setVisibility(View.GONE);
                                idCardFaceUrl = data.getData().getAbsolutePath();
                                GlideLoader.loadRound(getContext(), data.getData().getAbsolutePath(), mBinding.licenseImage, R.drawable.baselib_bg_default_pic_4dp, 4);
                            } else if (requestCode == 102) {
                                mBinding.scaleText.setVisibility(View.GONE);
                                idCardEmblemUrl = data.getData().getAbsolutePath();
                                GlideLoader.loadRound(getContext(), data.getData().getAbsolutePath(), mBinding.logoImage, R.drawable.baselib_bg_default_pic_4dp, 4);
                            } else {
                                mBinding.hintText.setVisibility(View.GONE);
                                licenseUrl = data.getData().getAbsolutePath();
                                GlideLoader.loadRound(getContext(), data.getData().getAbsolutePath(), mBinding.idCardImage, R.drawable.baselib_bg_default_pic_4dp, 4);
                            }
                        }
                    }
                });
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Rapid repeat taps are dropped before any action, so a double tap cannot open two pickers
        // or send two submissions.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.fl_license:
                // The code passed here comes back unchanged to onActivityResult, which uses it to
                // choose the upload branch.
                selectMedia(103);
                break;
            case R.id.fl_front:
                selectMedia(101);
                break;
            case R.id.fl_back:
                selectMedia(102);
                break;
            case R.id.tv_sample:
                ActivityUtils.startActivity(getContext(), AuthSampleActivity.class);
                break;
            case R.id.tv_address:
                // Code 1002 is matched in onActivityResult to fill the address text.
                startActivityForResult(new Intent(getActivity(), PoiSearchActivity.class), 1002);
                break;
            case R.id.tv_commit:
                // Checks run in order, and only the first failing one shows its toast. Example: an
                // empty name and a missing license show only the name prompt. commitAuthInfo runs
                // only when every check passes.
                if (TextUtils.isEmpty(mBinding.companyName.getText())) {
                    ToastUtils.show("请输入公司名称");
                } else if (TextUtils.isEmpty(mBinding.industryText.getText())) {
                    ToastUtils.show("请输入公司地址");
                } else if (TextUtils.isEmpty(licenseUrl)) {
                    ToastUtils.show("请上传营业执照");
                } else if (TextUtils.isEmpty(idCardFaceUrl)) {
                    ToastUtils.show("请上传身份证人像面");
                } else if (TextUtils.isEmpty(idCardFaceUrl)) {
                    ToastUtils.show("请上传身份证国徽面");
                } else if (TextUtils.isEmpty(idCardEmblemUrl)) {
                    ToastUtils.show("请上传身份证国徽面");
                } else if (TextUtils.isEmpty(mBinding.companyEmail.getText())) {
                    ToastUtils.show("请输入申请人姓名");
                } else if (TextUtils.isEmpty(mBinding.contactPerson.getText())) {
                    ToastUtils.show("请输入申请人电话");
                } else if (TextUtils.isEmpty(mBinding.companyPhone.getText())) {
                    ToastUtils.show("请输入申请人邮箱");
                } else if (!PhoneFormatUtils.isLandlinePhone(mBinding.contactPerson.getText().toString()) && !ListUtils.isMobile(mBinding.contactPerson.getText().toString())) {
                    ToastUtils.show("电话格式不正确");
                } else if (!ListUtils.isEmail(mBinding.companyPhone.getText())) {
                    ToastUtils.show("邮箱格式不正确");
                } else {
                    commitAuthInfo();
                }
                break;
        }
    }

    /**
     * The gallery opens only inside the granted callback. forResult sends the selection back to
     * onActivityResult with the same request code.
     */
    private void selectMedia(int requestCode) {
        PermissionAsker.ask(CompanyInfoActivity.this,
                new PermissionAsker.OnGrantedCallback() {
            @Override
            public void permissionGranted() {
                com.luck.picture.lib.basic.PictureSelectionModel model = PictureSelector.create(getContext())
                        .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                        .setSelectorUIStyle(new com.luck.picture.lib.style.PictureSelectorStyle())
                        .setImageEngine(MediaSelectorEngine.getEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .y(true)
                        .x(false)
                        .setSelectionMode(1)
                        .G(true)
                        .J(true)
                        .H(true)
                        .u(false);
                if (requestCode == 100) {
                    model.setCropEngine(new ImageCropEngine());
                }
                model.forResult(requestCode);
            }
        });
    }

}

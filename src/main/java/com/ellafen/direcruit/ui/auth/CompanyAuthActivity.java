/*
 * Collects a company's verification details (avatar, company name, address, business license, both
 * ID-card sides, and the applicant's name, phone and email), uploads picked images to OSS and
 * sends everything through AuthApi.submit. A picked image goes from openMediaSelector to
 * onActivityResult and then to OssUploader. The avatar's object key is used as it is, while
 * license and ID-card keys go through loadAuthPic to get an absolute path first. The URL fields
 * are shared state read by the commit checks in doClick, by the watchers built in initUI and by
 * submitAuth. After a new submission made to change role, control continues through transformRole,
 * loginIm and returnToMain.
 */
package com.ellafen.direcruit.ui.auth;

import app.api.AccountApi;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.data.entity.business.IMInfo;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.baselibrary.utils.media_selector.ImageCropEngine;
import com.ellafen.baselibrary.utils.media_selector.ImageCompressEngine;
import com.ellafen.baselibrary.utils.media_selector.MediaSelectorEngine;
import com.ellafen.baselibrary.utils.media_selector.MediaUtils;
import com.ellafen.baselibrary.utils.filter.MaxLengthFilter;
import com.ellafen.baselibrary.utils.filter.NoEmojiFilter;
import com.ellafen.baselibrary.utils.oss.OssCallback;
import com.ellafen.baselibrary.utils.oss.OssUploader;
import com.ellafen.baselibrary.widget.CheckedFieldsWatcher;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityCompanyAuthBinding;
import com.ellafen.direcruit.entity.auth.AuthInfoEntity;
import com.ellafen.direcruit.entity.auth.AuthPicEntity;
import com.ellafen.direcruit.entity.auth.ChangeRoleBody;
import com.ellafen.direcruit.entity.auth.TransformRoleEntity;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.work.PoiSearchActivity;
import com.ellafen.direcruit.utils.PhoneFormatUtils;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.CacheManager;
import com.ellafen.baselibrary.data.cache.ImInfoStore;
import com.ellafen.baselibrary.data.cache.UserManager;

import java.util.ArrayList;
import java.util.List;

import app.api.AuthApi;

public class CompanyAuthActivity extends BaseActivity<ActivityCompanyAuthBinding> {

    /**
     * OSS object key of the uploaded avatar, or the avatar from existing auth info. Commit
     * validation requires it to be non-empty, but the watchers in initUI do not check it.
     */
    private String avatarUrl;
    /**
     * Absolute path from getAuthPic for the uploaded license, or the value prefilled from existing
     * auth info. An empty value blocks both commit validation and the watcher's isExtraValid.
     */
    private String licenseUrl;
    /**
     * Raw object key from the latest license upload. It is only handed to loadAuthPic; its
     * resolved path lands in licenseUrl.
     */
    private String licenseTempUrl;
    /**
     * Submitted ID-card front path, set by loadAuthPic with type 101 or prefilled from
     * getIdCardFace.
     */
    private String idCardFrontUrl;
    private String idCardFrontTempUrl;
    /**
     * Submitted ID-card back path, set by loadAuthPic with type 102 or prefilled from
     * getIdCardEmblem.
     */
    private String idCardBackUrl;
    private String idCardBackTempUrl;

    /**
     * Non-null when the screen was opened with a companyAuthInfo extra. It switches initUI to
     * prefilled mode and makes submitAuth send that record's id.
     */
    private AuthInfoEntity authInfo;
    /**
     * Read from the isChangeRole extra, defaulting to false. It is consulted only after a
     * successful new submission.
     */
    private boolean changeRole;

    /**
     * Both branches send the same form values in the same order and differ only in the id argument
     * (empty for a new record, authInfo's id otherwise) and in the success handling. The argument
     * order must stay aligned with AuthApi.submit.
     */
    private void submitAuth() {
        if (authInfo == null) {
            showProgress("");
            // Judging by the commit checks, submitText holds the company address (filled from POI
            // search), legalPersonInput the applicant email, addressInput the applicant phone and
            // contactInput the applicant name.
            ApiServiceFactory.create(AuthApi.class).submit(
                            mBinding.submitText.getText().toString(),
                            mBinding.legalPersonInput.getText().toString(),
                            "",
                            idCardBackUrl,
                            idCardFrontUrl,
                            licenseUrl,
                            mBinding.companyNameInput.getText().toString(),
                            mBinding.addressInput.getText().toString(),
                            mBinding.contactInput.getText().toString(),
                            avatarUrl,
                            mBinding.etOptionalInfo.getText().toString()
                    )
                    .compose(ApiSchedulers.applySchedulers())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData>(this) {
                        @Override
                        public void onSuccess(BaseData data) {
                            // When changing role, the cached user is not edited here.
                            // transformRole switches the role on the server, and loginIm later
                            // replaces the saved user with fresh data.
                            if (changeRole) {
                                transformRole("enterprise");
                            } else {
                                // Otherwise the cached user is marked enterprise locally and saved
                                // right after submission, before any review result, and then the
                                // app returns to the main screen.
                                UserInfoEntity userInfoEntity = UserManager.getInstance();
                                userInfoEntity.setRole("enterprise");
                                UserManager.saveUser(userInfoEntity);
                                ToastUtils.show("提交成功，认证通过后，可以发布短视频岗位哦");
                                returnToMain();
                            }
                        }
                    });
        } else {
            showProgress("");
            ApiServiceFactory.create(AuthApi.class).submit(
                            mBinding.submitText.getText().toString(),
                            mBinding.legalPersonInput.getText().toString(),
                            authInfo.getId(),
                            idCardBackUrl,
                            idCardFrontUrl,
                            licenseUrl,
                            mBinding.companyNameInput.getText().toString(),
                            mBinding.addressInput.getText().toString(),
                            mBinding.contactInput.getText().toString(),
                            avatarUrl,
                            mBinding.etOptionalInfo.getText().toString()
                    )
                    .compose(ApiSchedulers.applySchedulers())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData>(this) {
                        @Override
                        public void onSuccess(BaseData data) {
                            // A resubmission leaves the stored role untouched and only closes this
                            // screen.
                            ToastUtils.show("提交成功，认证通过后，可以发布短视频岗位哦");
                            finish();
                        }
                    });
        }
    }

    /**
     * Resolves an uploaded object key to a displayable absolute path. lastType picks the slot: 101
     * is the ID front, 102 the ID back, and any other value the license (103 from
     * onActivityResult). If dataExist fails, no field or view changes, so the previous path stays.
     */
    private void loadAuthPic(String url, int lastType) {
        ApiServiceFactory.create(AuthApi.class).getAuthPic(url).compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<AuthPicEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<AuthPicEntity> data) {
                        if (dataExist(data)) {
                            if (lastType == 101) {
                                // Hiding the upload hint exposes the image view. The same absolute
                                // path is stored for submission and loaded with a corner radius of
                                // 4 and the default placeholder.
                                mBinding.tvUploadFront.setVisibility(View.GONE);
                                idCardFrontUrl = data.getData().getAbsolutePath();
                                GlideLoader.loadRound(CompanyAuthActivity.this.getContext(), data.getData().getAbsolutePath(), mBinding.idFrontImage, R.drawable.baselib_bg_default_pic_4dp, 4);
                            } else if (lastType == 102) {
                                mBinding.tvUploadBack.setVisibility(View.GONE);
                                idCardBackUrl = data.getData().getAbsolutePath();
                                GlideLoader.loadRound(CompanyAuthActivity.this.getContext(), data.getData().getAbsolutePath(), mBinding.idBackImage, R.drawable.baselib_bg_default_pic_4dp, 4);
                            } else {
                                mBinding.tvUploadLicense.setVisibility(View.GONE);
                                licenseUrl = data.getData().getAbsolutePath();
                                GlideLoader.loadRound(CompanyAuthActivity.this.getContext(), data.getData().getAbsolutePath(), mBinding.licenseImage, R.drawable.baselib_bg_default_pic_4dp, 4);
                            }
                        }
                    }
                });
    }

    /**
     * Sends the cached user's phone with the target role. On success, the returned IM account id
     * and token become an IMInfo for loginIm; without data the flow stops here.
     */
    private void transformRole(String role) {
        showProgress("");
        ApiServiceFactory.create(AuthApi.class).changeRole(new ChangeRoleBody(UserManager.getInstance().getUserInfo().getPhone(), role)).compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<TransformRoleEntity>>(this, true) {
                    @Override
                    public void onSuccess(BaseData<TransformRoleEntity> data) {
                        if (dataExist(data)) {
                            loginIm(new IMInfo(data.getData().getImAccid(), data.getData().getImToken()));
                        }
                    }
                });
    }

    /**
     * 刷新企业身份的用户信息，保存新的 IM 账号后退出当前 IM
     */
    private void loginIm(IMInfo imInfo) {
        showProgress("");
        // Fetches the user record for the enterprise role. Unlike the other requests in this
        // class, this chain is not composed with bindUntilEvent, so it is not tied to the
        // activity's DESTROY event.
        ApiServiceFactory.create(AccountApi.class).getUserInfo("enterprise")
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<UserInfoEntity>>() {
                    @Override
                    public void onSuccess(BaseData<UserInfoEntity> userData) {
                        if (dataExist(userData)) {
                            // The new user and IM credentials are both stored before the current
                            // IM session is logged out (with no callback). Only then does the flow
                            // toast and leave through returnToMain.
                            UserManager.saveUser(userData.getData());
                            ImInfoStore.save(imInfo);
                            XKitImClient.logoutIM(null);
                            ToastUtils.show("提交成功，认证通过后，可以发布短视频岗位哦");
                            returnToMain();
                        }
                    }
                });
    }

    private void returnToMain() {
        // Asks ActivityStack to finish the activities other than MainActivity. The app service is
        // then started with this context before init is called.
        ActivityStack.getInstance().finishOtherActivities(MainActivity.class);
        ServiceManager.getInstance().getAppService().start(getContext());
        ServiceManager.getInstance().getAppService().init();
    }

    /**
     * maxCount actually serves as the request code given to forResult and matched in
     * onActivityResult: 100 avatar, 101 ID front, 102 ID back, 103 license. The gallery offers
     * images only, in selection mode 1, with a compress engine.
     */
    private void openMediaSelector(int maxCount) {
        PictureSelectionModel pictureSelectionModel = PictureSelector
                .create(getContext())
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
        // Only the avatar pick gets a crop engine; document photos are returned uncropped.
        if (maxCount == 100) {
            pictureSelectionModel.setCropEngine(new ImageCropEngine());
        }
        pictureSelectionModel.forResult(maxCount);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Taps that FastClickUtil flags return here, after super.doClick has already run.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.rl_avatar: {
                openMediaSelector(100);
            }
            break;
            case R.id.fl_front: {
                openMediaSelector(101);
            }
            break;
            case R.id.fl_back: {
                openMediaSelector(102);
            }
            break;
            case R.id.fl_license: {
                openMediaSelector(103);
            }
            break;
            case R.id.tv_address: {
                // Request code 1002 matches the branch in onActivityResult that copies the address
                // extra into submitText.
                startActivityForResult(new Intent(getActivity(), PoiSearchActivity.class), 1002);
            }
            break;
            case R.id.tv_commit: {
                // Checks run in order and stop at the first failure with a single toast.
                // submitAuth runs only when every check passes. For example, with an avatar set
                // but the company name empty, only the company-name prompt appears.
                if (TextUtils.isEmpty(avatarUrl)) {
                    ToastUtils.show("请上传企业头像");
                } else if (TextUtils.isEmpty(mBinding.companyNameInput.getText())) {
                    ToastUtils.show("请输入公司名称");
                } else if (TextUtils.isEmpty(mBinding.submitText.getText())) {
                    ToastUtils.show("请输入公司地址");
                } else if (TextUtils.isEmpty(licenseUrl)) {
                    ToastUtils.show("请上传营业执照");
                } else if (TextUtils.isEmpty(idCardFrontUrl)) {
                    ToastUtils.show("请上传身份证人像面");
                } else if (TextUtils.isEmpty(idCardFrontUrl)) {
                    ToastUtils.show("请上传身份证国徽面");
                } else if (TextUtils.isEmpty(idCardBackUrl)) {
                    ToastUtils.show("请上传身份证国徽面");
                } else if (TextUtils.isEmpty(mBinding.contactInput.getText())) {
                    ToastUtils.show("请输入申请人姓名");
                } else if (TextUtils.isEmpty(mBinding.addressInput.getText())) {
                    ToastUtils.show("请输入申请人电话");
                } else if (TextUtils.isEmpty(mBinding.legalPersonInput.getText())) {
                    ToastUtils.show("请输入申请人邮箱");
                } else if (!PhoneFormatUtils.isLandlinePhone(mBinding.addressInput.getText().toString())
                        && !ListUtils.isMobile(mBinding.addressInput.getText().toString())) {
                    ToastUtils.show("电话格式不正确");
                } else if (!ListUtils.isEmail(mBinding.legalPersonInput.getText())) {
                    ToastUtils.show("邮箱格式不正确");
                } else {
                    submitAuth();
                }
            }
            break;
            case R.id.tv_sample: {
                ActivityUtils.startActivity(getContext(), AuthSampleActivity.class);
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or searches are ignored, since every branch needs RESULT_OK and non-null
        // data.
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == 100) {
                // Progress is shown before the upload. Only the key at index 0 is used, matching
                // the single-selection picker.
                showProgress("加载中");
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (result != null && result.size() > 0) {
                    ArrayList<String> paths = MediaUtils.toPaths(result);
                    OssUploader uploader = new OssUploader();
                    uploader.init()
                            .upload(paths, 0, new OssCallback() {
                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    ToastUtils.show("上传失败，请重试！");
                                    hideProgress();
                                }

                                @Override
                                public void onSuccess(List<String> objectKeys) {
                                    hideProgress();
                                    // The avatar key is used directly, without loadAuthPic. The
                                    // binding's avatar updates and the hint text is hidden.
                                    avatarUrl = objectKeys.get(0);
                                    mBinding.setAvatar(avatarUrl);
                                    mBinding.hintText.setVisibility(View.GONE);
                                }
                            });
                }
            } else if (data != null && requestCode == 101) {
                showProgress("加载中");
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (result != null && result.size() > 0) {
                    ArrayList<String> paths = MediaUtils.toPaths(result);
                    OssUploader uploader = new OssUploader();
                    uploader.init()
                            .upload(paths, 0, new OssCallback() {
                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    ToastUtils.show("上传失败，请重试！");
                                    hideProgress();
                                }

                                @Override
                                public void onSuccess(List<String> objectKeys) {
                                    // This callback does not call hideProgress. The key is
                                    // temporary, and idCardFrontUrl is set only once loadAuthPic
                                    // with type 101 succeeds.
                                    idCardFrontTempUrl = objectKeys.get(0);
                                    loadAuthPic(idCardFrontTempUrl, 101);
                                }
                            });
                }
            } else if (data != null && requestCode == 102) {
                showProgress("加载中");
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (result != null && result.size() > 0) {
                    ArrayList<String> paths = MediaUtils.toPaths(result);
                    OssUploader uploader = new OssUploader();
                    uploader.init()
                            .upload(paths, 0, new OssCallback() {
                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    ToastUtils.show("上传失败，请重试！");
                                    hideProgress();
                                }

                                @Override
                                public void onSuccess(List<String> objectKeys) {
                                    // As with the front side, the submitted idCardBackUrl comes
                                    // from loadAuthPic with type 102, not from this key.
                                    idCardBackTempUrl = objectKeys.get(0);
                                    loadAuthPic(idCardBackTempUrl, 102);
                                }
                            });
                }
            } else if (data != null && requestCode == 103) {
                showProgress("加载中");
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (result != null && result.size() > 0) {
                    ArrayList<String> paths = MediaUtils.toPaths(result);
                    OssUploader uploader = new OssUploader();
                    uploader.init()
                            .upload(paths, 0, new OssCallback() {
                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    ToastUtils.show("上传失败，请重试！");
                                    hideProgress();
                                }

                                @Override
                                public void onSuccess(List<String> objectKeys) {
                                    // Type 103 falls into loadAuthPic's final branch, which fills
                                    // licenseUrl and the license image.
                                    licenseTempUrl = objectKeys.get(0);
                                    loadAuthPic(licenseTempUrl, 103);
                                }
                            });
                }
            } else if (data != null && requestCode == 1002) {
                // A null address extra is passed to setText unchanged.
                mBinding.submitText.setText(data.getStringExtra("address"));
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_company_auth;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("企业认证");
        // A missing companyAuthInfo extra leaves authInfo null, which selects the new-submission
        // setup below.
        authInfo = (AuthInfoEntity) getIntent().getSerializableExtra("companyAuthInfo");
        changeRole = getIntent().getBooleanExtra("isChangeRole", false);
        mBinding.tvUploadFront.setText(Html.fromHtml(getString(R.string.click_upload_front)));
        mBinding.tvUploadBack.setText(Html.fromHtml(getString(R.string.click_upload_back)));
        // setFilters replaces each field's filter array: the company name is capped at 50, the
        // optional info at 20, and the contact field rejects emoji.
        mBinding.companyNameInput.setFilters(new InputFilter[]{new MaxLengthFilter(50)});
        mBinding.etOptionalInfo.setFilters(new InputFilter[]{new MaxLengthFilter(20)});
        mBinding.contactInput.setFilters(new InputFilter[]{new NoEmojiFilter()});
        if (authInfo != null) {
            // Prefilling the document and avatar fields lets a resubmission pass validation
            // without uploading again.
            avatarUrl = authInfo.getAvatar();
            licenseUrl = authInfo.getLicenseUrl();
            idCardFrontUrl = authInfo.getIdCardFace();
            idCardBackUrl = authInfo.getIdCardEmblem();

            // A review status of LOAD shows the form in reviewing mode with no watcher. Any other
            // status keeps it editable and attaches the watcher.
            if (TextUtils.equals(authInfo.getReviewStatus(), "LOAD")) {
                mBinding.setReviewing(true);
                mBinding.setHasInfo(true);
            } else {
                mBinding.setReviewing(false);
                mBinding.setHasInfo(true);
                // The watcher is built without keeping a reference and gets the agreement checkbox
                // plus five inputs. isExtraValid reads the three document fields each time it is
                // called, so uploads finished later count.
                new CheckedFieldsWatcher(mBinding.agreeCheck, mBinding.companyNameInput, mBinding.submitText, mBinding.contactInput, mBinding.addressInput, mBinding.legalPersonInput) {
                    @Override
                    public boolean isExtraValid() {
                        return !TextUtils.isEmpty(licenseUrl) && !TextUtils.isEmpty(idCardFrontUrl) && !TextUtils.isEmpty(idCardBackUrl);
                    }
                };
            }
            mBinding.setAuthInfo(authInfo);
            // The binding avatar is taken from authInfo, matching the prefilled avatarUrl.
            mBinding.setAvatar(authInfo.getAvatar());
        } else {
            // A new submission never calls setHasInfo here. Its watcher is identical to the one
            // used for an editable resubmission.
            mBinding.setReviewing(false);
            new CheckedFieldsWatcher(mBinding.agreeCheck, mBinding.companyNameInput, mBinding.submitText, mBinding.contactInput, mBinding.addressInput, mBinding.legalPersonInput) {
                @Override
                public boolean isExtraValid() {
                    return !TextUtils.isEmpty(licenseUrl) && !TextUtils.isEmpty(idCardFrontUrl) && !TextUtils.isEmpty(idCardBackUrl);
                }
            };
            // 延迟 1 秒后填入当前登录的手机号
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            // The Handler is created on the thread running initUI, so this
                            // Runnable runs there and writes the cached login value into
                            // addressInput, the field checked as the applicant phone.
                            mBinding.addressInput.setText(CacheManager.getInstance().getLogin());
                        }
                    },
                    1000
            );
        }
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
    }
}

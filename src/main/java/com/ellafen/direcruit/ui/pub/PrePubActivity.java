/*
 * Previews an edited short video, renders it into an MP4 file, and then either uploads it and
 * opens the post screen, uploads it as a draft, or saves it to the device gallery. initUI reads
 * the intent into encoding parameters and builds a project configuration, either from a draft path
 * or from the imported media list, then hands it to the edit view. Taps on next, save-local or
 * save-draft call composeVideo with a mode string. The compose callback reads that mode when
 * rendering ends to pick the follow-up. hasComposed, composedVideoPath and uploadedVideoUrl/Id
 * persist between taps, so a finished render or upload is reused instead of redone.
 */
package com.ellafen.direcruit.ui.pub;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.vod.VodUploader;
import com.ellafen.baselibrary.widget.ProgressHudHelper;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityPrePubBinding;
import com.ellafen.direcruit.entity.auth.VodUploadSignEntity;
import com.ellafen.direcruit.ui.mine.company.AdvertisementActivity;
import com.ellafen.direcruit.widget.ExitPopup;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.aliyun.common.utils.StringUtils;
import com.aliyun.svideo.base.Constants;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.aliyun.svideo.base.utils.VideoInfoUtils;
import com.aliyun.svideo.common.utils.DateTimeUtils;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.aliyun.svideo.common.utils.UriUtils;
import com.aliyun.svideo.editor.EditorMediaActivity;
import com.aliyun.svideo.editor.bean.AlivcEditInputParam;
import com.aliyun.svideo.editor.bean.AlivcEditOutputParam;
import com.aliyun.svideo.editor.publish.ComposeFactory;
import com.aliyun.svideo.editor.view.AlivcEditView;
import com.aliyun.svideo.media.MediaInfo;
import com.aliyun.svideo.music.utils.NotchScreenUtil;
import com.aliyun.svideo.recorder.activity.AlivcSvideoRecordActivity;
import com.aliyun.svideo.recorder.activity.ResetRecordEvent;
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory;
import com.aliyun.svideosdk.common.struct.common.AliyunImageClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.editor.AliyunIComposeCallBack;
import com.aliyun.svideosdk.editor.AliyunIVodCompose;
import com.aliyun.svideosdk.importer.AliyunIImport;
import com.aliyun.svideosdk.importer.impl.AliyunImportCreator;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.api.PublishApi;

/**
 * 预览视频
 */

public class PrePubActivity extends BaseActivity<ActivityPrePubBinding> {
    /**
     * Used by the edit view's finish listener, which starts the post screen through setClassName
     * instead of a class reference.
     */
    private static final String companyPubPostClassName = "com.ellafen.direcruit.ui.pub.CompanyPubPostActivity";
    /**
     * Created lazily on the first exit prompt and reused after that.
     */
    private ExitPopup exitPopup;
    private AlivcEditView editView;
    /**
     * 视频合成编码进度
     */
    private View composeProgressView;
    /**
     * 编码进度
     */
    private TextView composeProgressText;
    private View composeIndicatorView;
    private TextView composeStatusText;
    private TextView composeStatusTip;
    /**
     * Captured in initUI so composeVideo can restore the status text after onComposeError has
     * replaced it with failure strings.
     */
    private CharSequence composeStatusTextDefault;
    private CharSequence composeStatusTipDefault;
    /**
     * Both are filled by readIntentParams; getProjectJsonPath and editView.setParam need
     * videoParam, so readIntentParams must run before them.
     */
    private AlivcEditInputParam editInputParam;
    private AliyunVideoParam videoParam;
    /**
     * Created in initUI and released and nulled once a compose completes; composeVideo recreates
     * it when it is null, and the pause and resume hooks act on it only while it is non-null.
     */
    private AliyunIVodCompose vodCompose;//合成
    /**
     * Read from the intent at each compose, defaulting to 0, and passed to the thumbnail fetcher
     * after rendering.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Reset to false at the start of every compose and set to true on completion; doClick and
     * onSaveDraft use it to skip rendering again.
     */
    private boolean hasComposed;//合成完成后传true
    /**
     * Empty until the first compose; each compose picks a new timestamped path, and the upload
     * methods read whatever value is current when they are called.
     */
    private String composedVideoPath = "";
    private AliyunIThumbnailFetcher thumbnailFetcher;
    /**
     * Built in a field initializer with this activity, before onCreate has run.
     */
    private ProgressHudHelper progressHelper = new ProgressHudHelper(this);

    /**
     * The mode is set by composeVideo and read by onComposeCompleted. Only "step", "draft" and
     * "local" trigger a follow-up; any other value just finishes rendering.
     */
    private String composeMode;//合成完成后 step-下一步,draft-保存草稿箱,local-保存到本地
    /**
     * Set only when uploadAndNavigate succeeds; a non-empty value lets the next tap reopen the
     * post screen without uploading again.
     */
    private String uploadedVideoUrl;
    private String uploadedVideoId;

    /**
     * Read in initUI, defaulting to 1 for pubType, and forwarded unchanged to the post screen and
     * the submit calls.
     */
    private int pubType;
    private String pubId;

    /**
     * Draft path, step one: fetch an upload signature, then hand it to uploadVideoWithSign. The
     * one-element path list captures composedVideoPath as it is now, so a later compose that
     * changes the field does not alter this upload.
     */
    private void uploadDraftAndPublish() {
        List<String> paths = new ArrayList<>();
        paths.add(composedVideoPath);
        showProgress("上传中");
        // Binding to DESTROY drops the response if the activity is destroyed first, so no callback
        // touches a dead activity.
        ApiServiceFactory.create(PublishApi.class)
                .getVideoUploadSign()
                .compose(ApiSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<VodUploadSignEntity>>(this) {

                    @Override
                    public void onSuccess(BaseData<VodUploadSignEntity> data) {
                        // A response that fails dataExist only shows a failure toast and does not
                        // retry; the user must trigger the action again.
                        if (dataExist(data)) {
                            uploadVideoWithSign(data, paths);
                        } else {
                            ToastUtils.show("上传失败");
                        }
                    }

                });

    }

    /**
     * Draft path, step two: submit the signed video URL and id to the server before uploading the
     * file. The endpoint is the advertising one when an AdvertisementActivity is on the activity
     * stack, and the job-video one otherwise. Both pass true and pubId. The upload starts only
     * from onSuccess, so if the submit call fails, no file is sent.
     */
    private void uploadVideoWithSign(BaseData<VodUploadSignEntity> data, List<String> paths) {
        showProgress("上传中");
        if (ActivityStack.getInstance().hasActivity(AdvertisementActivity.class)) {
            ApiServiceFactory.create(PublishApi.class)
                    .submitAdvertisingVideo(true, data.getData().getVideoUrl(),
                            data.getData().getVideoId(), pubId)
                    .compose(ApiSchedulers.applySchedulers())
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData>(this) {
                        @Override
                        public void onSuccess(BaseData response) {
                            uploadVideoAndFinish(data, paths);
                        }
                    });
        } else {
            ApiServiceFactory.create(PublishApi.class)
                    .submitJobVideo(true, data.getData().getVideoUrl(), data.getData().getVideoId(), pubId)
                    .compose(ApiSchedulers.applySchedulers())
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData>(this) {
                        @Override
                        public void onSuccess(BaseData response) {
                            uploadVideoAndFinish(data, paths);
                        }
                    });
        }

    }

    /**
     * Final draft step. Finishes every PrePubActivity and recorder activity found on the stack,
     * shows a saved-to-drafts toast, then finishes this one. It is posted to the UI thread because
     * it closes activities.
     */
    private void saveToDraftBox() {
        hideProgress();
        ActivityStack.getInstance().finishActivityByClass(PrePubActivity.class);
        ActivityStack.getInstance().finishActivityByClass(AlivcSvideoRecordActivity.class);
        ToastUtils.show("已存至草稿箱");
        finish();
    }

    /**
     * 合成步骤：点击“继续”button--》✔--》☑️ -- vod上传 -- 下一步
     */
    private void uploadAndNavigate() {
        // Step mode: same signature request as the draft path, but the file is uploaded directly,
        // with no server submit first, and success opens the post screen instead of closing the
        // flow.
        List<String> paths = new ArrayList<>();
        paths.add(composedVideoPath);
        showProgress("上传中");
        ApiServiceFactory.create(PublishApi.class)
                .getVideoUploadSign()
                .compose(ApiSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<VodUploadSignEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<VodUploadSignEntity> data) {
                        if (dataExist(data)) {
                            // The helper is shown here and again in the uploader's start callback;
                            // repeated showWithMessage calls keep the same message.
                            progressHelper.showWithMessage("上传中");
                            VodUploader vodUploader = new VodUploader();
                            vodUploader.uploadFile(PrePubActivity.this, paths.get(0),
                                    data.getData().getUploadAuth(),
                                    data.getData().getUploadAddress(), new VodUploader.UploadCallback() {

                                        @Override
                                        public void start(UploadFileInfo uploadFileInfo) {
                                            progressHelper.showWithMessage("上传中");

                                        }

                                        @Override
                                        public void onSucceed(UploadFileInfo uploadFileInfo,
                                                      VodUploadResult vodUploadResult) {
                                            //上传完成
                                            progressHelper.hide();
                                            // The URL and id are stored only on success, so after
                                            // a failed upload uploadedVideoUrl keeps its old value
                                            // and the next tap on next uploads again.
                                            uploadedVideoUrl = data.getData().getVideoUrl();
                                            uploadedVideoId = data.getData().getVideoId();

                                            // Same four extras as the reuse branch in doClick, so
                                            // the post screen gets identical input whether the
                                            // upload just finished or happened earlier.
                                            Bundle params = new Bundle();
                                            params.putInt("pubType", pubType);
                                            params.putString("videoUrl", uploadedVideoUrl);
                                            params.putString("videoId", uploadedVideoId);
                                            params.putString("pubId", pubId);
                                            ActivityUtils.startActivityWithBundle(getContext(), CompanyPubPostActivity.class, params);

                                        }

                                        @Override
                                        public void onFailed() {
                                            progressHelper.hide();
                                            ToastUtils.show("上传失败");
                                        }
                                    });
                        } else {
                            ToastUtils.show("上传失败");
                        }
                    }
                });

    }

    /**
     * Rebuilds the edit input from intent extras, falling back to defaults for any that are
     * missing: 30 frames per second, GOP 250, ratio mode 2, resolution mode 3, CRF 23 and scale
     * 1.0. Missing enum extras become HD quality, hardware H.264 and FILL. The result is stored in
     * editInputParam, and videoParam is derived from it.
     */
    private void readIntentParams() {
        Intent intent = getIntent();
        int frameRate = intent.getIntExtra("mFrame", 30);
        int gop = intent.getIntExtra("mGop", 250);
        int mRatioMode = intent.getIntExtra("mRatioMode", 2);
        VideoQuality mVideoQuality = (VideoQuality) intent.getSerializableExtra("mVideoQuality");
        // getSerializableExtra returns null when the extra is absent, so each enum needs its own
        // fallback.
        if (mVideoQuality == null) {
            mVideoQuality = VideoQuality.HD;
        }
        int mResolutionMode = intent.getIntExtra("mResolutionMode", 3);
        VideoCodecs mVideoCodec = (VideoCodecs) intent.getSerializableExtra("mVideoCodec");
        if (mVideoCodec == null) {
            mVideoCodec = VideoCodecs.H264_HARDWARE;
        }
        int mCrf = intent.getIntExtra("mCrf", 23);
        float mScaleRate = intent.getFloatExtra("mScaleRate", 1.0f);
        VideoDisplayMode mScaleMode = (VideoDisplayMode) intent.getSerializableExtra("mScaleMode");
        if (mScaleMode == null) {
            mScaleMode = VideoDisplayMode.FILL;
        }
        boolean hasTailAnimation = intent.getBooleanExtra("mHasTailAnimation", false);
        boolean isHasDeNoise = intent.getBooleanExtra("mHasDeNoise", false);
        boolean canReplaceMusic = intent.getBooleanExtra("canReplaceMusic", true);

        // Can be null when the extra is missing; the builder only receives the list when it is
        // present.
        ArrayList<MediaInfo> mediaInfos = intent.getParcelableArrayListExtra("mediaInfos");

        boolean hasWaterMark = intent.getBooleanExtra("hasWaterMark", false);
        boolean isMixRecord = intent.getBooleanExtra("isMixRecord", false);
        AlivcEditInputParam.Builder builder = new AlivcEditInputParam.Builder();
        if (mediaInfos != null) {
            builder.addMediaInfos(mediaInfos);
        }

        AlivcEditInputParam param = builder
                .setFrameRate(frameRate)
                .setGop(gop)
                .setRatio(mRatioMode)
                .setVideoQuality(mVideoQuality)
                .setResolutionMode(mResolutionMode)
                .setVideoCodec(mVideoCodec)
                .setCrf(mCrf)
                .setScaleRate(mScaleRate)
                .setScaleMode(mScaleMode)
                .setHasTailAnimation(hasTailAnimation)
                .setCanReplaceMusic(canReplaceMusic)
                .setHasWaterMark(hasWaterMark)
                .setIsMixRecorder(isMixRecord)
                .setDeNoise(isHasDeNoise)
                .build();
        editInputParam = param;

        // Mix recording derives its encoding parameters with a separate generator; all other cases
        // use the standard one.
        if (isMixRecord) {
            videoParam = param.generateMixVideoParam();
        } else {
            videoParam = param.generateVideoParam();
        }


    }

    /**
     * Shows a popup anchored to the option icon. The popup is reused, but its size and listener
     * are set again on every call, which is harmless.
     */
    private void showExitConfirm() {
        if (exitPopup == null) {
            exitPopup = new ExitPopup(mBinding.ivOption.getContext());
        }
        exitPopup.setWidth(DensityUtils.dp2px(100.0F));
        exitPopup.setHeight(DensityUtils.dp2px(135.0F));
        exitPopup.attachTo(mBinding.ivOption);
        exitPopup.setOutsideTouchable(true);
        exitPopup.setOnActionListener(new ExitPopup.OnActionListener() {
            @Override
            public void onDiscard() {
                // Ignores rapid repeat taps, so a double tap cannot discard or compose twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                exitPopup.dismiss();

                ToastUtils.show("内容已清空");

                //返回
                finish();
            }

            @Override
            public void onSaveDraft() {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                exitPopup.dismiss();

                // If nothing is rendered yet, compose in draft mode and let the completion
                // callback call uploadDraftAndPublish; otherwise upload the existing file right
                // away.
                if (!hasComposed) {
                    composeVideo("draft");
                } else {
                    uploadDraftAndPublish();
                }


            }
        });
        // Skips show when the popup is already open, so repeated back presses do not stack it.
        if (!exitPopup.isShowing()) {
            exitPopup.show();
        }

    }

    /**
     * Starts rendering the edit project into a new MP4. It recreates the engine if an earlier
     * completion released it, resets the progress overlay to 0% with the default texts, records
     * the mode, and clears hasComposed so completion logic runs fresh.
     */
    private void composeVideo(String dst) {
        if (vodCompose == null) {
            vodCompose = ComposeFactory.INSTANCE.getAliyunVodCompose();
            vodCompose.init(getApplicationContext());
        }
        composeProgressText.setText("0%");
        composeProgressText.setVisibility(View.VISIBLE);
        // Hidden here because onComposeError makes the indicator visible, and a retry must start
        // from the plain progress view.
        composeIndicatorView.setVisibility(View.GONE);
        composeStatusText.setText(composeStatusTextDefault);
        composeStatusTip.setText(composeStatusTipDefault);
        composeProgressView.setVisibility(View.VISIBLE);

        composeMode = dst;
        hasComposed = false;
        getIntent().getStringExtra("project_json_path");
        // Read again on every compose; missing extras give 0 for both, which then goes to the
        // thumbnail fetcher.
        videoWidth = getIntent().getIntExtra("key_param_video_width", 0);
        videoHeight = getIntent().getIntExtra("key_param_video_height", 0);

        // The name is the current time formatted by DateTimeUtils, giving a path of the form
        // directory + timestamp + "-compose.mp4". On Android 10 and later the file goes to the
        // cache directory and local mode copies it into MediaStore; earlier releases write to the
        // compose output directory and ask the media scanner to index it.
        String videoName = DateTimeUtils.getDateTimeFromMillisecond(System.currentTimeMillis());
        String storageDirectory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            storageDirectory = Constants.SDCardConstants.getCacheDir(getContext());
        } else {
            storageDirectory = Constants.SDCardConstants.getComposeOutputDir(getContext());
        }
        composedVideoPath = storageDirectory + videoName + "-compose.mp4";

        // The engine renders from the edit view's current config path. A nonzero return hides the
        // overlay at once; zero leaves it to be updated by composeCallback.
        int composeCode = vodCompose.compose(editView.getAlivcEditOutputParam().getConfigPath(), composedVideoPath, composeCallback);
        if (composeCode != 0) {
            composeProgressView.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the engine's progress, error and completion events; each UI change is made inside a
     * runOnUiThread block.
     */
    private final AliyunIComposeCallBack composeCallback = new AliyunIComposeCallBack() {

        @Override
        public void onComposeCompleted() {
            // In local mode the !hasComposed checks make the gallery export happen once per
            // compose, because composeVideo reset the flag to false.
            if (TextUtils.equals(composeMode, "local")) {
                //compose完成后，写到到本地相册
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!hasComposed) {
                        hasComposed = true;
                        // MediaStore copying is file I/O, so it runs on a worker thread instead of
                        // the callback thread.
                        ThreadUtils.runOnSubThread(new Runnable() {
                            @Override
                            public void run() {
                                UriUtils.saveVideoToMediaStore(PrePubActivity.this, composedVideoPath);
                            }
                        });

                    }
                } else {
                    if (!hasComposed) {
                        hasComposed = true;
                        // compose完成后，通知相册更新
                        MediaScannerConnection.scanFile(getApplicationContext(),
                                new String[]{composedVideoPath}, new String[]{"video/mp4"},
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    public void onScanCompleted(String path, Uri uri) {
                                    }
                                });
                    }

                }
            }
            // Set for every mode, not only local, so later taps on next or save draft reuse this
            // file instead of rendering again.
            hasComposed = true;
            // The fetcher is pointed at the whole rendered file (0 to Integer.MAX_VALUE) and sized
            // to the width and height read at compose start.
            thumbnailFetcher.addVideoSource(composedVideoPath, 0, Integer.MAX_VALUE, 0);
            thumbnailFetcher.setParameters(videoWidth, videoHeight, AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, 8);
            // The engine is released and nulled on the UI thread, so the next composeVideo builds
            // a new one and the lifecycle hooks skip it in the meantime.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (vodCompose != null) {
                        vodCompose.release();
                        vodCompose = null;
                    }
                }
            });
            VideoInfoUtils.printVideoInfo(composedVideoPath);//打印视频信息
            // The overlay hides 1000 ms after completion, through the shared runnable that
            // onDestroy cancels.
            composeProgressView.postDelayed(hideProgressRunnable, 1000);
            // Follow-ups run on the UI thread because they show dialogs, start network requests
            // and open activities. For example, with composeMode "draft" this calls
            // uploadDraftAndPublish, which is the same call onSaveDraft makes when a render
            // already exists.
            PrePubActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.equals(composeMode, "step")) {
                        //上传视频到vod-然后跳转到发布页
                        uploadAndNavigate();
                    } else if (TextUtils.equals(composeMode, "draft")) {
                        //上传草稿到vod
                        uploadDraftAndPublish();
                    } else if (TextUtils.equals(composeMode, "local")) {
                        ToastUtils.show("已保存至本地");
                    }
                }
            });
        }

        // Switches the overlay to a failure state: the percentage is hidden, the indicator is
        // shown deactivated, and retry and failure strings replace the defaults. composeVideo
        // restores those defaults on the next attempt.
        @Override
        public void onComposeError(int errorCode) {
            PrePubActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    composeProgressView.setVisibility(View.GONE);
                    composeProgressText.setVisibility(View.GONE);
                    composeIndicatorView.setVisibility(View.VISIBLE);
                    composeIndicatorView.setActivated(false);
                    composeStatusTip.setText(R.string.alivc_editor_publish_tip_retry);
                    composeStatusText.setText(R.string.alivc_editor_publish_compose_failed);
                    // Uses the same hide runnable as completion, with a 2000 ms delay.
                    composeProgressView.postDelayed(hideProgressRunnable, 2000);
                }
            });
        }

        @Override
        public void onComposeProgress(final int progress) {
            PrePubActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The engine reports an integer percentage; for example, 42 becomes "42%".
                    composeProgressText.setText(progress + "%");
                }
            });

        }
    };

    /**
     * Posted with a delay by both the completion and error paths, and removed in onDestroy. The
     * null check covers the view not having been looked up yet.
     */
    private Runnable hideProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (composeProgressView != null) {
                composeProgressView.setVisibility(View.GONE);
            }

        }
    };

    /**
     * Uploads the file using the signature's auth and address. Success posts saveToDraftBox to the
     * UI thread, which ends the flow. Failure hides progress and shows a toast, leaving the user
     * on this screen so they can retry.
     */
    private void uploadVideoAndFinish(BaseData<VodUploadSignEntity> data, List<String> paths) {
        progressHelper.showWithMessage("上传中");
        VodUploader vodUploader = new VodUploader();
        vodUploader.uploadFile(this, paths.get(0), data.getData().getUploadAuth(), data.getData().getUploadAddress(), new VodUploader.UploadCallback() {

            @Override
            public void start(UploadFileInfo uploadFileInfo) {
                progressHelper.showWithMessage("上传中");

            }

            @Override
            public void onSucceed(UploadFileInfo uploadFileInfo, VodUploadResult vodUploadResult) {
                progressHelper.hide();
                // saveToDraftBox finishes activities, so it is posted to the UI thread instead of
                // running inside the uploader callback.
                PrePubActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveToDraftBox();
                    }
                });

            }

            @Override
            public void onFailed() {
                progressHelper.hide();
                ToastUtils.show("上传失败");
            }
        });
    }

    /**
     * 把ImageInfo和VideoInfo生成配置文件
     *
     * @param infoList 图片和视频
     * @return 配置文件路径
     */
    private String getProjectJsonPath(List<MediaInfo> infoList) {
        //根据路径地址创建视频源或者图片源（音视频导入)
        AliyunIImport importInstance = AliyunImportCreator.getImportInstance(this);
        // The import uses the encoding parameters from readIntentParams, so readIntentParams must
        // run before this method.
        importInstance.setVideoParam(videoParam);
        for (int i = 0, size = infoList.size(); i < size; i++) {
            MediaInfo info = infoList.get(i);
            // Entries whose MIME type starts with neither "video" nor "image" are skipped. A video
            // clip ends at start plus duration; for example, a start of 2000 and a duration of
            // 5000 give an end of 7000, in MediaInfo's units.
            if (info.mimeType.startsWith("video")) {
                importInstance.addMediaClip(new AliyunVideoClip.Builder()
                        .source(info.filePath)
                        .startTime(info.startTime)
                        .endTime(info.startTime + info.duration)
                        .duration(info.duration)
                        .build());
            } else if (info.mimeType.startsWith("image")) {

                importInstance.addMediaClip(new AliyunImageClip.Builder()
                        .source(info.filePath)
                        .duration(info.duration)
                        .build());
            }

        }
        // The config file is written before the import is released, and the returned path becomes
        // a file Uri in initUI.
        String projectJsonPath = importInstance.generateProjectConfigure();
        importInstance.release();
        return projectJsonPath;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only back events that are not ACTION_UP are handled here; releases fall through to
        // super. While rendering is in progress, back is swallowed; otherwise it opens the exit
        // popup.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            if (mBinding.composeProgressView.getVisibility() == View.VISIBLE) {
                return true;
            } else {
                showExitConfirm();
                return true;
            }


        }

        return super.dispatchKeyEvent(event);
    }


    @Override
    public void doClick(View view) {
        super.doClick(view);
        // One debounce covers every clickable view below.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Taps on the overlay are consumed so they do not reach the views under it while rendering
        // runs.
        if (view.getId() == R.id.compose_progress_view) {
            return;
        } else if (view.getId() == R.id.iv_option) {
            //点击返回，退出提示popup
            showExitConfirm();
        } else if (view.getId() == R.id.tv_next) {
            // Ignores next while a compose is still running.
            if (mBinding.composeProgressView.getVisibility() == View.VISIBLE) {
                return;
            }
            // Three cases: nothing rendered, so compose in step mode; rendered but not uploaded,
            // so upload then navigate; rendered and uploaded, so reopen the post screen with the
            // stored URL and id.
            if (!hasComposed) {
                composeVideo("step");
            } else {//合成已完毕
                if (TextUtils.isEmpty(uploadedVideoUrl)) {
                    uploadAndNavigate();
                } else {
                    Bundle params = new Bundle();
                    params.putInt("pubType", pubType);
                    params.putString("pubId", pubId);
                    params.putString("videoUrl", uploadedVideoUrl);
                    params.putString("videoId", uploadedVideoId);
                    ActivityUtils.startActivityWithBundle(getContext(), CompanyPubPostActivity.class, params);
                }

            }


        } else if (view.getId() == R.id.tv_local) {
            //保存到本地相册
            composeVideo("local");
        }


    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pre_pub;
    }

    @Override
    protected void initUISavedInstanceState(final Bundle savedInstanceState) {

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        ((LinearLayout.LayoutParams) mBinding.rlTop.getLayoutParams()).height = ViewUtils.getStatusBarHeight() * 2 + DensityUtils.dp2px(48.0F);
        ((RelativeLayout.LayoutParams) mBinding.flTop.getLayoutParams()).setMargins(0, ViewUtils.getStatusBarHeight(), 0, 0);
        StatusBarUtils.setStatusBarColor(getActivity(), false, R.color.transparent);
        // Hides the save-local button when an EditorMediaActivity is on the activity stack.
        if (ActivityStack.getInstance().hasActivity(EditorMediaActivity.class)) {
            mBinding.tvLocal.setVisibility(View.GONE);
        }

        // Posts a ResetRecordEvent through EventBus's default bus.
        EventBus.getDefault().post(new ResetRecordEvent());

        // pubId stays null when the extra is missing, and is forwarded as it is.
        pubType = getIntent().getIntExtra("pubType", 1);
        pubId = getIntent().getStringExtra("pubId");

        // The engine is created here, so the pause and resume hooks have something to act on
        // before the first compose.
        vodCompose = ComposeFactory.INSTANCE.getAliyunVodCompose();
        vodCompose.init(getApplicationContext());

        thumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
        editView = (AlivcEditView) findViewById(R.id.alivc_edit_view);
        composeProgressView = findViewById(R.id.compose_progress_view);
        composeProgressText = (TextView) findViewById(R.id.compose_progress_text);
        composeIndicatorView = findViewById(R.id.image_compose_indicator);
        composeStatusText = (TextView) findViewById(R.id.compose_status_text);
        composeStatusTip = (TextView) findViewById(R.id.compose_status_tip);
        // Taken after findViewById so the layout's own texts become the defaults that composeVideo
        // restores.
        composeStatusTextDefault = composeStatusText.getText();
        composeStatusTipDefault = composeStatusTip.getText();


        // 取到传过来的数据
        readIntentParams();

        boolean hasTailAnimation = editInputParam.isHasTailAnimation();
        boolean canReplaceMusic = editInputParam.isCanReplaceMusic();
        boolean isMixRecord = editInputParam.isMixRecorder();
        boolean hasDeNoise = editInputParam.getDeNoise();

        Uri path;
        String draftPath = getIntent().getStringExtra("draftPath");

        // A non-empty draftPath is parsed directly as the project Uri; otherwise a new project
        // config is generated from the intent's media list.
        if (!StringUtils.isEmpty(draftPath)) {
            path = Uri.parse(draftPath);
        } else {
            //直接通过指定视频来生成路径
            ArrayList<MediaInfo> mediaInfos = editInputParam.getMediaInfos();
            String importPath = getProjectJsonPath(mediaInfos);
            path = Uri.fromFile(new File(importPath));
        }

        // These flags all come from editInputParam, so readIntentParams must run before this
        // point.
        editView.setHasDeNoise(hasDeNoise);
        editView.setParam(videoParam, path, hasTailAnimation, editInputParam.isHasWaterMark());
        editView.setReplaceMusic(canReplaceMusic);
        editView.setHasRecordMusic(canReplaceMusic);
        editView.setIsMixRecord(isMixRecord);

        // When the edit view finishes, the post screen is started by class name with the
        // thumbnail, config path, size, ratio and video parameters. This is separate from the
        // compose-and-upload path in doClick.
        editView.setmOnFinishListener(new AlivcEditView.OnFinishListener() {
            @Override
            public void onComplete(AlivcEditOutputParam outputParam) {
                Intent intent = new Intent();
                intent.setClassName(PrePubActivity.this, companyPubPostClassName);
                intent.putExtra("svideo_thumbnail", outputParam.getThumbnailPath());
                intent.putExtra("project_json_path", outputParam.getConfigPath());
                intent.putExtra("key_param_video_width", outputParam.getOutputVideoWidth());
                intent.putExtra("key_param_video_height", outputParam.getOutputVideoHeight());
                intent.putExtra("key_param_video_ratio", outputParam.getVideoRatio());
                intent.putExtra("videoParam", outputParam.getVideoParam());
                startActivity(intent);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the edit view can handle requests it started itself.
        if (editView != null) {
            editView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a loading or upload dialog is showing. Otherwise the edit view
        // gets the first chance: if its onBackPressed returns true, the press is consumed there.
        if (loadingDialog.isShowing() || progressHelper.isShowing()) {
            return;
        }
        boolean bocp = true;
        if (editView != null) {
            bocp = !editView.onBackPressed();
        }
        if (bocp) {
            super.onBackPressed();
            finish();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate, which presumably sets the
        // content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full screen is applied only when NotchScreenUtil reports no notch; the keep-screen-on
        // flag is always added.
        if (!NotchScreenUtil.checkNotchScreen(this)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the edit view, the engine, the pending hide runnable and the thumbnail fetcher,
        // checking each for null because initUI may not have set them.
        if (editView != null) {
            editView.onDestroy();
        }

        if (vodCompose != null) {
            vodCompose.release();
            vodCompose = null;
        }

        if (composeProgressView != null) {
            composeProgressView.removeCallbacks(hideProgressRunnable);
        }

        if (thumbnailFetcher != null) {
            thumbnailFetcher.release();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (editView != null) {
            editView.onPause();
        }

        // A running compose is paused while the activity is in the background and resumed in
        // onResume.
        if (vodCompose != null) {
            vodCompose.pauseCompose();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Returns early when the binding is null, skipping the edit view and engine resume calls.
        if (mBinding == null) {
            return;
        }
        if (editView != null) {
            editView.onResume();
        }

        if (vodCompose != null) {
            vodCompose.resumeCompose();
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Forwarded so the edit view can follow the activity's start and stop.
        if (editView != null) {
            editView.onStart();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (editView != null) {
            editView.onStop();
        }
    }
}

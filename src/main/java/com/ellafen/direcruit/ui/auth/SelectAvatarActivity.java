/*
 * Lets the user choose an avatar, either from a fixed grid of eight preset images or from a camera
 * shot or gallery pick, and then returns the choice through setResult. The grid holders and
 * onMediaSelected both write the shared avatarUrl field, so the last one written wins; a local
 * pick also clears the grid highlight. On commit, an http(s) URL is returned directly, while a
 * local path is first uploaded through OssUploader and the uploaded URL is returned instead. Both
 * result paths echo any callback id passed in the launching intent.
 */
package com.ellafen.direcruit.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.media_selector.ImageCompressEngine;
import com.ellafen.baselibrary.utils.media_selector.ImageCropEngine;
import com.ellafen.baselibrary.utils.media_selector.MediaUtils;
import com.ellafen.baselibrary.utils.media_selector.MediaSelectorEngine;
import com.ellafen.baselibrary.utils.oss.OssCallback;
import com.ellafen.baselibrary.utils.oss.OssUploader;
import com.ellafen.baselibrary.utils.permission_explan_ask.PermissionAsker;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivitySelectAvatarBinding;
import com.ellafen.direcruit.entity.auth.AvatarEntity;
import com.ellafen.direcruit.widget.OptionListDialog;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class SelectAvatarActivity extends BaseActivity<ActivitySelectAvatarBinding> {
    /**
     * Result extra holding the chosen avatar URL: either a preset URL or the URL reported by the
     * upload callback.
     */
    public static final String SELECT_AVATAR_KEY = "KEY_SELECT_AVATAR";

    /**
     * Optional id set only by launchForResultWithCallbackId and copied unchanged into the result
     * so the caller can match it to its request. It is null when the screen is opened by the other
     * launchers.
     */
    public static final String CALLBACK_ID_KEY = "KEY_WEBVIEW_CALLBACKID";

    public static void launchForResult(Activity activity, int requestCode) {
        Intent in = new Intent(activity, SelectAvatarActivity.class);

        activity.startActivityForResult(in, requestCode);
    }

    public static void launchForResultWithCallbackId(Activity activity, int requestCode, String callbackId) {
        Intent in = new Intent(activity, SelectAvatarActivity.class);
        in.putExtra(CALLBACK_ID_KEY, callbackId);

        activity.startActivityForResult(in, requestCode);
    }

    /**
     * Uses the fragment's startActivityForResult so the result is delivered to the fragment rather
     * than to its host activity.
     */
    public static void launchFromFragment(Fragment fragment, int requestCode) {
        Intent in = new Intent(fragment.getActivity(), SelectAvatarActivity.class);

        fragment.startActivityForResult(in, requestCode);
    }


    /**
     * Built on the first avatar tap and reused for later taps.
     */
    private OptionListDialog imageSourceDialog;

    private BaseRViewAdapter<AvatarEntity, BaseViewHolder> avatarAdapter;

    /**
     * Currently chosen image: a preset URL written by AvatarViewHolder, or a local file path
     * written by onMediaSelected. It is package-private so the holder can set it, and it stays
     * null until the user picks something.
     */
    String avatarUrl;

    @Override
    protected void initUI() {
        // Four columns per row, so the eight presets fill two rows.
        mBinding.imgsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The preset list is fixed in code, so pull-to-refresh and load-more have nothing to fetch
        // and are turned off.
        mBinding.imgsRecycler.setPullRefreshEnabled(false);
        mBinding.imgsRecycler.setLoadingMoreEnabled(false);
        // Passing this lets each holder reach back into avatarUrl and the layout binding.
        avatarAdapter = new AvatarAdapter(this, getContext(), mBinding.imgsRecycler);
        mBinding.imgsRecycler.setAdapter(avatarAdapter);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // No preset is written into avatarUrl here, so committing before any tap shows the
        // empty-selection toast.
        List<AvatarEntity> avatars = new ArrayList<>();
        avatars.add(new AvatarEntity("https://static.example/temp/%E5%A4%B4%E5%83%8F1_20240124155035825.png"));
        avatars.add(new AvatarEntity("https://static.example/temp/%E5%A4%B4%E5%83%8F2_20240124155127357.png"));
        avatars.add(new AvatarEntity("https://static.example/temp/%E5%A4%B4%E5%83%8F3_20240124155148670.png"));
        avatars.add(new AvatarEntity("https://static.example/temp/%E5%A4%B4%E5%83%8F4_20240124155206338.png"));
        avatars.add(new AvatarEntity("https://static.example/temp/%E5%A4%B4%E5%83%8F5_20240124155220990.png"));
        avatars.add(new AvatarEntity("https://static.example/temp/%E5%A4%B4%E5%83%8F6_20240124155240613.png"));
        avatars.add(new AvatarEntity("https://static.example/temp/%E5%A4%B4%E5%83%8F7_20240124155257207.png"));
        avatars.add(new AvatarEntity("https://static.example/temp/%E5%A4%B4%E5%83%8F8_20240124155318152.png"));
        avatarAdapter.setData(avatars);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // A tap that FastClickUtil flags is ignored before any view id is checked, so neither
        // commit nor the source dialog runs for it.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_commit) {
            uploadAndReturn();
        } else if (id == R.id.iv_avatar) {
            if (imageSourceDialog == null) {
                List<String> optionStrs = new ArrayList<>();
                optionStrs.add("拍照");
                optionStrs.add("从相册上传");
                imageSourceDialog = new OptionListDialog(getContext())
                        .setOptions(optionStrs)
                        .setListener(new OptionListDialog.OnOptionSelectedListener() {
                            @Override
                            public void onOptionSelected(int optionIndex) {
                                // Index 0 is the first entry added to optionStrs and opens the
                                // camera; any other index opens the gallery.
                                if (optionIndex == 0) {
                                    takePhoto();
                                } else {
                                    pickFromAlbum();
                                }
                            }
                        });
            }
            imageSourceDialog.show();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_avatar;
    }

    /**
     * Unselects every preset so the grid stops highlighting one once a local image replaces it.
     * The null check covers an adapter that has no data yet.
     */
    private void clearSelection() {
        if (avatarAdapter.getItems() != null) {
            for (AvatarEntity avatarEntity : avatarAdapter.getItems()) {
                avatarEntity.setSelected(false);
            }
        }
        avatarAdapter.notifyDataSetChanged();
    }

    private void takePhoto() {
        // The camera is opened only inside the granted callback; if permission is not granted,
        // nothing happens here.
        PermissionAsker.ask(getActivity(), new PermissionAsker.OnGrantedCallback() {
            @Override
            public void permissionGranted() {
                PictureSelector.create(getContext())
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageCompressEngine())
                        .setCropEngine(new ImageCropEngine())
                        .isOriginalControl(false)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                onMediaSelected(result);
                            }

                            // Cancelling leaves avatarUrl and the preview unchanged.
                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
    }

    private void pickFromAlbum() {
        PermissionAsker.ask(getActivity(), new PermissionAsker.OnGrantedCallback() {
            @Override
            public void permissionGranted() {
                // Gallery pick using the same compress and crop engines as the camera path, plus a
                // UI style and the shared image-loading engine for the gallery grid.
                PictureSelector.create(getContext())
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(new com.luck.picture.lib.style.PictureSelectorStyle())
                        .setImageEngine(MediaSelectorEngine.getEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .setCropEngine(new ImageCropEngine())
                        .x(false)
                        .setSelectionMode(1)
                        .G(true)
                        .J(true)
                        .H(true)
                        .u(false)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                onMediaSelected(result);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
    }

    /**
     * Uses only the first selected item; for example, a two-item result yields the path from
     * result.get(0). A null or empty list leaves the current choice untouched.
     */
    private void onMediaSelected(ArrayList<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            // Clears the grid highlight so a preset and the local image are not both shown as
            // chosen.
            clearSelection();
            List<String> paths = MediaUtils.toPaths(result);
            avatarUrl = paths.get(0);
            mBinding.setAvatarUrl(avatarUrl);
        }
    }

    /**
     * Builds the activity result. A value that is already a web URL is returned as is, while a
     * local path is uploaded first and the uploaded URL is returned instead.
     */
    private void uploadAndReturn() {
        if (StringUtils2.isEmpty(avatarUrl)) {
            ToastUtils.show("请选择图片");
            return;
        }

        // Preset images are http(s) URLs, so they skip the upload and go straight into the result.
        if (avatarUrl.startsWith("https://") || avatarUrl.startsWith("http://")) {
            Intent i = new Intent();
            i.putExtra(SELECT_AVATAR_KEY, avatarUrl);
            i.putExtra(CALLBACK_ID_KEY, getIntent().getStringExtra(CALLBACK_ID_KEY));

            setResult(RESULT_OK, i);
            finish();
            return;
        }

        List<String> selectedImgs = new ArrayList<>();
        selectedImgs.add(avatarUrl);

        showProgress("");
        // Uploads the one-element list; on success, the first entry of the callback's result
        // becomes the returned avatar URL.
        new OssUploader().init().upload(selectedImgs, 0, new OssCallback() {
            @Override
            public void onFailure(PutObjectRequest request,
                          ClientException clientException,
                          ServiceException serviceException) {
                // On failure, the activity stays open and avatarUrl is unchanged, so the user can
                // tap commit again to retry.
                ToastUtils.show("上传失败，请重试！");
                hideProgress();
            }

            @Override
            public void onSuccess(List<String> result) {
                hideProgress();
                Intent i = new Intent();
                i.putExtra(SELECT_AVATAR_KEY, result.get(0));
                i.putExtra(CALLBACK_ID_KEY, getIntent().getStringExtra(CALLBACK_ID_KEY));

                setResult(RESULT_OK, i);
                finish();
            }
        });
    }
}

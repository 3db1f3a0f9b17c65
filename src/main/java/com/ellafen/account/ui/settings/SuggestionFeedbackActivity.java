/*
 * Feedback screen that takes text plus up to nine images. Submit rejects empty text. With images,
 * ImageUploadPresenter uploads them first and onUploadComplete sends the text with the returned
 * file list. Without images, the text is sent directly with a null list. Pictures chosen in the
 * selector arrive through onActivityResult and are appended to the list shared with the adapter. A
 * successful submit shows a message and closes the screen.
 */
package com.ellafen.account.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ellafen.account.R;
import com.ellafen.account.databinding.AccountActivitySuggestionFeedbackBinding;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.base.BaseSkinActivity;
import com.ellafen.baselibrary.utils.media_selector.MediaUtils;
import com.ellafen.baselibrary.widget.AdPhotoAdapter;
import com.ellafen.business.main.presenter.ImageUploadPresenter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import app.api.AccountApi;
import contract.ImageUploadContract;

public class SuggestionFeedbackActivity extends BaseSkinActivity<AccountActivitySuggestionFeedbackBinding> implements ImageUploadContract.View {

    private AdPhotoAdapter mPhotoAdapter;
    /**
     * The same list instance is given to the adapter and later to setData, so appends here are
     * what the grid shows.
     */
    private final List<String> photos = new ArrayList<>();
    private ImageUploadPresenter feedbackPresenter;


    /**
     * 反馈建议
     */
    private void submitFeedback(String content, List<String> icons) {
        showProgress("");
        ApiServiceFactory.create(AccountApi.class)
                .submitFeedback(content, icons)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {

                    @Override
                    public void onSuccess(BaseData baseEntity) {
                        // The success message is shown through showError, followed by finish().
                        SuggestionFeedbackActivity.this.showError(getString(R.string.account_feedback_success));
                        finish();
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.account_activity_suggestion_feedback;
    }

    @Override
    protected void initData() {
        feedbackPresenter = new ImageUploadPresenter(this);
        // The presenter is also stored in the superclass field basePresenter.
        basePresenter = feedbackPresenter;
    }

    @Override
    protected void initUI() {
        getTvTitle().setText(getString(R.string.account_suggestion_feedback));
        mBinding.rvImages.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.rvImages.setNestedScrollingEnabled(false);
        mPhotoAdapter = new AdPhotoAdapter(getContext(), photos);

        // Nine images fill three rows of the three-column grid.
        int chooseSize = 9;
        mPhotoAdapter.setMaxCount(chooseSize);
        mBinding.rvImages.setAdapter(mPhotoAdapter);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);

        if (v.getId() == R.id.btn_submit) {
            String content = mBinding.etFeedback.getText().toString();
            // Only an empty string is rejected; whitespace-only text passes.
            if (content.isEmpty()) {
                showError(getString(R.string.account_please_input_suggestion_content));
                return;
            }

            if (mPhotoAdapter.getDataSize() > 0) {
                feedbackPresenter.uploadImages(mPhotoAdapter.getItems(), true);
            } else {
                submitFeedback(content, null);
            }
        }
    }

    @Override
    public void onUploadComplete(List<String> fileList) {
        // The text is read again when the upload finishes, so edits made during the upload are
        // included.
        submitFeedback(mBinding.etFeedback.getText().toString(), fileList);
    }

    @Override
    public void onUploadError(String erroMsg) {
        showError(erroMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or a null Intent return early; only request code 105 is read as selector
        // output.
        if (resultCode != RESULT_OK
                || data == null) return;

        if (requestCode == 105) {
            ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result != null && result.size() > 0) {
                // New paths are appended, so repeated picks accumulate; duplicates are not
                // filtered here.
                photos.addAll(MediaUtils.toPaths(result));
                mPhotoAdapter.setData(photos);
            }
        }

    }
}

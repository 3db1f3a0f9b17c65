/*
 * One of two static launchers packs the clicked index, the serialized page of videos and a comment
 * id into intent extras. initUI turns those extras into an AliyunListPlayerListFragment placed in
 * fl_fragment. Each launcher sets only its own extras, so initUI reads every key and relies on
 * defaults for the missing ones.
 */
package com.ellafen.direcruit.ui.home.aliplayernew;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityFrequencyVideoBinding;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.home.VideoListRequestBody;

/**
 * Full-screen player of a list of job videos (VideoListEntity pages), hosting
 * AliyunListPlayerListFragment; the counterpart of MyAliyunListPlayerActivity2 for release lists.
 */
public class MyAliyunListPlayerActivity extends BaseActivity<ActivityFrequencyVideoBinding> {

    /**
     * Sets hideIcons and leaves jumpType and jumpRequestData unset, so the fragment receives null
     * for both.
     */
    public static void launchHidingIcons(Context context, int position, PageEntity<VideoListEntity> data,
                                         String commentId, boolean hideIcons) {
        Bundle bundle = new Bundle();
        bundle.putInt("video_index", position);
        bundle.putSerializable("video_data", data);
        bundle.putString("commentId", commentId);
        bundle.putBoolean("hideIcons", hideIcons);
        ActivityUtils.startActivityWithBundle(context, MyAliyunListPlayerActivity.class, bundle);
    }

    /**
     * Sets jumpType and the serialized request body but not hideIcons, which initUI then reads as
     * false.
     */
    public static void launchWithJump(Context context, int position, PageEntity<VideoListEntity> data,
                                      String commentId, String jumpType, VideoListRequestBody requestBody) {
        Bundle bundle = new Bundle();
        bundle.putInt("video_index", position);
        bundle.putSerializable("video_data", data);
        bundle.putString("commentId", commentId);
        bundle.putString("jumpType", jumpType);
        bundle.putSerializable("jumpRequestData", requestBody);
        ActivityUtils.startActivityWithBundle(context, MyAliyunListPlayerActivity.class, bundle);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // The base class handles the click first, and only the back icon adds behaviour here,
        // acting like the system back key.
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_frequency_video;
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initUI() {
        StatusBarUtils.setStatusBarColor(this, false, R.color.transparent);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Missing extras come out as video_index 0, hideIcons false and null for the rest. The
        // PageEntity cast is unchecked, so the launcher must have stored a PageEntity of
        // VideoListEntity under video_data.
        transaction.replace(R.id.fl_fragment, AliyunListPlayerListFragment.newInstance(0, 0, "",
                getIntent().getIntExtra("video_index", 0),
                (PageEntity<VideoListEntity>) getIntent().getSerializableExtra("video_data"),
                getIntent().getStringExtra("commentId"), getIntent().getStringExtra("jumpType"),
                getIntent().getBooleanExtra("hideIcons", false),
                (VideoListRequestBody) getIntent().getSerializableExtra("jumpRequestData")));
        // Unlike commit, this does not throw if the activity state was already saved, though the
        // transaction may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
    }
}

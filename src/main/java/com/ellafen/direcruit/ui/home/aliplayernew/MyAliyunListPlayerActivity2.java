/*
 * Hosts one fragment that plays a paged list of videos from a chosen start position. The three
 * static starters pack the position, the page of entries and a comment id into a Bundle, and each
 * adds one extra of its own. initUI reads every extra back, using a default for any a starter left
 * out, and builds the fragment from them. A new intent delivered to a running instance replaces
 * the stored intent and rebuilds the fragment, so the latest launch wins.
 */
package com.ellafen.direcruit.ui.home.aliplayernew;

import com.ellafen.baselibrary.utils.ActivityUtils;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityFrequencyVideoBinding;
import com.ellafen.direcruit.entity.home.ReleaseListEntity;
import com.ellafen.direcruit.entity.home.VideoListRequestBody;

public class MyAliyunListPlayerActivity2 extends BaseActivity<ActivityFrequencyVideoBinding> {

    /**
     * Launch with only the common extras; initUI then reads jumpType and jumpRequestData as null
     * and hideIcons as false.
     */
    public static void startWithIndex(Context context, int position, PageEntity<ReleaseListEntity> data,
                                      String commentID) {
        Bundle bundle = new Bundle();
        bundle.putInt("video_index", position);
        bundle.putSerializable("video_data", data);
        bundle.putString("commentId", commentID);
        ActivityUtils.startActivityWithBundle(context, MyAliyunListPlayerActivity2.class, bundle);
    }

    /**
     * Launch that also carries a jump type and a request body, both passed to the fragment as they
     * are.
     */
    public static void startWithJump(Context context, int position, PageEntity<ReleaseListEntity> data,
                                     String commentID, String jumpType,VideoListRequestBody requestBody) {
        Bundle bundle = new Bundle();
        bundle.putInt("video_index", position);
        bundle.putSerializable("video_data", data);
        bundle.putString("commentId", commentID);
        bundle.putString("jumpType", jumpType);
        bundle.putSerializable("jumpRequestData", requestBody);
        ActivityUtils.startActivityWithBundle(context, MyAliyunListPlayerActivity2.class, bundle);
    }

    /**
     * Launch that adds the hideIcons flag, which the fragment receives unchanged.
     */
    public static void startHideIcons(Context context, int position, PageEntity<ReleaseListEntity> data,
                                      String commentID, boolean hideIcons) {
        Bundle bundle = new Bundle();
        bundle.putInt("video_index", position);
        bundle.putSerializable("video_data", data);
        bundle.putString("commentId", commentID);
        bundle.putBoolean("hideIcons", hideIcons);
        ActivityUtils.startActivityWithBundle(context, MyAliyunListPlayerActivity2.class, bundle);
    }

    /**
     * A click on the view with id iv_back acts like the Back key, after the base class has seen
     * the click.
     */
    @Override
    public void doClick(View v) {
        super.doClick(v);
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
        StatusBarUtils.setStatusBarColor(this,false, R.color.transparent);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Missing extras fall back to defaults: index 0, hideIcons false, and null for the strings
        // and serializable objects. The video_data cast is unchecked and expects the PageEntity
        // type the starters put in.
        AliyunListPlayerListFragment2 aliyunListPlayerListFragment = AliyunListPlayerListFragment2.newInstance(0, 0, "",
                getIntent().getIntExtra("video_index", 0),
                (PageEntity<ReleaseListEntity>) getIntent().getSerializableExtra("video_data"),
                getIntent().getStringExtra("commentId"), getIntent().getStringExtra("jumpType"),
                getIntent().getBooleanExtra("hideIcons", false),
                (VideoListRequestBody)getIntent().getSerializableExtra("jumpRequestData"));
        transaction.replace(R.id.fl_fragment, aliyunListPlayerListFragment);
        // Unlike commit(), this does not throw when state is already saved, which can happen when
        // onNewIntent runs after onSaveInstanceState; such a replacement may then be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before initUI, which reads its extras from getIntent(); otherwise
        // the fragment would be rebuilt from the old launch.
        setIntent(intent);
        initUI();
    }
}

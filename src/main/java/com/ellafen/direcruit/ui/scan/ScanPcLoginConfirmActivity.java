/*
 * Second step of the desktop login, opened by the scanner after the server accepts the scan. start
 * packs createTime, hubId and sessionId into the Intent, and initUISavedInstanceState reads them
 * back into fields that both login calls use. Confirming sends status 3 and closes the screen on
 * success, while Cancel or back closes it and sends status 2. Both calls repeat the scanner's
 * 5-minute validity check against the code's createTime.
 */
package com.ellafen.direcruit.ui.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.Icons;

import com.ellafen.account.entity.ScanCodeLoginBody;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityScanPcLoginConfirmBinding;

public class ScanPcLoginConfirmActivity extends BaseActivity<ActivityScanPcLoginConfirmBinding> {
    /**
     * These Intent keys are shared by start and initUISavedInstanceState, so changing one side
     * breaks the other.
     */
    private static final String EXTRA_CREATE_TIME = "createTime";
    private static final String EXTRA_HUB_ID = "hubId";
    private static final String EXTRA_SESSION_ID = "sessionId";
    private long createTime;
    private String hubId;
    private String sessionId;

    public static void start(Activity activity, long createTime, String hubId, String sessionId) {
        Intent intent = new Intent(activity, ScanPcLoginConfirmActivity.class);
        intent.putExtra(EXTRA_CREATE_TIME, createTime);
        intent.putExtra(EXTRA_HUB_ID, hubId);
        intent.putExtra(EXTRA_SESSION_ID, sessionId);
        activity.startActivity(intent);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            // Cancel goes through onBackPressed so that it also sends the cancel status.
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_login:
                confirmLogin();
                break;
        }
    }

    private void confirmLogin() {
        // The window is checked again because the user may wait on this screen; once 5 minutes
        // (300000 ms) have passed, confirm only shows the expired toast and the screen stays open.
        if (System.currentTimeMillis() - createTime > 1000 * 60 * 5) {
            ToastUtils.show("二维码已失效");
            return;
        }
        // The progress indicator appears before the request, and the screen finishes only on a
        // successful response.
        showProgress("");
        ApiServiceFactory.create(Icons.class)
                .scanCodeLogin(new ScanCodeLoginBody(UserManager.getInstance().getUserInfo().getAvatar(), 3, sessionId, hubId))
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data) {
                        finish();
                    }
                });
    }

    /**
     * Sends status 2 to the server and ignores the response; an expired code sends nothing.
     */
    private void cancelLogin() {
        if (System.currentTimeMillis() - createTime > 1000 * 60 * 5) {
            ToastUtils.show("二维码已失效");
            return;
        }
        ApiServiceFactory.create(Icons.class)
                .scanCodeLogin(new ScanCodeLoginBody(UserManager.getInstance().getUserInfo().getAvatar(), 2, sessionId, hubId))
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data) {

                    }
                });
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_scan_pc_login_confirm;
    }

    @Override
    protected void initData() {
        ToastUtils.show("扫码成功");
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("确认登录");
        // Pads the root layout by the status bar height, because the status bar is made
        // transparent on the next line.
        mBinding.rootLayout.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        StatusBarUtils.setStatusBarColor(ScanPcLoginConfirmActivity.this, false, R.color.transparent);
    }

    @Override
    protected void initUISavedInstanceState(final Bundle savedInstanceState) {
        // A missing createTime defaults to 0, which reads as far older than 5 minutes, so confirm
        // and cancel would both report the code as expired.
        createTime = getIntent().getLongExtra(EXTRA_CREATE_TIME, 0);
        hubId = getIntent().getStringExtra(EXTRA_HUB_ID);
        sessionId = getIntent().getStringExtra(EXTRA_SESSION_ID);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, and then the cancel status is sent.
        super.onBackPressed();
        cancelLogin();
    }
}

/*
 * Lets the user report a release by choosing a reason and adding optional text. initUI reads the
 * ReportDataEntity passed in the intent, and initData maps each radio button to a fixed reason
 * string. Tapping confirm checks that a reason was chosen, then doReport fills the entity with the
 * reason, content and current user id and sends it to addReport. Success shows a toast and closes
 * the screen; a failure with sonCode 510 posts a WorkOffEvent for the release and also closes.
 */
package com.ellafen.direcruit.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityReportBinding;
import com.ellafen.direcruit.entity.worker.ReportDataEntity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import app.api.ResumeApi;

import com.ellafen.baselibrary.data.cache.UserManager;

import event.WorkOffEvent;

/**
 * 举报
 */


public class ReportActivity extends BaseActivity<ActivityReportBinding> {

    /**
     * Key of the serializable ReportDataEntity extra; without it reportData is null and confirm
     * does nothing.
     */
    public static String EXTRA_REPORT_DATA = "reportData";

    /**
     * Null until a radio button is checked, which the confirm handler uses to block submission.
     */
    private String reportReason;//举报理由
    private ReportDataEntity reportData;

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Repeated taps within the fast-click window are ignored, so a double tap cannot send two
        // reports.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(reportReason)) {
                    ToastUtils.show("请选择举报理由");
                } else {
                    doReport();
                }
                break;
            default:

                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_report;
    }

    @Override
    protected void initData() {
        mBinding.reasonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button maps to a fixed text that is sent to the server as the reason; an
                // unknown id keeps the previous reason.
                switch (checkedId) {
                    case R.id.rb_1:
                        reportReason = "涉及黄赌毒和暴力";
                        break;
                    case R.id.rb_2:
                        reportReason = "政治";
                        break;
                    case R.id.rb_3:
                        reportReason = "版权问题";
                        break;
                    case R.id.rb_4:
                        reportReason = "抄袭";
                        break;
                    case R.id.rb_5:
                        reportReason = "其他";
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("举报投诉");
        // Read before any click can happen; the cast fails if the extra holds another type.
        reportData = (ReportDataEntity) getIntent().getSerializableExtra(EXTRA_REPORT_DATA);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    private void doReport() {
        if (reportData == null) {
            return;
        }
        showProgress("");
        reportData.setReason(reportReason);
        // Free text may be empty; only the reason is required.
        reportData.setContent(mBinding.contentEdit.getText().toString());
        reportData.setUserId(UserManager.getInstance().getUserInfo().getId());
        ApiServiceFactory.create(ResumeApi.class).addReport(reportData)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        handleReportFailure(data);
                    }

                    @Override
                    public void onSuccess(BaseData data) {
                        ToastUtils.show("举报成功");
                        finish();
                    }
                });
    }

    private void handleReportFailure(BaseData data) {
        // Only sonCode 510 closes the screen after a failure and notifies listeners with the
        // release id; any other failure leaves the screen open for another try.
        if (data.getSonCode() == 510) {
            EventBus.getDefault().post(new WorkOffEvent(reportData.getReleaseId()));
            finish();
        }
    }
}

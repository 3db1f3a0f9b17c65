/*
 * Downloads a batch of resumes in three steps. First comes a DOWN_RESUME equity check sized to the
 * list, then the download request once that is granted, then a deduction of the same count. On
 * success a toast says the resumes were sent to the enterprise's resume mailbox; on failure the
 * server's error message is shown.
 */
package com.ellafen.direcruit.utils;

import android.text.TextUtils;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import app.api.ResumeJobApi;

public class ResumeDownloadHelper {

    public static void downloadResumes(final BaseActivity activity, final List<String> resumeIds) {
        // An empty list returns before any request, so no check, download or deduction happens; a
        // null list throws here.
        if (resumeIds.size() == 0) return;

        EquityCheckHelper.checkEquityFromActivity(activity, "DOWN_RESUME", resumeIds.size(), new EquityCheckHelper.EquityCallback() {
            @Override
            public void onGranted() {
                submitResumeDownload(activity, resumeIds);
            }
        });
    }

    // 提交下载简历的请求
    private static void submitResumeDownload(final BaseActivity activity, final List<String> resumeIds) {
        activity.showProgress("");
        ApiServiceFactory.create(ResumeJobApi.class).downloadResumes(resumeIds)
                .compose(ApiSchedulers.applySchedulers())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(activity) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        ToastUtils.show("下载简历已发至企业简历发送邮箱，请查收");
                        // Equity is consumed only after the server confirms the download, using
                        // the same count that was checked; for example, 3 ids check 3 units and
                        // consume 3.
                        EquityConsumer.consume("DOWN_RESUME", resumeIds.size());
                    }

                    @Override
                    public void onFail(BaseData baseData) {
                        if (TextUtils.equals(baseData.getErrmsg(), "无法下载，超过最高下载简历数量，请去我的-会员中心购买相应的会员服务")) {
                            ToastUtils.show(baseData.getErrmsg());
                        } else {
                            ToastUtils.show(baseData.getErrmsg());
                        }
                    }
                });

    }

}

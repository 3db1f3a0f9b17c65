/*
 * Chains three requests, each started from the previous one's success. judgeResume decides whether
 * to deliver and whether this is a change-job case, deliveryResume records the delivery, and
 * createConversation yields the account used to open the p2p chat with a prepared message bundle.
 * A failure at any step stops the chain and goes to DeliverCallback.onFailure, and there is no
 * callback on success. None of the requests is bound to the activity's lifecycle.
 */
package com.ellafen.direcruit.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.direcruit.entity.home.JudgeResumeEntity;
import com.ellafen.direcruit.entity.home.ReleaseDetailEntity;
import com.netease.yunxin.kit.chatkit.ui.custom.ChangeJobAttachment;
import com.netease.yunxin.kit.chatkit.ui.custom.ResumeAttachment;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import app.api.MessageApi;
import app.api.ResumeApi;

/**
 * 一键投递简历：先查今天是否已投过该企业/岗位，投递成功后打开与企业的会话并自动发出简历消息
 * （今天已投过该企业时为"换岗位沟通"消息，先征得同意）
 */
public class ResumeDeliverUtils {
    /**
     * Eagerly built single instance with no fields, so each call depends only on its own
     * arguments.
     */
    private static final ResumeDeliverUtils INSTANCE = new ResumeDeliverUtils();

    public static ResumeDeliverUtils getInstance() {
        return INSTANCE;
    }

    public void deliver(Activity activity, ReleaseDetailEntity release, DeliverCallback callback) {
        ApiServiceFactory.create(ResumeApi.class)
                .judgeResume(release.getEnterpriseId(), release.getReleaseId())
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<JudgeResumeEntity>>() {
                    @Override
                    public void onSuccess(BaseData<JudgeResumeEntity> data) {
                        // A success without data ends the chain with no toast and no callback.
                        if (!dataExist(data)) {
                            return;
                        }
                        // Enterprise and release both delivered today stops with a toast.
                        // Enterprise alone goes on as a change-job delivery. An enterprise not yet
                        // delivered to goes on as a plain delivery, whatever the release flag
                        // says.
                        boolean deliveredToEnterprise = data.getData().getEnterpriseFlag();
                        if (deliveredToEnterprise && data.getData().getReleaseFlag()) {
                            ToastUtils.show("今天已投递过该岗位");
                        } else {
                            deliverResume(activity, release, deliveredToEnterprise, callback);
                        }
                    }

                    @Override
                    public void onFail(BaseData<JudgeResumeEntity> data) {
                        // onFail is overridden without calling super, so with a null callback the
                        // failure goes nowhere here. The same holds in the two later steps.
                        if (callback != null) {
                            callback.onFailure(data);
                        }
                    }
                });
    }

    private void deliverResume(Activity activity, ReleaseDetailEntity release, boolean changeJob, DeliverCallback callback) {
        ApiServiceFactory.create(ResumeApi.class)
                .deliveryResume(release.getReleaseId())
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data) {
                        // Any success continues, because this step does not check the response
                        // body, unlike the other two.
                        ToastUtils.show("简历投递成功");
                        openChat(activity, release, changeJob, callback);
                    }

                    @Override
                    public void onFail(BaseData data) {
                        if (callback != null) {
                            callback.onFailure(data);
                        }
                    }
                });
    }

    private void openChat(Activity activity, ReleaseDetailEntity release, boolean changeJob, DeliverCallback callback) {
        ApiServiceFactory.create(MessageApi.class)
                .createConversation(release.getReleaseId())
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<String>>() {
                    @Override
                    public void onSuccess(BaseData<String> data) {
                        if (!dataExist(data)) {
                            return;
                        }
                        // Only the job type "全职" maps to fulltime. Any other value, null included,
                        // gives parttime, because equalsIgnoreCase(null) is false.
                        String jobType = "全职".equalsIgnoreCase(release.getJobType()) ? "fulltime" : "parttime";
                        Bundle bundle = new Bundle();
                        if (changeJob) {
                            // Type 2 pairs with a ChangeJobAttachment and type 1 with a
                            // ResumeAttachment. Both carry the same job, description, salary,
                            // enterprise, release and job type values, serialized to JSON.
                            bundle.putInt("auto_send_msg_type", 2);
                            bundle.putString("auto_send_msg_model_content", JsonUtils.toJson(new ChangeJobAttachment(
                                    release.getRecruitJob(), release.getJobDescribe(), release.getSalary(),
                                    release.getEnterpriseId(), release.getReleaseId(), jobType)));
                        } else {
                            bundle.putInt("auto_send_msg_type", 1);
                            bundle.putString("auto_send_msg_model_content", JsonUtils.toJson(new ResumeAttachment(
                                    release.getRecruitJob(), release.getJobDescribe(), release.getSalary(),
                                    release.getEnterpriseId(), release.getReleaseId(), jobType)));
                        }
                        bundle.putString("auto_send_msg_content", "你好，我对贵公司" + release.getRecruitJob()
                                + "很感兴趣，请您看下我的简历，如果合适可以随时联系我，谢谢。");
                        // The string returned by createConversation becomes the account of the
                        // UserInfo that the chat is opened with.
                        UserInfo chatAccount = new UserInfo(data.getData(), release.getEnterpriseName(), release.getAvatar());
                        if (changeJob) {
                            // This path shows a dialog, which needs a live window. Because the
                            // request is not lifecycle-bound, the activity may already be gone
                            // when the answer arrives.
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            new ConfirmDialog(activity).setContentText("今天已投递当前企业，是否就新岗位" + release.getRecruitJob() + "继续沟通?")
                                    .setCancelText("取消")
                                    .setConfirmText("确定")
                                    .setConfirmClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The confirm listener is the only way to the chat on
                                            // this path, so declining leaves the resume delivered
                                            // with no chat opened.
                                            navigateToChat(activity, chatAccount, bundle);
                                        }
                                    }).show();
                        } else {
                            // The plain path opens the chat right away, with no dialog and no
                            // activity-state check.
                            navigateToChat(activity, chatAccount, bundle);
                        }
                    }

                    @Override
                    public void onFail(BaseData<String> data) {
                        if (callback != null) {
                            callback.onFailure(data);
                        }
                    }
                });
    }

    /**
     * The chat screen is reached through its route key, with the account and the auto-send bundle
     * as parameters.
     */
    private static void navigateToChat(Activity activity, UserInfo chatAccount, Bundle bundle) {
        XKitRouter.withKey("chat/p2pChat")
                .withParam("chat_account", chatAccount)
                .withContext(activity)
                .withBundleParam(bundle)
                .navigate();
    }

    /**
     * Receives the failing step's response. It is called only from the three requests' onFail,
     * never on success or on the silent stops.
     */
    public interface DeliverCallback {
        void onFailure(BaseData data);
    }
}

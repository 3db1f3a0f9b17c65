/*
 * Shows one worker's resume to an enterprise user. initUI reads the resume id and a flag from the
 * intent, initData loads the resume and binds it to the layout, and the title-bar button downloads
 * it. The call and chat buttons first pass an enterprise authorization check. Chat then opens
 * directly when a bypass condition holds; otherwise it passes an equity check for "COMMUNICATE"
 * and consumes one unit after opening. The resume field stays null until the load succeeds, and
 * every action checks it first.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.os.Bundle;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityWorkerResumeBinding;
import com.ellafen.direcruit.entity.worker.EquityConsumeBody;
import com.ellafen.direcruit.entity.worker.MyResumeEntity;
import com.ellafen.direcruit.utils.CallPhoneHelper;
import com.ellafen.direcruit.utils.EnterpriseAuthHelper;
import com.ellafen.direcruit.utils.EquityCheckHelper;
import com.ellafen.direcruit.utils.EquityConsumer;
import com.ellafen.direcruit.utils.ImRecentChatChecker;
import com.ellafen.direcruit.utils.ResumeDownloadHelper;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import app.api.ResumeApi;

import java.util.ArrayList;
import java.util.List;

public class WorkerResumeActivity extends BaseActivity<ActivityWorkerResumeBinding> {
    /**
     * Read from the intent extra "resumeId" and passed unchanged to getMyResumeV2.
     */
    private String resumeId;
    /**
     * Read from the intent extra "isResumeReceive" and defaults to false; when true, chat skips
     * the equity check.
     */
    private boolean resumeReceive;
    private boolean communicating;
    /**
     * Set only in loadResume's onSuccess, so it is null before that and taps made earlier do
     * nothing.
     */
    private MyResumeEntity resume;

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (com.aliyun.svideo.base.utils.FastClickUtil.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.tv_call) {
            EnterpriseAuthHelper.ensureEnterpriseAuthFromActivity(this, new EnterpriseAuthHelper.AuthCallback() {
                @Override
                public void onAuthorized() {
                    // The check sits inside the callback because authorization can finish while
                    // the resume is still loading.
                    if (null == resume) return;
                    CallPhoneHelper.callPhoneFromActivity(WorkerResumeActivity.this, resume.getId(), resume.getUserId(), resume.getUserName());

                }
            });
        } else if (id == R.id.tv_chat) {
            EnterpriseAuthHelper.ensureEnterpriseAuthFromActivity(this, new EnterpriseAuthHelper.AuthCallback() {
                @Override
                public void onAuthorized() {
                    if (resume != null) {
                        communicate(resume);
                    }
                }
            });
        }
    }

    @Override
    protected void initUI() {
        resumeId = getIntent().getStringExtra("resumeId");
        resumeReceive = getIntent().getBooleanExtra("isResumeReceive", false);
        getTvTitle().setText("工人简历");
        getRightSetting().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_mine_download_resume), null, null, null);
        getRightSetting().setText("下载简历");
        getRightSetting().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A one-element list is built because ResumeDownloadHelper takes a list of ids. A
                // missing resume or an empty id makes the button do nothing.
                if (resume != null) {
                    if (!StringUtils2.isEmpty(resume.getId())) {
                        List<String> ids = new ArrayList<>();
                        ids.add(resume.getId());
                        downloadResume(ids);
                    }
                }
            }
        });
    }

    private void downloadResume(List<String> downloadIds) {
        ResumeDownloadHelper.downloadResumes(this, downloadIds);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        loadResume();
    }

    private void loadResume() {
        ApiServiceFactory.create(ResumeApi.class)
                .getMyResumeV2(resumeId, false)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<MyResumeEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<MyResumeEntity> baseData) {
                        // Storing the entity enables the call, chat and download actions, and
                        // setResume refreshes the data-bound views.
                        resume = baseData.getData();
                        mBinding.setResume(resume);
                    }
                });
    }

    private void communicate(final MyResumeEntity resumeEntity) {
        // Any one of three conditions opens the chat with no equity charge: an existing recent
        // chat with the worker's accid, the isResumeReceive extra, or the communicating flag.
        if (ImRecentChatChecker.hasRecentChat(resumeEntity.getAccid()) || resumeReceive || communicating) {
            openChat(resumeEntity);
            return;
        }
        // 走权益校验流程
        EquityCheckHelper.checkEquityFromActivity(this, "COMMUNICATE", 1, new EquityCheckHelper.EquityCallback() {
            @Override
            public void onGranted() {
                // The chat opens first. The consumption call then reports one COMMUNICATE unit
                // with the current user's enterprise id, name and city, the user's id, and the
                // worker's user id and name.
                openChat(resumeEntity);
                UserInfoEntity userInfoEntity = UserManager.getInstance();
                EquityConsumer.consumeCommunicate(
                        "COMMUNICATE",
                        1,
                        new EquityConsumeBody.Communicate(
                                userInfoEntity.getEnterpriseId(),
                                userInfoEntity.getEnterpriseName(),
                                userInfoEntity.getEnterpriseCity(),
                                userInfoEntity.getUserInfo().getId(),
                                resumeEntity.getUserId(),
                                resumeEntity.getUserName()
                        )
                );
            }
        });
    }


    private void openChat(MyResumeEntity resume) {
        // The chat peer is built from the resume's accid, real name and avatar. The router key
        // "chat/p2pChat" receives it as "chat_account".
        UserInfo userInfo = new UserInfo(resume.getAccid(), resume.getRealName(), resume.getAvatar());
        XKitRouter.withKey("chat/p2pChat")
                .withParam("chat_account", userInfo)
                .withContext(getContext())
                .navigate();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_worker_resume;
    }
}

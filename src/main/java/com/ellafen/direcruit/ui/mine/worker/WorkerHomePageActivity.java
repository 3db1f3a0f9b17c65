/*
 * Shows a worker's profile page in one of two modes: the worker's own editable home page, or a
 * viewer's page with chat, call and view-resume actions. initData reads the resume id and two
 * origin flags from the intent, picks the mode, wires the title-bar action and calls loadResume.
 * loadResume fills resume asynchronously, so every action checks resume for null first. Chat, call
 * and resume viewing must first pass EnterpriseAuthHelper; chat and resume viewing may then also
 * need an equity check that consumes one unit when granted. A matching RefreshEvent
 * triggers a reload.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityWorkerHomePageBinding;
import com.ellafen.direcruit.entity.worker.EquityConsumeBody;
import com.ellafen.direcruit.entity.worker.MyResumeEntity;
import com.ellafen.direcruit.ui.mine.company.WorkerResumeActivity;
import com.ellafen.direcruit.utils.CallPhoneHelper;
import com.ellafen.direcruit.utils.EnterpriseAuthHelper;
import com.ellafen.direcruit.utils.EquityCheckHelper;
import com.ellafen.direcruit.utils.EquityConsumer;
import com.ellafen.direcruit.utils.ImRecentChatChecker;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ResumeApi;

import com.ellafen.baselibrary.data.cache.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.RefreshEvent;

public class WorkerHomePageActivity extends BaseActivity<ActivityWorkerHomePageBinding> {
    /**
     * Intent keys read in initData. The two origin flags decide which equity checks are skipped.
     */
    public static final String EXTRA_RESUME_ID = "resumeId";
    public static final String EXTRA_IS_RESUME_RECEIVE = "isResumeReceive";
    public static final String EXTRA_IS_RECOMMEND_WORKER = "isRecommendWorker";

    /**
     * Resume id from the intent. It decides ownership and, for any page other than the worker's
     * own, is the id that is fetched.
     */
    private String resumeId;
    /**
     * Null until loadResume succeeds; every click path returns early while it is null.
     */
    private MyResumeEntity resume;
    /**
     * When true, the equity check is skipped for both chat and resume viewing.
     */
    private boolean isResumeReceive;
    /**
     * When true, the equity check is skipped for chat only. Resume viewing is still checked unless
     * isResumeReceive is also set.
     */
    private boolean isRecommendWorker;


    @Override
    protected int getContentView() {
        return R.layout.activity_worker_home_page;
    }

    @Override
    protected void initData() {
        // Registered before loadResume and unregistered in onDestroy, so workerInfoRefresh can
        // reload only while the activity exists.
        EventBus.getDefault().register(this);
        resumeId = getIntent().getStringExtra(EXTRA_RESUME_ID);
        isResumeReceive = getIntent().getBooleanExtra(EXTRA_IS_RESUME_RECEIVE, false);
        isRecommendWorker = getIntent().getBooleanExtra(EXTRA_IS_RECOMMEND_WORKER, false);

        getRightSettingImage().setVisibility(View.VISIBLE);
        // The page is the user's own only when the current user is a worker and their resume id
        // equals the extra. For example, a worker whose resume id is "r1" opening "r1" gets the
        // edit icon. Any other combination, including a worker opening another id, gets the
        // read-only mode with the view-resume action.
        if (UserManager.getInstance().isWorker() && TextUtils.equals(UserManager.getInstance().getResumeId(), resumeId)) {
            mBinding.setEditable(true);
            getTvTitle().setText("我的主页");
            getRightSettingImage().setImageResource(R.mipmap.ic_mine_des_edit);
            getRightSetting().setText("");
            getRightSettingImage().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing waits until the resume has loaded. The edit screen is opened without
                    // extras.
                    if (resume == null) return;
                    ActivityUtils.startActivity(WorkerHomePageActivity.this, WorkerInfoEditActivity.class);
                }
            });
        } else {
            mBinding.setEditable(false);
            getTvTitle().setText("工人主页");
            getRightSetting().setText("查看简历");
            getRightSetting().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_mine_watch_resume), null, null, null);
            getRightSetting().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Viewing the resume needs enterprise authorization. The callback runs only
                    // after authorization and still needs a loaded resume.
                    EnterpriseAuthHelper.ensureEnterpriseAuthFromActivity(
                            WorkerHomePageActivity.this,
                            new EnterpriseAuthHelper.AuthCallback() {
                                @Override
                                public void onAuthorized() {
                                    if (resume == null) {
                                        return;
                                    }
                                    checkAndViewResume();
                                }
                            }
                    );
                }
            });
        }
        loadResume();
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }


    private void loadResume() {
        // A worker on their own page requests with an empty id, as MyResumeActivity does; any
        // other page requests the resumeId extra. Only success is handled, so a failed load leaves
        // resume null and the actions do nothing.
        boolean ownPage = UserManager.getInstance().isWorker() && TextUtils.equals(UserManager.getInstance().getResumeId(), resumeId);
        ApiServiceFactory.create(ResumeApi.class).getMyResume(ownPage ? "" : resumeId).compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiObserver<BaseData<MyResumeEntity>>(this) {
            @Override
            public void onSuccess(BaseData<MyResumeEntity> data) {
                resume = data.getData();
                mBinding.setResume(resume);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void workerInfoRefresh(RefreshEvent event) {
        // Only the edit-refresh type triggers a reload; other RefreshEvent types are
        // ignored.
        if ("worker_info_edit_refresh_event".equals(event.getType())) {
            loadResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Rapid repeat taps are dropped before any authorization or equity step starts.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_chat:
                EnterpriseAuthHelper.ensureEnterpriseAuthFromActivity(
                        WorkerHomePageActivity.this,
                        new EnterpriseAuthHelper.AuthCallback() {
                            @Override
                            public void onAuthorized() {
                                if (resume == null) {
                                    return;
                                }
                                // The resume held when authorization completes is passed into
                                // checkAndStartChat.
                                checkAndStartChat(resume);
                            }
                        }
                );
                break;
            case R.id.tv_call:
                EnterpriseAuthHelper.ensureEnterpriseAuthFromActivity(
                        WorkerHomePageActivity.this,
                        new EnterpriseAuthHelper.AuthCallback() {
                            @Override
                            public void onAuthorized() {
                                if (resume == null) {
                                    return;
                                }
                                // Calling needs enterprise authorization but no equity check here.
                                // The resume id, user id and user name go to CallPhoneHelper.
                                CallPhoneHelper.callPhoneFromActivity(
                                        WorkerHomePageActivity.this,
                                        resume.getId(),
                                        resume.getUserId(),
                                        resume.getUserName()
                                );
                            }
                        }
                );
                break;
        }
    }


    private void checkAndStartChat(MyResumeEntity resume) {
        // No equity check when a recent chat exists or the worker came from a received resume or recommendation
        if (ImRecentChatChecker.hasRecentChat(resume.getAccid()) || isResumeReceive || isRecommendWorker) {
            openChat(resume);
            return;
        }

        // One COMMUNICATE unit is checked. Nothing happens here unless the helper grants it.
        EquityCheckHelper.checkEquityFromActivity(
                this,
                "COMMUNICATE",
                1,
                new EquityCheckHelper.EquityCallback() {
                    @Override
                    public void onGranted() {
                        // The chat opens before the consumption request is sent, and the result of
                        // that request is not used here.
                        openChat(resume);

                        // 消耗权益 - 沟通
                        UserInfoEntity userInfo = UserManager.getInstance();
                        // The body pairs the viewer's enterprise id, enterprise name, city and
                        // user id with the worker's user id and name.
                        EquityConsumer.consumeCommunicate(
                                "COMMUNICATE",
                                1,
                                new EquityConsumeBody.Communicate(
                                        userInfo.getEnterpriseId(),
                                        userInfo.getEnterpriseName(),
                                        userInfo.getEnterpriseCity(),
                                        userInfo.getUserInfo().getId(),
                                        resume.getUserId(),
                                        resume.getUserName()
                                )
                        );
                    }
                }
        );
    }

    private void openChat(MyResumeEntity resume) {
        // Opens the IM peer chat through the router key "chat/p2pChat". The chat partner is built
        // from the worker's IM account id, real name and avatar.
        XKitRouter.withKey("chat/p2pChat")
                .withParam("chat_account", new UserInfo(resume.getAccid(), resume.getRealName(), resume.getAvatar()))
                .withContext(getContext())
                .navigate();
    }

    private void checkAndViewResume() {
        // Only a received resume skips the check here. isRecommendWorker does not skip it, unlike
        // in checkAndStartChat.
        if (isResumeReceive) {
            openResumePage();
            return;
        }

        EquityCheckHelper.checkEquityFromActivity(
                this,
                "VIEW_RESUME",
                1,
                new EquityCheckHelper.EquityCallback() {
                    @Override
                    public void onGranted() {
                        // 消耗权益
                        if (resume != null) {
                            UserInfoEntity userInfo = UserManager.getInstance();
                            // One VIEW_RESUME unit is consumed. The body carries the worker's
                            // recent location, job status, phone, resume id and user details, plus
                            // the viewer's enterprise id and name; one field is sent as null.
                            EquityConsumer.consumeViewResume(
                                    "VIEW_RESUME",
                                    1,
                                    new EquityConsumeBody.ViewResume(
                                            resume.getRecentArea(),
                                            resume.getRecentCity(),
                                            userInfo.getEnterpriseId(),
                                            userInfo.getEnterpriseName(),
                                            resume.getJobStatus(),
                                            null,
                                            resume.getUserPhone(),
                                            resume.getRecentProvince(),
                                            resume.getId(),
                                            resume.getUserId(),
                                            resume.getUserName()
                                    )
                            );
                        }
                        // The resume page opens after the consumption request has been sent.
                        openResumePage();
                    }
                }
        );
    }

    private void openResumePage() {
        Bundle b = new Bundle();
        // The id comes from the loaded resume, not from the resumeId extra. The two origin flags
        // are forwarded under the same key strings this activity reads.
        b.putString("resumeId", resume.getId());
        b.putBoolean("isResumeReceive", isResumeReceive);
        b.putBoolean("isRecommendWorker", isRecommendWorker);
        ActivityUtils.startActivityWithBundle(this, WorkerResumeActivity.class, b);
    }
}

package com.ellafen.direcruit.ui.message;

import com.ellafen.baselibrary.utils.DateUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.ellafen.account.utils.ClickThrottle;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.ContextUtils;
import com.ellafen.baselibrary.utils.PageUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentMessageBinding;
import com.ellafen.direcruit.entity.message.MessageListEntity;
import com.ellafen.direcruit.entity.message.NoticeFlagEntity;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.message.worker.WorkerSystemMessageListActivity;
import com.ellafen.direcruit.ui.mine.company.ResumeReceiveActivity;
import com.ellafen.direcruit.ui.mine.worker.MyDeliveryActivity;
import com.ellafen.direcruit.ui.mine.worker.WorkerThumbActivity;
import com.ellafen.direcruit.utils.NotificationPermissionHelper;
import com.netease.yunxin.kit.conversationkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationFooterMsgUtil;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationSystemMsgUtil;
import com.netease.yunxin.kit.conversationkit.ui.page_new.ConversationFragment2;
import com.netease.yunxin.kit.conversationkit.ui.view_new.ConversationView2;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.api.MessageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;

public class MessageFragment2 extends BaseFragment<FragmentMessageBinding> {
    public static final String TAG = MessageFragment2.class.getName();
    private ConversationBean systemMsgBean;
    private ConversationView2 conversationView;
    private ConversationFragment2 conversationFragment;
    private ConversationBean footerMsgBean;
    private boolean hidden = false;
    private boolean articleNoticeVisible;
    private boolean interactionNoticeVisible;
    private boolean resumeNoticeVisible;
    private boolean systemNoticeVisible;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initData() {
        // Poll the notice flags every two minutes while the fragment is shown
        Observable.interval(0, 120, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (!hidden) {
                            refreshNoticeFlags();
                        }
                    }
                });
    }

    @Override
    protected void initView() {

        binding.setClickListener(this::onClick);

        binding.footerLayout.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        StatusBarUtils.setStatusBarColor(getActivity(), false, R.color.transparent);

        if (UserManager.getInstance().isEnterprise()) {
            binding.rowThree.setVisibility(View.GONE);
            binding.rowFour.setVisibility(View.GONE);
        } else {
            binding.rowFive.setVisibility(View.GONE);
            binding.rowTwo.setVisibility(View.GONE);
        }

        conversationFragment = ConversationFragment2.newInstance();
        conversationFragment.setConversationCallback(type -> handleConversationCallback(type));
        conversationFragment.setSystemMsgListener(new ConversationFragment2.SystemMsgListener() {
            @Override
            public void loadSysMsg(ConversationView2 view) {
                MessageFragment2.this.conversationView = view;
            }

            @Override
            public void onSysMsgClick(ConversationBean obj) {

                if (UserManager.getInstance().isEnterprise()) {
                    ActivityUtils.startActivity(getContext(), SystemMessageListActivity.class);

                } else {
                    ActivityUtils.startActivity(getContext(), WorkerSystemMessageListActivity.class);

                }

            }
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment, conversationFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (ClickThrottle.isFastClick()) return;

        switch (view.getId()) {
            case R.id.cl_message:
                NotificationPermissionHelper.requestNotificationPermission(getActivity());

                break;
            case R.id.iv_close:

                SpUtils.put(
                        getContext(),
                        "SHOW_NOTIFYCATION_SET",
                        false
                );
                binding.headerLayout.setVisibility(View.GONE);
                break;
            case R.id.rl_artical:
                ActivityUtils.startActivity(getContext(), ArticleListActivity.class);
                break;
            case R.id.rl_interaction:
                ActivityUtils.startActivity(getContext(), InteractionListActivity.class);
                break;
            case R.id.rl_mine_delivery:
                ActivityUtils.startActivity(getContext(), MyDeliveryActivity.class);
                break;
            case R.id.rl_mine_thumb:
                ActivityUtils.startActivity(getContext(), WorkerThumbActivity.class);
                break;
            case R.id.rl_resume_receive:
                ActivityUtils.startActivity(getContext(), ResumeReceiveActivity.class);
                break;
            default:
                break;
        }

    }

    private static void handleConversationCallback(int type) {

    }

    // Shows the newest system message as the first conversation entry, then appends the footer
    private void loadSystemMsg() {

        ApiServiceFactory.create(MessageApi.class)
                .getNoticePage(
                        PageUtils.toInt(1),
                        1,
                        "SYSTEM")
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<MessageListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<MessageListEntity>> pageBaseData) {
                        if (pageBaseData != null && pageBaseData.getData() != null && pageBaseData.getData().getList().size() > 0) {

                            MessageListEntity messageEntity = pageBaseData.getData().getList().get(0);

                            if (conversationView != null) {
                                if (systemMsgBean == null) {
                                    systemMsgBean = ConversationSystemMsgUtil.createSystmeMsg(
                                            messageEntity.getContent(),
                                            DateUtils.toMillis(messageEntity.getCreateTime()),
                                            systemNoticeVisible ? 1 : 0

                                    );

                                    List<ConversationBean> systemMsgs = new ArrayList<>();
                                    systemMsgs.add(systemMsgBean);
                                    conversationView.getRecyclerView().scrollToPosition(0);
                                    conversationView.addData(systemMsgs);
                                } else {

                                    systemMsgBean.infoData = ConversationSystemMsgUtil.createSystmeMsgInfo(
                                            messageEntity.getContent(),
                                            DateUtils.toMillis(messageEntity.getCreateTime()),
                                            systemNoticeVisible ? 1 : 0
                                    );
                                    conversationView.update(systemMsgBean);
                                }

                            }


                        }

                        addFooterMsg();

                    }
                });

    }

    private void addFooterMsg() {
        if (conversationView != null) {
            if (footerMsgBean == null) {
                footerMsgBean = ConversationFooterMsgUtil.createFooterMsg(
                        "",
                        0
                );

                List<ConversationBean> footerMsg = new ArrayList<>();
                footerMsg.add(footerMsgBean);
                conversationView.addData(footerMsg);

            } else {
                conversationView.update(footerMsgBean);
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            StatusBarUtils.setStatusBarColor(getActivity(), false, R.color.transparent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (NotificationPermissionHelper.areNotificationsEnabled2()) {
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            if (SpUtils.get(
                    getContext(),
                    "SHOW_NOTIFYCATION_SET",
                    true)) {
                binding.headerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.headerLayout.setVisibility(View.GONE);
            }
        }


        refreshNoticeFlags();
    }


    private void refreshNoticeFlags() {
        if (UserManager.getInstance().isVisitor() || StringUtils2.isEmpty(TokenCache.getInstance().getToken())) {
            return;
        }
        ApiServiceFactory.create(MessageApi.class)
                .getNoticeFlag(UserManager.getInstance().getRole())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<NoticeFlagEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<NoticeFlagEntity> baseData) {
                        if (!dataExist(baseData)) return;
                        articleNoticeVisible = baseData.getData().isArticle();
                        interactionNoticeVisible = baseData.getData().isInteraction();
                        resumeNoticeVisible = baseData.getData().isGetResume();
                        systemNoticeVisible = baseData.getData().isSystem();
                        updateNoticeVisibilities();
                        MainActivity mainActivity = (MainActivity) ContextUtils.getActivity(MessageFragment2.this.getContext());
                        if (mainActivity != null) {
                            mainActivity.setNoticeFlags(articleNoticeVisible, interactionNoticeVisible, resumeNoticeVisible, systemNoticeVisible);
                        }
                        if (conversationView != null) {
                            loadSystemMsg();
                        }
                    }
                });
    }

    private void updateNoticeVisibilities() {
        updateArticleNoticeVisibility();
        updateInteractionNoticeVisibility();
        updateResumeNoticeVisibility();
    }

    private void updateArticleNoticeVisibility() {
        binding.articleBadge.setVisibility(articleNoticeVisible ? View.VISIBLE : View.GONE);
    }

    private void updateInteractionNoticeVisibility() {
        binding.contactBadge.setVisibility(interactionNoticeVisible ? View.VISIBLE : View.GONE);
    }

    private void updateResumeNoticeVisibility() {
        binding.systemBadge.setVisibility(resumeNoticeVisible ? View.VISIBLE : View.GONE);
    }

    private void refreshSystemMsg() {
        if (conversationView != null && systemMsgBean != null) {
            ConversationInfo oldInfo = systemMsgBean.infoData;
            systemMsgBean.infoData = ConversationSystemMsgUtil.createSystmeMsgInfo(
                    oldInfo.getContent(),
                    oldInfo.getTime(),
                    systemNoticeVisible ? 1 : 0
            );
            conversationView.update(systemMsgBean);
        }
    }

}

/*
 * Lists delivered resumes for one tab, chosen by the status passed to newInstance, and carries out
 * item actions for its view holders. loadData picks the fit or unfit query for those two tabs and
 * the status query for every other value, each with the current releaseId filter and 20 items per
 * page. Viewed and unfit actions run here, and on success call the hosting ResumeReceiveActivity,
 * which fans the change out to every tab through removeResumeById, updateUnfitStatus,
 * updateViewedStatus and reload. Those callbacks cast getActivity, so the fragment must be hosted
 * by ResumeReceiveActivity.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseXRecyclerFragment;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.business.databinding.BusinessFragmentXrecyclerviewBinding;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.company.ResumeViewStatusBody;
import com.ellafen.direcruit.entity.company.WorkerResumeListEntity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import app.api.MessageApi;
import app.api.ResumeJobApi;
import event.NoticeEvent;

/**
 * 功能：企业端-申请简历接收 - 显示投递过来的简历
 */
public class ResumeReceiveFragment extends BaseXRecyclerFragment<BusinessFragmentXrecyclerviewBinding, WorkerResumeListEntity> {

    /**
     * Bundle key under which newInstance stores the tab status and initView reads it back.
     */
    public static final String VIEW_STATUS_KEY = "viewStatus";
    public static String UNVIEWED_STATUS = "UN_VIEW";
    public static String ALL_STATUS = "";
    /**
     * loadData compares against these two with TextUtils.equals to choose the fit query; any other
     * value, ALL_STATUS included, is sent unchanged as the status parameter.
     */
    public static String FIT_STATUS = "合适";
    public static String UNFIT_STATUS = "不合适";
    /**
     * Written into an item by updateViewedStatus once the server confirms the resume was viewed.
     */
    public static String VIEWED_STATUS = "VIEW";
    private String viewStatus;
    /**
     * Null means no job filter; set by setReleaseFilter and read on every load.
     */
    private String releaseId;

    /**
     * Asks the server to start a chat for the delivery and receives the IM account; chat true
     * opens the conversation, false sends the fixed auto-reply to that account. Bound to DESTROY,
     * so it is not cut off when only the view is destroyed.
     */
    void fetchImAccount(final boolean chat, final WorkerResumeListEntity resume) {
        ApiServiceFactory.create(MessageApi.class)
                .startChat(resume.getId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(this) {
                    @Override
                    public void onSuccess(BaseData<String> data) {
                        openChatOrSendGreeting(chat, data.getData(), resume);
                    }
                });
    }

    /**
     * Marks the delivery viewed on the server; on success posts a RESUME_RECEIVE notice event and
     * asks the activity to flip the item to viewed in every tab.
     */
    void postResumeViewed(final String id) {
        ApiServiceFactory.create(ResumeJobApi.class)
                .setResumeViewStatus(new ResumeViewStatusBody(id))
                .compose(ApiSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // 发送 RESUME_RECEIVE 事件
                        EventBus.getDefault().post(new NoticeEvent("RESUME_RECEIVE"));
                        // 通知 Activity 在所有 Tab 中更新该条目的已读状态
                        ((ResumeReceiveActivity) getActivity()).updateViewedStatusInAllTabs(id);
                    }
                });
    }

    void markResumeUnfit(String deliveryId, int position) {
        // The item is read before the request, so the later steps use the resume at the clicked
        // position even if the list changes while the call is in flight.
        final WorkerResumeListEntity resume = adapter.getItem(position);
        ApiServiceFactory.create(ResumeJobApi.class)
                .setResumeFit(deliveryId, false)
                .compose(ApiSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData>(this) {
                    // Order on success: the unfit flag is set in all tabs, then the auto-reply and
                    // the viewed update are sent, and last the item leaves the fit tab while the
                    // unfit tab reloads.
                    @Override
                    public void onSuccess(BaseData data) {
                        // 通知 Activity 在所有 Tab 中更新不合适状态（而非移除）
                        ((ResumeReceiveActivity) getActivity()).updateUnfitStatusInAllTabs(deliveryId);

                        // 给对方发送自动回复消息
                        fetchImAccount(false, resume);

                        // 自动标记为已读
                        if (resume.isUnRead()) {
                            postResumeViewed(deliveryId);
                        }

                        // 从"合适" Tab 移除并刷新"不合适" Tab
                        ((ResumeReceiveActivity) getActivity()).onResumeRejected(deliveryId);
                    }
                });
    }

    private void openChatOrSendGreeting(boolean chat, String account, WorkerResumeListEntity resume) {
                    if (chat) {
                        XKitRouter.withKey("chat/p2pChat")
                                .withParam("chat_account", new UserInfo(account, resume.getRealName(), resume.getAvatar()))
                                .withContext(getContext())
                                .navigate();
                    } else {
                        String content = "您好，已收到您的简历，我们会在综合评估后给您答复哦！";
                        IMMessage message = MessageBuilder.createTextMessage(
                                account, // 聊天对象的 ID，如果是单聊，为用户账号，如果是群聊，为群组 ID
                                SessionTypeEnum.P2P, // 聊天类型，单聊或群聊
                                content // 文本内容
                        );
                        NIMClient.getService(MsgService.class).sendMessage(message, false);
                    }
    }

    /**
     * Stores the tab status in the arguments, where initView reads it back into viewStatus.
     */
    public static ResumeReceiveFragment newInstance(String status) {
        ResumeReceiveFragment fragment = new ResumeReceiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString(VIEW_STATUS_KEY, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When a listener is set, it receives total_pages from every successful load.
     */
    public interface PageCountListener {
        void onTotalPagesReceived(int totalPages);
    }

    private PageCountListener pageCountListener;

    public void setPageCountListener(PageCountListener listener) {
        this.pageCountListener = listener;
    }

    /**
     * 从列表中移除指定简历 ID 的条目
     */
    public void removeResumeById(String deliveryId) {
        // adapter is null until initView runs, so calls arriving before that do nothing.
        if (adapter == null) return;
        List<WorkerResumeListEntity> datas = adapter.getItems();
        if (datas == null) return;
        int index = -1;
        // Linear search by delivery id that stops at the first match; an id not in the list leaves
        // it unchanged.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getId().equals(deliveryId)) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            adapter.remove(index);
        }
    }

    /**
     * 将指定简历条目标记为"不合适"并刷新该条目
     */
    public void updateUnfitStatus(String deliveryId) {
        if (adapter == null) return;

        List<WorkerResumeListEntity> datas = adapter.getItems();
        if (datas == null) return;

        int index = -1;
        // Same search as removeResumeById, but the matched item stays in the list; only its fit
        // flag is cleared and its row redrawn.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getId().equals(deliveryId)) {
                index = i;
                break;
            }
        }

        if (index >= 0) {
            adapter.getItem(index).setFit(false);
            adapter.refreshItem(index);
        }
    }

    /**
     * 将指定简历条目的已读状态更新为"已读"
     */
    public void updateViewedStatus(String deliveryId) {
        if (adapter == null) return;

        List<WorkerResumeListEntity> datas = adapter.getItems();
        if (datas == null) return;

        int index = -1;
        // Same search; the matched item's view status becomes VIEWED_STATUS and only that row is
        // redrawn.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getId().equals(deliveryId)) {
                index = i;
                break;
            }
        }

        if (index >= 0) {
            adapter.getItem(index).setViewStatus(VIEWED_STATUS);
            adapter.refreshItem(index);
        }
    }

    /**
     * 设置ReleaseFilter筛选条件并刷新数据
     */
    public void setReleaseFilter(String releaseId) {
        // The id is stored even before the view exists, so the first load after initView already
        // uses it; once the list exists, refresh reloads it with the new filter.
        this.releaseId = releaseId;

        // 刷新数据
        if(xRecyclerView != null) {
            xRecyclerView.refresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_fragment_xrecyclerview;
    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void initView() {
        // Requires arguments from newInstance; the status read here fixes which query loadData
        // uses for this tab.
        viewStatus = getArguments().getString(VIEW_STATUS_KEY);
        // 设置多状态布局
        multiStateView = binding.multiStateView;
        initStateViews(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });

        xRecyclerView = binding.recyclerView;
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh is on and load-more is off, so new data comes only from refresh or
        // reload.
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingMoreEnabled(false);

        adapter = new ResumeReceiveAdapter(this, getContext());
        xRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void loadData() {
        Observable<BaseData<PageEntity<WorkerResumeListEntity>>> observable;
        // 判断viewStatus状态
        if(TextUtils.equals(viewStatus, FIT_STATUS)) {
            observable = ApiServiceFactory.create(ResumeJobApi.class)
                    .getReleaseDeliveryResumes(this.page, 20, releaseId, true);
        }else if(TextUtils.equals(viewStatus, UNFIT_STATUS)) {
            observable = ApiServiceFactory.create(ResumeJobApi.class)
                    .getReleaseDeliveryResumes(this.page, 20, releaseId, false);
        }else{
            // 全部情况
            observable = ApiServiceFactory.create(ResumeJobApi.class)
                    .getDeliveryResumesByStatus(this.page, 20, viewStatus, releaseId);
        }

        observable.compose(ApiSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<WorkerResumeListEntity>>>(this) {

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<WorkerResumeListEntity>> data) {
                        super.onFail(data);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<WorkerResumeListEntity>> data) {
                        // The page size given here is 20, the same as the size requested.
                        setPageData(data.getData(), false, 20);
                        if (pageCountListener != null) {
                            pageCountListener.onTotalPagesReceived(data.getData().getTotal_pages());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

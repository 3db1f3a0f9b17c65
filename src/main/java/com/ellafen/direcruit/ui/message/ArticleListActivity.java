/*
 * Lists pushed articles in a refreshable list, marks all article notices as read on opening, and
 * opens an item's target when it is tapped. initData sends markAllRead with the user's role; when
 * that succeeds, every entity already in the adapter is flagged read and the list redrawn. initUI
 * wires the multi-state view so retry calls reload, sets up the list and adapter, and then calls
 * reload, which leads to loadData. loadData hands pages of 20 ARTICLE notices to setPageData, and
 * its error and failure paths refresh the state view.
 */
package com.ellafen.direcruit.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityArticleListBinding;
import com.ellafen.direcruit.entity.message.MessageJumpUtil;
import com.ellafen.direcruit.entity.message.MessageListEntity;
import com.ellafen.direcruit.entity.message.UpdateNoticeBody;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import app.api.MessageApi;

/**
 * 推送文章列表
 */
public class ArticleListActivity
        extends BaseXRecyclerActivity<ActivityArticleListBinding, MessageListEntity> {

    @Override
    protected int getContentView() {
        return R.layout.activity_article_list;
    }

    @Override
    protected void loadData() {

        // Page size 20 here matches the size passed to setPageData on success.
        ApiServiceFactory.create(MessageApi.class)
                .getNoticePage(page, 20, "ARTICLE")
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new ApiObserver<BaseData<PageEntity<MessageListEntity>>>(this) {
                            // Both failure paths run the base handling first, then updateStateView
                            // so the multi-state view reflects the failed load; its retry button
                            // calls reload.
                            @Override
                            protected void onError(ApiException ex) {
                                super.onError(ex);
                                loadFailed();
                            }

                            @Override
                            public void onFail(BaseData<PageEntity<MessageListEntity>> data) {
                                super.onFail(data);
                                loadFailed();
                            }

                            // Only the success path passes the page to setPageData; failures leave
                            // the list as it was.
                            @Override
                            public void onSuccess(BaseData<PageEntity<MessageListEntity>> data) {
                                setPageData(data.getData(), false, 20);
                            }
                        });
    }

    /**
     * The server marks every ARTICLE notice for the user's role as read, but locally only entities
     * already loaded when the response arrives are flagged.
     */
    private void markAllRead() {

        ApiServiceFactory.create(MessageApi.class)
                .updateNotice(new UpdateNoticeBody(UserManager.getInstance().getRole(), "ARTICLE"))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        new ApiObserver<BaseData>(this) {
                            @Override
                            public void onSuccess(BaseData baseData) {

                                // 全部设置为已读
                                for (MessageListEntity entity : adapter.getItems()) {
                                    // Flags only the local copies; nothing is reloaded from the
                                    // server.
                                    entity.setIsRead(Boolean.TRUE);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });
    }

    @Override
    protected void initData() {
        markAllRead();
    }

    @Override
    protected void initUI() {

        getTvTitle().setText("推送文章");

        // Handed to the base class as its state view before the retry listener is registered.
        mSimpleMultiStateView = mBinding.simpleMultiStateView;

        setDefaultStateResource(
                new MultiStateView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        reload();
                    }
                });

        xRecyclerView = mBinding.xrvData;

        xRecyclerView.setPadding(0, 0, 0, 0);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        // Only pull-to-refresh is enabled; loading more on scroll is turned off.
        xRecyclerView.setLoadingMoreEnabled(false);

        adapter =
                new BaseRViewAdapter<MessageListEntity, BaseViewHolder>(getContext(), xRecyclerView) {
                    @Override
                    public BaseViewHolder createHolder(ViewDataBinding binding) {
                        return new BaseViewHolder<MessageListEntity>(binding) {
                            @Override
                            public void doClick(View v) {
                                super.doClick(v);

                                // The target comes from the item's relationInfo clickType and
                                // clickParam, and the item title is passed along; MessageJumpUtil
                                // picks the destination from these.
                                MessageJumpUtil jumpUtil = new MessageJumpUtil(getItem(position).getRelationInfo().getClickType(), getItem(position).getRelationInfo().getClickParam());
                                jumpUtil.setTitle(getItem(position).getTitle());
                                jumpUtil.jump(ArticleListActivity.this.getContext());
                            }
                        };
                    }


                    @Override
                    public int getLayoutId(int itemType) {
                        return R.layout.item_article;
                    }
                };

        xRecyclerView.setAdapter(adapter);

        // First load, run after the adapter is attached so setPageData has a list to fill.
        reload();
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {}
}

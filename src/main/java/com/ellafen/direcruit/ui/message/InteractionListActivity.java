package com.ellafen.direcruit.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityInteractionListBinding;
import com.ellafen.direcruit.entity.message.ApplyForListEntity;
import com.ellafen.direcruit.entity.message.MessageJumpUtil;
import com.ellafen.direcruit.entity.message.MessageListEntity;
import com.ellafen.direcruit.entity.message.UpdateNoticeBody;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.MessageApi;

import com.ellafen.baselibrary.data.cache.UserManager;

public class InteractionListActivity extends BaseXRecyclerActivity<ActivityInteractionListBinding, MessageListEntity> {

    // Worker comments jump directly; other types first resolve the jump parameter on the server
    final void handleItemClick(String id, String clickType, String releaseId) {
        if (TextUtils.equals(clickType, "workerComment")) {
            if (FastClickUtil.isFastClick()) return;
            MessageJumpUtil messageJumpUtil = new MessageJumpUtil(clickType, id);
            messageJumpUtil.setReleaseId(releaseId);
            messageJumpUtil.jump(getContext());
        } else {
            ApiServiceFactory.create(MessageApi.class)
                    .getResumeIdByUid(id)
                    .compose(ApiSchedulers.applySchedulers())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData<String>>(this) {
                        @Override
                        public void onSuccess(BaseData<String> infoBaseData) {
                            MessageJumpUtil messageJumpUtil = new MessageJumpUtil(clickType, infoBaseData.getData());
                            messageJumpUtil.setReleaseId(releaseId);
                            messageJumpUtil.jump(InteractionListActivity.this.getContext());
                        }
                    });
        }
    }

    private void markInteractionNoticeRead() {
        ApiServiceFactory.create(MessageApi.class)
                .updateNotice(new UpdateNoticeBody(UserManager.getInstance().getRole(), "INTERACTION"))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {}
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_interaction_list;
    }

    @Override
    protected void loadData() {
        ApiServiceFactory
                .create(MessageApi.class)
                .getNoticePage(page, 20, "INTERACTIVE")
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<MessageListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException responseThrowable) {
                        super.onError(responseThrowable);
                        InteractionListActivity.this.loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<MessageListEntity>> pageBaseData) {
                        super.onFail(pageBaseData);
                        InteractionListActivity.this.loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<MessageListEntity>> messageListData) {
                        InteractionListActivity.this.setPageData(messageListData.getData(), false, 20);
                    }
                });

    }

    @Override
    protected void initData() {
        markInteractionNoticeRead();
    }

    @Override
    protected void initUI() {


        getTvTitle().setText("互动消息");


        mSimpleMultiStateView = mBinding.multiStateView;
        setDefaultStateResource(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });

        xRecyclerView = mBinding.dataList;
        xRecyclerView.setPadding(0, 0, 0, 0);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingMoreEnabled(false);
        adapter = new Adapter(getContext(), xRecyclerView);
        xRecyclerView.setAdapter(adapter);

        reload();
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }


    class Adapter extends BaseRViewAdapter<MessageListEntity, BaseViewHolder> {

        Adapter(Context context, XRecyclerView xRecyclerView) {
            super(context, xRecyclerView);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_interaction;
        }

        @Override
        public BaseViewHolder createHolder(ViewDataBinding binding) {
            return new ViewHolder(binding);
        }

        class ViewHolder extends BaseViewHolder<ApplyForListEntity> {
            ViewHolder(ViewDataBinding binding) {
                super(binding);
            }


            @Override
            public void doClick(View view) {
                super.doClick(view);
                InteractionListActivity interactionListActivity = InteractionListActivity.this;


                interactionListActivity.handleItemClick(Adapter.this.getItem(position).getRelationInfo().getClickParam(), Adapter.this.getItem(position).getRelationInfo().getClickType(),

                        Adapter.this.getItem(position).getRelationInfo().getReleaseId());

            }


        }
    }
}

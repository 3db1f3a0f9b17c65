package com.ellafen.direcruit.ui.message;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerReverseActivity;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivitySystemMessageListBinding;
import com.ellafen.direcruit.databinding.ItemSystemMessageBinding;
import com.ellafen.direcruit.entity.message.MessageJumpUtil;
import com.ellafen.direcruit.entity.message.MessageListEntity;
import com.ellafen.direcruit.entity.message.UpdateNoticeBody;
import com.ellafen.direcruit.utils.ServiceContactHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.MessageApi;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.util.Comparator;
import java.util.List;

public class SystemMessageListActivity extends BaseXRecyclerReverseActivity<ActivitySystemMessageListBinding, MessageListEntity> {

    private void markSystemNoticeRead() {
        ApiServiceFactory.create(MessageApi.class)
                .updateNotice(new UpdateNoticeBody(UserManager.getInstance().getRole(), "SYSTEM"))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                    }
                });
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.tv_server) {
            ServiceContactHelper.showServiceOptions(this);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_system_message_list;
    }

    @SuppressLint("NewApi")
    @Override
    protected void loadData() {

        ApiServiceFactory.create(MessageApi.class)
                .getNoticePage(
                        page,
                        20,
                        "SYSTEM")
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<MessageListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<MessageListEntity>> pageBaseData) {
                        PageEntity<MessageListEntity> pageEntity = pageBaseData.getData();
                        List<MessageListEntity> messageList = pageEntity.getList();


                        // Oldest first, as the list is shown in reverse
                        messageList.sort(Comparator.comparing(MessageListEntity::getCreateTime));


                        pageEntity.setList(messageList);
                        SystemMessageListActivity.this.setPageData(pageEntity);
                    }
                });
    }

    @Override
    protected void initData() {
        reload();
        markSystemNoticeRead();
    }

    @Override
    protected void initUI() {

        getTvTitle().setText("系统通知");
        xRecyclerView = mBinding.recyclerView;
        xRecyclerView.setPadding(0, 0, 0, 0);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingMoreEnabled(false);
        adapter = new BaseRViewAdapter<MessageListEntity, BaseViewHolder>(getContext(), xRecyclerView) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_system_message;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder<MessageListEntity>(binding) {
                    @Override
                    public void doClick(View view) {
                        super.doClick(view);
                        new MessageJumpUtil(adapter.getItem(position).getRelationInfo().getClickType(),
                                adapter.getItem(position).getRelationInfo().getClickParam()).jump(SystemMessageListActivity.this.getContext());
                    }

                    @Override
                    public void bind(MessageListEntity item) {
                        super.bind(item);
                        getBinding().tvContent.setText(item.getContent());
                    }

                    @Override
                    public ItemSystemMessageBinding getBinding() {
                        return (ItemSystemMessageBinding) super.getBinding();
                    }
                };
            }
        };
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }
}

/*
 * Shows the worker's system notices in a list and tells the server they have been read. initData
 * starts the list load and then sends the read mark. loadData asks for one page of 20 "SYSTEM"
 * notices, sorts them by creation time and passes the page to setPageData. The adapter picks one
 * of three row layouts from each notice's templateCode and opens the notice's linked target on
 * tap. Every request is bound to the activity's DESTROY event.
 */
package com.ellafen.direcruit.ui.message.worker;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.ellafen.direcruit.databinding.ActivityWorkerSystemMessageListBinding;
import com.ellafen.direcruit.databinding.ItemWorkerNoticeBinding;
import com.ellafen.direcruit.entity.message.MessageJumpUtil;
import com.ellafen.direcruit.entity.message.MessageListEntity;
import com.ellafen.direcruit.entity.message.UpdateNoticeBody;
import com.ellafen.direcruit.utils.ServiceContactHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.MessageApi;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.util.Comparator;
import java.util.List;

public class WorkerSystemMessageListActivity extends BaseXRecyclerReverseActivity<ActivityWorkerSystemMessageListBinding, MessageListEntity> {

    /*消息-系统通知*/
    private void markSystemNoticeRead(){
        ApiServiceFactory.create(MessageApi.class).updateNotice(new UpdateNoticeBody(UserManager.getInstance().getRole(),"SYSTEM"))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                    }
                });
    }

    @Override
    public void doClick(View mView) {
        super.doClick(mView);
        // Only tv_server is handled here and opens the service contact options; every click still
        // goes through super.doClick first.
        if (mView.getId() == R.id.tv_server) {
            ServiceContactHelper.showServiceOptions(this);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_worker_system_message_list;
    }

    /**
     * List.sort and Comparator.comparing only exist on Android from API level 24, which is why the
     * NewApi lint warning is suppressed on this method.
     */
    @SuppressLint("NewApi")
    @Override
    protected void loadData() {
        // page is the inherited page counter, 20 is the page size, and "SYSTEM" is the same
        // category used by markSystemNoticeRead.
        ApiServiceFactory.create(MessageApi.class).getNoticePage(page, 20, "SYSTEM")
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<MessageListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<MessageListEntity>> baseData) {

                        PageEntity<MessageListEntity> data = baseData.getData();
                        List<MessageListEntity> list = data.getList();
                        // Sorts ascending, so the oldest notice in this page comes first; every
                        // item needs a non-null createTime, since Comparator.comparing cannot
                        // compare null keys.
                        list.sort(Comparator.comparing(MessageListEntity::getCreateTime));
                        data.setList(list);
                        setPageData(data);
                    }
                });
    }

    @Override
    protected void initData() {
        // Both calls are asynchronous, so the read mark is sent without waiting for the list to
        // arrive.
        reload();
        markSystemNoticeRead();
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("系统通知");
        xRecyclerView = mBinding.messageList;
        xRecyclerView.setLoadingMoreEnabled(false);
        // Clears any padding the layout gave the list.
        xRecyclerView.setPadding(0,0,0,0);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The activity itself receives the refresh callbacks.
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setAdapter(adapter = new BaseRViewAdapter<MessageListEntity, BaseViewHolder>(getContext(), xRecyclerView) {
            @Override
            public int getItemViewType(int position) {
                // Maps templateCode to a view type: "postInvitation" gives 1, "enterpriseReply" or
                // "commentDelete" gives 2, and any other code, null included, gives 3.
                // TextUtils.equals accepts null, so a missing code falls through to 3.
                return TextUtils.equals(getItem(position).getTemplateCode(), "postInvitation") ? 1 : (TextUtils.equals(getItem(position).getTemplateCode(), "enterpriseReply") || TextUtils.equals(getItem(position).getTemplateCode(), "commentDelete")) ? 2 : 3;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding bind) {
                return new BaseViewHolder<MessageListEntity>(bind) {
                    @Override
                    public void doClick(View mView) {
                        super.doClick(mView);
                        // Looks up the tapped notice by the holder's position and builds a
                        // MessageJumpUtil from its relationInfo clickType and clickParam, so every
                        // notice needs a relationInfo for the tap to work.
                        new MessageJumpUtil(getItem(position).getRelationInfo().getClickType(), getItem(position).getRelationInfo().getClickParam()).jump(WorkerSystemMessageListActivity.this.getContext());
                    }

                    @Override
                    public void bind(MessageListEntity data) {
                        super.bind(data);

                        // Only type-2 rows use item_worker_notice, so only those rows get their
                        // content text set here.
                        if (getBinding() instanceof ItemWorkerNoticeBinding) {
                            ItemWorkerNoticeBinding binding = (ItemWorkerNoticeBinding) getBinding();
                            binding.contentText.setText(data.getContent());
                        }
                    }
                };
            }

            @Override
            public int getLayoutId(int i) {
                // Type 1 gives item_company_message, type 2 gives item_worker_notice, and anything
                // else gives item_message_good, matching getItemViewType above.
                return i == 1 ? R.layout.item_company_message : (i == 2 ? R.layout.item_worker_notice : R.layout.item_message_good);
            }
        });
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }
}

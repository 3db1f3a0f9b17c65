/*
 * Lists the company's followers, 20 per request, with a search box in a list header that filters
 * them by keyword. initUI inflates the header, sets up the list and adapter and installs the
 * search action, and initData starts the first refresh. searchKeyword is shared state: the search
 * action writes it and loadData reads it, so a search is a refresh with a new keyword. Tapping a
 * follower opens WorkerHomePageActivity for their resume, or shows a toast when the follower has
 * no resume.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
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
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.BundleBuilder;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.business.databinding.BusinessActivityXrecyclerviewBinding;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.TopFansListBinding;
import com.ellafen.direcruit.entity.company.FollowerListEntity;
import com.ellafen.direcruit.ui.mine.worker.WorkerHomePageActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ResumeJobApi;

public class FansListActivity extends BaseXRecyclerActivity<BusinessActivityXrecyclerviewBinding, FollowerListEntity> {

    /**
     * Null until the first search, so the first load sends a null keyword. After a search it holds
     * the box's text, which is an empty string rather than null when the box is empty.
     */
    private String searchKeyword;
    private TopFansListBinding topFansBinding;

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentView() {
        return R.layout.business_activity_xrecyclerview;
    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("粉丝");

        // Inflating with rootLayout as parent but attachToRoot false gives the header layout
        // params from that parent without adding it there. It is attached later as an
        // XRecyclerView header, so the search box scrolls with the list.
        topFansBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.top_fans_list, mBinding.rootLayout, false);

        mSimpleMultiStateView = mBinding.simpleMultiStateView;
        // The default state views are used, and their retry simply starts another refresh.
        setDefaultStateResource(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });
        xRecyclerView = mBinding.xrvData;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        // Loading more is off even though loadData sends page and a page size; only
        // pull-to-refresh and searches reload the list.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.addHeaderView(topFansBinding.getRoot());
        adapter = new BaseRViewAdapter<FollowerListEntity, BaseViewHolder>(this) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder<FollowerListEntity>(binding) {
                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // Any click handled by a row lands here. The row's item is looked up by
                        // position, and an empty resume id, as judged by StringUtils2.isEmpty,
                        // shows a toast instead of navigating.
                        if (StringUtils2.isEmpty(getItem(position).getResumeId())) {
                            ToastUtils.show("用户没有简历");
                        } else {
                            // The resume id travels under the key "resumeId", which
                            // WorkerHomePageActivity must read under the same name.
                            ActivityUtils.startActivityWithBundle(FansListActivity.this.getContext(), WorkerHomePageActivity.class, new BundleBuilder().putString("resumeId", getItem(position).getResumeId()));
                        }
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_fans_list;
            }
        };
        xRecyclerView.setAdapter(adapter);

        topFansBinding.etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for any other
                // action leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 点击搜索要做的事情写在这里面。
                    // The keyword is captured only when search is pressed; later edits to the box
                    // do not change requests until the next search.
                    searchKeyword = topFansBinding.etName.getText().toString();
                    // reload() goes through the loading listener, which is this activity, so the
                    // reload uses the keyword just stored.
                    xRecyclerView.refresh();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void loadData() {
        // The page size 20 sent here must stay equal to the 20 passed to setPageData on success.
        ApiServiceFactory.create(ResumeJobApi.class).getFans(searchKeyword, page,20)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<FollowerListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<FollowerListEntity>> data) {
                        super.onFail(data);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<FollowerListEntity>> data) {
                        // Same page size as the request, 20.
                        setPageData(data.getData(), false,20);
                    }
                });
    }
}

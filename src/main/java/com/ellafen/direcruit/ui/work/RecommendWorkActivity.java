/*
 * Shows a single, unpaged list of job postings that match the worker's intended work types within
 * a given city. A caller opens it through start with the type ids and a city;
 * initUISavedInstanceState copies both from the intent, initUI wires the recycler and row adapter,
 * and initData, like the empty-state retry, calls reload. loadData sends one request for up to 10
 * postings, newest "ct" first, and passes the page to setPageData, or calls loadFailed on error or
 * failure. Each row draws up to four tags, and tapping the row or any tag opens the posting's
 * detail screen.
 */
package com.ellafen.direcruit.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityRecommendWorkBinding;
import com.ellafen.direcruit.databinding.ItemWorkRecommendBinding;
import com.ellafen.direcruit.entity.PubTagEntity;
import com.ellafen.direcruit.entity.home.ReleaseListEntity;
import com.ellafen.direcruit.entity.worker.ReleaseCommonBody;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import app.api.ReleaseApi;

/**
 * 意向岗位匹配
 */
public class RecommendWorkActivity extends BaseXRecyclerActivity<ActivityRecommendWorkBinding, ReleaseListEntity> {

    /**
     * Intended work type ids, read from the "key_workIds" extra and sent in every request body as
     * a filter.
     */
    private List<String> workIds;

    /**
     * City read from the "key_city" extra and sent alongside workIds in the request body.
     */
    private String city;

    /**
     * The list is cast to ArrayList so it can go in as a string-array-list extra, so a caller
     * passing any other List implementation gets a ClassCastException here.
     */
    public static void start(Context context, List<String> ids, String centerCity) {
        Intent intent = new Intent(context, RecommendWorkActivity.class);
        intent.putStringArrayListExtra("key_workIds", (ArrayList<String>) ids);
        intent.putExtra("key_city", centerCity);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recommend_work;
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("推荐意向岗位");
        // The base class's state view and recycler fields are pointed at this layout's views
        // before the empty state, adapter and paging flags are set on them.
        mSimpleMultiStateView = mBinding.multiStateView;
        // The empty layout gets a retry action that reruns reload, the same entry point initData
        // uses.
        setEmptyStateResource(R.layout.view_empty_recommend_work, new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });
        xRecyclerView = mBinding.xrvData;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh, load-more and paging are all off, because one request with a size of 10
        // is the whole list.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(false);
        setPaging(false);
        adapter = new BaseRViewAdapter<ReleaseListEntity,
                BaseViewHolder>(getContext()) {

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_work_recommend;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {

                    @Override
                    public void bind(Object object) {
                        super.bind(object);
                        // The row's data is read by the holder's position from the adapter, not
                        // from the bound object, so the tags and the click both use
                        // getItem(position).
                        ReleaseListEntity entity = getItem(position);
                        // Tags are built in order: work name and job type in the highlight style
                        // first, then system labels in the grey style.
                        List<PubTagEntity> titleList = new ArrayList<>();
                        titleList.add(new PubTagEntity(entity.getWorkName(),
                                R.drawable.bg_radius_3dp_134098_5, R.color.text_134098));
                        titleList.add(new PubTagEntity(entity.getJobTypeStr(),
                                R.drawable.bg_radius_3dp_134098_5, R.color.text_134098));
                        // The comma-split labels are added until the list reaches four, so at most
                        // two labels show. For example, with "a,b,c" the list becomes name, type,
                        // a, b and then stops; with one label it holds three tags, and with an
                        // empty label it holds two.
                        if (!StringUtils2.isEmpty(entity.getSystemLabel())) {
                            String tags[] = entity.getSystemLabel().split(",");
                            for (String tag : tags) {
                                titleList.add(new PubTagEntity(tag,
                                        R.drawable.bg_radius_3dp_f4f4f4, R.color.text_666666));
                                if (titleList.size() >= 4) {
                                    break;
                                }
                            }
                        }
                        ((ItemWorkRecommendBinding) getBinding()).tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                doClick(parent);
                                return false;
                            }

                        });
                        // The tag adapter inflates one TextView per PubTagEntity into this row's
                        // flow layout. It applies the entity's text, background drawable and text
                        // color resource, so the two styles above come only from the resource ids
                        // stored in each entity.
                        TagAdapter tagAdapter = new TagAdapter<PubTagEntity>(titleList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PubTagEntity entity) {
                                LayoutInflater mInflater = (LayoutInflater) context
                                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                TextView tv = (TextView) mInflater.inflate(R.layout.work_recomend_tags,
                                        ((ItemWorkRecommendBinding) getBinding()).tagFlowLayout, false);
                                tv.setText(entity.getContent());
                                tv.setBackground(RecommendWorkActivity.this.getResources().getDrawable(entity.getBackgroundRes()));
                                tv.setTextColor(RecommendWorkActivity.this.getResources().getColor(entity.getColorRes()));
                                return tv;
                            }
                        };
                        ((ItemWorkRecommendBinding) getBinding()).tagFlowLayout.setAdapter(tagAdapter);
                    }

                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // Repeated taps within FastClickUtil's window are dropped, so the detail
                        // screen is not opened twice.
                        if (FastClickUtil.isFastClick()) return;
                        // Opens the detail screen for the posting at this holder's position,
                        // passing its id and false.
                        WorkDetailActivity.start(RecommendWorkActivity.this.getContext(), getItem(position).getId(), false);
                    }
                };
            }
        };
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // A single sort order is sent: field "ct", descending, with 0 as its third argument.
        List<ReleaseCommonBody.Order> orders = new ArrayList<>();

        orders.add(new ReleaseCommonBody.Order("ct", "desc", 0));
        // The body carries the base class's current page, a size of 10, the type "JOB", the sort
        // orders, and the city and work ids taken from the intent.
        ApiServiceFactory.create(ReleaseApi.class).getReleaseList(new ReleaseCommonBody(page,
                10,
                "JOB",
                orders,
                city,
                workIds))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<ReleaseListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException t) {
                        super.onError(t);
                        // A transport error and a server-side failure both end in loadFailed,
                        // after the observer's default handling has run.
                        RecommendWorkActivity.this.loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<ReleaseListEntity>> baseData) {
                        super.onFail(baseData);
                        RecommendWorkActivity.this.loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<ReleaseListEntity>> baseData) {
                        // The 10 passed here matches the page size in the request body above.
                        RecommendWorkActivity.this.setPageData(baseData.getData(), false, 10);
                    }
                });
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
        String areaJson = UserManager.getString("areaData");
        new StringBuilder().append("initUISavedInstanceState: ").append(areaJson);
        // loadData reads workIds and city when it builds the request, so both fields are filled
        // from the launching intent here. A missing extra leaves them null.
        workIds = getIntent().getStringArrayListExtra("key_workIds");
        city = getIntent().getStringExtra("key_city");
    }

    @Override
    protected void initData() {
        // The first load goes through reload, the same path as the empty-state retry.
        reload();
    }

}

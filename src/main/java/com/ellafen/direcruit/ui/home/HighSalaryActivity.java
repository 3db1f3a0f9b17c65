/*
 * Shows one paged list of job releases for the city passed in at launch. The list comes from
 * getReleaseList with 2 as the final body argument and is fed page by page into the base class
 * through setPageData. There is no fallback query, so a short page simply ends with setPageData,
 * and loadFailed covers both error paths. Rows reuse the emergency-recruit item layout and
 * binding, build up to four tags per item, and open the job detail by id when tapped.
 */
package com.ellafen.direcruit.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ReleaseApi;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityHighSalaryBinding;
import com.ellafen.direcruit.databinding.ItemEmergencyRecruitBinding;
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

public class HighSalaryActivity extends BaseXRecyclerActivity<ActivityHighSalaryBinding, ReleaseListEntity> {
    /**
     * Same extra key strings as EmergencyRecruitActivity, written by launch and read in
     * initUISavedInstanceState.
     */
    private static final String provinceKey = "KEY_INDUSTRY_PROVINCE";
    private static final String cityKey = "KEY_INDUSTRY_CITY";
    private String province;

    private String city;


    public static void launch(Activity activity, String provinceName, String cityName) {
        Intent intent = new Intent(activity, HighSalaryActivity.class);
        intent.putExtra(provinceKey, provinceName);
        intent.putExtra(cityKey, cityName);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_high_salary;
    }

    @Override
    protected void loadData() {
        // Each call sends the current page with size 10 and a single "ct" descending order. The
        // city comes from the launch intent.
        List<ReleaseCommonBody.Order> orderList = new ArrayList<>();
        ReleaseCommonBody.Order order = new ReleaseCommonBody.Order("ct", "desc", 0);
        orderList.add(order);
        ApiServiceFactory.create(ReleaseApi.class)
                .getReleaseList(new ReleaseCommonBody(page, 10, "JOB", orderList, city, 2))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<ReleaseListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        HighSalaryActivity.this.loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<ReleaseListEntity>> data) {
                        super.onFail(data);
                        HighSalaryActivity.this.loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<ReleaseListEntity>> data) {
                        // The page size given to setPageData matches the 10 requested above.
                        HighSalaryActivity.this.setPageData(data.getData(), false, 10);
                    }
                });
    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void initUI() {
        // Top padding of the status bar height keeps the content clear of the status bar, which is
        // made transparent on the next line.
        mBinding.container.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        StatusBarUtils.setStatusBarColor(HighSalaryActivity.this, false, R.color.transparent);
        mSimpleMultiStateView = mBinding.stateView;
        // An empty result shows the high-salary empty layout, and its reload action calls refresh.
        setEmptyStateResource(R.layout.view_empty_high_salary, new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });
        xRecyclerView = mBinding.recyclerView;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerView.setLoadingListener(this);
        // Pull-to-refresh is disabled and load-more is enabled, so pages after the first arrive by
        // scrolling to the end.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(true);
        adapter = new BaseRViewAdapter<ReleaseListEntity, BaseViewHolder>(getContext()) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void bind(Object o) {
                        super.bind(o);
                        // Tags are the work name, the job type, then the comma-split system
                        // labels, stopping once the list holds four. For example, labels "x,y,z"
                        // give work name, job type, x, y; an empty label string leaves only the
                        // first two.
                        ReleaseListEntity item = getItem(position);
                        List<PubTagEntity> pubtags = new ArrayList<>();
                        pubtags.add(new PubTagEntity(item.getWorkName(), R.drawable.bg_radius_3dp_134098_5, R.color.text_134098));
                        pubtags.add(new PubTagEntity(item.getJobTypeStr(), R.drawable.bg_radius_3dp_134098_5, R.color.text_134098));
                        if (!StringUtils2.isEmpty(item.getSystemLabel())) {
                            for (String ss :
                                    item.getSystemLabel().split(",")) {
                                pubtags.add(new PubTagEntity(ss, R.drawable.bg_radius_3dp_f4f4f4, R.color.text_666666));
                                if (pubtags.size() >= 4) {
                                    break;
                                }
                            }
                        }
                        ((ItemEmergencyRecruitBinding) getBinding()).tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                // A tap on any tag is forwarded to doClick with the flow layout,
                                // so it opens the same detail as a tap on the row.
                                doClick(parent);
                                return false;
                            }
                        });
                        ((ItemEmergencyRecruitBinding) getBinding()).tagFlowLayout.setAdapter(new TagAdapter<PubTagEntity>(pubtags) {

                            @Override
                            public View getView(FlowLayout parent, int position, PubTagEntity entity) {
                                // Tag views are inflated against the flow layout without being
                                // attached, then styled from the drawable and color resource ids
                                // held in each PubTagEntity.
                                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                TextView tv = (TextView) inflater.inflate(R.layout.work_recomend_tags, ((ItemEmergencyRecruitBinding) getBinding()).tagFlowLayout, false);
                                tv.setText(entity.getContent());
                                tv.setBackground(HighSalaryActivity.this.getResources().getDrawable(entity.getBackgroundRes()));
                                tv.setTextColor(HighSalaryActivity.this.getResources().getColor(entity.getColorRes()));
                                return tv;
                            }

                        });
                    }

                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // Repeated taps flagged by FastClickUtil are ignored before the detail
                        // screen is opened with the item id.
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        WorkDetailActivity.start(HighSalaryActivity.this.getContext(), getItem(position).getId(), false);
                    }
                };
            }

            @Override
            public int getLayoutId(int position) {
                // The ItemEmergencyRecruitBinding casts in bind hold only because every row
                // uses this layout.
                return R.layout.item_emergency_recruit;
            }
        };
        xRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
        // The city read here is what requestData sends. getStringExtra gives null if the activity
        // was started without it.
        province = getIntent().getStringExtra(provinceKey);
        city = getIntent().getStringExtra(cityKey);
    }
}

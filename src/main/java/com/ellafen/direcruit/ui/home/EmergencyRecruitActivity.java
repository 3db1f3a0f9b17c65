/*
 * Lists job releases for the city passed in at launch: first from getReleaseList, then, once the
 * city results run short, from getOtherReleaseList. Both feed the base class's paged recycler
 * through setPageData. The exhausted flag decides which query requestData calls. loadCityJobs
 * rewrites the inherited page and loadType fields at the moment it switches over. Each row shows
 * up to four tags and opens the job detail by id when tapped.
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
import com.ellafen.direcruit.databinding.ActivityEmergencyRecruitBinding;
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

/**
 * 急招
 */
public class EmergencyRecruitActivity extends BaseXRecyclerActivity<ActivityEmergencyRecruitBinding, ReleaseListEntity> {

    /**
     * Intent extra keys written by launch and read back in initUISavedInstanceState;
     * HighSalaryActivity uses the same two strings.
     */
    private static final String provinceKey = "KEY_INDUSTRY_PROVINCE";
    private static final String cityKey = "KEY_INDUSTRY_CITY";
    private String province;

    private String city;
    /**
     * False while the city query is being paged. It becomes true once a city page returns fewer
     * than 10 items, and it stays true until a loadType of 0 clears it in requestData.
     */
    private boolean exhausted;

    public static void launch(Activity activity, String provinceName, String cityName) {
        Intent intent = new Intent(activity, EmergencyRecruitActivity.class);
        intent.putExtra(provinceKey, provinceName);
        intent.putExtra(cityKey, cityName);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_emergency_recruit;
    }

    @Override
    protected void loadData() {
        // A loadType of 0 restarts from the city query. Clearing exhausted here means a fresh load
        // never carries on with the province list from an earlier pass.
        if (loadType == 0) {
            exhausted = false;
        }
        // For other load types the flag decides. After a short city page has set exhausted, every
        // later load-more goes to loadProvinceJobs, using the page counter that was reset to 1.
        if (!exhausted) {
            loadCityJobs();
        } else {
            loadProvinceJobs();
        }
    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void initUI() {
        // Top padding equal to the status bar height keeps the content below the status bar, which
        // is made transparent on the next line.
        mBinding.container.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        StatusBarUtils.setStatusBarColor(EmergencyRecruitActivity.this, false, R.color.transparent);
        mSimpleMultiStateView = mBinding.stateView;
        // An empty list shows this layout in the state view, and its reload action starts over
        // with refresh.
        setEmptyStateResource(R.layout.view_empty_emergency_recruit, new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });
        xRecyclerView = mBinding.recyclerView;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerView.setLoadingListener(this);
        // Pull-to-refresh is off and load-more is on, so the list grows by scrolling to the end
        // rather than by pulling down.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(true);
        adapter = new BaseRViewAdapter<ReleaseListEntity, BaseViewHolder>(getContext()) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void bind(Object o) {
                        super.bind(o);
                        // Tags are rebuilt on every bind from the item at this holder's position:
                        // the work name and job type first, then the system labels.
                        ReleaseListEntity item = getItem(position);
                        List<PubTagEntity> pubtags = new ArrayList<>();
                        pubtags.add(new PubTagEntity(item.getWorkName(), R.drawable.bg_radius_3dp_134098_5, R.color.text_134098));
                        pubtags.add(new PubTagEntity(item.getJobTypeStr(), R.drawable.bg_radius_3dp_134098_5, R.color.text_134098));
                        // Labels are split on commas and added one by one, with the size check
                        // after each add, so the list never holds more than four. For example,
                        // labels "a,b,c" give work name, job type, a, b. When isEmpty reports the
                        // label string empty, only the two fixed tags appear.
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
                                // so it opens the same detail screen as a tap on the row.
                                doClick(parent);
                                return false;
                            }
                        });
                        ((ItemEmergencyRecruitBinding) getBinding()).tagFlowLayout.setAdapter(new TagAdapter<PubTagEntity>(pubtags) {

                            @Override
                            public View getView(FlowLayout parent, int position, PubTagEntity entity) {
                                // Each tag view is inflated against the flow layout without being
                                // attached, then styled from the drawable and color resource ids
                                // stored in its PubTagEntity.
                                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                TextView tv = (TextView) inflater.inflate(R.layout.work_recomend_tags, ((ItemEmergencyRecruitBinding) getBinding()).tagFlowLayout, false);
                                tv.setText(entity.getContent());
                                tv.setBackground(EmergencyRecruitActivity.this.getResources().getDrawable(entity.getBackgroundRes()));
                                tv.setTextColor(EmergencyRecruitActivity.this.getResources().getColor(entity.getColorRes()));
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
                        WorkDetailActivity.start(EmergencyRecruitActivity.this.getContext(), getItem(position).getId(), false);
                    }
                };
            }

            @Override
            public int getLayoutId(int position) {
                // Every row uses this one layout, and the ItemEmergencyRecruitBinding casts in
                // bindData depend on that.
                return R.layout.item_emergency_recruit;
            }
        };

        xRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
        // The city read here is the value placed into every request body below.
        province = getIntent().getStringExtra(provinceKey);
        city = getIntent().getStringExtra(cityKey);
    }


    /**
     * Fetches a page of 10 from getOtherReleaseList for the current page and city, ordered by "ct"
     * descending. Unlike the city query, it also calls updateLoadMoreState with the current page:
     * true on either failure path, false on success.
     */
    private void loadProvinceJobs() {
        List<ReleaseCommonBody.Order> orderList = new ArrayList<>();
        ReleaseCommonBody.Order order = new ReleaseCommonBody.Order("ct", "desc", 0);
        orderList.add(order);
        ApiServiceFactory.create(ReleaseApi.class)
                .getOtherReleaseList(new ReleaseCommonBody(page, 10, "JOB", orderList, 1, city))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<ReleaseListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        EmergencyRecruitActivity.this.loadFailed();
                        EmergencyRecruitActivity.this.updateLoadMoreState(true, EmergencyRecruitActivity.this.page);
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<ReleaseListEntity>> data) {
                        super.onFail(data);
                        EmergencyRecruitActivity.this.loadFailed();
                        EmergencyRecruitActivity.this.updateLoadMoreState(true, EmergencyRecruitActivity.this.page);
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<ReleaseListEntity>> data) {
                        EmergencyRecruitActivity.this.setPageData(data.getData(), false, 10);
                        EmergencyRecruitActivity.this.updateLoadMoreState(false, EmergencyRecruitActivity.this.page);
                    }
                });
    }

    /**
     * Fetches a page of 10 from getReleaseList for the city, with the same "ct" descending order.
     * Failures only call loadFailed; a successful short page hands over to loadProvinceJobs.
     */
    private void loadCityJobs() {
        List<ReleaseCommonBody.Order> orderList = new ArrayList<>();
        ReleaseCommonBody.Order order = new ReleaseCommonBody.Order("ct", "desc", 0);
        orderList.add(order);
        ApiServiceFactory.create(ReleaseApi.class)
                .getReleaseList(new ReleaseCommonBody(page, 10, "JOB", orderList, city, 1))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<ReleaseListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        EmergencyRecruitActivity.this.loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<ReleaseListEntity>> data) {
                        super.onFail(data);
                        EmergencyRecruitActivity.this.loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<ReleaseListEntity>> data) {
                        EmergencyRecruitActivity.this.setPageData(data.getData(), false, 10);
                        // Once the page is set, a state view still in state 10003 is switched to
                        // showing content.
                        if (EmergencyRecruitActivity.this.mSimpleMultiStateView.getViewState() == 10003) {
                            EmergencyRecruitActivity.this.mSimpleMultiStateView.showContent();
                        }
                        // A page shorter than the requested 10 means the city results are used up.
                        // For example, if page 3 returns 6 items, exhausted becomes true, page is
                        // reset to 1, the no-more footer is cleared, loadType becomes 1, and
                        // province page 1 is requested at once. page must be set before
                        // loadProvinceJobs runs, because that call reads it into its request body.
                        if (data.getData().getList().size() < 10) {
                            // 说明没数据了，切换
                            EmergencyRecruitActivity.this.exhausted = true;
                            EmergencyRecruitActivity.this.page = 1;
                            EmergencyRecruitActivity.this.mBinding.recyclerView.setNoMore(false);
                            EmergencyRecruitActivity.this.loadType = 1;
                            EmergencyRecruitActivity.this.loadProvinceJobs();
                        }

                    }
                });
    }
}

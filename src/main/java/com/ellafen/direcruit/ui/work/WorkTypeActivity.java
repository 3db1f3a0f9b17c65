/*
 * Lets the user pick work types from a two-level industry-to-work list, which can be limited to
 * one province and city, and returns the picks to the caller as the "workTypeList" result. Four
 * launchers, two for an Activity and two for a Fragment, put the maximum count, the optional area,
 * any earlier picks and a must-select flag in the intent, and initUISavedInstanceState reads them
 * back. loadIndustryData picks the full or the city loader, and onIndustryDataLoaded sets the view
 * state, binds the list and restores earlier picks. In single mandatory mode a tap in the list or
 * in search results returns at once; otherwise a Save button gathers the chosen works.
 */
package com.ellafen.direcruit.ui.work;

import app.api.ResumeApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityWorkTypeBinding;
import com.ellafen.direcruit.entity.LinkageListEntity;
import com.ellafen.direcruit.entity.PubTagEntity;
import com.ellafen.direcruit.entity.worker.IndustryWorkEntity;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
import com.ellafen.direcruit.utils.CityIndustryLoader;
import com.ellafen.direcruit.utils.IndustryLoader;
import com.ellafen.direcruit.widget.MySearchView;
import com.ellafen.direcruit.widget.TwoLinkageListView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


/**
 * 工种类别的界面
 */
public class WorkTypeActivity extends BaseActivity<ActivityWorkTypeBinding> {

    /**
     * Intent extra keys shared by the launchers and initUISavedInstanceState; the earlier and
     * returned picks use the literal key "workTypeList" instead.
     */
    private static final String MAX_SELECT_COUNT_KEY = "KEY_MAX_SELECT_COUNT";
    private static final String INDUSTRY_PROVINCE_KEY = "KEY_INDUSTRY_PROVINCE";
    private static final String INDUSTRY_CITY_KEY = "KEY_INDUSTRY_CITY";
    private static final String MUST_SELECT_KEY = "KEY_MUST_SELECT";

    /**
     * The maximum number of picks, 1 when the extra is absent. Combined with mustSelect, it
     * decides whether a Save button appears or a single tap returns.
     */
    private int maxSelectCount;
    private String industryProvince;
    private String industryCity;
    /**
     * Earlier picks from the caller, used only to preselect items once the industry data is bound.
     */
    private List<WorkTypeListEntity> selectedWorkTypes;
    /**
     * Whether an empty result is refused; false when the extra is absent.
     */
    private boolean mustSelect;

    /**
     * 启动，并且带区域过滤
     *
     * @param activity        Activity上下文
     * @param reqCode         请求Code
     * @param maxSelectCount  最大选择数量
     * @param industryProvince 行业区域省的名称
     * @param industryCity    行业区域市名称
     * @param selectedData    已经选中的数据
     * @param mustSelect      至少选一个
     */
    public static void startWithIndustryArea(Activity activity,
                                        int reqCode,
                                        int maxSelectCount,
                                        String industryProvince,
                                        String industryCity,
                                        List<WorkTypeListEntity> selectedData,
                                        boolean mustSelect) {
        Intent intent = new Intent(activity, WorkTypeActivity.class);
        intent.putExtra(MAX_SELECT_COUNT_KEY, maxSelectCount);
        intent.putExtra(INDUSTRY_PROVINCE_KEY, industryProvince);
        intent.putExtra(INDUSTRY_CITY_KEY, industryCity);
        // The cast requires the list to be Serializable at runtime, otherwise a ClassCastException
        // is thrown. Null is allowed and leaves nothing preselected.
        intent.putExtra("workTypeList", (Serializable) selectedData);
        intent.putExtra(MUST_SELECT_KEY, mustSelect);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * 启动
     *
     * @param activity        Activity上下文
     * @param reqCode         请求Code
     * @param maxSelectCount  最大选择数量
     * @param selectedWorks    已经选中的数据
     * @param mustSelect      至少选一个
     */
    public static void startForResult(Activity activity,
                                         int reqCode,
                                         int maxSelectCount,
                                         List<WorkTypeListEntity> selectedWorks,
                                         boolean mustSelect) {
        Intent intent = new Intent(activity, WorkTypeActivity.class);
        intent.putExtra(MAX_SELECT_COUNT_KEY, maxSelectCount);
        intent.putExtra("workTypeList", (Serializable) selectedWorks);
        intent.putExtra(MUST_SELECT_KEY, mustSelect);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * 启动，并且带区域过滤
     *
     * @param activity        发起的Fragment
     * @param reqCode         请求Code
     * @param maxSelectCount  最大选择数量
     * @param industryProvince 行业区域省的名称
     * @param industryCity    行业区域市名称
     * @param selectedData    已经选中的数据
     * @param mustSelect      至少选一个
     */
    public static void startWithIndustryArea(Fragment activity,
                                             int reqCode,
                                             int maxSelectCount,
                                             String industryProvince,
                                             String industryCity,
                                             List<WorkTypeListEntity> selectedData,
                                             boolean mustSelect) {
        // The intent is built from the fragment's host activity, but the result is requested
        // through the fragment so it is delivered to the fragment.
        Intent intent = new Intent(activity.getActivity(), WorkTypeActivity.class);
        intent.putExtra(MAX_SELECT_COUNT_KEY, maxSelectCount);
        intent.putExtra(INDUSTRY_PROVINCE_KEY, industryProvince);
        intent.putExtra(INDUSTRY_CITY_KEY, industryCity);
        intent.putExtra("workTypeList", (Serializable) selectedData);
        intent.putExtra(MUST_SELECT_KEY, mustSelect);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * 启动
     *
     * @param activity        发起的Fragment
     * @param reqCode         请求Code
     * @param maxSelectCount  最大选择数量
     * @param selectedWorks    已经选中的数据
     * @param mustSelect      至少选一个
     */
    public static void startForResult(Fragment activity,
                                      int reqCode,
                                      int maxSelectCount,
                                      List<WorkTypeListEntity> selectedWorks,
                                      boolean mustSelect) {
        Intent intent = new Intent(activity.getActivity(), WorkTypeActivity.class);
        intent.putExtra(MAX_SELECT_COUNT_KEY, maxSelectCount);
        intent.putExtra("workTypeList", (Serializable) selectedWorks);
        intent.putExtra(MUST_SELECT_KEY, mustSelect);
        activity.startActivityForResult(intent, reqCode);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_work_type;
    }


    private BaseRViewAdapter<WorkTypeListEntity, BaseViewHolder> workTypeAdapter;

    @Override
    protected void initUI() {
        getTvTitle().setText("工种类别");
        mSimpleMultiStateView = mBinding.multiStateView;
        setEmptyStateResource(R.layout.view_empty_work_type, new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                loadIndustryData();
            }
        });
        // By De Morgan, Save appears in every mode except must-select with a maximum of one. In
        // that mode picking an item returns right away, so no Save step is needed.
        if ((!mustSelect) || (maxSelectCount != 1)) {
            getRightSetting().setText("保存");
            getRightSetting().setTextColor(getResources().getColor(R.color.text_134098));
            getRightSetting().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<PubTagEntity> twoLinkSelected = mBinding.twoLinkageListView.getSelectedSubList();
                    // Precedence reads as (selection non-null and non-empty) or not mustSelect.
                    // With mustSelect false, an empty selection is returned as an empty list; with
                    // mustSelect true and nothing picked, the toast below is shown instead.
                    if ((twoLinkSelected != null) && (twoLinkSelected.size() != 0) || !mustSelect) {
                        // 返回结果
                        List<WorkTypeListEntity> result = new ArrayList<>();
                        for (PubTagEntity entity : twoLinkSelected) {
                            // Each selected sub-item becomes a WorkTypeListEntity, with its parent
                            // id and content as the industry and its own id and content as the
                            // work.
                            result.add(new WorkTypeListEntity(entity.getParentId(), entity.getParentContent(),
                                    entity.getId(), entity.getContent()));
                        }
                        returnSelectedWorkTypes(result);
                        return;
                    }
                    ToastUtils.show("请选择工种");
                }
            });
        }


        // 搜索结果列表初始化

        workTypeAdapter = new BaseRViewAdapter<WorkTypeListEntity, BaseViewHolder>(getContext(),
                mBinding.xrvList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_work_type_search;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // Tapping a search result hides the search footer and selects the same
                        // work id in the linkage list. In single mandatory mode that result is
                        // also returned at once.
                        mBinding.setShowFooter(Boolean.FALSE);
                        mBinding.twoLinkageListView.selectById(getItem(position).getId());
                        if (mustSelect && maxSelectCount == 1) {
                            List<WorkTypeListEntity> result = new ArrayList<>();
                            result.add(getItem(position));
                            returnSelectedWorkTypes(result);
                        }
                    }
                };
            }
        };
        // Search results use their own recycler with refresh and load-more off, since one query
        // returns the full match list.
        mBinding.xrvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.xrvList.setPullRefreshEnabled(false);
        mBinding.xrvList.setLoadingMoreEnabled(false);
        mBinding.xrvList.setAdapter(workTypeAdapter);

        mBinding.searchView.setHint("搜索工种名称");
        // Clearing the search only hides the footer; each submitted query shows the footer and
        // requests matches for that text.
        mBinding.searchView.setOnSearchListener(new MySearchView.SearchListener() {
            @Override
            public void clear() {
                mBinding.setShowFooter(Boolean.FALSE);
            }

            @Override
            public void search(String text) {
                mBinding.setShowFooter(Boolean.TRUE);
                doWorkList(text);
            }
        });
        // The linkage view is given the same cap on picks that decides the Save and auto-return
        // behavior here.
        mBinding.twoLinkageListView.setMaxSelextCount(maxSelectCount);
        mBinding.twoLinkageListView.setOnLinkageSelectListener(
                new TwoLinkageListView.LinkageSelectListener() {
                    @Override
                    public void onLinkageSelected(PubTagEntity result) {
                        // The selection callback only acts in single mandatory mode, where the
                        // tapped work is wrapped with its parent industry and returned at once. In
                        // other modes picks stay in the view until Save.
                        if (mustSelect && maxSelectCount == 1) {
                            if (mustSelect && (maxSelectCount == 1)) {
                                List<WorkTypeListEntity> results = new ArrayList<>();
                                results.add(new WorkTypeListEntity(result.getParentId(), result.getParentContent(),
                                        result.getId(), result.getContent()));
                                returnSelectedWorkTypes(results);
                            }
                        }
                    }
                });

    }

    /**
     * The launching intent is reused as the result, so it still carries the original extras, with
     * "workTypeList" replaced by the new picks. RESULT_OK is set before finish so the caller
     * receives it.
     */
    private void returnSelectedWorkTypes(List<WorkTypeListEntity> result) {
        Intent intent = getIntent();
        intent.putExtra("workTypeList", (Serializable) result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The industry tree is flattened into linkage entries, one per industry, each with its works
     * as second-level entries that also carry the industry id and name. A null entity or null
     * industry list binds an empty list, and an industry with a null work list gets no sub-items.
     */
    private void bindIndustryList(IndustryWorkEntity entity) {
        List<LinkageListEntity> list = new ArrayList<>();
        if (entity != null && entity.getIndustryList() != null) {
            for (IndustryWorkEntity.Industry major : entity.getIndustryList()) {
                List<LinkageListEntity.SecondEntity> subList = new ArrayList<>();
                if (major.getWorkList() != null) {
                    for (IndustryWorkEntity.Industry.Work subWork : major.getWorkList()) {
                        subList.add(new LinkageListEntity.SecondEntity(major.getIndustryId(), major.getIndustryName(),
                                subWork.getWorkId(), subWork.getWorkName()));
                    }
                }
                list.add(new LinkageListEntity(major.getIndustryId(), major.getIndustryName(), subList));
            }
        }
        mBinding.twoLinkageListView.setData(list);
    }


    /**
     * A search by work name goes through the resume API and is tied to this activity's lifetime.
     */
    private void doWorkList(String text) {
        ApiServiceFactory.create(ResumeApi.class).getWorkTypes(text).compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<WorkTypeListEntity>>>(this) {

                    @Override
                    public void onSuccess(BaseData<List<WorkTypeListEntity>> result) {
                        // When dataListExist accepts the response, showList is set FALSE and the
                        // adapter gets the matches. Otherwise showList is set TRUE and the adapter
                        // keeps its previous data.
                        if (dataListExist(result)) {
                            mBinding.setShowList(Boolean.FALSE);
                            workTypeAdapter.setData(result.getData());
                        } else {
                            mBinding.setShowList(Boolean.TRUE);
                        }
                    }
                });
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
        // All launch parameters are read here so that the UI setup and the first load can use
        // them. A missing province, city or earlier selection stays null.
        maxSelectCount = getIntent().getIntExtra(MAX_SELECT_COUNT_KEY, 1);
        industryProvince = getIntent().getStringExtra(INDUSTRY_PROVINCE_KEY);
        industryCity = getIntent().getStringExtra(INDUSTRY_CITY_KEY);
        selectedWorkTypes = (List<WorkTypeListEntity>) getIntent().getSerializableExtra("workTypeList");
        mustSelect = getIntent().getBooleanExtra(MUST_SELECT_KEY, false);
    }

    @Override
    protected void initData() {
        // The first load and the empty-state retry both go through loadIndustryData.
        loadIndustryData();
    }

    private void loadIndustryData() {
        // An empty city means no area filter, so the full industry list loads and search is shown.
        // With a city, only that province and city's industries load and search is hidden.
        if (StringUtils2.isEmpty(industryCity)) {
            mBinding.setShowSearch(Boolean.TRUE);
            IndustryLoader.load(this, new IndustryLoader.IndustryDataCallback() {
                @Override
                public void onData(IndustryWorkEntity entity) {
                    onIndustryDataLoaded(entity);
                }
            });
        } else {
            mBinding.setShowSearch(Boolean.FALSE);
            CityIndustryLoader.load(this, industryProvince, industryCity, new CityIndustryLoader.CityIndustryDataCallback() {
                @Override
                public void onData(IndustryWorkEntity entity) {
                    onIndustryDataLoaded(entity);
                }
            });
        }
    }

    private void onIndustryDataLoaded(IndustryWorkEntity entity) {
        // A null entity, a null industry list or an empty list selects one view state and any
        // other data selects the other. Binding and preselection still run in both cases.
        if ((entity == null) || (entity.getIndustryList() == null) || (entity.getIndustryList().size() <= 0)) {
            mSimpleMultiStateView.setViewState(10003);
        } else {
            mSimpleMultiStateView.setViewState(10001);
        }
        bindIndustryList(entity);
        // Earlier picks are passed as work ids only after bindIndustryList, so they apply to the
        // data just set on the linkage view.
        if (selectedWorkTypes != null) {
            List<String> subs = new ArrayList<>();
            for (WorkTypeListEntity entity1 : selectedWorkTypes) {
                subs.add(entity1.getId());
            }
            mBinding.twoLinkageListView.setSelectedSubList(subs);
        }
    }
}

/*
 * Shows a paged list of job postings filtered by a job type and by industry or work categories
 * that the user picks in two selector views. The province and city come from the launch intent,
 * and an empty city switches industry loading to the overseas loader. Selector changes go through
 * updateSelectedTags, which rebuilds selectedTypes, selectedParent and selectedSubTags and the
 * chip strip, and loadData turns those fields into the request. Confirming saves the selection as
 * JSON and reloads, and applySavedSelection restores a saved selection into the selectors after
 * the industry data arrives.
 */
package com.ellafen.direcruit.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.widget.xrecyclerview.FootViewCallback;
import com.ellafen.business.utils.ClickUtils;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityWorkClassificationBinding;
import com.ellafen.direcruit.databinding.ItemEmergencyRecruitBinding;
import com.ellafen.direcruit.databinding.ItemWorkClassificationTagsBinding;
import com.ellafen.direcruit.entity.LinkageListEntity;
import com.ellafen.direcruit.entity.PubTagEntity;
import com.ellafen.direcruit.entity.home.ReleaseListEntity;
import com.ellafen.direcruit.entity.worker.IndustryWorkEntity;
import com.ellafen.direcruit.entity.worker.ReleaseCommonBody;
import com.ellafen.direcruit.entity.worker.WorkClassificationSaveEntity;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.ellafen.direcruit.utils.CityIndustryLoader;
import com.ellafen.direcruit.utils.IndustryLoader;
import com.ellafen.direcruit.utils.SavedSelectionLoader;
import com.ellafen.direcruit.widget.VerticalNoLinkageListView;
import com.ellafen.direcruit.widget.VerticalTwoLinkageListView;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import app.api.ReleaseApi;

/**
 * 岗位查找或者更改分类
 */
public class WorkClassificationActivity extends BaseXRecyclerActivity<ActivityWorkClassificationBinding, ReleaseListEntity> {
    /**
     * Intent extra keys written by launch and read back in initUISavedInstanceState, so both sides
     * must use these same constants.
     */
    private static final String PROVINCE_KEY = "KEY_INDUSTRY_PROVINCE";
    private static final String CITY_KEY = "KEY_INDUSTRY_CITY";

    private String province;
    private String city;
    /**
     * Limit handed to the two-level selector in initUI for how many items it accepts.
     */
    private int maxSelectCount = 3;

    //外部选择的全部标签，相当于selectedTypes、selectedParent、selectedSubTags的合集
    private List<PubTagEntity> selectedTags = new ArrayList<>();
    //外部选择的标签，来源于无联动的列表
    private List<PubTagEntity> selectedTypes = new ArrayList<>();
    //外部选择的一级分类（未选择二级分类时）
    private PubTagEntity selectedParent;
    //外部选择的全部二级分类
    private List<PubTagEntity> selectedSubTags = new ArrayList<>();

    /**
     * Backs the horizontal chip strip showing selectedTags; it is assigned in initUI and used by
     * updateSelectedTags, so updateSelectedTags cannot run before initUI has built it.
     */
    private BaseRViewAdapter<PubTagEntity, BaseViewHolder> tagAdapter;

    /**
     * 启动页面方法
     *
     * @param context  上下文
     * @param province 省
     * @param city     市
     */
    public static void launch(Activity context, String province, String city) {
        // Either value may be null; a null or empty city later makes loadIndustryData use the
        // overseas loader and ignore province.
        Intent intent = new Intent(context, WorkClassificationActivity.class);
        intent.putExtra(PROVINCE_KEY, province);
        intent.putExtra(CITY_KEY, city);
        context.startActivity(intent);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.ll_down:
                // Toggles the selector panel; the chips in the strip toggle the same flag.
                mBinding.setNoLinkageMode(!mBinding.getNoLinkageMode());
                break;
            case R.id.tv_reset:
                resetSelection();
                break;
            case R.id.tv_confirm:
                // Ignores rapid repeat taps so one confirm does not send several reloads or saves.
                if (ClickUtils.isFastClick()) return;
                // Re-reads the selectors before reload so loadData builds its request from the
                // current picks rather than from the last confirmed ones.
                updateSelectedTags();
                mBinding.setNoLinkageMode(false);
                reload();

                //保存下本次筛选的条件，下次默认就直接选择
                WorkClassificationSaveEntity entity = new WorkClassificationSaveEntity(province, city, selectedTypes, selectedParent, selectedSubTags);
                // Saves the same three selection parts that loadData sends, so applySavedSelection
                // can restore a WorkClassificationSaveEntity of this type on a later visit.
                UserManager.save(JsonUtils.toJson(entity));
                break;
            case R.id.ic_scroll_to_top://返回顶部
                xRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_work_classification;
    }

    @Override
    protected void loadData() {
        // A single ordering clause is sent with every page request.
        List<ReleaseCommonBody.Order> orderBy = new ArrayList<>();
        orderBy.add(new ReleaseCommonBody.Order("ct", "desc", 0));

        String jobType = null;
        // Only the first selected type becomes jobType; the no-linkage selector is given a limit
        // of 1 in initUI, so there is normally only one.
        if (selectedTypes.size() > 0) {
            jobType = selectedTypes.get(0).getId();
        }

        List<String> classify = new ArrayList<>();
        // selectedParent is non-null only when no sub tags are chosen, so the request carries
        // either one parent id in classify or the sub ids in typeList, never both from
        // updateSelectedTags.
        if (selectedParent != null) {
            classify.add(selectedParent.getId());
        }

        List<String> typeList = new ArrayList<>();
        for (PubTagEntity entity : selectedSubTags) {
            typeList.add(entity.getId());
        }

        // page comes from the base class and the page size is fixed at 10; binding to DESTROY
        // drops the subscription if the activity is destroyed before the response arrives.
        ApiServiceFactory.create(ReleaseApi.class)
                .getReleaseList(new ReleaseCommonBody(page, 10, "JOB", jobType, orderBy, city, typeList, classify))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<ReleaseListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        // A thrown error and an unsuccessful result both end in loadFailed, so the
                        // list shows the same failure state for either.
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<ReleaseListEntity>> result) {
                        super.onFail(result);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<ReleaseListEntity>> result) {
                        // Kept equal to the 10 sent in the request, because setPageData receives
                        // it as the page size for this response.
                        int pageSize = 10;
                        setPageData(result.getData(), false, pageSize);
                    }
                });
    }

    @Override
    protected void initData() {
        // Industry loading is asynchronous, and reload runs at once with an empty selection.
        // Restoring a saved selection later only updates the selectors and chips, so the list
        // stays unfiltered until the user confirms.
        loadIndustryData();
        reload();
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("查找岗位");

        // Hands the binding's state view to the base class, and a retry from its error state
        // reloads from the first page.
        mSimpleMultiStateView = mBinding.multiStateView;
        setDefaultStateResource(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });

        xRecyclerView = mBinding.xrvData;
        // The footer is inflated without a parent and stretched to the full screen width so its
        // text centers across the list.
        View footView = LayoutInflater.from(this).inflate(R.layout.listview_common_footer, null);
        footView.findViewById(R.id.ll_footer).setMinimumWidth(ScreenUtils.getScreenWidth());
        xRecyclerView.setFootView(footView, new FootViewCallback() {
            @Override
            public void showLoading(View foot) {
                foot.setVisibility(View.VISIBLE);
                ((TextView) foot.findViewById(R.id.listview_foot_progress_text)).setText("正在加载...");
                foot.findViewById(R.id.listview_foot_progress).setVisibility(View.VISIBLE);
            }

            @Override
            public void showComplete(View foot, boolean hasNoMore) {
                // Ignores hasNoMore and always shows the finished message, so this callback only
                // changes the footer text and hides the spinner.
                foot.setVisibility(View.VISIBLE);
                ((TextView) foot.findViewById(R.id.listview_foot_progress_text)).setText("当前分类展示已完成\n" + "您可更改分类查看更多岗位哦");
                foot.findViewById(R.id.listview_foot_progress).setVisibility(View.GONE);
            }

            @Override
            public void updateFooter(View foot) {
                // Shows the finished message only when the list reports no more pages, and
                // otherwise hides the footer.
                if (xRecyclerView.hasNoMore()) {
                    foot.setVisibility(View.VISIBLE);
                    ((TextView) foot.findViewById(R.id.listview_foot_progress_text)).setText("当前分类展示已完成\n" + "您可更改分类查看更多岗位哦");
                    foot.findViewById(R.id.listview_foot_progress).setVisibility(View.GONE);
                } else {
                    foot.setVisibility(View.GONE);
                }
            }
        });
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerView.setLoadingListener(this);
        // Pull-to-refresh is off, so new data arrives only through load-more paging via this
        // activity as the loading listener, or through reload.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(true);

        adapter = new BaseRViewAdapter<ReleaseListEntity, BaseViewHolder>(getContext()) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void bind(Object data) {
                        super.bind(data);
                        // position is the holder's current adapter position, which the click
                        // handler below also uses to look up the item.
                        ReleaseListEntity item = getItem(position);
                        // Tags are built in order: work name, then job type, then system labels
                        // split on commas until the list holds 4 items. For "a,b,c", a is added
                        // (size 3), b is added (size 4) and the loop stops, so at most two labels
                        // appear.
                        List<PubTagEntity> pubTagEntities = new ArrayList<>();
                        //第一个标签工作名称
                        pubTagEntities.add(new PubTagEntity(item.getWorkName(), R.drawable.bg_radius_3dp_134098_5, R.color.text_134098));
                        //第二个标签工作类型
                        pubTagEntities.add(new PubTagEntity(item.getJobTypeStr(), R.drawable.bg_radius_3dp_134098_5, R.color.text_134098));
                        if (!StringUtils2.isEmpty(item.getSystemLabel())) {
                            String[] split = item.getSystemLabel().split(",");

                            for (String s : split) {
                                PubTagEntity pubTagEntity = new PubTagEntity(s, R.drawable.bg_radius_3dp_f4f4f4, R.color.text_666666);
                                //推荐的标签放最多两个
                                pubTagEntities.add(pubTagEntity);
                                if (pubTagEntities.size() >= 4) {
                                    break;
                                }
                            }
                        }

                        ((ItemEmergencyRecruitBinding) getBinding()).tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                // Any tag tap is routed to the holder's doClick so it opens the
                                // job detail like a tap on the row.
                                doClick(parent);
                                return false;
                            }
                        });
                        ((ItemEmergencyRecruitBinding) getBinding()).tagFlowLayout.setAdapter(new TagAdapter<PubTagEntity>(pubTagEntities) {
                            @Override
                            public View getView(FlowLayout parent, int position, PubTagEntity pubTagEntity) {
                                // Each tag view is inflated with the flow layout as parent but not
                                // attached, so the layout params apply and TagFlowLayout still
                                // adds it itself.
                                LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                TextView tv = (TextView) mInflater.inflate(R.layout.work_recomend_tags, ((ItemEmergencyRecruitBinding) getBinding()).tagFlowLayout, false);

                                tv.setText(pubTagEntity.getContent());
                                tv.setBackground(getResources().getDrawable(pubTagEntity.getBackgroundRes()));
                                tv.setTextColor(getResources().getColor(pubTagEntity.getColorRes()));
                                return tv;
                            }
                        });
                    }

                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // Debounces taps, then opens the detail page for the item at this holder's
                        // position.
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        WorkDetailActivity.start(WorkClassificationActivity.this.getContext(), getItem(position).getId(), false);
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_emergency_recruit;
            }
        };
        xRecyclerView.setAdapter(adapter);


        // Shows the filter bar once the first visible position reaches 10. For example, position
        // 12 sets it true, and scrolling back to position 9 hides it again.
        xRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                //第一个可见的view的位置，即可滚动到屏幕外的view的个数
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstItemPosition >= 10) {
                    mBinding.setShowFilter(true);
                } else {
                    mBinding.setShowFilter(false);
                }
            }
        });


        //标签列表
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The adapter is stored in tagAdapter in the same statement; it holds the selected chips,
        // and tapping any chip toggles the selector panel.
        mBinding.rvList.setAdapter(tagAdapter = new BaseRViewAdapter<PubTagEntity, BaseViewHolder>(this) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public ItemWorkClassificationTagsBinding getBinding() {
                        return (ItemWorkClassificationTagsBinding) super.getBinding();
                    }

                    @Override
                    public void bind(Object data) {
                        super.bind(data);
                    }

                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        WorkClassificationActivity.this.mBinding.setNoLinkageMode(!WorkClassificationActivity.this.mBinding.getNoLinkageMode());
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_work_classification_tags;
            }
        });

        // The two-level selector accepts up to maxSelectCount items and does not require a parent
        // pick; every parent or sub change rebuilds the selection fields immediately.
        mBinding.twoLinkageListView.setMaxSelextCount(maxSelectCount);
        mBinding.twoLinkageListView.setParentMustSelect(false);
        mBinding.twoLinkageListView.setOnLinkageSelectListener(new VerticalTwoLinkageListView.OnLinkageSelectListener() {
            @Override
            public void onSubItemSelected(PubTagEntity subItem) {
                updateSelectedTags();
            }

            @Override
            public void onParentItemSelected(PubTagEntity parentItem) {
                updateSelectedTags();
            }
        });
        // The job-type selector allows one pick, which matches loadData sending only the first
        // selected type.
        mBinding.noLinkageListView.setMaxSelextCount(1);
        mBinding.noLinkageListView.setOnNoLinkageSelectListener(new VerticalNoLinkageListView.NoLinkageSelectListener() {
            @Override
            public void onItemSelected(PubTagEntity item) {
                updateSelectedTags();
            }
        });

        // These ids become jobType in the request when the matching option is selected.
        List<PubTagEntity> mobileList = new ArrayList<>();
        mobileList.add(new PubTagEntity("PART_TIME", "兼职"));
        mobileList.add(new PubTagEntity("FULL_TIME", "全职"));
        mBinding.noLinkageListView.setData(mobileList);
    }

    /**
     * 获取选中标签
     */
    private void updateSelectedTags() {
        // All four selection fields are cleared first, so the result reflects only what the
        // selector views hold right now.
        selectedTags.clear();
        selectedTypes.clear();
        selectedSubTags.clear();
        selectedParent = null;
        List<PubTagEntity> selectedSubList1 = mBinding.noLinkageListView.getSelectedSubList();
        for (PubTagEntity pubTagEntity : selectedSubList1) {
            selectedTypes.add(pubTagEntity);
        }

        List<PubTagEntity> selectedSubList = mBinding.twoLinkageListView.getSelectedSubList();
        // Sub items take precedence: if parent A has subs x and y checked, selectedSubTags is [x,
        // y] and selectedParent stays null. The parent is used only when no sub item is checked,
        // and it may also be null.
        if (selectedSubList.size() > 0) {
            for (PubTagEntity pubTagEntity : mBinding.twoLinkageListView.getSelectedSubList()) {
                selectedSubTags.add(pubTagEntity);
            }
        } else {
            selectedParent = mBinding.twoLinkageListView.getSelectedParent();
        }

        // Chip order is job type first, then the parent, then the sub tags; selectedTags is
        // rebuilt as the union of the three.
        selectedTags.addAll(selectedTypes);
        if (selectedParent != null) {
            selectedTags.add(selectedParent);
        }
        selectedTags.addAll(selectedSubTags);

        tagAdapter.setData(selectedTags);

        //显示内部的标签
        mBinding.setTwoLinkageMode(tagAdapter.getItemCount() > 0);
    }

    /**
     * 重置选择
     */
    private void resetSelection() {
        // Clears both selectors and rebuilds the empty selection, but does not reload or save; the
        // list and the stored selection change only on confirm.
        mBinding.noLinkageListView.clearSelection();
        mBinding.twoLinkageListView.clearSelectedTags();
        mBinding.twoLinkageListView.clearParentSelection();
        updateSelectedTags();
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
        // Read from the launch intent; both stay null if the activity was started without these
        // extras.
        province = getIntent().getStringExtra(PROVINCE_KEY);
        city = getIntent().getStringExtra(CITY_KEY);

    }

    /**
     * 加载行业数据
     */
    private void loadIndustryData() {
        // An empty city is treated as overseas, and that loader takes no province or city.
        boolean overseas = StringUtils2.isEmpty(city);

        if (overseas) {
            IndustryLoader.load(this, new IndustryLoader.IndustryDataCallback() {
                @Override
                public void onData(IndustryWorkEntity md) {
                    applySavedSelection(md);
                }
            });
        } else {
            CityIndustryLoader.load(this, province, city, new CityIndustryLoader.CityIndustryDataCallback() {
                @Override
                public void onData(IndustryWorkEntity md) {
                    applySavedSelection(md);
                }
            });
        }
    }

    /**
     * 加载上次选择的内容
     *
     * @param md 数据
     */
    private void applySavedSelection(IndustryWorkEntity md) {
        // The selector gets its data first so the ids restored below refer to entries already
        // present in it.
        setIndustryData(md);

        SavedSelectionLoader.load(this, province, city, new SavedSelectionLoader.SavedSelectionCallback() {
            @Override
            public void onSaved(WorkClassificationSaveEntity entity) {
                if (entity == null) {
                    // With no saved selection, the panel opens so the user is prompted to choose.
                    mBinding.setNoLinkageMode(true);
                    return;
                }

                if (entity.getSelectedTypeList() != null) {
                    List<String> selected = new ArrayList<>();
                    for (PubTagEntity t : entity.getSelectedTypeList()) {
                        selected.add(t.getId());
                    }
                    mBinding.noLinkageListView.setSelectedList(selected);
                }

                // A saved industry wins over saved job types, which mirrors updateSelectedTags,
                // where a parent is kept only when no sub tags exist.
                if (entity.getSelectedIndustry() != null) {
                    mBinding.twoLinkageListView.setSelectedParent(entity.getSelectedIndustry().getId());
                } else {
                    if (entity.getSelectedJobTypeList() != null) {
                        String parentJobType = null;
                        List<String> selected = new ArrayList<>();
                        for (PubTagEntity t : entity.getSelectedJobTypeList()) {
                            selected.add(t.getId());
                            // After the loop, parentJobType is the parent id of the last saved sub
                            // tag, and that parent is selected before the sub ids are applied.
                            parentJobType = t.getParentId();
                        }
                        if (parentJobType != null) {
                            mBinding.twoLinkageListView.setSelectedParent(parentJobType);
                        }
                        mBinding.twoLinkageListView.setSelectedSubList(selected);
                    }
                }
                // Copies the restored selector state into the fields and chips, then closes the
                // panel; no reload happens here.
                updateSelectedTags();
                mBinding.setNoLinkageMode(false);
            }
        });
    }

    /**
     * 设置数据
     *
     * @param md 数据
     */
    private void setIndustryData(IndustryWorkEntity md) {
        // Each industry becomes a first-level entry, and each of its works becomes a second-level
        // entry that also carries the industry id and name. A null industry list gives an empty
        // selector, and a null work list gives an entry with no sub items.
        List<LinkageListEntity> fList = new ArrayList<>();
        if (md.getIndustryList() != null) {
            for (IndustryWorkEntity.Industry industry : md.getIndustryList()) {
                List<LinkageListEntity.SecondEntity> sList = new ArrayList<>();
                if (industry.getWorkList() != null) {
                    for (IndustryWorkEntity.Industry.Work work : industry.getWorkList()) {
                        sList.add(new LinkageListEntity.SecondEntity(
                                industry.getIndustryId(),
                                industry.getIndustryName(),
                                work.getWorkId(),
                                work.getWorkName()));
                    }
                }
                fList.add(new LinkageListEntity(
                        industry.getIndustryId(),
                        industry.getIndustryName(),
                        sList));
            }
        }
        mBinding.twoLinkageListView.setData(fList);
    }
}

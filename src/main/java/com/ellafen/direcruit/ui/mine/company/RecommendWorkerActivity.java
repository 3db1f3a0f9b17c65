/*
 * Lets a company user fetch recommended worker resumes for one chosen province, city and job, and
 * act on each entry. Setup loads the refresh allowance and, for members, the count of listed jobs;
 * while that count is zero the refresh button only shows a toast. A refresh first passes an equity
 * check for REFRESH, then asks the server to regenerate recommendations, sets needsRefresh and
 * reloads. Only after that does loadData fetch the list and subtract the reported count from the
 * allowance. Row actions from ResumeViewHolder come back through prepareChat, markViewed and
 * markUnfit, which call the server and then update the row or open a chat.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.widget.CityPickerHelper;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityRecommendWorkerBinding;
import com.ellafen.direcruit.entity.company.ResumeViewStatusBody;
import com.ellafen.direcruit.entity.company.WorkerResumeListEntity;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.mine.MemberStatusEntity;
import com.ellafen.direcruit.entity.mine.WorkNumEntity;
import com.ellafen.direcruit.entity.worker.JobTypeListEntity;
import com.ellafen.direcruit.ui.work.SelectJobTypeActivity;
import com.ellafen.direcruit.utils.EquityCheckHelper;
import com.ellafen.direcruit.utils.EquityConsumer;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.netease.yunxin.kit.chatkit.ui.custom.ResumeAttachment;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.api.HomeApi;
import app.api.MembershipApi;
import app.api.MessageApi;
import app.api.ResumeJobApi;

/**
 * 推荐人才Activity
 */
public class RecommendWorkerActivity extends BaseXRecyclerActivity<ActivityRecommendWorkerBinding, WorkerResumeListEntity> {

    /**
     * Built in initUI and filled by loadCities; its selected province and city supply the names
     * sent with the list and refresh requests.
     */
    private CityPickerHelper cityPicker;

    /**
     * Set only when a city is picked and sent as filters to refreshResumeList and
     * refreshRecommend; they stay null until then, which the locationText empty checks guard
     * against.
     */
    private String provinceName;
    private String cityName;
    /**
     * releaseId and workId come from the first selected job type in onActivityResult; releaseId
     * keys the video detail used for the chat card, and workId filters the recommendations.
     */
    private String releaseId;
    private String workId;
    /**
     * Remaining resume refreshes shown in timesText: set from member status, then reduced by the
     * count each successful list load reports, e.g. 5 with a count of 2 becomes 3.
     */
    private int refreshNumber;
    /**
     * Number of listed jobs from getVideoCount; it stays 0 until that call succeeds with a nonzero
     * value, and while it is 0 the refresh button only warns.
     */
    private int passCount;

    /**
     * Gate for loadData, set only after a refreshRecommend reply and cleared once the list
     * arrives, so reloads from picking a city or job, or from retry, settle the state view without
     * fetching.
     */
    private boolean needsRefresh;
    /**
     * Set before the pass count request goes out, so initData and onResume do not both send it.
     */
    private boolean passCountRequested;

    /**
     * Current job selection, handed to SelectJobTypeActivity and replaced by its result; workIds
     * holds the work ids of the same selection.
     */
    private List<JobTypeListEntity> jobTypes = new ArrayList<>();
    private List<String> workIds = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_recommend_worker;
    }

    @Override
    protected void initUI() {
        StatusBarUtils.setFullScreen(this, false);
        // The root is padded by the status bar height so the content starts below it.
        mBinding.rootLayout.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);

        getTvTitle().setText("推荐人才");
        mSimpleMultiStateView = mBinding.multiStateView;
        // Retry on the state view also goes through reload, so it still depends on needsRefresh in
        // loadData.
        setDefaultStateResource(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });

        xRecyclerView = mBinding.recyclerView;
        xRecyclerView.setLoadingListener(this);

        // Pull-to-refresh, load-more and paging are off, so the list changes only through the
        // refresh button flow, one request of 10.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(false);

        setPaging(false);

        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps this activity so row holders can call its package-level handlers.
        adapter = new ResumeAdapter(this, this.getContext());
        xRecyclerView.setAdapter(adapter);

        // The adapter starts with no rows, so the empty state shows until a list arrives.
        updateStateView();

        cityPicker = new CityPickerHelper(getContext());
        // Cities load up front so the picker has data before the first tap; chooseLocation starts
        // another load if none has arrived.
        loadCities();
    }

    /**
     * Each guard ends the pull state and refreshes the empty/content view before returning, so
     * nothing stays in a loading state when no request is sent.
     */
    @Override
    protected void loadData() {
        if (StringUtils2.isEmpty(mBinding.locationText.getText().toString())) {
            ToastUtils.show("请选择省市");
            xRecyclerView.refreshComplete();
            updateStateView();
            return;
        }
        if (StringUtils2.isEmpty(mBinding.workTypeText.getText().toString())) {
            ToastUtils.show("请选择岗位");
            xRecyclerView.refreshComplete();
            updateStateView();
            return;
        }
        if (!needsRefresh) {
            xRecyclerView.refreshComplete();
            updateStateView();
            return;
        }

        // The page size of 10 is both requested here and passed to setPageData.
        ApiServiceFactory.create(ResumeJobApi.class)
                .refreshResumeList(page, 10, provinceName, cityName, workId).compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<WorkerResumeListEntity>>>(this) {
                    // Exceptions and failed replies both end in the inherited loadFailed.
                    @Override
                    protected void onError(ApiException exception) {
                        super.onError(exception);
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<WorkerResumeListEntity>> data) {
                        super.onFail(data);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<WorkerResumeListEntity>> data) {
                        setPageData(data.getData(), false, 10);
                        // Cleared so later reloads do not fetch again until the next refresh.
                        needsRefresh = false;
                        // 读取判断count
                        if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
                            // The first item's count is taken as the refreshes this load used; it
                            // is removed from the shown allowance and, when positive, recorded
                            // with EquityConsumer under REFRESH.
                            int count = data.getData().getList().get(0).getCount();
                            refreshNumber -= count;
                            mBinding.timesText.setText("" + refreshNumber);
                            if (data.getData().getList().get(0).getCount() > 0) {
                                EquityConsumer.consume("REFRESH", data.getData().getList().get(0).getCount());
                            }
                        }
                    }
                });
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Rapid repeat taps are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_refresh:
                // Refresh needs a listed job, a location and a job selection; the first failing
                // check shows its toast and stops.
                if (passCount == 0) {
                    ToastUtils.show("您还没有上架的岗位，无法为您推荐人才，请至首页发布");
                    return;
                }
                if (StringUtils2.isEmpty(mBinding.locationText.getText().toString())) {
                    ToastUtils.show("请选择省市");
                    return;
                }
                if (StringUtils2.isEmpty(mBinding.workTypeText.getText().toString())) {
                    ToastUtils.show("请选择岗位");
                    return;
                }
                if (passCount == 0) {
                    ToastUtils.show("您还没有上架的岗位,无法为您推荐人才\n请至首页发布岗位视频");
                    return;
                }
                refreshResumes();
                break;
            case R.id.tv_location:
                chooseLocation();
                break;
            case R.id.tv_work_type:
                // The job picker opens with the current selection, a limit of one and request code
                // 1003, which onActivityResult matches.
                Bundle bundle = new Bundle();
                bundle.putSerializable("jobTypeList", (Serializable) jobTypes);
                bundle.putInt("SelectWorkTypeMaxCount", 1);
                ActivityUtils.startActivityForResult(this, SelectJobTypeActivity.class, 1003, bundle);
                break;
            case R.id.tv_member:
                ActivityUtils.startActivity(getContext(), MemberCenterActivity.class);
                break;
        }
    }

    /**
     * Shows the city picker and, on a pick, stores the names and reloads.
     */
    private void chooseLocation() {
        // The load started here is asynchronous, so the picker below opens with whatever data it
        // already holds.
        if (cityPicker.getProvinceNames().isEmpty()) {
            loadCities();
        }
        cityPicker.showPicker(getActivity(), "", true, new CityPickerHelper.CityPickerCallback() {
            @Override
            public void onLocationReady() {
            }

            // The index arguments are not used; names come from the helper's selected province and
            // city, are shown as province space city, and a reload follows.
            @Override
            public void onCityPicked(int p, int c, int d) {
                provinceName = cityPicker.getSelectedProvince().getName();
                cityName = cityPicker.getSelectedCity().getName();
                mBinding.locationText.setText(provinceName + " " + cityName);
                reload();
            }
        });
        cityPicker.hideReLocation();
    }

    /**
     * refreshRecommend runs only from the onGranted callback of the REFRESH equity check, asked
     * with 10. A failed and a successful reply both set needsRefresh, clear the rows and reload,
     * so loadData fetches the list in either case.
     */
    private void refreshResumes() {
        EquityCheckHelper.checkEquityFromActivity(this, "REFRESH", 10, new EquityCheckHelper.EquityCallback() {
            @Override
            public void onGranted() {
                ApiServiceFactory.create(ResumeJobApi.class)
                        .refreshRecommend(provinceName, cityName, workId).compose(ApiSchedulers.applySchedulers())
                        .compose(RecommendWorkerActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ApiObserver<BaseData>(RecommendWorkerActivity.this) {
                            @Override
                            public void onFail(BaseData data) {
                                super.onFail(data);
                                needsRefresh = true;
                                adapter.clear();
                                reload();
                            }

                            @Override
                            public void onSuccess(BaseData data) {
                                needsRefresh = true;
                                adapter.clear();
                                reload();
                            }
                        });
            }
        });
    }

    private void loadCities() {
        ApiServiceFactory.create(HomeApi.class).getOperatingCities()
                .compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<CityChoiceEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<CityChoiceEntity>> data) {
                        // Only a reply with a data list is used; the list is wrapped in a new
                        // BaseData carrying just the data before it reaches the picker.
                        if (dataListExist(data)) {
                            BaseData<List<CityChoiceEntity>> update = new BaseData<>();
                            update.setData(data.getData());
                            cityPicker.setCityData(update);
                        }
                    }
                });
    }

    /**
     * Shows the empty view when the adapter has no rows and content otherwise; it does nothing
     * before initUI assigns the state view.
     */
    private void updateStateView() {
        if (mSimpleMultiStateView == null) {
            return;
        }
        if (xRecyclerView != null && xRecyclerView.getAdapter().getItemCount() == 0) {
            mSimpleMultiStateView.showEmpty();
        } else {
            mSimpleMultiStateView.showContent();
        }
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
    }

    /**
     * The allowance loads for every user, but the pass count only for members; onResume loads it
     * later if isMember turns true.
     */
    @Override
    protected void initData() {
        loadRefreshCount();
        if (UserManager.getInstance().isMember()) {
            loadPassCount();
        }
    }

    /**
     * A zero count greys the refresh button and warns; a nonzero count reloads, which fetches only
     * if a refresh has already set needsRefresh.
     */
    private void loadPassCount() {
        passCountRequested = true;
        ApiServiceFactory.create(ResumeJobApi.class)
                .getVideoCount("").compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<WorkNumEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<WorkNumEntity> data) {
                        if (dataExist(data)) {
                            passCount = data.getData().getPassCount();
                            if (passCount == 0) {
                                mBinding.refreshText.setBackgroundResource(R.drawable.bg_radius_20dp_4d484b5e);
                                ToastUtils.show("您还没有上架的岗位，无法为您推荐人才，请至首页发布");
                            } else {
                                reload();
                            }
                        }
                    }
                });
    }

    /**
     * Reads the resume refresh allowance into refreshNumber and timesText; loadData later
     * subtracts from this value.
     */
    private void loadRefreshCount() {
        ApiServiceFactory.create(MembershipApi.class)
                .getMemberStatus("").compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<MemberStatusEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<MemberStatusEntity> data) {
                        if (dataExist(data)) {
                            refreshNumber = data.getData().getResumeRefreshNumber();
                            mBinding.timesText.setText(refreshNumber + "");
                        }
                    }
                });
    }

    /**
     * Runs on every return, so the mask follows the current member state, and the pass count is
     * loaded once when a member has not yet requested it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Nothing here runs while the binding is not set.
        if (mBinding == null) return;
        if (!UserManager.getInstance().isMember()) {
            mBinding.maskLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.maskLayout.setVisibility(View.GONE);
            if (!passCountRequested) {
                loadPassCount();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent is ignored.
        if (data == null) return;
        if (requestCode == 1003) {
            // The returned list replaces the selection, and its work ids are copied into workIds.
            jobTypes.clear();
            List<JobTypeListEntity> types = (List<JobTypeListEntity>) data.getSerializableExtra("jobTypeList");
            jobTypes.addAll(types);
            List<String> ids = new ArrayList<>();
            for (JobTypeListEntity entity : jobTypes) {
                ids.add(entity.getWorkId());
            }
            workIds.clear();
            workIds.addAll(ids);

            mBinding.workTypeText.setText(joinJobNames(jobTypes));

            // Only the first job is used for filtering and chat, matching the limit of one; an
            // empty result keeps the previous releaseId and workId.
            if (jobTypes.size() > 0) {
                releaseId = jobTypes.get(0).getReleaseId();
                workId = jobTypes.get(0).getWorkId();
            }
            reload();
        }
    }

    /**
     * Joins release names with a full-width comma, e.g. A and B give A，B; while the text is still
     * empty the next name starts it without a separator.
     */
    private String joinJobNames(List<JobTypeListEntity> list) {
        String names = "";
        for (JobTypeListEntity data : list) {
            if (StringUtils2.isEmpty(names)) {
                names = data.getReleaseName();
            } else {
                names += "，" + data.getReleaseName();
            }
        }
        return names;
    }

    /**
     * Asks the server to start a chat for this resume id, then passes the returned account id and
     * the entry to startChat.
     */
    final void prepareChat(WorkerResumeListEntity data) {
        ApiServiceFactory.create(MessageApi.class).startChat(data.getId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(this) {
                    @Override
                    public void onSuccess(BaseData<String> baseData) {
                        startChat(baseData.getData(), data);
                    }
                });
    }

    /**
     * Needs a selected job, because the card put into the chat is built from the video detail of
     * releaseId.
     */
    private void startChat(String accId, WorkerResumeListEntity user) {
        if (StringUtils2.isEmpty(mBinding.workTypeText.getText().toString())) {
            ToastUtils.show("请选择岗位");
            return;
        }

        ApiServiceFactory.create(HomeApi.class)
                .getVideoDetail(releaseId).compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<VideoListEntity>>() {
                    @Override
                    public void onSuccess(BaseData<VideoListEntity> data) {
                        if (dataExist(data)) {
                            VideoListEntity dd = data.getData();
                            String recruitJob = dd.getRecruitJob();
                            String recruitDesc = dd.getJobDescribe();
                            String salary = dd.getSalary();
                            String enterpriseId = dd.getEnterpriseId();
                            String id = dd.getId();

                            String jobType = dd.getJobType();
                            String jobTypeName;
                            // Any jobType other than FULL_TIME in any letter case, null included,
                            // becomes parttime.
                            if ("FULL_TIME".equalsIgnoreCase(jobType)) {
                                jobTypeName = "fulltime";
                            } else {
                                jobTypeName = "parttime";
                            }
                            // The extras carry message type 1, the resume attachment as JSON and a
                            // fixed greeting under the auto_send_msg keys.
                            Bundle extras = new Bundle();
                            ResumeAttachment attachment = new ResumeAttachment(recruitJob, recruitDesc, salary, enterpriseId, id, jobTypeName);
                            extras.putInt("auto_send_msg_type", 1);
                            extras.putString("auto_send_msg_model_content", JsonUtils.toJson(attachment));
                            extras.putString("auto_send_msg_content", "你好，目前我们还在大量招人中，可详细介绍当前要求。");

                            // Opens the p2p chat route with the account id from prepareChat and
                            // the worker's real name and avatar.
                            XKitRouter.withKey("chat/p2pChat")
                                    .withParam("chat_account", new UserInfo(accId, user.getRealName(), user.getAvatar()))
                                    .withContext(RecommendWorkerActivity.this.getContext())
                                    .withBundleParam(extras)
                                    .navigate();
                        }
                    }
                });

    }

    /**
     * On success the row at index is set to VIEW and only that row is redrawn; index is the
     * adapter position taken when the row was tapped.
     */
    final void markViewed(String id, int index) {
        ApiServiceFactory.create(ResumeJobApi.class).setResumeViewStatus(new ResumeViewStatusBody(id))
                .compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        adapter.getItem(index).setViewStatus("VIEW");
                        adapter.refreshItem(index);
                    }
                });
    }

    /**
     * Same pattern: the row's fit flag turns false and the row is redrawn, and only in onSuccess.
     */
    final void markUnfit(String id, int index) {
        ApiServiceFactory.create(ResumeJobApi.class).setResumeFit(id, false)
                .compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        adapter.getItem(index).setFit(false);
                        adapter.refreshItem(index);
                    }
                });
    }

}

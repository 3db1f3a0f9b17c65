/*
 * Shows one enterprise's home page: a header with its details and a two-column grid of its job
 * videos, filtered by an all, full-time or part-time tab. The page also offers follow and
 * unfollow, calling the company, map navigation and sharing. initUI reads the enterprise id and
 * wires the list, tabs and refresh, and initData loads the detail. A successful detail load binds
 * the entity and calls the base list's reload(), while loadData fetches video pages with the base
 * page counter and mirrors them into videoPage, which item clicks index by position. EventBus
 * follow and like events reload the page; the subscription is registered in initUI and removed in
 * onDestroy.
 */
package com.ellafen.direcruit.ui.home;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.business.main.entity.share.ShareEntity;
import com.ellafen.business.utils.ShareHelper;
import com.ellafen.business.widget.ShareDialog;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityCompanyHomePageBinding;
import com.ellafen.direcruit.databinding.IetmMineVideoListHomePageBinding;
import com.ellafen.direcruit.entity.company.CallPhoneEntity;
import com.ellafen.direcruit.entity.company.CompanyDetailEntity;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.ellafen.direcruit.ui.home.aliplayernew.ShareTypeEnum;
import com.ellafen.direcruit.utils.CallPhoneDialog;
import com.ellafen.direcruit.utils.MapNavigationHelper;
import com.ellafen.direcruit.widget.OptionListDialog2;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.ellafen.baselibrary.data.cache.UserManager;

import app.api.CommonApi;
import app.api.HomeApi;
import app.api.ResumeJobApi;

import event.FollowEvent;
import event.VideoLikeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyHomePageActivity extends BaseXRecyclerActivity<ActivityCompanyHomePageBinding, VideoListEntity> {
    /**
     * Intent extra key written by start and read in initUI to fill enterpriseId.
     */
    public static final String ENTERPRISE_ID_KEY = "enterpriseId";
    /**
     * When null or empty, loadCompanyDetail only stops the refresh spinner and loadVideoList shows
     * the empty state.
     */
    private String enterpriseId;
    /**
     * Filter sent with each video request: "" for the all tab, "FULL_TIME" or "PART_TIME"
     * otherwise, set by the tab listener before it reloads.
     */
    private String employmentType = "";
    /**
     * Running copy of every loaded video, in the same order as the adapter items, so item clicks
     * can look up an id by position; its list is assigned in initUI before any load.
     */
    private PageEntity<VideoListEntity> videoPage = new PageEntity<>();

    /**
     * 企业已过期或注销时提示
     */
    private void showInvalidCompany(BaseData data) {
        // Only sonCode 510 produces this toast; other failure codes pass silently here.
        if (data.getSonCode() == 510) {
            ToastUtils.show("该企业已过期或注销");
        }
    }


    /**
     * ******************************数据展示******************************
     */
    /**
     * 加载企业数据
     */
    private void loadCompanyDetail() {
        // Without an id there is nothing to fetch, but a pull-to-refresh may already be spinning,
        // so it is stopped here to keep it from spinning forever.
        if (StringUtils2.isEmpty(enterpriseId)) {
            if (mBinding.refreshLayout.isRefreshing()) {
                mBinding.refreshLayout.setRefreshing(false);
            }
            return;
        }
        // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so none
        // of the callbacks below touch views of a dead activity.
        ApiServiceFactory.create(ResumeJobApi.class).getEnterpriseInfo(enterpriseId).compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<CompanyDetailEntity>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Each failure path clears the spinner, just as success does, so any
                        // outcome of a pull-to-refresh ends it.
                        if (mBinding.refreshLayout.isRefreshing()) {
                            mBinding.refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFail(BaseData<CompanyDetailEntity> data) {
                        super.onFail(data);
                        if (mBinding.refreshLayout.isRefreshing()) {
                            mBinding.refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(BaseData<CompanyDetailEntity> data) {
                        // Binding the new entity and then calling reload() means every detail
                        // load, including a pull-to-refresh, also restarts the video list for the
                        // current tab.
                        mBinding.setEntity(data.getData());
                        reload();
                        if (mBinding.refreshLayout.isRefreshing()) {
                            mBinding.refreshLayout.setRefreshing(false);
                        }
                        // Runs after the entity is set, using whatever visibility and width
                        // llFocus has at that moment.
                        adjustTitleWidth();
                    }
                });
    }

    /**
     * 获取企业电话
     */
    private void callCompany(String phoneEnterpriseId) {
        // The phone dialog opens only when the response carries data; failures go to the
        // ApiObserver defaults.
        ApiServiceFactory.create(ResumeJobApi.class).callEnterprise(phoneEnterpriseId).compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<CallPhoneEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<CallPhoneEntity> data) {
                        if (dataExist(data)) {
                            CallPhoneDialog.getInstance().show(CompanyHomePageActivity.this, data.getData().getPhone(),
                                    null, null, null, null);
                        }
                    }
                });
    }

    /**
     * 关注/取消关注企业
     */
    private void toggleFollow(final boolean focus) {
        // The follow request needs the bound entity's enterpriseId, so without an entity the user
        // only gets a toast.
        if (mBinding.getEntity() == null) {
            ToastUtils.show("关注的企业已不存在");
            return;
        }
        ApiServiceFactory.create(HomeApi.class).setFocus(focus, mBinding.getEntity().getEnterpriseId()).compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        if (dataExist(data)) {
                            // The local state is updated without refetching: fansNumber moves by
                            // one in the chosen direction, for example 12 becomes 13 on follow or
                            // 11 on unfollow.
                            mBinding.getEntity().setFocus(focus);
                            mBinding.getEntity().setFansNumber(
                                    focus ? (mBinding.getEntity().getFansNumber() + 1) : (mBinding.getEntity().getFansNumber() - 1));
                            // Setting the same entity again and executing pending bindings pushes
                            // the changed focus flag and fan count to the views at once.
                            mBinding.setEntity(mBinding.getEntity());
                            mBinding.executePendingBindings();
                            // Other screens learn of the change through this event. followRefresh
                            // on this class ignores it while a company home page is on top.
                            EventBus.getDefault().post(new FollowEvent(focus, mBinding.getEntity().getEnterpriseId()));
                            // Only the videos already in the adapter get the new flag; later pages
                            // take it from the server.
                            for (VideoListEntity entity : adapter.getItems()) {
                                entity.setUserFocus(focus);
                            }
                        } else {
                            showInvalidCompany(data);
                        }
                    }
                });
    }

    /**
     * 加载视频列表
     */
    private void loadVideoList() {
        if (StringUtils2.isEmpty(enterpriseId)) {
            mSimpleMultiStateView.showEmpty();
            return;
        }
        // Page size 10 here must match the 10 passed to setPageData. The current employmentType
        // filter and the fixed 1 and "JOB" arguments go with every page.
        ApiServiceFactory.create(ResumeJobApi.class).searchReleasesByJobType(page, 10, enterpriseId, employmentType, 1, "JOB")
                .compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VideoListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException apiException) {
                        super.onError(apiException);
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<VideoListEntity>> data) {
                        super.onFail(data);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<VideoListEntity>> data) {
                        // Page 1 starts a fresh list and later pages append. For example, two
                        // pages of 10 give indices 0 to 19, which line up with adapter positions
                        // for item clicks.
                        if (page == 1) {
                            videoPage.getList().clear();
                        }
                        videoPage.setTotal_pages(data.getData().getTotal_pages());
                        videoPage.getList().addAll(data.getData().getList());
                        videoPage.setPages(data.getData().getPages());
                        videoPage.setSize(data.getData().getSize());
                        setPageData(data.getData(), false, 10);
                    }
                });
    }

    /**
     * ******************************分享******************************
     */
    private void shareCompany(int resourceType, final ShareTypeEnum shareType) {
        // A progress indicator is shown while the share link is fetched.
        showProgress("");
        // Every caller passes resourceType 4, so the link is always requested for the same
        // resource type with this enterprise's id.
        ApiServiceFactory.create(CommonApi.class).getLink(enterpriseId, resourceType).compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(this) {
                    @Override
                    public void onSuccess(BaseData<String> data) {
                        if (dataExist(data)) {
                            CompanyDetailEntity entity = mBinding.getEntity();
                            ShareEntity shareEntity = new ShareEntity();
                            shareEntity.setLinkUrl(data.getData());
                            // Only Moments sharing gets the longer branded title around the
                            // company name; the other targets use the bare name.
                            if (shareType == ShareTypeEnum.WECHAT_CIRCLE) {
                                shareEntity.setTitle("【滴聘】" + entity.getName() + "正在火热招聘中");
                            } else {
                                shareEntity.setTitle(entity.getName());
                            }
                            shareEntity.setContent("这家企业正在招聘很多岗位，快来看看~");
                            shareEntity.setImgUrl(entity.getAvatar());
                            shareEntity.setImgUrl(entity.getAvatar());
                            // Maps the chosen target to a share platform. WECHAT, WECHAT_CIRCLE
                            // and QQ map directly, and DING and any other value fall through to
                            // DINGTALK.
                            SHARE_MEDIA shareMedia = null;
                            if (shareType == ShareTypeEnum.WECHAT) {
                                shareMedia = SHARE_MEDIA.WEIXIN;
                            } else if (shareType == ShareTypeEnum.WECHAT_CIRCLE) {
                                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                            } else if (shareType == ShareTypeEnum.QQ) {
                                shareMedia = SHARE_MEDIA.QQ;
                            } else {
                                shareMedia = SHARE_MEDIA.DINGTALK;
                            }
                            ShareHelper shareHepler = new ShareHelper(shareEntity, CompanyHomePageActivity.this.getActivity());
                            shareHepler.shareWeb(shareMedia);
                        }
                    }
                });
    }

    /**
     * 重新加载数据
     */
    private void reloadPage() {
        // Before initUI has bound views there is nothing to refresh, hence the null check.
        if (mBinding != null) {
            loadCompanyDetail();
            // If the all tab is already checked, the list is reloaded directly. Otherwise checking
            // it fires the tab listener, which resets employmentType to "" and reloads, so the
            // list reloads on both paths.
            if (mBinding.rbAll.isChecked()) {
                if (xRecyclerView != null) {
                    reload();
                }
            } else {
                mBinding.rbAll.setChecked(true);
            }
        }
    }

    /**
     * 名字可能过长，按右侧控件是否显示调整最大宽度
     */
    private void adjustTitleWidth() {
        // Max width is the screen width minus 45dp, minus the follow box when it shows. For
        // example, a 1080px screen at density 3 loses 135px, and with a 200px llFocus the name may
        // take 745px. The width reads 0 before llFocus has been laid out.
        if (mBinding.llFocus.getVisibility() == View.VISIBLE) {
            mBinding.tvName.setMaxWidth(
                    ScreenUtils.getScreenWidth() - DensityUtils.dp2px(45.0F) - mBinding.llFocus.getWidth());
        } else {
            mBinding.tvName.setMaxWidth(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(45.0F));
        }
    }

    /**
     * 分享弹窗
     */
    private void showSharePanel() {
        // Each option returns early without an entity because shareCompany reads the entity's name
        // and avatar.
        new ShareDialog(getContext(), null, new ShareDialog.OnShareListener() {
            @Override
            public void onWechatCircle() {
                if (mBinding.getEntity() == null) {
                    return;
                }
                shareCompany(4, ShareTypeEnum.WECHAT_CIRCLE);
            }

            @Override
            public void onQq() {
                if (mBinding.getEntity() == null) {
                    return;
                }
                shareCompany(4, ShareTypeEnum.QQ);
            }

            @Override
            public void onDing() {
                if (mBinding.getEntity() == null) {
                    return;
                }
                shareCompany(4, ShareTypeEnum.DING);
            }

            @Override
            public void onWechat() {
                if (mBinding.getEntity() == null) {
                    return;
                }
                shareCompany(4, ShareTypeEnum.WECHAT);
            }
        }).show();
    }

    /**
     * Entry point for other screens: the id travels in the bundle under ENTERPRISE_ID_KEY and is
     * read back in initUI.
     */
    public static void start(Context mContext, String enterpriseId) {
        Bundle b = new Bundle();
        b.putString(CompanyHomePageActivity.ENTERPRISE_ID_KEY, enterpriseId);
        ActivityUtils.startActivityWithBundle(mContext, CompanyHomePageActivity.class, b);
    }


    @Override
    public void doClick(View v) {
        super.doClick(v);
        // 排除重复点击
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_navigation:
                // Navigation needs the bound coordinates and address, so taps before the detail
                // loads do nothing.
                if (mBinding.getEntity() != null) {
                    MapNavigationHelper.showMapChooser(this, mBinding.getEntity().getLat(),
                            mBinding.getEntity().getLon(), mBinding.getEntity().getAddress());
                }
                break;
            case R.id.iv_share:
                // Visitors are sent to login instead of opening the share panel; the same gate
                // guards follow and unfollow below.
                if (UserManager.getInstance().isVisitor()) {
                    MApplication.getInstance().toLogin();
                    break;
                }
                showSharePanel();
                break;
            case R.id.iv_call:
                if (mBinding.getEntity() != null) {
                    callCompany(mBinding.getEntity().getEnterpriseId());
                }
                break;
            case R.id.tv_follow:
                if (UserManager.getInstance().isVisitor()) {
                    MApplication.getInstance().toLogin();
                    break;
                }
                // Following also requires an existing resume, while unfollowing does not check
                // this.
                if (UserManager.getInstance().isHasResume()) {
                    toggleFollow(true);
                } else {
                    ToastUtils.show("你还没有创建简历~");
                }
                break;

            case R.id.tv_followed:
                if (UserManager.getInstance().isVisitor()) {
                    MApplication.getInstance().toLogin();
                    break;
                }
                List<String> options = new ArrayList<>();
                options.add("取消关注");
                // The dialog has a single option, so index 0 is the only choice that triggers the
                // unfollow request.
                new OptionListDialog2(this).setOptions(options)
                        .setListener(new OptionListDialog2.OnOptionSelectedListener() {
                            @Override
                            public void onOptionSelected(int postion) {
                                if (postion == 0) {
                                    toggleFollow(false);
                                }
                            }
                        }).show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followRefresh(FollowEvent followEvent) {
        // 当前页面在栈顶时不刷新
        if (ActivityStack.getInstance().getTopActivity() instanceof CompanyHomePageActivity) {
            return;
        }
        if (TextUtils.isEmpty(enterpriseId)) {
            return;
        }
        // Only the page for the same enterprise resets: the adapter and header are blanked first
        // so stale data does not show while reloadPage fetches fresh data.
        if (TextUtils.equals(followEvent.getEnterpriseId(), enterpriseId)) {
            if (adapter != null) {
                adapter.clear();
                if (mBinding != null) {
                    mBinding.setEntity(new CompanyDetailEntity());
                }
            }
            reloadPage();
        }
    }

    /**
     * 返回时从页面栈中移除本页面
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityStack.getInstance().finishActivityByClass(CompanyHomePageActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_company_home_page;
    }

    @Override
    protected void loadData() {
        // Base-class hook for loading list pages; it always fetches videos, never the detail.
        loadVideoList();
    }

    @Override
    protected void initData() {
        // The detail load is started here, and its success in turn starts the list through
        // reload().
        loadCompanyDetail();
    }

    @Override
    protected void initUI() {
        // Registration must happen before any follow or like event can arrive, and it is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        enterpriseId = getIntent().getStringExtra(ENTERPRISE_ID_KEY);
        // loadVideoList clears and fills this list, so it has to exist before the first page
        // returns.
        videoPage.setList(new ArrayList<>());
        StatusBarUtils.setFullScreen(getActivity(), false);
        // The all tab is checked before the listener is attached further down, so this does not
        // trigger a reload.
        mBinding.rbAll.setChecked(true);
        GlideLoader.loadCircleWithBorder(getContext(), R.mipmap.ic_sample_company_header, mBinding.ivHeader, 1, getResources().getColor(R.color.color_2e3038), R.drawable.baselib_bg_default_circle_pic);
        // The multi-state view is assigned before setStateResource, which configures it.
        mSimpleMultiStateView = this.mBinding.multiStateView;
        setStateResource(R.layout.view_empty_company_home, R.layout.view_fail,
                R.layout.view_loading, R.layout.view_nonet,
                new MultiStateView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // Retry reloads only the video list; the header is reloaded through
                        // pull-to-refresh or reloadPage.
                        reload();
                    }
                });

        xRecyclerView = this.mBinding.recyclerView;
        xRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        xRecyclerView.setLoadingListener(this);
        // Both built-in pull-refresh and load-more are switched off on the grid, so refreshing
        // goes through the SwipeRefreshLayout.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(false);
        adapter = new BaseRViewAdapter<VideoListEntity, BaseViewHolder>(getActivity()) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void bind(Object obj) {
                        super.bind(obj);
                    }

                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // 排除重复点击
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        // position indexes videoPage, which holds the same videos in the same
                        // order as the adapter, and the chosen video's id is handed to
                        // WorkDetailActivity.
                        WorkDetailActivity.start(CompanyHomePageActivity.this,videoPage.getList().get(position).getId(), true);
                    }

                    @Override
                    public IetmMineVideoListHomePageBinding getBinding() {
                        return (IetmMineVideoListHomePageBinding) super.getBinding();
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.ietm_mine_video_list_home_page;
            }
        };
        xRecyclerView.setAdapter(adapter);


        mBinding.refreshLayout.setColorSchemeResources(R.color.color_134098);
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads only the detail; its success path then reloads the list
                // and stops the spinner.
                loadCompanyDetail();
            }
        });
        mBinding.rgJobType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab shows its own indicator, bolds its own label and sets the matching
                // filter. An unknown id leaves employmentType as it was but still reloads.
                switch (checkedId) {
                    case R.id.rb_all:
                        mBinding.allIndicator.setVisibility(View.VISIBLE);
                        mBinding.fullTimeIndicator.setVisibility(View.INVISIBLE);
                        mBinding.partTimeIndicator.setVisibility(View.INVISIBLE);
                        mBinding.rbAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        mBinding.rbFullTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        mBinding.rbPartTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        employmentType = "";
                        break;
                    case R.id.rb_full_time:
                        mBinding.allIndicator.setVisibility(View.INVISIBLE);
                        mBinding.fullTimeIndicator.setVisibility(View.VISIBLE);
                        mBinding.partTimeIndicator.setVisibility(View.INVISIBLE);
                        mBinding.rbAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        mBinding.rbFullTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        mBinding.rbPartTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        employmentType = "FULL_TIME";
                        break;
                    case R.id.rb_part_time:
                        mBinding.allIndicator.setVisibility(View.INVISIBLE);
                        mBinding.fullTimeIndicator.setVisibility(View.INVISIBLE);
                        mBinding.partTimeIndicator.setVisibility(View.VISIBLE);
                        mBinding.rbAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        mBinding.rbFullTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        mBinding.rbPartTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        employmentType = "PART_TIME";
                        break;
                    default:
                        break;
                }
                // Reloading here applies the new filter; reloadPage relies on this when it checks
                // rbAll.
                reload();
            }
        });
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initUI so the destroyed activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void thumbRefresh(VideoLikeEvent videoLikeEvent) {
        // Any like event reloads the detail and the list, whatever its enterprise and whether or
        // not this page is on top.
        reloadPage();
    }

}

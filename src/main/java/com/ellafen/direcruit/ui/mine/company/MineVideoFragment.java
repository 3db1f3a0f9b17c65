/*
 * Shows the enterprise's own job releases as a two-column grid, fetched ten per page with the
 * current jobType, sortType and releaseType filters, and carries out row actions such as putting a
 * job on shelf. The work-type and shelf-state radio groups write those filters and call reload,
 * which leads to loadData; each row action that succeeds also reloads, so the grid follows the
 * server. Taking down and putting up are gated by EquityCheckHelper and consume one unit only
 * after the server accepts. A RefreshEvent switches to the draft tab, and a registered
 * DataLoadedListener hears when a load completes.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseXRecyclerFragment;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.PageUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.business.widget.SizedDialog;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentMineVideoBinding;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.home.VideoListRequestBody;
import com.ellafen.direcruit.utils.EnterpriseAuthHelper;
import com.ellafen.direcruit.utils.EquityCheckHelper;
import com.ellafen.direcruit.utils.EquityConsumer;
import com.aliyun.svideo.recorder.activity.AlivcSvideoRecordActivity;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.mixrecorder.MixAudioSourceType;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.api.ResumeJobApi;

import com.ellafen.baselibrary.data.cache.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.RefreshEvent;

/***********************************************
 * describe :发布的视频
 ***********************************************/
public class MineVideoFragment extends BaseXRecyclerFragment<FragmentMineVideoBinding, VideoListEntity> {
    public static final String TAG = MineVideoFragment.class.getName();
    /**
     * UpPositionClickListener reaches this as holder.adapter.fragment.dialog and dismisses it, so
     * it must be assigned before that dialog's buttons are pressed.
     */
    SizedDialog dialog;

    // 权益校验通过后:无录制参数时打开广告发布页,否则开始录制
    final void checkAuthThenRecord(String equityCode, int consumeCount,
                                   com.aliyun.svideo.recorder.bean.AlivcRecordInputParam.Builder inputBuilder, int pubType) {
        // The callback runs only when the equity check grants it. With a null builder, the
        // advertisement publishing page opens instead of the recorder, and pubType goes unused.
        EquityCheckHelper.checkEquityFromFragment(this, equityCode, consumeCount, new EquityCheckHelper.EquityCallback() {
            @Override public void onGranted() {
                if (inputBuilder == null) {
                    ActivityUtils.startActivity(getContext(), AdvertisementPubActivity.class);
                } else {
                    startRecord(inputBuilder, pubType);
                }
            }
        });
    }

    // 撤下岗位:checkEquity(DOWN_JOB, 1) 通过后才调用接口
    final void takeDownJob(final String id) {
        // DOWN_JOB equity is checked before the request and consumed only in onSuccess, so a
        // failed offShelfRelease call spends nothing. If the view is destroyed first, the
        // DESTROY_VIEW binding ends the stream, and neither consume nor reload runs.
        com.ellafen.direcruit.utils.EquityCheckHelper.checkEquityFromFragment(this, "DOWN_JOB", 1,
            new com.ellafen.direcruit.utils.EquityCheckHelper.EquityCallback() {
                @Override public void onGranted() {
                    ApiServiceFactory.create(ResumeJobApi.class).offShelfRelease(id)
                            .compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                            .subscribe(new ApiObserver<BaseData>(MineVideoFragment.this) {
                                @Override public void onSuccess(BaseData o) {
                                    EquityConsumer.consume("DOWN_JOB", 1);
                                    reload();
                                }
                            });
                }
            });
    }

    final void deleteVideo(final String id) {
        // Calls topRelease with the id and reloads on success. Unlike takeDownJob and pushJob,
        // there is no equity check or consumption here.
        ApiServiceFactory.create(ResumeJobApi.class).topRelease(id)
                .compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData>(MineVideoFragment.this) {
                    @Override
                    public void onSuccess(BaseData o) {
                        reload();
                    }
                });
    }

    // 删除视频
    final void removeVideo(final String id) {
        // Deletes through deleteRelease with no equity check, then reloads so the removed card
        // disappears.
        ApiServiceFactory.create(ResumeJobApi.class).deleteRelease(id)
                .compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData>(MineVideoFragment.this) {
                    @Override
                    public void onSuccess(BaseData o) {
                        reload();
                    }
                });
    }

    // 上架岗位,days 为有效期天数
    final void pushJob(final String id, final int days) {
        // days arrives from the holder's selectedDays via UpPositionClickListener. For example, it
        // is 30 from the preset button, or a typed value already capped by DayLimitWatcher. JOB
        // equity is consumed only after putawayRelease succeeds.
        com.ellafen.direcruit.utils.EquityCheckHelper.checkEquityFromFragment(this, "JOB", 1,
            new com.ellafen.direcruit.utils.EquityCheckHelper.EquityCallback() {
                @Override public void onGranted() {
                    ApiServiceFactory.create(ResumeJobApi.class).putawayRelease(id, days)
                            .compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                            .subscribe(new ApiObserver<BaseData>(MineVideoFragment.this) {
                                @Override public void onSuccess(BaseData o) {
                                    EquityConsumer.consume("JOB", 1);
                                    reload();
                                }
                            });
                }
            });
    }

    /**
     * Filled from the current filters each time a load completes; loadData itself sends the
     * filters as separate arguments.
     */
    private VideoListRequestBody requestBody = new VideoListRequestBody();
    /**
     * Work-type filter, set by the rgWorkType listener: empty for all, PART_TIME or FULL_TIME.
     */
    private String jobType = "";
    /**
     * Shelf-state tab, sent to the search as the sort argument: 1 for rb_up, 2 for rb_down, 3 for
     * rb_draft. It starts at 1 to match rbUp being checked in initView.
     */
    int sortType = 1;

    // 发布类型,岗位为 JOB
    private String releaseType = "JOB";
    /**
     * May stay null, in which case loads notify no one.
     */
    private DataLoadedListener listener;

    // 按固定参数打开短视频录制页
    private void startRecord(AlivcRecordInputParam.Builder builder, int pubType) {
        // Only pubType varies per call. Duration is held between 2,000 and 30,000 ms (2 to 30
        // seconds), with hardware H.264, HD quality and a GOP of 30.
        AlivcRecordInputParam recordParam = builder
                .setPubType(pubType)
                .setResolutionMode(3)
                .setRatioMode(2)
                .setMaxDuration(30 * 1000)
                .setMinDuration(2 * 1000)
                .setVideoQuality(VideoQuality.HD)
                .setGop(30)
                .setVideoCodec(VideoCodecs.H264_HARDWARE)
                .setMixAudioSourceType(MixAudioSourceType.Original)
                .setMixBackgroundColor(0xFF000000)
                .setMixBackgroundImagePath("")
                .setMixBackgroundImageMode(0)
                .build();
        AlivcSvideoRecordActivity.startRecord(getContext(), recordParam);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_video;
    }

    public void setListener(DataLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView() {
        // Guarded so a repeated initView does not register twice, since EventBus throws on a
        // second registration of the same subscriber; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        // The root fills the screen below the status bar, a 60dp strip and any navigation bar.
        // Example: a 2340 px screen, an 80 px status bar, 60dp = 180 px at density 3 and a 130 px
        // navigation bar give 1950 px.
        layoutParams.height = ScreenUtils.getScreenHeight() - ViewUtils.getStatusBarHeight() - DensityUtils.dp2px(60.0F) - (ViewUtils.hasNavigationBar(getActivity()) ? ViewUtils.getNavigationBarHeight() : 0);
        // These defaults are set before the group listeners are attached below, so they trigger
        // neither the tab styling nor a reload.
        binding.rbUp.setChecked(true);
        binding.rbAll.setChecked(true);
        // Assigned to the inherited field because the retry listener below reads its view state.
        multiStateView = binding.multiStateView;
        setStateViews(R.layout.view_empty_company_mine_video, R.layout.view_fail_company_mine_video,
                R.layout.view_loading_company_mine_video, R.layout.view_nonet_company_mine_video, new MultiStateView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // View state 10003 leads through enterprise authentication and the JOB
                        // equity check to the recorder, with a fresh builder and pubType 1; any
                        // other state simply reloads.
                        if (multiStateView.getViewState() == 10003) {
                            // 视图状态为 10003 时先做企业认证,通过后进入视频录制
                            EnterpriseAuthHelper.ensureEnterpriseAuthFromFragment(MineVideoFragment.this,
                                    new EnterpriseAuthHelper.AuthCallback() {
                                        @Override
                                        public void onAuthorized() {
                                            checkAuthThenRecord("JOB", 1,
                                                new AlivcRecordInputParam.Builder(), 1);
                                        }
                                    });
                        } else {
                            reload();
                        }
                    }
                });
        xRecyclerView = binding.dataList;
        xRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        xRecyclerView.setLoadingListener(this);
        // Pull-to-refresh and load-more are both off, so the grid refreshes only through reload
        // calls. Those come from the tabs, retry, row actions, the draft event and onResume.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(false);
        // The adapter gets this fragment so rows can reach pushJob and the dialog field, as
        // UpPositionClickListener does through holder.adapter.fragment.
        adapter = new VideoAdapter(this,getActivity());
        xRecyclerView.setAdapter(adapter);
        binding.rgWorkType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each case bolds and highlights the chosen tab, dims the other two and sets
                // jobType; the reload after the switch fetches with the new filter.
                switch (i) {
                    case R.id.rb_all:
                        binding.viewAll.setVisibility(View.VISIBLE);
                        binding.viewFullTime.setVisibility(View.INVISIBLE);
                        binding.viewPartTime.setVisibility(View.INVISIBLE);
                        binding.rbAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        binding.rbFullTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        binding.rbPartTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        binding.rbAll.setTextColor(getResources().getColor(R.color.text_134098));
                        binding.rbFullTime.setTextColor(getResources().getColor(R.color.text_999999));
                        binding.rbPartTime.setTextColor(getResources().getColor(R.color.text_999999));
                        binding.rbAll.setBackgroundColor(getResources().getColor(R.color.color_999999_30));
                        binding.rbFullTime.setBackgroundColor(getResources().getColor(R.color.transparent));
                        binding.rbPartTime.setBackgroundColor(getResources().getColor(R.color.transparent));
                        jobType = "";
                        break;
                    case R.id.rb_part_time:
                        binding.viewAll.setVisibility(View.INVISIBLE);
                        binding.viewFullTime.setVisibility(View.INVISIBLE);
                        binding.viewPartTime.setVisibility(View.VISIBLE);
                        binding.rbAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        binding.rbFullTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        binding.rbPartTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        binding.rbAll.setTextColor(getResources().getColor(R.color.text_999999));
                        binding.rbFullTime.setTextColor(getResources().getColor(R.color.text_999999));
                        binding.rbPartTime.setTextColor(getResources().getColor(R.color.text_134098));
                        binding.rbAll.setBackgroundColor(getResources().getColor(R.color.transparent));
                        binding.rbFullTime.setBackgroundColor(getResources().getColor(R.color.transparent));
                        binding.rbPartTime.setBackgroundColor(getResources().getColor(R.color.color_999999_30));
                        jobType = "PART_TIME";
                        break;
                    case R.id.rb_full_time:
                        binding.viewAll.setVisibility(View.INVISIBLE);
                        binding.viewFullTime.setVisibility(View.VISIBLE);
                        binding.viewPartTime.setVisibility(View.INVISIBLE);
                        binding.rbAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        binding.rbFullTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        binding.rbPartTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        binding.rbAll.setTextColor(getResources().getColor(R.color.text_999999));
                        binding.rbFullTime.setTextColor(getResources().getColor(R.color.text_134098));
                        binding.rbPartTime.setTextColor(getResources().getColor(R.color.text_999999));
                        binding.rbAll.setBackgroundColor(getResources().getColor(R.color.transparent));
                        binding.rbFullTime.setBackgroundColor(getResources().getColor(R.color.color_999999_30));
                        binding.rbPartTime.setBackgroundColor(getResources().getColor(R.color.transparent));
                        jobType = "FULL_TIME";
                        break;
                }
                // Runs for any id, so an unmatched id still reloads, keeping the previous jobType.
                reload();
            }
        });
        binding.rgVideo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The chosen tab turns dark and bold and the others grey; sortType follows the
                // tab, and the reload after the switch applies it.
                switch (i) {
                    case R.id.rb_up:
                        binding.rbUp.setTextColor(getResources().getColor(R.color.text_333333));
                        binding.rbDown.setTextColor(getResources().getColor(R.color.text_999999));
                        binding.rbDraft.setTextColor(getResources().getColor(R.color.text_999999));
                        binding.rbUp.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        binding.rbDown.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        binding.rbDraft.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        sortType = 1;
                        break;
                    case R.id.rb_down:
                        binding.rbUp.setTextColor(getResources().getColor(R.color.text_999999));
                        binding.rbDown.setTextColor(getResources().getColor(R.color.text_333333));
                        binding.rbDraft.setTextColor(getResources().getColor(R.color.text_999999));
                        binding.rbUp.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        binding.rbDown.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        binding.rbDraft.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        sortType = 2;
                        break;
                    case R.id.rb_draft:
                        binding.rbUp.setTextColor(getResources().getColor(R.color.text_999999));
                        binding.rbDown.setTextColor(getResources().getColor(R.color.text_999999));
                        binding.rbDraft.setTextColor(getResources().getColor(R.color.text_333333));
                        binding.rbUp.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        binding.rbDown.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        binding.rbDraft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        sortType = 3;
                        break;
                }
                reload();
            }
        });
    }

    /**
     * Runs on the main thread for each RefreshEvent. performClick checks rbDraft, which fires the
     * rgVideo listener with sortType 3 and a reload. If rbDraft is already checked, the click
     * changes nothing, so no reload happens. binding is null-checked because the fragment stays
     * registered until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void draft(RefreshEvent refreshEvent) {
        if (binding != null) {
            binding.rbDraft.performClick();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void loadData() {
        // Asks for the current page, ten items, for the enterprise from UserManager with the
        // current filters. It is bound to DESTROY rather than the DESTROY_VIEW used by the row
        // actions.
        ApiServiceFactory.create(ResumeJobApi.class)
                .searchReleasesByJobType(page, 10, UserManager.getInstance().getEnterpriseId(), jobType,sortType,releaseType)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VideoListEntity>>>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Copies the filters of this request into requestBody, then notifies the
                        // listener if one is set.
                        requestBody.setEnterpriseId(UserManager.getInstance().getEnterpriseId());
                        requestBody.setJobType(jobType);
                        requestBody.setType(sortType);
                        requestBody.setReleaseType(releaseType);
                        if (listener != null) {
                            listener.onDataLoaded(); // 触发回调
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<VideoListEntity>> data) {
                        super.onFail(data);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<VideoListEntity>> pageEntityBaseData) {
                        // On page 1, the adapter is emptied first so a reload replaces the grid
                        // instead of appending. Page data is then handed to setPageData with the
                        // same size 10 used in the request.
                        if (PageUtils.toInt(page) == 1) {
                            adapter.clear();
                        }
                        setPageData(pageEntityBaseData.getData(), false, 10);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; without it, the bus would keep this fragment
        // and deliver RefreshEvent to it after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only while nested in a visible parent; with no parent fragment or a
        // hidden one, resuming does not reload.
        if (getParentFragment() != null && !getParentFragment().isHidden()) {
            reload();
        }
    }

    // Callback notified when a list load completes
    public interface DataLoadedListener {
        /**
         * Called from loadData's onComplete, after requestBody has been updated.
         */
        void onDataLoaded();
    }
}

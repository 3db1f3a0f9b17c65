/*
 * Shows one company's advertisement releases in a two-column pull-to-refresh grid and starts the
 * publish, edit, promote, take-down and delete flows for them. initView turns the "fragment_index"
 * argument into viewMode, which is sent with every list request and read by
 * AdvertisementViewHolder to choose item behaviour. Publishing and promoting first pass
 * EquityCheckHelper and only continue in its onGranted callback. Item menus act through
 * OptionMenuListener, which calls back into the package-private methods here. Every successful
 * change ends by refreshing the list, and onResume reloads it so edits made in other screens show
 * up on return.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.cache.UserManager;
import app.api.ResumeJobApi;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerFragment;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.business.widget.SizedDialog;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.DialogAdPubBinding;
import com.ellafen.direcruit.databinding.DialogWorkAreaBinding;
import com.ellafen.direcruit.databinding.FragmentAdvertisementBinding;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.utils.EquityCheckHelper;
import com.ellafen.direcruit.utils.EquityConsumer;
import com.aliyun.svideo.recorder.activity.AlivcSvideoRecordActivity;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.mixrecorder.MixAudioSourceType;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

/**
 * 广告
 */
public class AdvertisementFragment extends BaseXRecyclerFragment<FragmentAdvertisementBinding, VideoListEntity> {

    /**
     * Page index from the arguments: 0 shows the text view and a wider item menu, and it also
     * decides viewMode.
     */
    int fragmentIndex;
    /**
     * Holds 1, 2 or 3 as derived in initView; it is the view mode sent to the server, and 3 marks
     * the company's own list, where items can be edited.
     */
    int viewMode;

    private DialogWorkAreaBinding workAreaBinding;
    private BaseRViewAdapter<CityChoiceEntity, BaseViewHolder> cityAdapter;

    private DialogAdPubBinding adPubBinding;
    private SizedDialog adPubDialog;

    private SizedDialog workAreaDialog;
    /**
     * Package-private so OptionMenuListener can store a fresh promote dialog here and
     * PromoteClickListener can dismiss it.
     */
    SizedDialog upPositionDialog;

    /**
     * Passes the index as "fragment_index"; initView falls back to 1 when the argument is absent.
     */
    public static AdvertisementFragment newInstance(int index) {
        AdvertisementFragment fragment = new AdvertisementFragment();
        Bundle args = new Bundle();
        args.putInt("fragment_index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs the equity check for the given release and business type. If it is granted, a null
     * builder opens the image advertisement editor, and any other builder opens the video recorder
     * with pubType.
     */
    final void checkThenPublish(String releaseType, int businessType, AlivcRecordInputParam.Builder builder, int pubType) {
        EquityCheckHelper.checkEquityFromFragment(this, releaseType, businessType, new EquityCheckHelper.EquityCallback() {
            @Override
            public void onGranted() {
                if (builder == null) {
                    ActivityUtils.startActivity(AdvertisementFragment.this.getContext(), AdvertisementPubActivity.class);
                } else {
                    startRecord(builder, pubType);
                }
            }
        });
    }

    private void startRecord(AlivcRecordInputParam.Builder builder, int pubType) {
        // The clip is limited to 2 to 30 seconds (30 * 1000 ms maximum, 2 * 1000 ms minimum), with
        // a keyframe every 30 frames and hardware H.264 encoding.
        AlivcRecordInputParam inputParam = builder.setPubType(pubType)
                .setResolutionMode(3)
                .setRatioMode(2)
                .setMaxDuration(30 * 1000)
                .setMinDuration(2 * 1000)
                .setVideoQuality(VideoQuality.HD)
                .setGop(30)
                .setVideoCodec(VideoCodecs.H264_HARDWARE)
                .setMixAudioSourceType(MixAudioSourceType.Original)
                .setMixBackgroundColor(Color.BLACK)
                .setMixBackgroundImagePath("")
                .setMixBackgroundImageMode(0)
                .build();
        AlivcSvideoRecordActivity.startRecord(getContext(), inputParam);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertisement;
    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void initView() {
        fragmentIndex = getArguments().getInt("fragment_index", 1);
        // Maps index 0 to mode 1, index 1 to mode 2 and every other index to mode 3. With the
        // default index of 1, the mode is 2.
        viewMode = fragmentIndex == 0 ? 1 : fragmentIndex == 1 ? 2 : 3;
        if (fragmentIndex == 0) {
            binding.clickableTextView.setVisibility(View.VISIBLE);
        } else {
            binding.clickableTextView.setVisibility(View.GONE);
        }
        binding.setClickListener(this);
        multiStateView = binding.multiStateView;

        initStateViews(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });
        xRecyclerView = binding.dataRecyclerView;
        // Loading more is turned off below, so only the page that loadAdvertisements requests is
        // ever shown.
        xRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // 设置XRecyclerView的事件响应
        xRecyclerView.setLoadingListener(this);
        // 是否允许下拉刷新
        xRecyclerView.setPullRefreshEnabled(true);
        // 是否允许上拉加载
        xRecyclerView.setLoadingMoreEnabled(false);
        adapter = new AdvertisementAdapter(this, getActivity());
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        loadAdvertisements();
    }

    /**
     * Fetches delivery areas for the item's district ids and opens the work-area dialog only when
     * the response holds a non-empty list.
     */
    final void loadCityChoices(String districtIds) {
        ApiServiceFactory.create(ResumeJobApi.class)
                .getDeliveryAreas(districtIds)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<CityChoiceEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<CityChoiceEntity>> baseData) {
                        if (dataListExist(baseData)) {
                            showWorkAreaDialog(baseData.getData());
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The publish dialog is built on the first tap and reused afterwards, with the video
        // option checked by default. Non-members only get a toast.
        if (v.getId() == R.id.tv_ad_pub) {
            if (UserManager.getInstance().isMember()) {
                if (adPubDialog == null) {
                    adPubBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.dialog_ad_pub, null, false);
                    adPubBinding.setClickHandler(this);
                    adPubBinding.rbVideo.setChecked(true);

                    adPubDialog = SizedDialog.createWithView(getContext(), adPubBinding.getRoot());
                }
                adPubDialog.showAtBottom();
            } else {
                ToastUtils.show("非会员不可发布广告");
            }
        } else if (v.getId() == R.id.tv_next) {
            // tv_next and tv_dismiss belong to the publish dialog, so adPubBinding and adPubDialog
            // already exist whenever these branches run.
            if (adPubBinding.rbPic.isChecked()) {
                ActivityUtils.startActivity(getContext(), AdvertisementPubActivity.class);
            } else {
                // The video path uses an empty builder with pubType 2, so a new advertisement is
                // recorded rather than an existing one edited.
                checkThenPublish("ADV", 1, new AlivcRecordInputParam.Builder(), 2);
            }
            adPubDialog.dismiss();
        } else if (v.getId() == R.id.tv_dismiss) {
            adPubDialog.dismiss();
        }
    }

    /**
     * Calls deleteRelease for the id and refreshes the grid on success;
     * OptionMenuListener.onDelete calls this method.
     */
    final void takeOffline(String videoId) {
        ApiServiceFactory.create(ResumeJobApi.class)
                .deleteRelease(videoId)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        xRecyclerView.refresh();
                    }
                });
    }

    /**
     * Calls offShelfRelease for the id and refreshes on success; OptionMenuListener.onOffline
     * calls this method.
     */
    final void deleteVideo(String videoId) {
        ApiServiceFactory.create(ResumeJobApi.class)
                .offShelfRelease(videoId)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        xRecyclerView.refresh();
                    }
                });
    }

    /**
     * Promotion is sent only after the "ADV" equity check passes. The equity is consumed only
     * after the server accepts putawayRelease, so a failed request does not use it up.
     */
    final void promoteItem(String id, int day) {
        EquityCheckHelper.checkEquityFromFragment(this, "ADV", 1, new EquityCheckHelper.EquityCallback() {
            @Override
            public void onGranted() {
                ApiServiceFactory.create(ResumeJobApi.class)
                        .putawayRelease(id, day)
                        .compose(ApiSchedulers.applySchedulers())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new ApiObserver<BaseData>(AdvertisementFragment.this) {
                            @Override
                            public void onSuccess(BaseData baseData) {
                                xRecyclerView.refresh();
                                EquityConsumer.consume("ADV", 1);
                            }
                        });
            }
        });
    }

    /**
     * Requests the current page in pages of 10 for the logged-in enterprise, filtered by viewMode
     * and "ADVERTISING". Both failure callbacks show the empty state instead of keeping stale
     * rows.
     */
    private void loadAdvertisements() {
        ApiServiceFactory.create(ResumeJobApi.class)
                .searchReleasesByType(page, 10, UserManager.getInstance().getEnterpriseId(), viewMode, "ADVERTISING")
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VideoListEntity>>>(this) {

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        AdvertisementFragment.this.setEmptyData();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<VideoListEntity>> error) {
                        super.onFail(error);
                        AdvertisementFragment.this.setEmptyData();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<VideoListEntity>> baseData) {
                        AdvertisementFragment.this.setPageData(baseData.getData(), false, 10);
                    }
                });
    }

    /**
     * The dialog, its binding and its adapter are created once. Later calls only swap the data and
     * show it again.
     */
    private void showWorkAreaDialog(List<CityChoiceEntity> data) {
        if (workAreaDialog == null) {
            workAreaBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.dialog_work_area, null, false);
            workAreaBinding.provinceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            cityAdapter = new ProvinceAdapter(this, getContext());
            workAreaBinding.closeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    workAreaDialog.dismiss();
                }
            });
            workAreaBinding.provinceRecyclerView.setAdapter(cityAdapter);
            workAreaDialog = SizedDialog.createWithView(getContext(), workAreaBinding.getRoot());
        }
        cityAdapter.setData(data);
        workAreaDialog.showAtBottom();
    }

    @Override
    public void onResume() {
        super.onResume();
        // xRecyclerView is null until initView has run, so this guard stops a reload before the
        // view is set up.
        if (xRecyclerView != null) {
            reload();
        }
    }
}

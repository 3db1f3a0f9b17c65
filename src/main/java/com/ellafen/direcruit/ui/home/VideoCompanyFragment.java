/*
 * Hosts a vertically paged feed of company videos played by an Aliyun list player, fetching pages
 * of ten from the release API and registering each item's video id with the player under a random
 * UUID key. Playback is paused, resumed or blocked by lifecycle callbacks, the hidden state, the
 * network watchdog's wifi and mobile reports, and a stored preference. That preference blocks
 * playback on mobile data until the user confirms a dialog. Like and follow actions call the home
 * API, patch the list item and its visible holder, then post EventBus events that this fragment
 * also receives to resync every loaded item. Full-screen mode moves the player's TextureView into
 * an inflated control overlay on the window's decor view, and moves it back on exit or when the
 * configuration turns portrait.
 */
package com.ellafen.direcruit.ui.home;

import com.ellafen.baselibrary.utils.ActivityUtils;
import app.api.HomeApi;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.AccessKeyCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.NetworkUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentVideoCompanyBinding;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.worker.ReportDataEntity;
import com.ellafen.direcruit.ui.home.aliplayernew.adapter.MyAliyunRecyclerViewAdapter;
import com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView;
import com.ellafen.direcruit.ui.home.comment.VideoCommentFragment2;
import com.ellafen.baselibrary.utils.TimeUtils;
import com.ellafen.direcruit.utils.TapGestureListener;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.direcruit.utils.VideoPlayHelper;
import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.aliyun.player.source.StsInfo;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ReleaseApi;
import event.FollowEvent;
import event.VideoLikeEvent;

/**
 * The generic parameter is the view binding for this layout; binding and multiStateView are not
 * declared here, so they come from the base fragment.
 */
public class VideoCompanyFragment extends BaseFragment<FragmentVideoCompanyBinding> {

    /**
     * True means the next successful load appends to the current list and extends the correlation
     * table; false means it replaces both. loadMore sets it, and onRefresh and loadFirstPage clear
     * it.
     */
    private boolean refreshing = false;
    /**
     * One-based page number for the next request; a reset load sends 1 and leaves it at 2 after
     * success.
     */
    private int pageIndex = 1;
    private FrameLayout fullScreenView;
    private SeekBar seekBar;
    private TextView currTimeView;
    private TextView totalTimeView;
    /**
     * Latest playback position and length pushed by the player's full-screen listener, used to
     * seed and update the overlay's seek bar and time labels.
     */
    private int progress;
    private int duration;
    private TextView titleView;
    private ImageView likeView;
    private TextView followView;
    /**
     * Whether the full-screen top and bottom controls are shown; single taps flip it and
     * exitFullScreen resets it to true for the next entry.
     */
    private boolean controlsVisible = true;
    private TextureView textureView;
    /**
     * Public tag holding the fully qualified class name.
     */
    public static final String C = VideoCompanyFragment.class.getName();
    private MyAliyunListPlayerView listPlayerView;
    /**
     * Mirrors onHiddenChanged; onStart and resumePlay skip playback while it is true.
     */
    private boolean hidden;
    /**
     * Cleared after the first wifi or mobile report triggers a reset load, so later network
     * switches don't reload the list.
     */
    private boolean firstLoad = true;
    /**
     * Both flags start false and change only in the watchdog callbacks below; the mobile-data gate
     * used throughout needs networkConnected true and wifiConnected false.
     */
    private boolean networkConnected;
    private boolean wifiConnected;
    private NetWatchdog netWatchdog;
    private NetStateListener netStateListener;
    /**
     * Built once on first need and reused, so repeated checks don't stack dialogs.
     */
    private ConfirmDialog tipDialog;
    /**
     * Gets network and wifi availability alongside the player view; each notification is skipped
     * while no listener is set.
     */
    public interface NetStateListener {
        void setWifiEnabled(boolean enabled);
        void setNetworkEnabled(boolean enabled);
    }
    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_company;
    }

    public MyAliyunListPlayerView getListPlayerView(){
        return listPlayerView;
    }
    /**
     * Registers with EventBus here and unregisters in onDestroy. The state view starts in loading,
     * and retry calls loadFirstPage. No page is requested in this method; the first reset load
     * comes from onWifiConnected or onSwitchTo4G while firstLoad is true, or from a retry or
     * refresh.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        multiStateView = binding.multiStateView;
        multiStateView.setEmptyLayout(R.layout.view_empty_black)
                .setFailLayout(R.layout.view_fail_black)
                .setLoadingLayout(R.layout.view_loading_black)
                .setNoNetLayout(R.layout.view_nonet_black)
                .showLoadingFluent()
                .setonReLoadlistener(new MultiStateView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        loadFirstPage();
                    }
                });

        listPlayerView = binding.listPlayerView;
        listPlayerView.setCancelRewatch(true);
        listPlayerView.getmRecyclerViewAdapter().setBackPressEnabled(false);

        //创建StsInfo并放入列表播放器
        StsInfo stsInfo  = new StsInfo();
        // Access key id, secret and security token are read from their caches when the view is
        // created.
        stsInfo.setAccessKeyId(AccessKeyCache.getInstance().getAk());
        stsInfo.setAccessKeySecret(AccessKeyCache.getInstance().getAs());
        stsInfo.setSecurityToken(TokenCache.getInstance().getToken());
        listPlayerView.setStsInfo(stsInfo);

        // Off wifi, the mobile-data prompt may send the player to background before the listeners
        // are attached.
        if (!NetworkUtils.isWifiConnected()) {
            checkMobileDataTip();
        }
        initPlayerListeners();
    }

    /**
     * Marks the load as an append so onSuccess extends the list rather than replacing it, then
     * requests pageIndex without clearing anything.
     */
    private void loadMore() {
        refreshing = true;
        loadVideoList(false);
    }

    /**
     * The preference defaults to true, so until the user confirms once, the player is sent to
     * background and the dialog is shown. With the preference false, playback is brought back at
     * once.
     */
    private void checkMobileDataTip() {

        if (SpUtils.get(getActivity(), "showDataTipDialog", true)) {
            setPlayerBackground(false);
            if (tipDialog == null) {
                tipDialog = new ConfirmDialog(getContext())
                        .setContentText("是否允许移动数据环境播放视频？")
                        .setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Storing false closes the mobile-data gate for good: the dialog
                                // no longer shows and play, seek and resume are allowed on
                                // cellular.
                                SpUtils.put(getActivity(), "showDataTipDialog", false);
                                setPlayerBackground(true);
                            }
                        })
                        .setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Keeps the prompt active; the player stays in background until
                                // another path brings it back.
                                SpUtils.put(getActivity(), "showDataTipDialog", true);
                            }
                        });
            }
            // Avoids calling show on a dialog that is already visible when this runs again.
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        } else {
            setPlayerBackground(true);
        }
    }

    /**
     * Shared failure hook for like and follow: when the response's son code is 510 it shows a
     * toast and removes an item from the player list.
     */
    private void handleExpiredJob(BaseData t) {
        if (t.getSonCode() == 510) {
            ToastUtils.show("该岗位已过期或下架");
            listPlayerView.removeItem();
        }
    }

    /**
     * Ends whichever pull indicator is active: the header refresh or the footer load-more.
     */
    private void finishRefresh() {
        if (listPlayerView.getmRefreshView().isRefreshing()) {
            listPlayerView.getmRefreshView().finishRefresh();
        }
        if (listPlayerView.getmRefreshView().isLoading()) {
            listPlayerView.getmRefreshView().closeHeaderOrFooter();
        }
    }


    /**
     * The request sends the inverse of the item's current focus flag together with the item's own
     * enterprise id.
     */
    private void followEnterprise(String enterId, int position, TextView ftv) {
        ApiServiceFactory.create(HomeApi.class)
                .setFocus(!listPlayerView.getItemAt(position).isUserFocus(), listPlayerView.getItemAt(position).getEnterpriseId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onFail(BaseData t) {
                        super.onFail(t);
                        handleExpiredJob(t);
                    }

                    @Override
                    public void onSuccess(BaseData data) {
                        // On success the item is marked followed; when a follow view was passed,
                        // it and the list holder's follow view at that position are hidden.
                        if (dataExist(data)) {
                            ToastUtils.show("关注成功");
                            listPlayerView.getItemAt(position).setUserFocus(true);
                            if (ftv != null) {
                                ftv.setVisibility(View.GONE);
                                if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                                    ((MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position)).getFollowView().setVisibility(View.GONE);
                                }
                            }
                            // This fragment is itself registered, so followRefresh receives this
                            // event and syncs every loaded item of the same enterprise.
                            EventBus.getDefault().post(new FollowEvent(listPlayerView.getItemAt(position).isUserFocus(), listPlayerView.getItemAt(position).getEnterpriseId()));
                        }
                    }
                });
    }


    /**
     * Sends the inverse of the item's like flag; fLike is null when called from the full-screen
     * overlay and non-null when called with a row's views.
     */
    private void likeVideo(String id, ImageView fLike, TextView fLikeTv, int position) {
        ApiServiceFactory.create(HomeApi.class)
                .setLike(!listPlayerView.getItemAt(position).isUserLike(), id, UserManager.getInstance().getUserInfo().getId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onFail(BaseData t) {
                        super.onFail(t);
                        handleExpiredJob(t);
                    }

                    @Override
                    public void onSuccess(BaseData data) {
                        if (dataExist(data)) {

                            // In both branches the count moves by one against the old flag: liked
                            // with 5 becomes 4, not liked with 5 becomes 6. The icon is picked
                            // from the negated old flag, so it already shows the new state before
                            // the flag is flipped.
                            int favoriteCount;
                            if (fLike == null) {
                                boolean like = listPlayerView.getItemAt(position).isUserLike();
                                favoriteCount = listPlayerView.getItemAt(position).getLikeNumber();
                                favoriteCount += like ? -1 : 1;
                                listPlayerView.getItemAt(position).setLikeNumber(favoriteCount);

                                // With no passed views, the row holder at that position gets its
                                // icon updated if it is laid out; its count text is not changed
                                // here.
                                if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                                    MyAliyunRecyclerViewAdapter.MyViewHolder viewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position);
                                    if (viewHolder != null) {
                                        viewHolder.getLikeIcon().setImageResource(!listPlayerView.getItemAt(position).isUserLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                                    }
                                }
                                listPlayerView.getItemAt(position).setUserLike(!like);
                            } else {
                                boolean like = listPlayerView.getItemAt(position).isUserLike();
                                favoriteCount = listPlayerView.getItemAt(position).getLikeNumber();
                                favoriteCount += like ? -1 : 1;
                                listPlayerView.getItemAt(position).setLikeNumber(favoriteCount);

                                fLike.setImageResource(!listPlayerView.getItemAt(position).isUserLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                                // Count text is optional; getLikeNumberStr reads the count already
                                // updated above.
                                if (fLikeTv != null) {
                                    fLikeTv.setText(listPlayerView.getItemAt(position).getLikeNumberStr());
                                }
                                listPlayerView.getItemAt(position).setUserLike(!like);
                            }
                            // Posted after the flip so thumbRefresh receives the final like state
                            // and count.
                            EventBus.getDefault().post(new VideoLikeEvent(listPlayerView.getItemAt(position).getId(), listPlayerView.getItemAt(position).getLikeNumber(), listPlayerView.getItemAt(position).isUserLike(), listPlayerView.getItemAt(position).getEnterpriseId()));
                        }
                    }
                });
    }


    /**
     * showLoading means a reset: page 1 and cleared vids now, and on success the old items removed
     * and the list scrolled to the top. Pages hold ten items and the third query argument is null.
     */
    private void loadVideoList(boolean showLoading) {


        if (showLoading) {
            pageIndex = 1;
            if (listPlayerView != null)
                listPlayerView.clearVids();
        }
        ApiServiceFactory.create(ReleaseApi.class)
                .getCompanyVideoList(pageIndex, 10, null)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VideoListEntity>>>(this) {

                    // finishRefresh runs here and in onError so the pull indicator stops on either
                    // way the stream ends.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        finishRefresh();
                    }

                    @Override
                    protected void onError(ApiException apiError) {
                        super.onError(apiError);
                        updateStateView(true);
                        finishRefresh();
                    }

                    // A failed business response only updates the state view, which shows no-net
                    // or fail when the list is empty.
                    @Override
                    public void onFail(BaseData<PageEntity<VideoListEntity>> t) {
                        updateStateView(true);
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<VideoListEntity>> dataBaseData) {

                        // Items are cleared on success rather than at request time, so the old
                        // list stays visible until new data arrives; the removal is notified
                        // before the backing list is cleared.
                        if (showLoading && listPlayerView != null) {
                            if (listPlayerView.getItems() != null) {
                                listPlayerView.getmRecyclerViewAdapter().notifyItemRangeRemoved(0, listPlayerView.getItems().size());
                                listPlayerView.getItems().clear();
                            }
                            listPlayerView.clearVids();
                            listPlayerView.getListPlayerRecyclerView().scrollToPosition(0);
                        }

                        if (dataPageListExist(dataBaseData)) {
                            // Copied so the list handed to the player is separate from the
                            // response's list.
                            List<VideoListEntity> items = new ArrayList<>(dataBaseData.getData().getList());

                            if (listPlayerView != null) {
                                listPlayerView.setOnBackgroundOnly(false);
                                listPlayerView.setWifi(wifiConnected);
                                listPlayerView.setNetWork(networkConnected);
                                // The correlation table maps list position to the UUID key passed
                                // to addVid for that item's video id. A replace starts a new table
                                // at 0; an append continues from the current size, so 10 existing
                                // entries and 10 new items give keys 10 to 19.
                                SparseArray<String> resultMap;
                                if (!refreshing) {
                                    resultMap = new SparseArray<>();
                                    listPlayerView.setData(items, true);
                                } else {
                                    resultMap = listPlayerView.getCorrelationTable();
                                    listPlayerView.appendVideos(items, true);
                                }

                                int size = resultMap.size();
                                for (int i = 0; i < items.size(); i++) {
                                    String urlStr = UUID.randomUUID().toString();
                                    listPlayerView.addVid(items.get(i).getVideoId(), urlStr);
                                    resultMap.put(size + i, urlStr);
                                }
                                listPlayerView.setCorrelationTable(resultMap);
                                // A page shorter than 10 means there are no more pages, so
                                // load-more ends; a full page turns on auto load-more.
                                if (items.size() < 10) {
                                    listPlayerView.setEnd(true);
                                } else {
                                    listPlayerView.getmRefreshView().setEnableAutoLoadMore(true);
                                }
                            }
                           // After a reset pageIndex ends at 2; each append then advances it by
                           // one, so the next loadMore asks for the following page.
                           if (showLoading)
                                pageIndex = 1;
                            pageIndex++;
                        } else {
                            // Missing or empty data also marks the end of the list.
                            if (listPlayerView != null) {
                                listPlayerView.setEnd(true);
                            }

                        }

                        // Stops the player when nothing is left, for example after a reset that
                        // returned no items.
                        if (listPlayerView.getItems() == null || listPlayerView.getItems().size() == 0) {
                            listPlayerView.stopPlayback();
                        }
                        // Chooses between empty and content from the adapter's item count.
                        updateStateView(false);
                    }

                });
    }


    /**
     * Reverses onFullScreenClick: the TextureView goes back to index 0 of the list container,
     * orientation returns to portrait and the overlay is detached. Nulling the seek bar and time
     * views stops onProgress from writing to them.
     */
    private void exitFullScreen(FrameLayout decorView) {
        StatusBarUtils.setFullScreen(getActivity(), false);
        removeFromParent(textureView);
        FrameLayout playerContainer = (FrameLayout) listPlayerView.getmListPlayerContainer();
        playerContainer.addView(textureView, 0);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        decorView.removeView(fullScreenView);
        seekBar = null;
        currTimeView = null;
        totalTimeView = null;
        controlsVisible = true;
    }


    /**
     * Watchdog and refresh listeners hold the fragment through weak references; the action and
     * full-screen listeners below are anonymous classes that hold it directly.
     */
    private void initPlayerListeners() {

        netWatchdog = new NetWatchdog(getActivity());
        netWatchdog.setNetChangeListener(new WeakNetChangeListener(this));
        netWatchdog.setNetConnectedListener(new WeakNetConnectedListener(this));
        listPlayerView.setOnRefreshDataListener(new WeakRefreshListener(this));

        listPlayerView.setAliPlayerClickListener(new MyAliyunListPlayerView.PlayerActionListener() {
            @Override
            public void onFullScreenClick(int position) {
                // Same mobile-data gate as play, seek and onResume: on cellular with the prompt
                // not yet accepted, the click does nothing.
                if (networkConnected && !wifiConnected && SpUtils.get(getContext(), "showDataTipDialog", true)) {
                    return;
                }
                textureView = listPlayerView.getmListPlayerTextureView();
                FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
                if (decorView == null) {
                    return;
                }

                // Hides the status and navigation bars in sticky immersive mode and forces
                // landscape before the overlay is built.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                // A new overlay is inflated on each entry and attached to the decor view at the
                // end of this method.
                fullScreenView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_vod_control_view, null);
                fullScreenView.findViewById(R.id.fullscreen).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //退出全屏
                        exitFullScreen(decorView);
                    }
                });

                seekBar = fullScreenView.findViewById(R.id.seekBar);
                currTimeView = fullScreenView.findViewById(R.id.curr_time);
                totalTimeView = fullScreenView.findViewById(R.id.total_time);

                // The listener and starting values are set only when the overlay layout provides a
                // seek bar.
                if (seekBar != null) {
                    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        // Seeks only when the user lets go, using the bar's value in milliseconds,
                        // and is blocked by the mobile-data gate.
                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            if (networkConnected && !wifiConnected && SpUtils.get(getContext(), "showDataTipDialog", true)) {
                                return;
                            }
                            if (listPlayerView.getMyAliListPlayer() != null) {
                                listPlayerView.getMyAliListPlayer().seekTo(seekBar.getProgress(), IPlayer.SeekMode.Accurate);
                            }

                        }
                    });
                    // progress is in milliseconds, duration in seconds
                    seekBar.setMax(duration * 1000);
                    // Seeded from the last stored values so the bar is right before the next
                    // progress callback; for example duration 90 and progress 45000 give a max of
                    // 90000 and labels formatted from 45 and 90 seconds.
                    seekBar.setProgress(progress);
                    currTimeView.setText(TimeUtils.formatTime(progress / 1000));
                    totalTimeView.setText(TimeUtils.formatTime(duration));
                }

                // iv_play toggles playback and mirrors the paused state; play_btn is a large
                // indicator shown only while paused and hidden once tapped.
                ImageView fPlay = fullScreenView.findViewById(R.id.iv_play);
                ImageView fPlay0 = fullScreenView.findViewById(R.id.play_btn);
                fPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listPlayerView.togglePlay();
                        fPlay.setSelected(listPlayerView.isPaused());
                        if (listPlayerView.isPaused()) {
                            fPlay0.setVisibility(View.VISIBLE);
                            fPlay0.setImageResource(R.mipmap.ic_frequency_video_pause);
                        } else {
                            fPlay0.setVisibility(View.GONE);
                        }
                    }
                });
                fPlay0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listPlayerView.togglePlay();
                        fPlay.setSelected(listPlayerView.isPaused());
                        fPlay0.setVisibility(View.GONE);
                    }
                });

                // Visitors are sent to login; others follow using the overlay's follow view, which
                // is hidden on success.
                followView = fullScreenView.findViewById(R.id.tv_follow_full);
                fullScreenView.findViewById(R.id.tv_follow_full).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserManager.getInstance().isVisitor()) {
                            MApplication.getInstance().toLogin();
                        } else {
                            followEnterprise("", position, followView);
                        }
                    }
                });

                VideoCommentFragment2.OnReportListener commentReportListener = new VideoCommentFragment2.OnReportListener() {
                    @Override
                    public void onReport(String data) {
                        ReportDataEntity rde = new ReportDataEntity(data, "COMMENT");
                        Bundle b = new Bundle();
                        b.putSerializable(ReportActivity.EXTRA_REPORT_DATA, rde);
                        ActivityUtils.startActivityWithBundle(getContext(), ReportActivity.class, b);
                    }
                };

                // Shows the item's like state at the moment full screen is entered.
                likeView = fullScreenView.findViewById(R.id.iv_like);
                likeView.setImageResource(listPlayerView.getItemAt(position).isUserLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                ImageView headView = fullScreenView.findViewById(R.id.iv_header);
                GlideLoader.loadCircle(getContext(), listPlayerView.getItemAt(position).getEnterpriseAvatar(), headView, R.drawable.baselib_bg_default_circle_pic);
                // Exits full screen by clicking the overlay's own exit button, drops the reference
                // so onConfigurationChanged won't click it again, then opens the company page.
                headView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fullScreenView.findViewById(R.id.fullscreen).performClick();
                        fullScreenView = null;
                        CompanyHomePageActivity.start(getContext(), listPlayerView.getItemAt(position).getEnterpriseId());
                    }
                });
                // Visitors are sent to login and enterprise accounts get a toast; others like
                // through the null-view path of likeVideo.
                View likeIv = fullScreenView.findViewById(R.id.ll_like);
                likeIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserManager.getInstance().isVisitor()) {
                            MApplication.getInstance().toLogin();
                        } else if (UserManager.getInstance().isEnterprise()) {
                            ToastUtils.show("企业用户不支持点赞");
                        } else {
                            likeVideo(listPlayerView.getItemAt(position).getId(), null, null, position);
                        }
                    }
                });
//                      处理点击事件 防止事件穿透
                fullScreenView.findViewById(R.id.fl_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // Single tap toggles the three control containers together; double tap only likes,
                // never unlikes, and does nothing for visitors.
                fullScreenView.findViewById(R.id.fl_content).setOnTouchListener(new TapGestureListener(new TapGestureListener.TapCallback() {

                    @Override
                    public void onSingleTap() {
                        controlsVisible = !controlsVisible;
                        fullScreenView.findViewById(R.id.fl_top).setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                        fullScreenView.findViewById(R.id.bottom_container).setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                        fullScreenView.findViewById(R.id.fl_bottom).setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onDoubleTap() {
                        if (UserManager.getInstance().isVisitor()) {
                            return;
                        }
                        if (!listPlayerView.getItemAt(position).isUserLike()) {
                            likeVideo(listPlayerView.getItemAt(position).getId(), null, null, position);
                        }
                    }
                }));


                // Same exit-then-open sequence as the avatar click.
                TextView nameView = fullScreenView.findViewById(R.id.tv_name);
                nameView.setText(listPlayerView.getItemAt(position).getEnterpriseName());
                nameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fullScreenView.findViewById(R.id.fullscreen).performClick();
                        fullScreenView = null;
                        CompanyHomePageActivity.start(getContext(), listPlayerView.getItemAt(position).getEnterpriseId());
                    }
                });

                // The follow button is hidden for enterprise accounts and for companies already
                // followed.
                if (UserManager.getInstance().isEnterprise()) {
                    fullScreenView.findViewById(R.id.tv_follow_full).setVisibility(View.GONE);
                } else {
                    if (listPlayerView.getItemAt(position).isUserFocus()) {
                        fullScreenView.findViewById(R.id.tv_follow_full).setVisibility(View.GONE);
                    } else {
                        fullScreenView.findViewById(R.id.tv_follow_full).setVisibility(View.VISIBLE);
                    }
                }

                titleView = fullScreenView.findViewById(R.id.tv_title);
                titleView.setText(listPlayerView.getItemAt(position).getRecruitJob());


                //全屏展示
                removeFromParent(textureView);
                // Added only after removeFromParent, since a view can have one parent; index 0
                // draws it beneath the controls.
                fullScreenView.addView(textureView, 0);
                decorView.addView(fullScreenView);
                listPlayerView.rotateTo90();
            }

            @Override
            public void onShareClick(String desc, String url, String companyName, String enterpriseId, int position) {
                // Shares the player view's current item rather than the passed values.
                VideoPlayHelper.getInstance().share((BaseActivity) getActivity(), listPlayerView.getCurrentItemData(), true);
            }

            @Override
            public void onCompanyClick(String id) {
                CompanyHomePageActivity.start(getContext(), id);
            }


            @Override
            public void onPlayClick() {
                // The mobile-data gate again; when open, playback toggles between play and pause.
                if (networkConnected && !wifiConnected && SpUtils.get(getContext(), "showDataTipDialog", true)) {
                    return;
                }
                listPlayerView.togglePlay();
            }

            @Override
            public void onLikeClick(String handle, ImageView like, TextView likeTv, int position) {
                likeVideo(handle, like, likeTv, position);
            }

            @Override
            public void onFollowClick(String handle, int position, TextView followBtn) {
                followEnterprise(handle, position, followBtn);
            }

            @Override
            public void onDoubleTapLike(String handle, ImageView like, TextView likeTv, int position) {
                likeVideo(handle, like, likeTv, position);
            }

        });

        // Progress is stored and shown only while seekBar is non-null, that is in full screen;
        // duration is stored on every callback so entry can seed the bar.
        listPlayerView.setFullScreenListener(new MyAliyunListPlayerView.FullScreenListener() {
            @Override
            public void onProgress(int progress) {
                if (seekBar != null) {
                    VideoCompanyFragment.this.progress = progress;
                    seekBar.setMax(duration * 1000);
                    seekBar.setProgress(VideoCompanyFragment.this.progress);
                    currTimeView.setText(TimeUtils.formatTime(progress / 1000));
                    totalTimeView.setText(TimeUtils.formatTime(duration));
                }
            }

            @Override
            public void onPageSelected(int currPos) {

            }

            @Override
            public void onDuration(int duration) {
                VideoCompanyFragment.this.duration = duration;
            }
        });
    }

    /**
     * Forwards watchdog connect and disconnect events; the weak reference lets the fragment be
     * collected, after which events are dropped.
     */
    private static class WeakNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private final WeakReference<VideoCompanyFragment> fragmentRef;

        public WeakNetConnectedListener(VideoCompanyFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            VideoCompanyFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onNetReconnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            VideoCompanyFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onNoNetwork();
            }
        }
    }

    /**
     * Forwards pull-to-refresh and load-more from the player view in the same weak way.
     */
    private static class WeakRefreshListener implements MyAliyunListPlayerView.RefreshListener {
        private WeakReference<VideoCompanyFragment> fragmentRef;

        public WeakRefreshListener(VideoCompanyFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onLoadMore() {
            VideoCompanyFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.loadMore();
            }
        }

        @Override
        public void onRefresh() {
            VideoCompanyFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onRefresh();
            }
        }
    }


    /**
     * Forwards mobile-to-wifi, wifi-to-mobile and disconnect events in the same weak way.
     */
    private static class WeakNetChangeListener implements NetWatchdog.NetChangeListener {
        private WeakReference<VideoCompanyFragment> fragmentRef;

        public WeakNetChangeListener(VideoCompanyFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void on4GToWifi() {
            VideoCompanyFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onWifiConnected();
            }
        }

        @Override
        public void onWifiTo4G() {
            VideoCompanyFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onSwitchTo4G();
            }
        }

        @Override
        public void onNetDisconnected() {
            VideoCompanyFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onNetDisconnected2();
            }
        }
    }


    /**
     * Pull-to-refresh reloads from page 1 as a replace.
     */
    private void onRefresh() {
        refreshing = false;
        loadFirstPage();
    }

    private void loadFirstPage() {
        refreshing = false;
        loadVideoList(true);
    }

    /**
     * Marks the network as up without touching the wifi flag.
     */
    private void onNetReconnected(boolean isReconnect) {

        networkConnected = true;
        if (netStateListener != null) {
            netStateListener.setNetworkEnabled(true);
        }
        if (listPlayerView != null) {
            listPlayerView.setNetWork(true);
        }
    }

    /**
     * Both disconnect paths clear only networkConnected and leave wifiConnected as it was.
     */
    private void onNoNetwork() {
        networkConnected = false;
        if (netStateListener != null) {
            netStateListener.setNetworkEnabled(false);
        }
        ToastUtils.show("无网络");
        if (listPlayerView != null) {
            listPlayerView.setNetWork(false);
        }
    }

    private void onNetDisconnected2() {
        ToastUtils.show("网络断开连接");
        networkConnected = false;
        if (listPlayerView != null) {
            listPlayerView.setNetWork(false);
        }
        if (netStateListener != null) {
            netStateListener.setNetworkEnabled(false);
        }
    }

    /**
     * On cellular the mobile-data gate applies again if the prompt was never accepted. The first
     * network report of either kind does the initial reset load.
     */
    private void onSwitchTo4G() {
        networkConnected = true;
        wifiConnected = false;
        if (listPlayerView != null) {
            listPlayerView.setWifi(false);
            listPlayerView.setNetWork(true);
        }

        if (netStateListener != null) {
            netStateListener.setNetworkEnabled(true);
            netStateListener.setWifiEnabled(false);
        }
        if (firstLoad) {
            loadVideoList(true);
            firstLoad = false;
        }
    }

    /**
     * Calls onResume directly so playback comes back when the parent fragment is visible, since
     * the mobile-data gate no longer applies on wifi.
     */
    private void onWifiConnected() {
        networkConnected = true;
        wifiConnected = true;

        if (listPlayerView != null) {
            listPlayerView.setWifi(true);
            listPlayerView.setNetWork(true);
            onResume();
        }
        if (netStateListener != null) {
            netStateListener.setNetworkEnabled(true);
            netStateListener.setWifiEnabled(true);
        }
        if (firstLoad) {
            loadVideoList(true);
            firstLoad = false;
        }
    }

    /**
     * Detaches v only when its parent is a FrameLayout; a null view or another parent type is left
     * alone.
     */
    public static void removeFromParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof FrameLayout) {
            FrameLayout p = (FrameLayout) parent;
            p.removeView(v);
        }
    }


    /**
     * When the new configuration reports portrait and an overlay exists, clicks its exit button
     * and drops the reference, so rotating back leaves full screen.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            //竖屏
            //退出全屏
            if (fullScreenView != null) {
                fullScreenView.findViewById(R.id.fullscreen).performClick();
                fullScreenView = null;
            }
        }
    }

    /**
     * With items present it always shows content; with none, a failure picks no-net or fail by
     * current connectivity, and a success shows empty.
     */
    private void updateStateView(boolean failure) {
        if (multiStateView != null) {
            if (listPlayerView.getmRecyclerViewAdapter().getItemCount() == 0) {
                if (failure) {
                    if (!NetworkUtils.isConnected()) {
                        multiStateView.showNoNet();
                    } else {
                        multiStateView.showFail();
                    }
                } else {
                    multiStateView.showEmpty();
                }
            } else {
                multiStateView.showContent();
            }
        }
    }


    /**
     * Releases the player and the EventBus registration; pending requests end through
     * bindUntilEvent(DESTROY).
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listPlayerView != null)
            listPlayerView.release();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Hiding sends the player to background; showing restores the transparent status bar and
     * brings the player back.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            StatusBarUtils.setStatusBarColor(getActivity(), false, R.color.transparent);
        }
        if (listPlayerView != null) {
            listPlayerView.setOnBackground(hidden);
        }
    }

    /**
     * Paired with onResume, which may decline to bring playback back.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (listPlayerView != null) {
            listPlayerView.setOnBackground(true);
        }
    }

    /**
     * Brings playback back only when a parent fragment exists and is visible and the mobile-data
     * gate is open; otherwise the player stays in background from onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getParentFragment() == null || getParentFragment().isHidden()) {
            return;
        }
        if (networkConnected && !wifiConnected && SpUtils.get(getContext(), "showDataTipDialog", true)) {
            return;
        }
        if (listPlayerView != null) {
            listPlayerView.setOnBackground(false);
        }
    }


    /**
     * Brings the player back unless hidden and starts the watchdog, which onStop stops again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (listPlayerView != null && !hidden) {
            listPlayerView.setOnBackground(false);
        }
        if (netWatchdog != null) {
            netWatchdog.startWatch();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (listPlayerView != null) {
            listPlayerView.setOnBackground(true);
        }
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
    }

    /**
     * Public entry that plays directly, skipped while hidden; unlike onResume it does not check
     * the parent or the mobile-data gate.
     */
    public void resumePlay() {
        if (hidden) {
            return;
        }
        if (listPlayerView != null) {
            listPlayerView.play();
        }
    }

    /**
     * isPlay false sends the player to background; true brings it back.
     */
    private void setPlayerBackground(boolean isPlay) {

        if (!isPlay) {
            if (listPlayerView != null) {
                listPlayerView.setOnBackground(true);
            }
        } else {
            if (listPlayerView != null) {
                listPlayerView.setOnBackground(false);
            }
        }
    }

    /**
     * Applies the follow state to every loaded item of that enterprise, then updates the current
     * holder's follow view directly if it shows that enterprise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followRefresh(FollowEvent event) {
        if (listPlayerView != null && listPlayerView.getListPlayerRecyclerView() != null) {
            for (VideoListEntity videoListBean : listPlayerView.getmVideoListBean()) {
                if (TextUtils.equals(videoListBean.getEnterpriseId(), event.getEnterpriseId())) {
                    videoListBean.setUserFocus(event.isFollow());
                }
            }

            if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                MyAliyunRecyclerViewAdapter.MyViewHolder viewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
                if (viewHolder != null && TextUtils.equals(listPlayerView.getItemAt(listPlayerView.getmCurrentPosition()).getEnterpriseId(), event.getEnterpriseId())) {
                    if (event.isFollow()) {
                        viewHolder.getFollowView().setVisibility(View.GONE);
                    } else {
                        viewHolder.getFollowView().setVisibility(View.VISIBLE);
                    }
                }
            } else if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolderAd) {
                MyAliyunRecyclerViewAdapter.MyViewHolderAd viewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolderAd) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
                if (viewHolder != null && TextUtils.equals(listPlayerView.getItemAt(listPlayerView.getmCurrentPosition()).getEnterpriseId(), event.getEnterpriseId())) {
                    if (event.isFollow()) {
                        viewHolder.getFollowView().setVisibility(View.GONE);
                    } else {
                        viewHolder.getFollowView().setVisibility(View.VISIBLE);
                    }
                }
            }


            // Re-sets the adapter data and rebinds every position except the current one, so the
            // playing item's holder is left as updated above.
            listPlayerView.getmRecyclerViewAdapter().setData(listPlayerView.getmVideoListBean());
            for (int i = 0; i < listPlayerView.getmRecyclerViewAdapter().getItemCount(); i++) {
                if (i != listPlayerView.getmCurrentPosition()) {
                    listPlayerView.getmRecyclerViewAdapter().notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Updates the like flag and count on every loaded item with the event's id, and the icon of
     * the current holder when it shows that item; the holder's count text is not changed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void thumbRefresh(VideoLikeEvent event) {
        if (listPlayerView != null && listPlayerView.getListPlayerRecyclerView() != null) {
            for (VideoListEntity videoListBean : listPlayerView.getmVideoListBean()) {
                if (TextUtils.equals(videoListBean.getId(), event.getId())) {
                    videoListBean.setUserLike(event.isLike());
                    videoListBean.setLikeNumber(event.getLikeNumber());

                    if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                        MyAliyunRecyclerViewAdapter.MyViewHolder viewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
                        if (viewHolder != null && TextUtils.equals(listPlayerView.getItemAt(listPlayerView.getmCurrentPosition()).getId(), event.getId())) {
                            int favoriteCount = event.getLikeNumber();
                            viewHolder.getLikeIcon().setImageResource(event.isLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                        }
                    } else if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolderAd) {
                        MyAliyunRecyclerViewAdapter.MyViewHolderAd viewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolderAd) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
                        if (viewHolder != null && TextUtils.equals(listPlayerView.getItemAt(listPlayerView.getmCurrentPosition()).getId(), event.getId())) {
                            int favoriteCount = event.getLikeNumber();
                            viewHolder.getLikeIcon().setImageResource(event.isLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                        }
                    }
                }
            }

        }
    }

}

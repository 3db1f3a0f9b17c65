/*
 * Shows a paged, vertically scrolling list of job videos, plays them in the player view, and adds
 * a landscape full-screen mode with its own controls. Network watchdog callbacks keep `isWifi` and
 * `hasNetwork` up to date and trigger the first page load once, guarded by `firstLoad`. `loadPage`
 * fetches pages of 10 and either replaces or appends the player's items. It registers each video
 * id under a fresh UUID in a position-keyed correlation table. Full screen moves the player's
 * `TextureView` into an overlay on the window's decor view, and exiting or rotating back to
 * portrait returns it. While on mobile data and the "showDataTipDialog" preference is still true,
 * play, seek, full-screen and resume requests are ignored.
 */
package com.ellafen.direcruit.ui.home;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.cache.AccessKeyCache;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.NetworkUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentVideo2Binding;
import com.ellafen.direcruit.entity.home.ReleaseListEntity;
import com.ellafen.direcruit.entity.worker.ReleaseCommonBody;
import com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView2;
import com.ellafen.direcruit.utils.TapGestureListener;
import com.ellafen.baselibrary.utils.TimeUtils;
import com.ellafen.direcruit.utils.VideoPlayHelper;
import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.aliyun.player.source.StsInfo;
import com.trello.rxlifecycle2.android.FragmentEvent;
import app.api.ReleaseApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VideoFragment2 extends BaseFragment<FragmentVideo2Binding> {

    public static final String TAG = "com.ellafen.direcruit.ui.home.VideoFragment2";

    /**
     * Chooses how `onSuccess` applies a response: false replaces the list and starts a new
     * correlation table, true appends to the existing items and table. `loadMore` sets it to true;
     * both refresh paths set it to false.
     */
    private boolean isLoadMore = false;
    /**
     * One-based page number for the next request. A refresh resets it to 1, and it is incremented
     * after each non-empty page, so after a refresh loads page 1, the next load-more asks for page
     * 2.
     */
    private int pageIndex = 1;
    private MyAliyunListPlayerView2 listPlayerView; // 视频播放器
    private SeekBar seekBar;
    /**
     * Playback position in milliseconds, as reported by `onProgress`.
     */
    private int currentPosition;
    /**
     * Video length in seconds, as reported by `onDuration`. For a 90-second video the seek bar max
     * becomes 90000, and a position of 45000 passes 45 seconds to `formatTime`.
     */
    private int duration;
    private TextView currTimeView;
    private TextView totalTimeView;
    /**
     * Toggled by a single tap in full screen to show or hide the overlay's control bars. It is
     * reset to true on exit so the next full-screen session starts with the controls shown.
     */
    private boolean controlsVisible = true;
    private TextView titleView;
    /**
     * The player's render surface, borrowed from the list container while in full screen and put
     * back by `exitFullScreen`.
     */
    private TextureView textureView;
    /**
     * The inflated full-screen overlay. `onConfigurationChanged` uses a non-null value to decide
     * that full screen must be exited.
     */
    private FrameLayout controlView;
    /**
     * Both flags stay false until the first watchdog callback. The mobile-data gate needs
     * `hasNetwork` true and `isWifi` false, so before any callback arrives the gate does not
     * block.
     */
    private boolean isWifi;
    private boolean hasNetwork;
    /**
     * Makes only the first network callback (to Wi-Fi or to mobile) start the initial load; later
     * switches just update state.
     */
    private boolean firstLoad = true; // 是否是第一次加载
    private NetStateListener netStateListener;
    private NetWatchdog netWatchdog;
    /**
     * Created lazily on the first prompt and reused, so repeated calls never build a second
     * dialog.
     */
    private ConfirmDialog dataTipDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_2;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Assigns the inherited `multiStateView` and sets black-themed state layouts. The retry
        // action triggers a full refresh from page 1.
        multiStateView = binding.multiStateView;
        multiStateView
                .setEmptyLayout(R.layout.view_empty_black)
                .setFailLayout(R.layout.view_fail_black)
                .setLoadingLayout(R.layout.view_loading_black)
                .setNoNetLayout(R.layout.view_nonet_black)
                .showLoadingFluent()
                .setonReLoadlistener(new MultiStateView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        refreshData();
                    }
                });
        listPlayerView = binding.listPlayerView;
        listPlayerView.setCancelRewatch(true);

        listPlayerView.getmRecyclerViewAdapter().setCompactLayout(false);
        // STS credentials are read from the access-key and token caches and handed to the player
        // once, at view creation; this fragment does not set them again later.
        StsInfo stsInfo = new StsInfo();
        stsInfo.setAccessKeyId(AccessKeyCache.getInstance().getAk());
        stsInfo.setAccessKeySecret(AccessKeyCache.getInstance().getAs());
        stsInfo.setSecurityToken(TokenCache.getInstance().getToken());
        listPlayerView.setStsInfo(stsInfo);
        // Checked only once, at view creation. Later Wi-Fi-to-mobile switches go through
        // `onSwitchToMobile`, which shows no dialog and relies on the stored preference instead.
        if (!NetworkUtils.isWifiConnected()) { // 非wifi网络
            showDataTipIfMobile();
        }
        initListeners();
    }

    /**
     * The preference defaults to true. While it is true, playback on resume is suppressed until
     * the user confirms; confirming stores false and allows playback, and cancelling stores true
     * so the prompt returns next time and playback stays suppressed. If the preference is already
     * false, playback is allowed at once. The `isShowing` check keeps a second call from showing
     * the dialog twice.
     */
    private void showDataTipIfMobile() {
        if (SpUtils.get(getActivity(), "showDataTipDialog", Boolean.TRUE)) {
            setPlayOnResume(false);
            if (dataTipDialog == null) {
                dataTipDialog = new ConfirmDialog(getContext())
                        .setContentText("是否允许移动数据环境播放视频？")
                        .setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SpUtils.put(getActivity(),
                                        "showDataTipDialog", Boolean.FALSE);
                                setPlayOnResume(true);
                            }
                        })
                        .setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SpUtils.put(getActivity(),
                                        "showDataTipDialog", Boolean.TRUE);
                            }
                        });
            }
            if (!dataTipDialog.isShowing()) {
                dataTipDialog.show();
            }
        } else {
            setPlayOnResume(true);
        }
    }

    /**
     * Closes whichever indicator is active, the pull-to-refresh header or the load-more footer. It
     * is called from both `onComplete` and `onError`, so the spinner stops whichever way the
     * request ends.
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
     * Requests a page of 10 "JOB" releases sorted by "ct" descending. A refresh resets the page
     * number and clears the registered video ids before the request goes out.
     * `bindUntilEvent(DESTROY)` from RxLifecycle stops delivering results once the fragment is
     * destroyed.
     */
    private void loadPage(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
            if (listPlayerView != null) {
                listPlayerView.clearVids();
            }
        }
        List<ReleaseCommonBody.Order> orders = new ArrayList<>();
        ReleaseCommonBody.Order order = new ReleaseCommonBody.Order("ct",
                "desc", 0);
        orders.add(order);
        ReleaseCommonBody body = new ReleaseCommonBody(pageIndex, 10, "JOB",
                orders, "", 1);
        ApiServiceFactory.create(ReleaseApi.class).getReleaseList(body)
                .compose(ApiSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<ReleaseListEntity>>>
                        (VideoFragment2.this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        finishRefresh();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<ReleaseListEntity>> data) {

                        // On a successful refresh, the adapter is told about the removed range
                        // before the backing list is cleared, so the view and the data stay in
                        // step. The video ids are then cleared a second time.
                        if (isRefresh) {
                            if (listPlayerView.getItems() != null) {
                                listPlayerView.getmRecyclerViewAdapter().notifyItemRangeRemoved
                                        (0, listPlayerView.getItems().size());

                                listPlayerView.getItems().clear();
                            }
                            if (listPlayerView != null) {
                                listPlayerView.clearVids();
                            }
                        }
                        if (dataPageListExist(data)) {
                            // Copies the response list so the player view gets its own list rather
                            // than the response's.
                            List<ReleaseListEntity> list =
                                    new ArrayList<>(data.getData().getList());
                            if (listPlayerView != null) {
                                listPlayerView.setOnBackgroundOnly(false);
                                listPlayerView.setWifi(isWifi);
                                listPlayerView.setNetWork(hasNetwork);
                                // Maps adapter position to the UUID used for each video. A first
                                // page starts an empty table, so keys begin at 0. A load-more
                                // reuses the existing table, so new keys continue from its size:
                                // with 10 items present, the next page of 10 gets keys 10 to 19.
                                // Each UUID is also registered with `addVid` against the item's
                                // video id.
                                SparseArray<String> correlationTable;
                                if (!isLoadMore) {
                                    correlationTable = new SparseArray<>();
                                    listPlayerView.setData(list, true);
                                } else {
                                    correlationTable = listPlayerView.getCorrelationTable();
                                    listPlayerView.appendData(list, true);
                                }


                                int size = correlationTable.size();
                                for (int i = 0; i < list.size(); i++) {
                                    String uuid = UUID.randomUUID().toString();
                                    listPlayerView.addVid(list.get(i).
                                            getVideoId(), uuid);
                                    correlationTable.put(size + i, uuid);
                                }
                                listPlayerView.setCorrelationTable(correlationTable);
                                // A page shorter than the page size of 10 means no more data. For
                                // example, 7 items marks the end, while a full page of 10 enables
                                // auto load-more.
                                if (list.size() < 10) {
                                    listPlayerView.setEnd(true);
                                } else {
                                    listPlayerView.getmRefreshView().setEnableAutoLoadMore(true);
                                }
                            }
                            if (isRefresh) {
                                pageIndex = 1;
                            }
                            // Advanced only after a non-empty page, so the next `loadMore` asks
                            // for the following page. An empty or missing list leaves the page
                            // number alone and marks the end.
                            pageIndex++;
                        } else {
                            if (listPlayerView != null) {
                                listPlayerView.setEnd(true);
                            }
                        }
                        // When no items remain, for example after a refresh returned nothing, the
                        // player is stopped and detached.
                        if (listPlayerView.getItems() == null || listPlayerView.getItems().size() == 0) {
                            listPlayerView.stopAndDetach();
                        }
                        // Passing false shows the empty layout only if the adapter holds no items;
                        // otherwise the content is shown.
                        updateEmptyState(false);
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<ReleaseListEntity>> data) {
                        // The server reported a failure; the fail or no-network layout appears
                        // only when the list is empty.
                        updateEmptyState(true);
                    }

                    @Override
                    protected void onError(ApiException error) {
                        // Rx delivers either `onError` or `onComplete`, not both, so the refresh
                        // indicator has to be closed here as well.
                        super.onError(error);
                        updateEmptyState(true);
                        finishRefresh();
                    }
                });
    }

    /**
     * Undoes full screen. The surface is detached from the overlay first, because Android refuses
     * to add a view that still has a parent. It is re-added at index 0 of the list container, the
     * activity is returned to portrait, and the overlay is removed. The control references are
     * nulled so `onProgress` stops updating views that are gone.
     */
    private void exitFullScreen(FrameLayout decorView) {
        StatusBarUtils.setFullScreen(getActivity(), false);
        removeFromParent(textureView);
        ((FrameLayout) listPlayerView.getmListPlayerContainer()).addView(textureView, 0);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        decorView.removeView(controlView);
        seekBar = null;
        currTimeView = null;
        totalTimeView = null;
        controlsVisible = true;
    }

    // 加载更多
    private void loadMore() {
        // Keeps the current page number (`loadPage(false)`), so the request continues from the
        // page after the last loaded one.
        isLoadMore = true;
        loadPage(false);
    }

    /**
     * The watchdog and refresh listeners are static wrappers that hold the fragment only through a
     * `WeakReference`, so those objects do not keep the fragment alive.
     */
    private void initListeners() {
        netWatchdog = new NetWatchdog(getActivity());
        netWatchdog.setNetChangeListener(new WeakNetChangeListener(this));
        netWatchdog.setNetConnectedListener(new WeakNetConnectedListener(this));
        listPlayerView.setOnRefreshDataListener(new WeakRefreshListener(this));
        // 播放器横竖屏监听
        listPlayerView.setAliPlayerClickListener(new
                MyAliyunListPlayerView2.PlayerActionListener() {
                    @Override
                    public void onFullScreenClick(final int position) {

                        // The mobile-data gate: on cellular with the prompt preference still true,
                        // full screen is refused.
                        if (hasNetwork && !isWifi && SpUtils.get(getContext(), "showDataTipDialog", Boolean.TRUE)) {
                            return;
                        }
                        // Taken at click time, so the overlay shows whatever surface the list
                        // player is currently rendering to.
                        textureView = listPlayerView.getmListPlayerTextureView();
                        final FrameLayout decorView = ((FrameLayout) getActivity().getWindow().getDecorView());
                        if (decorView == null) {
                            return;
                        }
                        // The immersive flags hide the status and navigation bars, and landscape
                        // is requested. A later return to portrait is handled in
                        // `onConfigurationChanged`.
                        decorView.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        // A fresh overlay is inflated on each entry without a parent; it is
                        // attached to the decor view only at the end of this method.
                        controlView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_vod_control_view2, null);
                        controlView.findViewById(R.id.fullscreen).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                exitFullScreen(decorView);
                            }
                        });
                        seekBar = controlView.findViewById(R.id.seekBar);
                        currTimeView = controlView.findViewById(R.id.curr_time);
                        totalTimeView = controlView.findViewById(R.id.total_time);
                        // The seek bar starts from the last known position and duration, because
                        // `onProgress` updates it only after the next tick.
                        if (seekBar != null) {
                            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {
                                    // The same mobile-data gate as above; a drag that ends while
                                    // the gate is active does not seek.
                                    if (hasNetwork && !isWifi && SpUtils.get(getContext(), "showDataTipDialog", Boolean.TRUE)) {
                                        return;
                                    }
                                    // Progress is in milliseconds, matching the bar's max, and
                                    // accurate mode seeks to that exact position rather than a
                                    // nearby keyframe.
                                    listPlayerView.getMyAliListPlayer().
                                            seekTo(seekBar.getProgress(), IPlayer.SeekMode.Accurate);
                                }
                            });
                            // progress is kept in milliseconds, duration in seconds
                            seekBar.setMax(duration * 1000);
                            seekBar.setProgress(currentPosition);
                            currTimeView.setText(TimeUtils.formatTime(currentPosition / 1000));
                            totalTimeView.setText(TimeUtils.formatTime(duration));
                        }

                        final ImageView playIcon = (ImageView) controlView.findViewById(R.id.iv_play);
                        final ImageView playBtn = controlView.findViewById(R.id.play_btn);
                        // The small icon toggles playback. Its selected state mirrors the paused
                        // state, and the large centre button appears only while paused.
                        playIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listPlayerView.togglePlayPause();
                                playIcon.setSelected(listPlayerView.isPaused());
                                if (listPlayerView.isPaused()) {
                                    playBtn.setVisibility(View.VISIBLE);
                                    playBtn.setImageResource(R.mipmap.ic_frequency_video_pause);
                                } else {
                                    playBtn.setVisibility(View.GONE);
                                }
                            }
                        });

                        // The large centre button only appears while paused, so tapping it resumes
                        // playback and hides it again.
                        playBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listPlayerView.togglePlayPause();
                                playIcon.setSelected(listPlayerView.isPaused());
                                playBtn.setVisibility(View.GONE);
                            }
                        });

                        // The company avatar loads with a circular placeholder. Tapping it leaves
                        // full screen through the fullscreen button's own click path, clears the
                        // overlay reference, then opens the company page for the item at this
                        // position.
                        ImageView avatar = controlView.findViewById(R.id.iv_header);
                        GlideLoader.load(getContext(), listPlayerView.getItemData(position).getEnterpriseAvatar(), avatar, R.drawable.baselib_bg_default_circle_pic);
                        avatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                controlView.findViewById(R.id.fullscreen).performClick();
                                controlView = null;
                                CompanyHomePageActivity.start(getContext(), listPlayerView.getItemData(position).getEnterpriseId());
                            }
                        });

                        // Setting a click listener makes the content area clickable even though
                        // the listener does nothing.
                        controlView.findViewById(R.id.fl_content).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });

                        // A single tap shows or hides the three control containers together,
                        // driven by `controlsVisible`.
                        controlView.findViewById(R.id.fl_content).setOnTouchListener(new TapGestureListener(new TapGestureListener.TapCallback() {
                            @Override
                            public void onSingleTap() {
                                controlsVisible = !controlsVisible;
                                controlView.findViewById(R.id.fl_top).setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                                controlView.findViewById(R.id.bottom_container).setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                                controlView.findViewById(R.id.fl_bottom).setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                            }

                            @Override
                            public void onDoubleTap() {
                                listPlayerView.getItemData(position).isUserLike();
                            }
                        }));

                        // The company name shows the same item's enterprise name and, like the
                        // avatar, leaves full screen and then opens the company page.
                        TextView name = controlView.findViewById(R.id.tv_name);
                        name.setText(listPlayerView.getItemData(position).getEnterpriseName());
                        name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                controlView.findViewById(R.id.fullscreen).performClick();
                                controlView = null;
                                CompanyHomePageActivity.start(getContext(), listPlayerView.getItemData(position).getEnterpriseId());
                            }
                        });

                        // Order matters: the surface is detached from the list container and
                        // inserted at index 0 so the controls draw above the video. Only then is
                        // the overlay added to the decor view and the player told to rotate.
                        titleView = controlView.findViewById(R.id.tv_title);
                        titleView.setText(listPlayerView.getItemData(position).getRecruitJob());
                        removeFromParent(textureView);
                        controlView.addView(textureView, 0);
                        decorView.addView(controlView);
                        listPlayerView.rotateScreen();
                    }

                    @Override
                    public void onShareClick(String enterpriseType, String recruitJob, String personalEmail, String enterpriseId, int position) {
                        // Shares the player's current item; the clicked item's parameters are not
                        // used.
                        VideoPlayHelper.getInstance().share((BaseActivity) getActivity(), listPlayerView.getCurrentItemData(), true);
                    }

                    @Override
                    public void onEnterpriseClick(String enterpriseId) {
                        // If a company page is already in the activity stack, finishing this
                        // activity returns to it instead of opening another copy.
                        if (ActivityStack.getInstance().hasActivity(CompanyHomePageActivity.class)) {
                            getActivity().finish();
                        } else {
                            CompanyHomePageActivity.start(getContext(), enterpriseId);
                        }
                    }

                    @Override
                    public void onPlayClick() {
                        // Play and pause are also refused while the mobile-data gate is active.
                        if (hasNetwork && !isWifi && SpUtils.get(getContext(), "showDataTipDialog", Boolean.TRUE)) {
                            return;
                        }
                        listPlayerView.togglePlayPause();
                    }
                });

        // `onProgress` touches the views only while `seekBar` is non-null, meaning the full-screen
        // overlay is open. `onDuration` stores the length in seconds for the max calculation.
        listPlayerView.setFullScreenListener(new MyAliyunListPlayerView2.FullScreenListener() {
            @Override
            public void onProgress(int position) {
                if (seekBar != null) {
                    currentPosition = position;
                    seekBar.setMax(duration * 1000);
                    seekBar.setProgress(currentPosition);
                    currTimeView.setText(TimeUtils.formatTime(currentPosition / 1000));
                    totalTimeView.setText(TimeUtils.formatTime(duration));
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onDuration(int duration) {
                VideoFragment2.this.duration = duration;
            }
        });
    }

    /**
     * Forwards connect and disconnect events to the fragment while it is still reachable; once it
     * has been collected, events are dropped.
     */
    private static class WeakNetConnectedListener implements NetWatchdog.NetConnectedListener {

        private final WeakReference<VideoFragment2> fragmentRef;

        public WeakNetConnectedListener(VideoFragment2 fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onNetUnConnected() {
            VideoFragment2 fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onNoNetwork();
            }
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            VideoFragment2 fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onNetReconnected(isReconnect);
            }
        }
    }

    // 无网络
    private void onNoNetwork() {
        // Clears network state on this fragment, the player and any registered `NetStateListener`,
        // and shows a toast.
        hasNetwork = false;
        if (netStateListener != null) {
            netStateListener.setNetConnected(false);
        }
        ToastUtils.show("无网络");
        if (listPlayerView != null) {
            listPlayerView.setNetWork(false);
        }

    }

    // 网络变化
    private void onNetReconnected(boolean isReconnect) {
        // Marks the network as available but leaves `isWifi` as it was; Wi-Fi versus mobile is
        // decided by the change listener.
        hasNetwork = true;
        if (netStateListener != null) {
            netStateListener.setNetConnected(true);
        }
        if (listPlayerView != null) {
            listPlayerView.setNetWork(true);
        }
    }


    /**
     * Sets Wi-Fi state, runs `onResume` so the player may start again, and starts the initial load
     * if no load has been triggered yet.
     */
    private void onWifiConnected() {
        hasNetwork = true;
        isWifi = true;
        if (listPlayerView != null) {
            listPlayerView.setWifi(true);
            listPlayerView.setNetWork(true);
            onResume();
        }
        if (netStateListener != null) {
            netStateListener.setNetConnected(true);
            netStateListener.setWifi(true);
        }
        if (firstLoad) {
            loadPage(true);
            firstLoad = false;
        }
    }

    /**
     * Makes the same state changes as `onNoNetwork`, with a different toast text.
     */
    private void onNetDisconnected3() {
        ToastUtils.show("网络断开连接");
        hasNetwork = false;
        if (listPlayerView != null) {
            listPlayerView.setNetWork(false);
        }
        if (netStateListener != null) {
            netStateListener.setNetConnected(false);
        }
    }


    /**
     * Maps the watchdog's three transitions (to Wi-Fi, to mobile, disconnected) onto fragment
     * methods, holding the fragment weakly.
     */
    private static class WeakNetChangeListener implements NetWatchdog.NetChangeListener {

        private WeakReference<VideoFragment2> fragmentRef;

        public WeakNetChangeListener(VideoFragment2 fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void on4GToWifi() {
            VideoFragment2 fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onWifiConnected();
            }
        }

        @Override
        public void onNetDisconnected() {
            VideoFragment2 fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onNetDisconnected3();
            }
        }

        @Override
        public void onWifiTo4G() {
            VideoFragment2 fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onSwitchToMobile();
            }
        }
    }

    /**
     * Forwards pull-to-refresh and load-more from the player view to the fragment.
     */
    private static class WeakRefreshListener implements MyAliyunListPlayerView2.RefreshListener {
        private WeakReference<VideoFragment2> fragmentRef;

        public WeakRefreshListener(VideoFragment2 fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onLoadMore() {
            VideoFragment2 fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.loadMore();
            }
        }

        @Override
        public void onRefresh() {
            VideoFragment2 fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onRefresh();
            }
        }
    }

    public MyAliyunListPlayerView2 getListPlayerView() {
        return listPlayerView;
    }

    /**
     * Marks the network as mobile. No prompt is shown here; whether playback is gated depends on
     * the stored preference.
     */
    private void onSwitchToMobile() {
        hasNetwork = true;
        isWifi = false;
        if (listPlayerView != null) {
            listPlayerView.setWifi(false);
            listPlayerView.setNetWork(true);
        }
        if (netStateListener != null) {
            netStateListener.setNetConnected(true);
            netStateListener.setWifi(false);
        }
        if (firstLoad) {
            loadPage(true);
            firstLoad = false;
        }
    }

    /**
     * The player is released after the base class finishes its own destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listPlayerView != null) {
            listPlayerView.releasePlayer();
        }
    }

    /**
     * Detaches the view only when its parent is a `FrameLayout`; any other parent leaves it
     * attached, and null is ignored.
     */
    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Returning to portrait while the overlay exists leaves full screen through the fullscreen
        // button, then clears the reference so a later portrait change does not repeat it.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            if (controlView != null) {
                controlView.findViewById(R.id.fullscreen).performClick();
                controlView = null;
            }

        }
    }

    // 更新无数据的状态
    private void updateEmptyState(boolean isError) {
        // Decides by the adapter's item count alone. A non-empty list always shows content, even
        // on error, so a failed load-more keeps the loaded videos visible. With an empty list, an
        // error shows no-network when disconnected and the fail layout otherwise.
        if (multiStateView != null) {
            if (listPlayerView.getmRecyclerViewAdapter().getItemCount() == 0) {
                if (isError) {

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

    // 是否在resume的时候允许播放
    private void setPlayOnResume(boolean setOnResume) {
        // Passes the inverse to the player: not allowing play on resume means staying in
        // background on resume.
        if (!setOnResume) {
            if (listPlayerView != null) {
                listPlayerView.setOnBackgroundOnResume(true);

            }
        } else {
            if (listPlayerView != null) {
                listPlayerView.setOnBackgroundOnResume(false);
            }
        }
    }

    private void onRefresh() {
        isLoadMore = false;
        refreshData();
    }

    /**
     * Resets `isLoadMore` so the response replaces the list rather than appending to it.
     */
    public void refreshData() {
        isLoadMore = false;
        loadPage(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the transparent status bar whenever the fragment becomes visible, and tells the
        // player whether it is now in the background.
        if (!hidden) {
            StatusBarUtils.setStatusBarColor(getActivity(), false, R.color.transparent);
        }
        if (listPlayerView != null) {
            listPlayerView.setOnBackground(hidden);
        }
    }

    @Override
    public void onPause() {
        // The player is put in the background on pause; `onResume` decides whether it may come
        // back.
        super.onPause();
        if (listPlayerView != null) {
            listPlayerView.setOnBackground(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The watchdog runs only between `onStart` and `onStop`, so network callbacks arrive only
        // while the fragment is started.
        if (netWatchdog != null) {
            netWatchdog.startWatch();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Puts the player in the background and stops the watchdog that `onStart` started.
        if (listPlayerView != null) {
            listPlayerView.setOnBackground(true);
        }
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback is allowed to resume only when a parent fragment exists and is visible, and the
        // mobile-data gate is not active; otherwise the player keeps its background state.
        if (getParentFragment() != null && !getParentFragment().isHidden()) { // 所在fragment未隐藏才触发播放
            if (hasNetwork && !isWifi && SpUtils.get(getContext(), "showDataTipDialog", Boolean.TRUE)) { // 移动数据再resume回来仍然不播
                return;
            }
            if (listPlayerView != null) {
                listPlayerView.setOnBackgroundOnResume(false);
            }
        }
    }

    /**
     * Lets another component follow this fragment's connectivity and Wi-Fi state; it is notified
     * only when `netStateListener` is non-null.
     */
    public interface NetStateListener {
        void setNetConnected(boolean netConnected);

        void setWifi(boolean isWifi);
    }
}

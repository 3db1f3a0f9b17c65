/*
 * Shows a paged, vertically scrolling list of short videos filtered by the user's stored city, and
 * keeps playback in step with fragment visibility and network state. Pages come from ReleaseApi
 * ten at a time and go into the list player view, each with a random UUID in a position-to-UUID
 * correlation table. Like and follow taps call HomeApi and then post EventBus events, which this
 * fragment also receives to resync every matching item. A fullscreen mode moves the player's
 * texture view into a landscape overlay on the window's decor view, and exitFullScreen moves it
 * back. The network watchdog callbacks keep networkAvailable and isWifi current and start the
 * first load; with the stored "showDataTipDialog" preference, these flags block playback on mobile
 * data.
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
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.cache.AccessKeyCache;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.baselibrary.utils.NetworkUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentVideoWorkerBinding;
import com.ellafen.direcruit.entity.H5AreaData;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.worker.ReportDataEntity;
import com.ellafen.direcruit.ui.home.aliplayernew.adapter.MyAliyunRecyclerViewAdapter;
import com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView;
import com.ellafen.direcruit.ui.home.comment.VideoCommentFragment2;
import com.ellafen.direcruit.utils.TapGestureListener;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.direcruit.utils.VideoPlayHelper;
import com.ellafen.baselibrary.utils.TimeUtils;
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

public class VideoWorkerFragment extends BaseFragment<FragmentVideoWorkerBinding> {

    public final static String CLASS_NAME = VideoWorkerFragment.class.getName();
    /**
     * Sent as the filter on every video list request. It stays null until a stored "areaData" JSON
     * with a non-empty city is read.
     */
    private String city;
    /**
     * Built on the first mobile-data prompt and reused afterwards, so its listeners are only
     * attached once.
     */
    private ConfirmDialog tipDialog;
    private MyAliyunListPlayerView playerView;
    /**
     * Set when the fullscreen overlay is inflated. Only the portrait-configuration handler and the
     * header or name clicks set it back to null; exitFullScreen does not.
     */
    private FrameLayout fullScreenControls;
    /**
     * The list player's texture view, captured on entering fullscreen so it can be reparented into
     * the overlay and back into the list container.
     */
    private TextureView playerTexture;
    /**
     * Treated as seconds, while progress is treated as milliseconds. For example, duration 30
     * gives a seek bar max of 30000, and progress 12500 is shown as formatTime(12).
     */
    private int duration;
    private int progress;
    private SeekBar seekBar;
    private TextView currentTimeView;
    private TextView totalTimeView;
    /**
     * Tracks whether the overlay's top and bottom control groups are shown. A single tap flips it,
     * and exitFullScreen resets it so the next overlay opens with controls visible.
     */
    private boolean controlsVisible = true;
    /**
     * Created in setupPlayerListeners, started in onStart and stopped in onStop. It stays null
     * before setup, so onStart skips startWatch then.
     */
    private NetWatchdog netWatchdog;
    /**
     * Both flags start false and change only through the watchdog handlers. The mobile-data checks
     * (networkAvailable && !isWifi) therefore do not block anything until the watchdog reports a
     * connection.
     */
    private boolean networkAvailable;
    private boolean isWifi;
    private TextView followView;
    private ImageView likeIcon;
    /**
     * Chooses whether a successful page replaces the list or is appended to it. loadMore sets it
     * to true, and onRefresh and refreshVideos clear it; finishing a load does not reset it.
     */
    private boolean loadingMore = false;
    /**
     * The next page to request. A refresh resets it to 1, and each successful non-empty page adds
     * 1.
     */
    private int page = 1;
    private TextView titleView;

    /**
     * Receives network and wifi changes from the watchdog handlers whenever it is non-null.
     */
    private NetStateListener netStateListener;
    /**
     * Callback for the network state this fragment derives from its watchdog events. Connection
     * changes go to onNetworkChanged and wifi versus mobile changes go to onWifiChanged.
     */
    public interface NetStateListener{
        void onWifiChanged(boolean isWifi);
        void onNetworkChanged(boolean isNetworkConnected);
    }
    /**
     * Mirrors the last onHiddenChanged value. While it is true, refreshCity and reloadPlayerData
     * do nothing and onStart leaves the player in the background.
     */
    private boolean hidden;

    @Override
    protected void initData() {
        // Only takes the city from the stored JSON and does not start a load. The first request is
        // started by the watchdog handlers.
        String areaData = UserManager.getString("areaData");
        if (!StringUtils2.isEmpty(areaData)) {
            H5AreaData data = JsonUtils.fromJson(areaData, H5AreaData.class);
            if (!StringUtils2.isEmpty(data.getCity())) {
                city = data.getCity();
            }
        }
    }

    /**
     * Appends instead of replacing. The flag makes the success handler extend the existing
     * correlation table, and the page is not reset.
     */
    private void loadMore() {
        loadingMore = true;
        loadVideos(false);
    }

    /**
     * Runs on show and on start. It reloads only when the stored city differs from the cached one.
     * For example, if the city changes from A to B while the fragment is hidden, showing it stores
     * B and reloads.
     */
    private void refreshCity() {
        if(!hidden){
            String areaData = UserManager.getString("areaData");
            if (!StringUtils2.isEmpty(areaData)) {
                H5AreaData data = JsonUtils.fromJson(areaData, H5AreaData.class);
                if (!StringUtils2.isEmpty(data.getCity()) && !data.getCity().equals(city)) {
                    city = data.getCity();
                    reloadPlayerData();
                }
            }
        }
    }

    private void showMobileDataTip() {
        // The preference defaults to true, so the prompt appears until the user confirms it once.
        // Cancel keeps it true, which leaves the player in the background and keeps the
        // mobile-data guards in onResume and the play, seek and fullscreen handlers returning
        // early.
        if(SpUtils.get(getActivity(),"showDataTipDialog",true)){
            // Passing false here moves the player to the background while the question is open.
            setBackgroundState(false);
            if (tipDialog == null) {
                tipDialog = new ConfirmDialog(getContext())
                        .setContentText("是否允许移动数据环境播放视频？")
                        .setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SpUtils.put(getActivity(),"showDataTipDialog",false);
                                setBackgroundState(true);
                            }
                        }).setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SpUtils.put(getActivity(),"showDataTipDialog",true);
                            }
                        });
            }
            // Prevents stacking a second show call when this runs again while the dialog is open.
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }

        }else{
            setBackgroundState(true);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_worker;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy. The like and follow handlers below depend on
        // this registration.
        EventBus.getDefault().register(this);
        multiStateView = binding.simpleMultiStateView;
        // The state view starts in its loading state. Retry always does a full refresh from page
        // 1.
        multiStateView.setEmptyLayout(R.layout.view_empty_black).setFailLayout(R.layout.view_fail_black).setLoadingLayout(R.layout.view_loading_black).setNoNetLayout(R.layout.view_nonet_black)
                .showLoadingFluent().setonReLoadlistener(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                refreshVideos();
            }
        });

        playerView = binding.listPlayerView;
        playerView.setCancelRewatch(true);
        playerView
                .getmRecyclerViewAdapter().setHideActions(false);

        // The credentials are read from the caches once here, so the player view gets the values
        // that were current when the view was built.
        StsInfo stsInfo = new StsInfo();
        stsInfo.setAccessKeyId(AccessKeyCache.getInstance().getAk());
        stsInfo.setAccessKeySecret(AccessKeyCache.getInstance().getAs());
        stsInfo.setSecurityToken(TokenCache.getInstance().getToken());
        playerView.setStsInfo(stsInfo);
        // If the device is not on wifi when the view is built, the prompt is shown straight away
        // and does not wait for a watchdog event.
        if(!NetworkUtils.isWifiConnected()){
            showMobileDataTip();
        }
        // Runs last because its listeners use playerView, which is assigned above.
        setupPlayerListeners();
    }

    public MyAliyunListPlayerView getPlayerView(){
        return playerView;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Rotating back to portrait while an overlay exists triggers the overlay's exit button, so
        // exitFullScreen restores the texture, orientation and decor. The reference is then
        // cleared so this runs only once.
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (fullScreenControls != null) {
                fullScreenControls.findViewById(R.id.fullscreen).performClick();
                fullScreenControls = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player and drops the EventBus registration. Requests bound with
        // bindUntilEvent(DESTROY) also end at this point.
        super.onDestroy();

        if (playerView != null) {
            playerView.release();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored before refreshCity runs, because refreshCity reads it.
        this.hidden = hidden;
        if (!hidden) {
            StatusBarUtils.setStatusBarColor(getActivity(), false, R.color.transparent);
        }
        if (playerView != null) {
            // The player stays in the background for as long as the fragment is hidden.
            playerView.setOnBackground(hidden);
        }
        refreshCity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the player to the background whenever the fragment pauses.
        if (playerView != null) {
            playerView.setOnBackground(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resumes only under a parent fragment that is visible; with no parent fragment, playback
        // is not resumed here. When on mobile data with the prompt preference still true, it
        // returns early and playback stays paused.
        if ((getParentFragment() != null && !getParentFragment().isHidden())) {
            if (networkAvailable && !isWifi) {
                if (SpUtils.get(getContext(), "showDataTipDialog", true))
                    return;
            }
            if (playerView != null) {
                playerView.setOnBackground(false);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike onResume, this path resumes playback without the mobile-data check, as long as
        // the fragment is not hidden.
        if (playerView != null && !hidden) {
            playerView.setOnBackground(false);
        }
        if (netWatchdog != null) {
            // Watching is limited to the started period, matching stopWatch in onStop.
            netWatchdog.startWatch();
        }
        refreshCity();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (playerView != null) {
            playerView.setOnBackground(true);
        }
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void thumbRefresh(VideoLikeEvent event) {
        if (playerView == null || playerView.getListPlayerRecyclerView() == null)
            return;
        for (VideoListEntity listEntity : playerView.getmVideoListBean()) {
            if (TextUtils.equals(listEntity.getId(), event.getId())) {

                listEntity.setUserLike(event.isLike());
                listEntity.setLikeNumber(event.getLikeNumber());
                // findViewHolderForLayoutPosition returns null for rows not laid out, and
                // instanceof is false for null, so off-screen positions are skipped.
                if (playerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(playerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                    //获取数据最开始的holder
                    MyAliyunRecyclerViewAdapter.MyViewHolder holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) playerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(playerView.getmCurrentPosition());
                    if (holder != null) {
                        int likeCnt = event.getLikeNumber();

                        holder.getLikeIcon().setImageResource(event.isLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                    }
                } else {//当前为广告playerView
                    if (playerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(playerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolderAd) {
                        MyAliyunRecyclerViewAdapter.MyViewHolderAd holder = (MyAliyunRecyclerViewAdapter.MyViewHolderAd) playerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(playerView.getmCurrentPosition());
                        if (holder != null) {
                            int likeCnt = event.getLikeNumber();
                            holder.getLikeIcon().setImageResource(event.isLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                        }
                    }
                }
            }
        }
    }
    private void handleJobExpired(BaseData baseData){
        // Son code 510 is shown as an expired or withdrawn job, and the player view is told to
        // remove an item.
        if(baseData.getSonCode()==510){
            ToastUtils.show("该岗位已过期或下架");
            playerView.removeItem();
        }
    }


    /**
     * Ends whichever indicator is active, refresh or load-more. Calling it when neither is running
     * does nothing.
     */
    private void finishRefreshing() {
        if (playerView.getmRefreshView().isRefreshing()) {
            playerView.getmRefreshView().finishRefresh();
        }
        if (playerView.getmRefreshView().isLoading()) {
            playerView.getmRefreshView().finishLoadMore();
        }
    }

    // 关注
    private void toggleFollow(String extra, int position, TextView followView) {
        // The request asks for the inverse of the item's current follow flag for its enterprise.
        // On success, the item is marked followed and its follow views are hidden. The FollowEvent
        // is posted with the item's flag after that update, and followRefresh uses it to resync
        // every video of the same enterprise.
        ApiServiceFactory.create(HomeApi.class)
                .setFocus(!playerView.getItemAt(position).isUserFocus(), playerView.getItemAt(position).getEnterpriseId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onFail(BaseData baseData) {
                        super.onFail(baseData);
                        handleJobExpired(baseData);
                    }

                    @Override
                    public void onSuccess(BaseData baseData) {
                        if (dataExist(baseData)) {
                            ToastUtils.show("关注成功");
                            playerView.getItemAt(position).setUserFocus(true);
                            // followView is the fullscreen or row view passed in. When it exists,
                            // the list row at the same position is hidden too, so both views agree
                            // after leaving fullscreen.
                            if (followView != null) {
                                followView.setVisibility(View.GONE);
                                if (playerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position) instanceof  MyAliyunRecyclerViewAdapter.MyViewHolder) {
                                    ((MyAliyunRecyclerViewAdapter.MyViewHolder)playerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position)).getFollowView().setVisibility(View.GONE);
                                }
                            }
                            EventBus.getDefault().post(new FollowEvent(
                                    playerView.getItemAt(position).isUserFocus(),
                                    playerView.getItemAt(position).getEnterpriseId()));
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followRefresh(FollowEvent event) {
        if (playerView == null || playerView.getListPlayerRecyclerView() == null) return;
        //正常播放器----当前播放页面是否关注
        //把当前所有列表中企业都进行是否关注的更新
        for (VideoListEntity listEntity : playerView.getmVideoListBean()) {
            if (TextUtils.equals(listEntity.getEnterpriseId(), event.getEnterpriseId())) {
                listEntity.setUserFocus(event.isFollow());
            }
        }
        // Normal rows and ad rows are different holder types, and each exposes its own follow
        // view, so both are checked.
        if (playerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(playerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
            //获取数据最开始的holder
            MyAliyunRecyclerViewAdapter.MyViewHolder holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) playerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(playerView.getmCurrentPosition());
            if (holder != null) {
                //是否关注当前播放企业
                if (event.isFollow()) {
                    //当前holder设置为不显示关注
                    holder.getFollowView().setVisibility(View.GONE);
                } else {
                    holder.getFollowView().setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (playerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(playerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolderAd) {
                MyAliyunRecyclerViewAdapter.MyViewHolderAd holder = (MyAliyunRecyclerViewAdapter.MyViewHolderAd) playerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(playerView.getmCurrentPosition());
                if (holder != null) {
                    if (event.isFollow()) {
                        //当前holder设置为不显示关注
                        holder.getFollowView().setVisibility(View.GONE);
                    } else {
                        holder.getFollowView().setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // The whole list is passed back to the adapter before the per-item notifications, so
        // rebinding reads the updated follow flags.
        playerView.getmRecyclerViewAdapter().setData(playerView.getmVideoListBean());
        //刷新除了currentIndex之外的其他数据
        for (int i = 0; i < playerView.getmRecyclerViewAdapter().getItemCount(); i++) {
            // The current row was already updated in place above, so it is left out of the rebind.
            if (i != playerView.getmCurrentPosition()) {
                playerView.getmRecyclerViewAdapter().notifyItemChanged(i);
            }
        }
    }

    private void toggleLike(String videoId, ImageView likeImage, TextView countView, int position) {
        // The request sends the inverse of the item's like flag. On success the count moves the
        // opposite way to the old flag: a liked item with 7 likes becomes 6 and unliked, and an
        // unliked item with 7 becomes 8 and liked. A null likeImage means the call came from
        // fullscreen, where the list row's icon is found by position.
        ApiServiceFactory.create(HomeApi.class)
                .setLike(!playerView.getItemAt(position).isUserLike(), videoId, UserManager.getInstance().getUserInfo().getId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onFail(BaseData baseData) {
                        super.onFail(baseData);
                        handleJobExpired(baseData);
                    }

                    @Override
                    public void onSuccess(BaseData baseData) {
                        if (dataExist(baseData)) {
                            //点赞状态已更新，更新点赞数，更新点赞状态
                            if (likeImage == null) {
                                //全屏
                                //变更数据源与当前点赞数
                                boolean userLike = playerView.getItemAt(position).isUserLike();
                                // The count and the icon are computed while the flag still holds
                                // the old value. The icon uses its negation, which is the new
                                // state, and the flag is flipped only after them.
                                playerView.getItemAt(position).setLikeNumber(playerView.getItemAt(position).getLikeNumber() - (userLike ? 1 : -1));
                                //holder为null不刷新图标
                                if (playerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position) instanceof  MyAliyunRecyclerViewAdapter.MyViewHolder) {
                                    //获取数据最开始的holder
                                    MyAliyunRecyclerViewAdapter.MyViewHolder holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) playerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position);
                                    if (holder != null) {
                                        holder.getLikeIcon().setImageResource(!playerView.getItemAt(position).isUserLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                                    }
                                }
                                playerView.getItemAt(position).setUserLike(!userLike);
                            } else {
                                boolean userLike = playerView.getItemAt(position).isUserLike();
                                playerView.getItemAt(position).setLikeNumber(playerView.getItemAt(position).getLikeNumber() - (userLike ? 1 : -1));
                                likeImage.setImageResource(!playerView.getItemAt(position).isUserLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                                playerView.getItemAt(position).setUserLike(!userLike);
                            }

                            // Posted after the flag is flipped, so listeners such as thumbRefresh
                            // get the new count and state.
                            EventBus.getDefault().post(new VideoLikeEvent(playerView.getItemAt(position).getId(), playerView.getItemAt(position).getLikeNumber(), playerView.getItemAt(position).isUserLike(), playerView.getItemAt(position).getEnterpriseId()));
                        }
                    }
                });
    }

    // 视频列表
    private void loadVideos(final boolean refreshing) {
        // A refresh resets the page to 1 and clears the registered vids before the request. Each
        // request asks for 10 items for the current city, and city may be null.
        if (refreshing) {
            page = 1;
            if (playerView != null) {
                playerView.clearVids();
            }
        }
        ApiServiceFactory.create(ReleaseApi.class).getVideoList(page, 10, city)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VideoListEntity>>>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Stops the pull-to-refresh and load-more indicators once the request
                        // finishes normally. onError below does the same for failures.
                        finishRefreshing();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // With no items in the adapter, this shows the no-network or failure
                        // state. If items are already present, the content stays visible.
                        updateStateView(true);
                        finishRefreshing();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<VideoListEntity>> baseData) {
                        updateStateView(true);
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<VideoListEntity>> baseData) {
                        // A refresh clears the old rows only once the new response arrives. The
                        // removal is notified before the backing list is cleared, then the vids
                        // are cleared and the list scrolls to the top.
                        if (refreshing && playerView != null) {
                            //刷新要先全部删除
                            if (playerView.getItems() != null) {
                                playerView.getmRecyclerViewAdapter().notifyItemRangeRemoved(0, playerView.getItems().size());
                                playerView.getItems().clear();
                            }
                            playerView.clearVids();
                            playerView.getListPlayerRecyclerView().scrollToPosition(0);
                        }
                        if (dataPageListExist(baseData)) {
                            // Copied into a new list so the player view does not hold the
                            // response's own list.
                            List<VideoListEntity> items = new ArrayList<>(baseData.getData().getList());
                            //刷新adapter的数据
                            if (playerView != null) {
                                playerView.setOnBackgroundOnly(false);
                                playerView.setWifi(isWifi);

                                playerView.setNetWork(networkAvailable);
                                SparseArray<String> correlationTable;
                                // Replacing starts an empty table. Appending continues the
                                // existing one, keyed by adapter position.
                                if (!loadingMore) {
                                    correlationTable = new SparseArray<>();
                                    playerView.setData(items, true);
                                } else {
                                    correlationTable = playerView.getCorrelationTable();
                                    playerView.appendVideos(items, true);
                                }
                                //将请求回来的uuid一一链接起来，并且放入列表
                                int size = correlationTable.size();
                                // Each video gets a fresh UUID, registered with the player through
                                // addVid and stored at its list position. For example, with 10
                                // entries already present, the next 10 items take keys 10 to 19.
                                for (int i = 0; i < items.size(); i++) {
                                    String uuid = UUID.randomUUID().toString();
                                    playerView.addVid(items.get(i).getVideoId(), uuid);
                                    correlationTable.put(size + i, uuid);
                                }
                                playerView.setCorrelationTable(correlationTable);
                                // A short page such as 7 items marks the list as finished. A full
                                // page of 10 enables auto load-more for the next page.
                                if (items.size() < 10){//加载完了
                                    playerView.setEnd(true);
                                } else {//loadmore
                                    playerView.getmRefreshView().setEnableAutoLoadMore(true);
                                }
                            }
                            // After a refresh the page becomes 2, and after loading page 3 it
                            // becomes 4.
                            if(refreshing) {
                                page = 1;
                            }
                            page += 1;
                        }else {
                            // An empty or missing page also ends paging.
                            if(playerView != null) {
                                playerView.setEnd(true);
                            }
                        }

                        // If the list is still empty after this response, playback is stopped.
                        if ((playerView.getItems() == null || playerView.getItems().size() == 0)) {
                            playerView.stopPlayback();
                        }

                        // Shows the empty state when the adapter has no items, otherwise the
                        // content.
                        updateStateView(false);
                    }
                });
    }

    private void exitFullScreen(final FrameLayout decorView) {
        // Undoes onFullScreenClick in reverse order: clear the fullscreen flags, put the texture
        // back at index 0 in the list container so it stays behind the other children, force
        // portrait, and remove the overlay.
        StatusBarUtils.setFullScreen(getActivity(), false);
        removeFromParent(playerTexture);
        ((FrameLayout) playerView.getmListPlayerContainer()).addView(playerTexture, 0);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        decorView.removeView(fullScreenControls);
        // Clearing the seek bar makes onProgress stop touching the detached overlay views.
        seekBar = null;
        currentTimeView = null;
        totalTimeView = null;
        controlsVisible = true;
    }

    private void setupPlayerListeners() {
        // The watchdog and refresh callbacks are wrapped in static classes that hold this fragment
        // through a WeakReference. Once the fragment has been collected, those callbacks do
        // nothing.
        netWatchdog = new NetWatchdog(getActivity());
        netWatchdog.setNetChangeListener(new WeakNetChangeListener(this));
        netWatchdog.setNetConnectedListener(new WeakNetConnectedListener(this));
        playerView.setOnRefreshDataListener(new WeakRefreshListener(this));

        playerView.setAliPlayerClickListener(new MyAliyunListPlayerView.PlayerActionListener() {
            @Override
            public void onShareClick(String shareTitle, String shareDescription, String shareImgUrl, String shareUrl, int position) {
                // The share callback's title, description, image and URL are not used. Sharing is
                // built from the player's current item instead.
                VideoPlayHelper.getInstance().share((BaseActivity) getActivity(), playerView.getCurrentItemData(), true);
            }

            @Override
            public void onFollowClick(String extra, int position, TextView followView) {
                toggleFollow(extra, position, followView);
            }

            @Override
            public void onDoubleTapLike(String storId, ImageView likeIcon, TextView likeCount, int position) {
                toggleLike(storId, likeIcon, likeCount, position);
            }

            @Override
            public void onCompanyClick(String enterpriseId) {
                CompanyHomePageActivity.start(getContext(), enterpriseId);
            }

            @Override
            public void onPlayClick() {
                // Play toggling is blocked on mobile data until the prompt has been confirmed.
                if (networkAvailable && !isWifi) {
                    if (SpUtils.get(getContext(), "showDataTipDialog", true))
                        return;
                }
                playerView.togglePlay();
            }

            @Override
            public void onLikeClick(String storId, ImageView likeIcon, TextView likeCount, int position) {
                toggleLike(storId, likeIcon, likeCount, position);
            }

            @Override
            public void onFullScreenClick(int position) {
                if (networkAvailable && !isWifi) {
                    if (SpUtils.get(getContext(), "showDataTipDialog", true))
                        return;
                }
                playerTexture = playerView.getmListPlayerTextureView();
                FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
                if (decorView == null) {
                    return;
                }
                // The immersive sticky, fullscreen and hide-navigation flags hide the system bars,
                // and the requested orientation switches to landscape.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullScreenControls = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_vod_control_view, null);
                fullScreenControls.findViewById(R.id.fullscreen).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The exit button runs exitFullScreen but leaves fullScreenControls set. A
                        // later switch to portrait would then click the exit button again through
                        // onConfigurationChanged.
                        exitFullScreen(decorView);
                    }
                });

                seekBar = (SeekBar) fullScreenControls.findViewById(R.id.seekBar);
                currentTimeView = fullScreenControls.findViewById(R.id.curr_time);
                totalTimeView = fullScreenControls.findViewById(R.id.total_time);
                if (seekBar != null) {
                    // 滑动监视
                    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // Seeking is skipped on mobile data until the prompt is confirmed. The
                            // seek bar's value is in milliseconds, matching its max of duration
                            // times 1000, and the seek uses accurate mode.
                            if (networkAvailable && !isWifi) {
                                if (SpUtils.get(getContext(), "showDataTipDialog", true))
                                    return;
                            }
                            if (playerView.getMyAliListPlayer() != null) {
                                playerView.getMyAliListPlayer().seekTo(seekBar.getProgress(), IPlayer.SeekMode.Accurate);
                            }
                        }
                    });
                    // The new seek bar is seeded from the last recorded duration and progress, so
                    // it opens near the current position instead of at zero.
                    seekBar.setMax(duration * 1000);
                    seekBar.setProgress(progress);
                    currentTimeView.setText(TimeUtils.formatTime(progress / 1000));
                    totalTimeView.setText(TimeUtils.formatTime(duration));
                }
                final ImageView playIcon = fullScreenControls.findViewById(R.id.iv_play);
                final ImageView playButton = fullScreenControls.findViewById(R.id.play_btn);
                playIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playerView.togglePlay();
                        // The selected state follows isPaused after toggling. The large play
                        // button is shown only while paused.
                        playIcon.setSelected(playerView.isPaused());
                        if (playerView.isPaused()) {
                            playButton.setVisibility(View.VISIBLE);
                            playButton.setImageResource(R.mipmap.ic_frequency_video_pause);
                        } else {
                            playButton.setVisibility(View.GONE);
                        }
                    }
                });

                playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playerView.togglePlay();
                        playIcon.setSelected(playerView.isPaused());
                        playButton.setVisibility(View.GONE);
                    }
                });
                followView = fullScreenControls.findViewById(R.id.tv_follow_full);
                fullScreenControls.findViewById(R.id.tv_follow_full).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Visitors are sent to login instead of following, the same rule used by
                        // the like button.
                        if (UserManager.getInstance().isVisitor()) {
                            MApplication.getInstance().toLogin();
                            return;
                        }
                        toggleFollow("", position, followView);
                    }
                });
                new VideoCommentFragment2.OnReportListener() {
                    @Override
                    public void onReport(String commentId) {
                        ReportDataEntity reportDataEntity = new ReportDataEntity(commentId, "COMMENT");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(ReportActivity.EXTRA_REPORT_DATA, reportDataEntity);
                        ActivityUtils.startActivityWithBundle(getContext(), ReportActivity.class, bundle);
                    }
                };
                likeIcon = fullScreenControls.findViewById(R.id.iv_like);
                // Shows the like state the item had when fullscreen was entered.
                likeIcon.setImageResource(playerView.getItemAt(position).isUserLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);

                ImageView headerView = fullScreenControls.findViewById(R.id.iv_header);
                GlideLoader.loadCircle(getContext(), playerView.getItemAt(position).getEnterpriseAvatar(), headerView, R.drawable.baselib_bg_default_circle_pic);
                headerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Leaves fullscreen through the exit button and clears the overlay
                        // reference before opening the company page.
                        fullScreenControls.findViewById(R.id.fullscreen).performClick();
                        fullScreenControls = null;
                        CompanyHomePageActivity.start(getContext(), playerView.getItemAt(position).getEnterpriseId());
                    }
                });
                fullScreenControls.findViewById(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserManager.getInstance().isVisitor()) {
                            MApplication.getInstance().toLogin();
                            return;
                        }
                        // Enterprise accounts get a toast and no request.
                        if (UserManager.getInstance().isEnterprise()) {
                            ToastUtils.show("企业用户不支持点赞");
                            return;
                        }
                        toggleLike(playerView.getItemAt(position).getId(), null, null, position);
                    }
                });

                fullScreenControls.findViewById(R.id.fl_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                fullScreenControls.findViewById(R.id.fl_content).setOnTouchListener(
                        new TapGestureListener(new TapGestureListener.TapCallback() {
                            @Override
                            public void onSingleTap() {
                                // A single tap shows or hides the top bar, bottom container and
                                // bottom bar together.
                                controlsVisible = !controlsVisible;
                                fullScreenControls.findViewById(R.id.fl_top).setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                                fullScreenControls.findViewById(R.id.bottom_container).setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                                fullScreenControls.findViewById(R.id.fl_bottom).setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                            }

                            @Override
                            public void onDoubleTap() {
                                // 双击
                                if (UserManager.getInstance().isVisitor()) {
                                    return;
                                }
                                // A double tap only ever likes: an item that is already liked is
                                // left unchanged, and visitors are ignored.
                                boolean like = playerView.getItemAt(position).isUserLike();
                                if (!like) {
                                    toggleLike(playerView.getItemAt(position).getId(), null, null, position);
                                }
                            }
                        }));
                TextView nameView = fullScreenControls.findViewById(R.id.tv_name);
                nameView.setText(playerView.getItemAt(position).getEnterpriseName());
                nameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fullScreenControls.findViewById(R.id.fullscreen).performClick();
                        fullScreenControls = null;
                        CompanyHomePageActivity.start(getContext(), playerView.getItemAt(position).getEnterpriseId());
                    }
                });
                // The follow button is hidden for enterprise accounts and for enterprises the user
                // already follows.
                if (UserManager.getInstance().isEnterprise()) {
                    fullScreenControls.findViewById(R.id.tv_follow_full).setVisibility(View.GONE);
                } else {
                    if (playerView.getItemAt(position).isUserFocus()) {
                        fullScreenControls.findViewById(R.id.tv_follow_full).setVisibility(View.GONE);
                    } else {
                        fullScreenControls.findViewById(R.id.tv_follow_full).setVisibility(View.VISIBLE);
                    }
                }
                titleView = fullScreenControls.findViewById(R.id.tv_title);
                titleView.setText(playerView.getItemAt(position).getRecruitJob());
                // The texture view must first be detached from the list container, because a view
                // can have only one parent.
                removeFromParent(playerTexture);
                fullScreenControls.addView(playerTexture, 0);
                decorView.addView(fullScreenControls);
                playerView.rotateTo90();
            }
        });

        playerView.setFullScreenListener(new MyAliyunListPlayerView.FullScreenListener() {
            @Override
            public void onDuration(int duration) {
                // Stored for every video. This is the seconds value that onFullScreenClick and
                // onProgress multiply by 1000 for the seek bar max.
                VideoWorkerFragment.this.duration = duration;
            }

            @Override
            public void onPageSelected(int progress) {
            }

            @Override
            public void onProgress(int progress) {
                // Progress is recorded only while an overlay seek bar exists. A new overlay
                // therefore starts from the value recorded during the previous fullscreen session,
                // or 0 the first time, until the next callback.
                if (seekBar != null) {
                    VideoWorkerFragment.this.progress = progress;
                    seekBar.setMax(duration * 1000);
                    seekBar.setProgress(progress);
                    currentTimeView.setText(TimeUtils.formatTime(progress / 1000));
                    totalTimeView.setText(TimeUtils.formatTime(duration));
                }
            }
        });
    }

    // 网络监听
    private static class WeakNetChangeListener implements NetWatchdog.NetChangeListener {
        /**
         * Receives network type changes from the watchdog and forwards each to this fragment's
         * handler, if the fragment is still reachable.
         */
        private WeakReference<VideoWorkerFragment> fragmentRef;

        public WeakNetChangeListener(VideoWorkerFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void on4GToWifi() {
            VideoWorkerFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onWifiConnected();
            }
        }

        @Override
        public void onNetDisconnected() {
            VideoWorkerFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.handleNetDisconnected();
            }
        }

        @Override
        public void onWifiTo4G() {
            VideoWorkerFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.handleSwitchTo4G();
            }
        }
    }

    /**
     * Receives the watchdog's lost-connection and reconnected events and forwards them to
     * handleNoNetwork and handleNetReconnected, if the fragment is still reachable.
     */
    private static class WeakNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private final WeakReference<VideoWorkerFragment> fragmentRef;

        public WeakNetConnectedListener(VideoWorkerFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onNetUnConnected() {
            VideoWorkerFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.handleNoNetwork();
            }
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            VideoWorkerFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.handleNetReconnected(isReconnect);
            }
        }
    }

    // 刷新监听
    private static class WeakRefreshListener implements MyAliyunListPlayerView.RefreshListener {
        /**
         * Receives load-more and refresh requests from the player view. It holds the fragment
         * weakly, like the network listeners.
         */
        private WeakReference<VideoWorkerFragment> fragmentRef;

        public WeakRefreshListener(VideoWorkerFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onLoadMore() {
            VideoWorkerFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.loadMore();
            }
        }

        @Override
        public void onRefresh() {
            VideoWorkerFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onRefresh();
            }
        }
    }


    private void onWifiConnected() {
        // Sets both flags before calling onResume, so its mobile-data guard passes and playback
        // resumes when the parent is visible.
        networkAvailable = true;
        isWifi = true;
        if (playerView != null) {
            playerView.setWifi(true);
            playerView.setNetWork(true);
            onResume();
        }
        if (netStateListener != null) {
            netStateListener.onNetworkChanged(true);
            netStateListener.onWifiChanged(true);
        }

        // 处理第一次加载视频列表
        if (firstLoad) {
            loadVideos(true);
            firstLoad = false;
        }
    }

    private void onRefresh() {
        // Pull-to-refresh clears the append flag, so the response replaces the list.
        loadingMore = false;
        refreshVideos();
    }

    // 网络断开连接
    private void handleNetDisconnected() {
        // Only connectivity is marked lost; isWifi keeps its last value.
        ToastUtils.show("网络断开连接");
        networkAvailable = false;
        if (playerView != null) {
            playerView.setNetWork(false);
        }
        if (netStateListener != null) {
            netStateListener.onNetworkChanged(false);
        }
    }


    // 无网络
    private void handleNoNetwork() {
        // Same effect on state as a disconnect, but the listener is notified before the toast.
        networkAvailable = false;
        if (netStateListener != null) {
            netStateListener.onNetworkChanged(false);
        }
        ToastUtils.show("无网络");
        if (playerView != null) {
            playerView.setNetWork(false);
        }
    }

    // 重新连接网络
    private void handleNetReconnected(boolean isReconnect) {
        // isReconnect is ignored and isWifi is not changed. Unlike the wifi and 4G handlers, this
        // one does not start the initial load.
        networkAvailable = true;
        if (netStateListener != null) {
            netStateListener.onNetworkChanged(true);
        }
        if (playerView != null) {
            playerView.setNetWork(true);
        }
    }

    // 从 Wifi 切换成 4G
    private void handleSwitchTo4G() {
        // Marks the connection as mobile but, unlike the wifi handler, does not call onResume or
        // show the data prompt.
        networkAvailable = true;
        isWifi = false;
        if (playerView != null) {
            playerView.setWifi(false);
            playerView.setNetWork(true);
        }
        if (netStateListener != null) {
            netStateListener.onNetworkChanged(true);
            netStateListener.onWifiChanged(false);
        }

        // 处理第一次加载视频列表
        if (firstLoad) {
            loadVideos(true);
            firstLoad = false;
        }
    }

    /**
     * Consumed by the first wifi or 4G watchdog event, which starts the initial refresh.
     */
    private boolean firstLoad = true;

    private void refreshVideos() {
        // Clears the append flag before every full refresh, so that the success handler replaces
        // the list instead of appending to it.
        loadingMore = false;
        loadVideos(true);
    }

    /**
     * Detaches the view only when its parent is a FrameLayout. A view under any other parent stays
     * attached, and a later addView would then throw IllegalStateException.
     */
    public static void removeFromParent(View view) {
        if (view == null)
            return;
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }

    private void updateStateView(boolean isError) {
        if (multiStateView == null) {
            return;
        }
        // With no adapter items, an error shows the no-network or failure state depending on
        // current connectivity, and a success shows the empty state. With items present, content
        // is shown either way, for example when a refresh fails while old rows remain.
        if (playerView.getmRecyclerViewAdapter().getItemCount() == 0) {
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

    /**
     * 设置前后台
     */
    private void setBackgroundState(boolean inVisiable) {
        // The parameter is inverted relative to the player call: false sends the player to the
        // background and true brings it back.
        if (!inVisiable) {
            if (playerView != null) {
                playerView.setOnBackground(true);
            }
        } else {
            if (playerView != null) {
                playerView.setOnBackground(false);
            }

        }
    }

    public void reloadPlayerData() {
        // Nothing is reloaded while hidden. The reload itself is left to the player view's
        // refreshData.
        if (hidden) return;
        if (playerView != null) {
            playerView.refreshData();
        }
    }
}

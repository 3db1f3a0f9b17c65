/*
 * Shows a vertically paged list of entries in which one shared list player and one shared video
 * view are moved to whichever page is selected. PagerLayoutManager callbacks call playPosition. It
 * attaches the shared container to that page's holder, builds a VidSts from stsInfo and the vid at
 * the same index in vidList, and prepares it. The prepared listener wires the seek bars and starts
 * playback unless the view is paused, in the background, or on mobile data with the data tip
 * enabled. Entries arrive through setData and appendData in answer to RefreshListener calls,
 * and a page of fewer than 10 marks the end. Owners must call setStsInfo, add vids in item order
 * and keep setNetWork/setWifi current.
 */
package com.ellafen.direcruit.ui.home.aliplayernew.view;

import com.ellafen.baselibrary.utils.ActivityUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.cache.WorkedJobCache;
import com.ellafen.baselibrary.utils.DateUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ReWatchDialog;
import com.ellafen.baselibrary.widget.TipDialog;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.ReleaseListEntity;
import com.ellafen.direcruit.ui.home.aliplayernew.adapter.MyAliyunRecyclerViewAdapter2;
import com.ellafen.direcruit.ui.home.aliplayernew.adapter.PagerLayoutManager;
import com.ellafen.direcruit.ui.work.WorkerActivity;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidSts;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import event.TabSelectEvent;


import org.greenrobot.eventbus.EventBus;

import com.ellafen.direcruit.ui.home.aliplayernew.adapter.OnViewPagerListener;

public class MyAliyunListPlayerView2 extends FrameLayout {
    /**
     * When fewer than this many items remain from the selected position onward, loadMore is
     * requested; e.g. 20 items at position 16 gives 20 - 16 = 4 < 5, so a load starts.
     */
    private static final int PRELOAD_THRESHOLD = 5;

    /**
     * Replaced only by setData, after worker filtering; appendData hands new entries to the
     * adapter and leaves this field as it is.
     */
    private List<ReleaseListEntity> items;
    /**
     * Set by pausePlay, cleared by resumePlay and playPosition; while true the prepared listener
     * will not start playback.
     */
    private boolean paused;
    /**
     * Single inflated view holding the TextureView and play icon; it can have only one parent, so
     * playPosition and stopAndDetach move it between holders' video containers.
     */
    private View listPlayerContainer;
    private TextureView listPlayerTextureView;
    private Surface listPlayerSurface;
    /**
     * Created once in initPlayer and shared by every page; releasePlayer stops and releases it but
     * keeps the reference.
     */
    private AliPlayer myAliListPlayer;
    private MyAliyunRecyclerViewAdapter2 recyclerViewAdapter;
    private RecyclerViewEmptySupport listPlayerRecyclerView;
    private PlayerActionListener aliPlayerClickListener;
    private FullScreenListener fullScreenListener;

    private PagerLayoutManager mLayoutManager;
    /**
     * Adapter position of the page that owns the player; all player listeners look up their holder
     * by this value.
     */
    private int currentPosition;
    private SmartRefreshLayout refreshView;
    /**
     * Stops repeated load requests; set before loadMore or onRefresh, cleared by setData and by
     * appendData on a full page. A short page leaves it set, but it also sets isEnd, which blocks
     * further preloads anyway.
     */
    private boolean refreshing;
    /**
     * True when the last page received had fewer than 10 entries or was null; blocks preloading
     * and enables the end-of-list handling.
     */
    private boolean isEnd;
    private RefreshListener onRefreshDataListener;
    /**
     * Whole seconds, truncated from the millisecond duration; e.g. 12700 ms gives 12.
     */
    private int durationSeconds;
    /**
     * True while the user drags the progress bar, so CurrentPosition updates do not pull the bar
     * back under the finger.
     */
    private boolean isSeeking;
    private ImageView playIcon;
    private int mCurrentFragmentIndex = 0;
    /**
     * While true, playPosition still attaches the view but does not prepare, and the prepared
     * listener does not start.
     */
    private boolean onBackground;
    /**
     * Becomes true once a prepare has completed with the current holder bound, and false on each
     * page selection; resumePlay uses it to choose between start and prepare.
     */
    private boolean autoStart = false;

    /**
     * When true, reaching the end of the list by load-more returns without the end dialog or a
     * refresh.
     */
    public void setCancelRewatch(boolean cancelRewatch) {
        this.cancelRewatch = cancelRewatch;
    }

    private boolean cancelRewatch;


    /**
     * Video ids indexed by adapter position; index i is played for page i, so it has to stay
     * aligned with the adapter's items.
     */
    private List<String> vidList = new ArrayList<>();
    /**
     * Credentials copied into every VidSts; must be set before playPosition or resumePlay reaches
     * a position that has a vid.
     */
    private StsInfo stsInfo;
    /**
     * resumePlay only requires this to be non-null; removeItem removes the entry at
     * currentPosition to keep it aligned with vidList.
     */
    private SparseArray<String> correlationTable;
    private TextView tvRefresh;
    /**
     * Position released while it was current, or -1; it lets the next onPageSelected for that same
     * position replay instead of being skipped.
     */
    private int pendingPosition = -1;

    /**
     * Appends in call order, so calls must follow the order of the list's items.
     */
    public void addVid(String vid, String cover) {
        if (myAliListPlayer != null) {
            vidList.add(vid);
        }
    }

    /**
     * Call before adding vids for a fresh list so that indexes start again at 0.
     */
    public void clearVids() {
        vidList.clear();
    }

    /**
     * Every constructor runs the same init, so the view works whether created in code or inflated
     * from XML.
     */
    public MyAliyunListPlayerView2(@NonNull Context context) {
        super(context);
        init();
    }

    public MyAliyunListPlayerView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyAliyunListPlayerView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Configures the shared player: looping, clearing the frame on stop, and a disk cache of up to
     * 3600 s and 7 * 1024 = 7168 MB.
     */
    private void initPlayer() {
        myAliListPlayer = AliPlayerFactory.createAliListPlayer(getContext());
        myAliListPlayer.setLoop(true);

        PlayerConfig config = myAliListPlayer.getConfig();
        config.mClearFrameWhenStop = true;
        myAliListPlayer.setConfig(config);
        CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.mEnable = true;
        cacheConfig.mMaxDurationS = 3600;
        cacheConfig.mDir = getContext().getCacheDir() + File.separator + "cache" + File.separator;
        cacheConfig.mMaxSizeMB = 7 * 1024;
        // A failure to apply the cache settings is swallowed, so the player is still used, just
        // with the earlier config.
        try {
            myAliListPlayer.setCacheConfig(cacheConfig);
        } catch (Exception e) {

        }
        myAliListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Acts only if the holder for currentPosition is bound; otherwise nothing is wired
                // and playback does not start.
                if (listPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition) instanceof
                        MyAliyunRecyclerViewAdapter2.MyViewHolder) {
                    autoStart = true;
                    // Duration is in milliseconds; dividing by 1000.0 and casting truncates, e.g.
                    // 12700 ms becomes 12.
                    durationSeconds = (int) (myAliListPlayer.getDuration() / 1000.0);
                    if (fullScreenListener != null) {
                        fullScreenListener.onDuration(durationSeconds);
                    }
                    final MyAliyunRecyclerViewAdapter2.MyViewHolder holder = (MyAliyunRecyclerViewAdapter2.MyViewHolder) listPlayerRecyclerView.findViewHolderForLayoutPosition
                            (currentPosition);
                    // Bar maxima are in milliseconds rebuilt from whole seconds, e.g. 12 s gives
                    // 12000, matching the millisecond values from CurrentPosition and seekTo.
                    holder.getTrueProgressBar().setMax(durationSeconds * 1000);
                    holder.getProgressBar().setMax(durationSeconds * 1000);
                    holder.getTrueProgressBar().setProgress(0);
                    holder.getProgressBar().setProgress(0);
                    // The visible progress bar is the one the user drags; each change is mirrored
                    // into the seek bar, which is shown as soon as it moves.
                    holder.getProgressBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            holder.getTrueProgressBar().setVisibility(View.VISIBLE);
                            holder.getTrueProgressBar().setProgress(progress);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                            // Swaps in the tracking drawables, which onStopTrackingTouch swaps
                            // back.
                            isSeeking = true;
                            holder.getTrueProgressBar().setProgressDrawable(ContextCompat.getDrawable
                                    (getContext(), R.drawable.play_seekbar_progress_show_track));
                            holder.getTrueProgressBar().setThumb(ContextCompat.getDrawable(getContext(), R.drawable.bg_oval_6dp_f4f4f4));
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            isSeeking = false;

                            holder.getTrueProgressBar().setProgressDrawable(ContextCompat.getDrawable
                                    (getContext(), R.drawable.play_seekbar_progress_show));
                            holder.getTrueProgressBar().setThumb(ContextCompat.getDrawable(getContext(), R.drawable.bg_oval_2dp_transparent));

                            // On mobile data with the tip preference on (default true) the drag
                            // does not seek; the bar keeps the dragged value until the next
                            // CurrentPosition update.
                            if (isNetWork() && !isWifi() && SpUtils.get(getContext(), "showDataTipDialog", true)) {
                                // 移动数据且需提示时不跳转

                            } else {
                                // The bar's progress is in milliseconds, so it is passed to seekTo
                                // directly; Accurate seeks to that exact time.
                                myAliListPlayer.seekTo(seekBar.getProgress(), IPlayer.SeekMode.Accurate);
                            }
                        }
                    });
                    // Same gate as for seeking: netWork and isWifi come from setNetWork and
                    // setWifi, not from a system query here.
                    if (isNetWork() && !isWifi() && SpUtils.get(getContext(), "showDataTipDialog", true)) {
                        // 移动数据且需提示时不自动播放
                    } else {
                        // Prepare may finish after the user paused or the app went to the
                        // background, so both are checked before starting.
                        if (!paused && !onBackground) {
                            myAliListPlayer.start();
                        }
                    }

                }
            }
        });

        myAliListPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                Log.i("MyAliyunListPlayerView2", "------------onRenderingStart:" + currentPosition + "-----------");
                if (listPlayerRecyclerView != null) {
                    if (listPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition) instanceof
                            MyAliyunRecyclerViewAdapter2.MyViewHolder) {
                        MyAliyunRecyclerViewAdapter2.MyViewHolder holder = (MyAliyunRecyclerViewAdapter2.MyViewHolder) listPlayerRecyclerView
                                .findViewHolderForLayoutPosition(currentPosition);
                        if (holder != null) {
                            holder.getThumbView().setVisibility(View.GONE);
                            holder.getLoadingLine().clearAnimation();
                            holder.getLoadingLine().setVisibility(View.GONE);
                            holder.getSeekBarContainer().setVisibility(VISIBLE);
                        }
                    }
                }
            }
        });
        myAliListPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // CurrentPosition feeds both the full-screen listener and the progress bar, but
                // the bar is left alone while the user is dragging.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    // The extra value is cast to int, in the same millisecond units as the bar
                    // maxima.
                    int currentTime = (int) infoBean.getExtraValue();
                    if (fullScreenListener != null) {
                        fullScreenListener.onProgress(currentTime);
                    }
                    if (listPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition) instanceof
                            MyAliyunRecyclerViewAdapter2.MyViewHolder) {
                        MyAliyunRecyclerViewAdapter2.MyViewHolder holder = (MyAliyunRecyclerViewAdapter2.MyViewHolder) listPlayerRecyclerView
                                .findViewHolderForLayoutPosition(currentPosition);
                        if (holder != null && !isSeeking) {
                            holder.getProgressBar().setProgress(currentTime);
                        }
                    }
                } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
                    // Buffered position is shown as the seek bar's secondary progress, in the same
                    // millisecond scale.
                    int bufferTime = (int) infoBean.getExtraValue();
                    if (listPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition) instanceof
                            MyAliyunRecyclerViewAdapter2.MyViewHolder) {
                        MyAliyunRecyclerViewAdapter2.MyViewHolder holder = (MyAliyunRecyclerViewAdapter2.MyViewHolder) listPlayerRecyclerView
                                .findViewHolderForLayoutPosition(currentPosition);
                        if (holder != null) {
                            holder.getTrueProgressBar().setSecondaryProgress(bufferTime);
                        }
                    }
                }
            }
        });

        myAliListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
    }

    private void initViews() {
        // Inflated without a parent; playPosition adds it to the current holder later.
        listPlayerContainer = View.inflate(getContext(), R.layout.layout_list_player_view, null);
        playIcon = listPlayerContainer.findViewById(R.id.iv_play_icon);
        listPlayerTextureView = listPlayerContainer.findViewById(R.id.list_player_textureview);
        listPlayerTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                // A new Surface is made each time the texture becomes available, for example after
                // the container is re-attached; redraw repaints the current frame on it.
                Surface surface = new Surface(surfaceTexture);
                if (myAliListPlayer != null) {
                    myAliListPlayer.setSurface(surface);
                    myAliListPlayer.redraw();
                }
                if (listPlayerSurface != null) {
                    listPlayerSurface.release();
                }
                listPlayerSurface = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (myAliListPlayer != null)
                    myAliListPlayer.redraw();
                // 处理尺寸变化
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself;
                // stopAndDetach has already cleared the player's surface when the container is
                // moved.
                return true; // 当 SurfaceTexture 被销毁时调用
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
        // 创建 GestureDetector
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // 处理单击事件
                togglePlayPause();
                return true;
            }
        });

        // 设置触摸事件监听
        listPlayerContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector's result is returned, so touches it does not consume reach the
                // views below.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    private GestureDetector gestureDetector;


    /**
     * Must run before initRecyclerView, which installs mLayoutManager on the RecyclerView.
     */
    private void initPagerListener() {
        if (mLayoutManager == null) {
            mLayoutManager = new PagerLayoutManager(getContext());
            mLayoutManager.setItemPrefetchEnabled(true);
        }

        if (mLayoutManager.hasNoListener()) {
            mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                    // First layout: the first visible item becomes current; NO_POSITION keeps the
                    // earlier value.
                    final int position = mLayoutManager.findFirstVisibleItemPosition();

                    Log.i("MyAliyunListPlayerView2", position + "");
                    if (position != RecyclerView.NO_POSITION) {
                        currentPosition = position;
                    }

                    // E.g. 3 items at position 0: 3 - 0 = 3 < 5, so a load starts on the first
                    // layout.
                    if (recyclerViewAdapter.getItemCount() - position < PRELOAD_THRESHOLD &&
                            !refreshing && !isEnd) {
                        refreshing = true;
                        onLoadData();
                    }
                    playPosition(currentPosition);

                    // Whatever was released before the first layout no longer needs replaying.
                    pendingPosition = -1;
                }

                @Override
                public void onPageRelease(boolean isNext, int position, View itemView) {
                    Log.i("MyAliyunListPlayerView2", position + "");
                    // Releasing page 0 (or -1) while it is current is ignored, so the first page
                    // keeps its player.
                    if (currentPosition == position && (position == 0 || position == -1)) {
                        return;
                    }
                    if (currentPosition == position) {
                        // Records the release so that selecting this same position again is not
                        // taken as a repeat.
                        pendingPosition = position;
                        stopAndDetach();
                        if (listPlayerRecyclerView.findViewHolderForLayoutPosition(position) instanceof
                                MyAliyunRecyclerViewAdapter2.MyViewHolder) {
                            MyAliyunRecyclerViewAdapter2.MyViewHolder holder = (MyAliyunRecyclerViewAdapter2.MyViewHolder) listPlayerRecyclerView
                                    .findViewHolderForLayoutPosition(position);
                            if (holder != null) {
                                // Shows the cover again, because the video was detached and the
                                // stopped player clears its frame.
                                holder.getThumbView().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onPageSelected(int position, boolean isBottom, View itemView) {
                    // Cleared so that resumePlay prepares instead of starting until the new source
                    // has prepared.
                    autoStart = false;
                    // 已滑动到新 position
                    if (currentPosition == position && pendingPosition != position)
                        return;
                    int count = recyclerViewAdapter.getItemCount();
                    // Shown only when the last item is selected and no further page is expected.
                    if (count == (position + 1) && isEnd) {
                        ToastUtils.show("当前职位已推送完毕");
                    }
                    // 预加载
                    if (count - position < PRELOAD_THRESHOLD && !refreshing && !isEnd) {
                        refreshing = true;
                        onLoadData();
                    }
                    //开始播放
                    playPosition(position);
                    currentPosition = position;
                    if (listPlayerRecyclerView != null) {
                        if (listPlayerRecyclerView.findViewHolderForLayoutPosition(position) instanceof
                                MyAliyunRecyclerViewAdapter2.MyViewHolder) {
                            MyAliyunRecyclerViewAdapter2.MyViewHolder holder = (MyAliyunRecyclerViewAdapter2.MyViewHolder) listPlayerRecyclerView
                                    .findViewHolderForLayoutPosition(position);
                            if (holder != null) {
                                holder.getTrueProgressBar().setProgress(0);
                            }
                        }
                    }
                    if (fullScreenListener != null) {
                        fullScreenListener.onPageSelected(currentPosition);
                    }
                    Log.i("MyAliyunListPlayerView2", position + " isEnd:" + isEnd + " ItemCount:" + recyclerViewAdapter.getItemCount());

                }
            });
        }
    }

    private void initRecyclerView() {
        try {
            // Inflated with attachToRoot true, so the refresh layout and RecyclerView become
            // children of this view.
            View parent = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_player_recyclerview, this, true);
            listPlayerRecyclerView = parent.findViewById(R.id.list_player_recyclerview);
            refreshView = parent.findViewById(R.id.refresh_view);
            MaterialHeader header = (MaterialHeader) refreshView.getRefreshHeader();
            header.setColorSchemeColors(0xff134098);

            tvRefresh = parent.findViewById(R.id.tv_refresh);

            // Pull-to-refresh sets refreshing and asks the owner for fresh data, which should come
            // back through setData.
            refreshView.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    if (onRefreshDataListener != null) {
                        refreshing = true;
                        onRefreshDataListener.onRefresh();
                    }
                }
            });
            refreshView.setNestedScrollingEnabled(false);

            refreshView.setFooterTriggerRate(0.1f);
            // The footer's view is kept invisible; reaching the bottom is handled by the callback
            // below instead.
            refreshView.getRefreshFooter().getView().setVisibility(INVISIBLE);
            refreshView.setEnableOverScrollDrag(false);
            refreshView.setEnableOverScrollBounce(false);
            refreshView.setEnableAutoLoadMore(false);
            refreshView.setEnableLoadMore(true);
            refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    MyAliyunListPlayerView2.this.refreshView.closeHeaderOrFooter();
                    if (UserManager.getInstance().isVisitor()){
                        return;
                    }
                    if (isEnd && currentPosition == recyclerViewAdapter.getItemCount() - 1) {
                        if (cancelRewatch){
                            return;
                        }
                        //每日只提示一次
                        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                        String date = DateUtils.getNowString(fmt);
                        if (!date.equals(UserManager.getEndTipDate())) {
                            showEndDialog();
                            UserManager.saveEndTipDate();
                        }else {
                            refreshData();
                        }
                    }
                }
            });
            // Tapping the refresh text does the same as a pull-to-refresh.
            tvRefresh.setOnClickListener(view -> {

                if (onRefreshDataListener != null) {
                    refreshing = true;
                    onRefreshDataListener.onRefresh();
                }
            });
            listPlayerRecyclerView.setHasFixedSize(true);
            // mLayoutManager was created in initPagerListener, which init runs first.
            listPlayerRecyclerView.setLayoutManager(mLayoutManager);
            recyclerViewAdapter = new MyAliyunRecyclerViewAdapter2(getContext());
            listPlayerRecyclerView.setAdapter(recyclerViewAdapter);
            listPlayerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                    // Never intercepts, so item touches reach the holders and the shared
                    // container.
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });

        } catch (Exception e) {

        }


    }

    private void init() {
        // Order matters: the player must exist before the surface listener can use it, and the
        // layout manager before initRecyclerView installs it.
        initPlayer();
        initViews();
        initPagerListener();
        initRecyclerView();
    }

    /**
     * Callers set refreshing first; it is cleared only when data returns through setData or
     * appendData.
     */
    private void onLoadData() {

        if (onRefreshDataListener != null) {

            onRefreshDataListener.onLoadMore();
        }

    }

    private void refreshData() {
        if (refreshView != null) {
            refreshView.closeHeaderOrFooter();
        }
        // A Handler on the current thread's looper with 0 delay runs the refresh after the current
        // callback has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onRefreshDataListener != null) {
                    refreshing = true;
                    onRefreshDataListener.onRefresh();
                }
            }
        }, 0);
    }

    /**
     * For workers, removes entries whose id is in WorkedJobCache; the given list is changed in
     * place and returned, and for others it is returned untouched.
     */
    private List<ReleaseListEntity> filterWorkerItems(List<ReleaseListEntity> items) {
        if (!UserManager.getInstance().isWorker()){
            return items;
        }
        List<String> workedIds = WorkedJobCache.getWorkedIds();
        List<ReleaseListEntity> needRemoveEntity = new ArrayList<>();
        for (String id : workedIds) {
            // Every cached id is compared with every entry, so the cost is ids × items; an entry
            // matched twice is still removed only once, since removeAll removes all equal
            // elements.
            for (ReleaseListEntity entity : items) {
                if (entity.getId().equals(id)) {
                    needRemoveEntity.add(entity);
                }
            }
        }
        items.removeAll(needRemoveEntity);
        return items;

    }

    /**
     * Only FrameLayout parents are handled; a view under any other parent stays where it is.
     */
    public static void removeFromParent(View view) {
        if (view == null) return;

        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }


    public void setData(List<ReleaseListEntity> temp, boolean needFilterWorkerItems) {
        // The end is decided from the raw size before filtering, e.g. 10 received and 3 removed
        // leaves 7 shown with isEnd false.
        if (temp == null || temp.size() < 10) {
            isEnd = true;
        } else {
            isEnd = false;
        }
        refreshing = false;
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.finishRefresh();
        }
        if (recyclerViewAdapter != null) {
            if (needFilterWorkerItems && temp != null) {
                temp = filterWorkerItems(temp);
            }
            recyclerViewAdapter.setData(temp);
            // The whole list is rebound, so holders are rebuilt and currentPosition keeps its old
            // value.
            recyclerViewAdapter.notifyDataSetChanged();
            this.items = temp;
        }
    }

    public void appendData(List<ReleaseListEntity> temp, boolean needFilterWorkerItems) {
        // A page of 10 or more means more may follow; it clears refreshing and finishes load-more.
        if (temp != null && temp.size() >= 10) {
            isEnd = false;
            refreshing = false;
            if (recyclerViewAdapter != null) {

                if (needFilterWorkerItems) {
                    temp = filterWorkerItems(temp);
                }
                recyclerViewAdapter.addData(temp);
            }
            finishLoadMore();
        } else {
            // A short page marks the end; a null page adds nothing, and in this branch neither
            // refreshing nor the load-more state is touched.
            isEnd = true;
            if (temp != null && recyclerViewAdapter != null) {
                if (needFilterWorkerItems) {
                    temp = filterWorkerItems(temp);
                }
                recyclerViewAdapter.addData(temp);
            }
        }
    }

    public SparseArray<String> getCorrelationTable() {
        return correlationTable;
    }

    public void setCorrelationTable(SparseArray<String> correlationTable) {
        this.correlationTable = correlationTable;
    }

    /**
     * The action label depends on whether the user is an enterprise; rewatch reloads the list.
     */
    private void showEndDialog() {
        Dialog dialog = new ReWatchDialog(getContext())
                .setContentText("当前城市职位已推送完毕").setCancelText(UserManager.getInstance().isEnterprise() ? "找工人" : "找工作")
                .setConfirmListener(view -> {
                    refreshData();
                }).setCancelListener(view -> {
                    if (refreshView != null) {
                        refreshView.closeHeaderOrFooter();
                    }
                    // Workers switch tabs through EventBus; other users open WorkerActivity. Both
                    // paths then post a refresh.
                    if (UserManager.getInstance().isWorker()) {
                        EventBus.getDefault().post(new TabSelectEvent(R.id.rb_work));
                    } else {
                        ActivityUtils.startActivity(getContext(), WorkerActivity.class);
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (onRefreshDataListener != null) {
                                refreshing = true;
                                onRefreshDataListener.onRefresh();
                            }
                        }
                    }, 0);
                });
        dialog.setCanceledOnTouchOutside(false);
        // The back key is consumed and outside touches are off, so the dialog cannot be dismissed
        // that way.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;

                }
            }
        });
        dialog.show();
    }


    /**
     * Stops and releases the shared player; the field keeps the reference, so call this once when
     * the view is no longer used.
     */
    public void releasePlayer() {
        if (myAliListPlayer != null) {
            myAliListPlayer.stop();
            myAliListPlayer.release();
        }
    }

    public void rotateScreen() {
        myAliListPlayer.setRotateMode(IPlayer.RotateMode.ROTATE_90);
    }

    /**
     * Reads the list from setData and throws on a bad index; getCurrentItemData is the variant
     * that does not throw.
     */
    public ReleaseListEntity getItemData(int currentPosition) {
        return items.get(currentPosition);
    }

    public void finishLoadMore() {
        if (refreshView != null) refreshView.finishRefresh();
    }

    public void finishLoadMoreWithNoData() {
        if (refreshView != null) refreshView.finishLoadMore();
    }

    /**
     * netWork and isWifi are whatever the owner last set; they control the mobile-data gate in the
     * prepared and seek handlers.
     */
    public boolean isNetWork() {
        return netWork;
    }

    public void setNetWork(boolean netWork) {
        this.netWork = netWork;
    }

    public boolean isWifi() {

        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    private boolean netWork;
    private boolean isWifi;

    public boolean isPaused() {
        return paused;
    }

    public void togglePlayPause() {
        if (paused) {
            resumePlay();
        } else {
            pausePlay();
        }
    }

    /**
     * Shows the play icon so a tap can resume; the player keeps its source and position.
     */
    public void pausePlay() {
        paused = true;
        playIcon.setVisibility(VISIBLE);
        myAliListPlayer.pause();
    }

    /**
     * Removes the same index from all three structures so that vid, table entry and item stay
     * aligned; correlationTable must already be set.
     */
    public void removeItem() {
        correlationTable.removeAt(currentPosition);
        vidList.remove(currentPosition);
        recyclerViewAdapter.removeData(currentPosition);
    }

    /**
     * Both branches do nothing more when correlationTable is null or vidList has no entry for
     * currentPosition; then only the icon and the paused flag change.
     */
    public void resumePlay() {
        paused = false;
        playIcon.setVisibility(GONE);
        VidSts vidSts = new VidSts();
        // With autoStart set, a prepare has already completed for this page, so start is called
        // directly on the prepared source.
        if (autoStart) {
            if (correlationTable == null || vidList.size() <= currentPosition) {

            } else {
                myAliListPlayer.start();
            }
        } else {
            if (correlationTable == null || vidList.size() <= currentPosition) {
            } else {
                vidSts.setAccessKeyId(stsInfo.getAccessKeyId());
                vidSts.setAccessKeySecret(stsInfo.getAccessKeySecret());
                vidSts.setRegion(stsInfo.getRegion());
                vidSts.setSecurityToken(stsInfo.getSecurityToken());
                vidSts.setVid(vidList.get(currentPosition));
                myAliListPlayer.setDataSource(vidSts);
                // Otherwise prepare is called, and the prepared listener starts playback if the
                // network rules allow it.
                myAliListPlayer.prepare();
            }
        }
    }


    public void playPosition(int currentPosition) {
        // Out-of-range positions return before any state changes.
        if (currentPosition < 0 || currentPosition > items.size()) {
            return;
        }
        paused = false;
        playIcon.setVisibility(GONE);
        if (listPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition) instanceof
                MyAliyunRecyclerViewAdapter2.MyViewHolder) {
            MyAliyunRecyclerViewAdapter2.MyViewHolder holder = (MyAliyunRecyclerViewAdapter2.MyViewHolder) listPlayerRecyclerView
                    .findViewHolderForLayoutPosition(currentPosition);
            // addView throws if the container still has a parent; this removes it only from this
            // holder, and the catch below removes it from any other FrameLayout parent and
            // retries.
            if (listPlayerContainer.getParent() instanceof FrameLayout) {
                holder.getVideoContainer().removeView(listPlayerContainer);
            }
            if (holder != null) {
                try {
                    // Index 0 puts the video under the holder's other children, such as the cover
                    // and the seek bar.
                    holder.getVideoContainer().addView(listPlayerContainer, 0);
                } catch (Exception e) {
                    removeFromParent(listPlayerContainer);
                    holder.getVideoContainer().addView(listPlayerContainer, 0);
                }
            }
        }
        if (!onBackground) {

            // E.g. vidList of size 5 at position 5: the view is attached but nothing is prepared.
            if (vidList.size() > currentPosition) {
                Log.i("aliyun", vidList.size() + "");
                VidSts vidSts = new VidSts();
                vidSts.setAccessKeyId(stsInfo.getAccessKeyId());
                vidSts.setAccessKeySecret(stsInfo.getAccessKeySecret());
                vidSts.setRegion(stsInfo.getRegion());
                vidSts.setSecurityToken(stsInfo.getSecurityToken());
                vidSts.setVid(vidList.get(currentPosition));
                myAliListPlayer.setDataSource(vidSts);
                myAliListPlayer.prepare();
            }
        }
    }

    /**
     * Clearing the surface after stop means the player does not draw into a texture that is
     * leaving the screen.
     */
    public void stopAndDetach() {
        ViewParent parent = listPlayerContainer.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(listPlayerContainer);
        }
        myAliListPlayer.stop();
        myAliListPlayer.setSurface(null);
    }

    public AliPlayer getMyAliListPlayer() {
        return myAliListPlayer;
    }

    public RecyclerViewEmptySupport getListPlayerRecyclerView() {
        return listPlayerRecyclerView;
    }

    public TextureView getmListPlayerTextureView() {
        return listPlayerTextureView;
    }

    public int getmCurrentPosition() {
        return currentPosition;
    }

    public View getmListPlayerContainer() {
        return listPlayerContainer;
    }

    public MyAliyunRecyclerViewAdapter2 getmRecyclerViewAdapter() {
        return recyclerViewAdapter;
    }

    public SmartRefreshLayout getmRefreshView() {
        return refreshView;
    }

    public List<ReleaseListEntity> getItems() {
        return items;
    }

    public List<ReleaseListEntity> getmVideoListBean() {
        return items;
    }

    /**
     * Any failure, such as items being null or the index being out of range, gives an empty
     * ReleaseListEntity instead of an exception.
     */
    public ReleaseListEntity getCurrentItemData() {
        try {
            return items.get(currentPosition);
        } catch (Exception e) {
            return new ReleaseListEntity();
        }

    }

    public void setStsInfo(StsInfo stsInfo) {
        this.stsInfo = stsInfo;
    }

    /**
     * Sets autoStart, which decides whether resumePlay calls start or prepare.
     */
    public void setPrepare(boolean prepare) {
        autoStart = prepare;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }


    /**
     * Handed to the adapter by setAliPlayerClickListener; this view never calls it itself.
     */
    public interface PlayerActionListener {
        void onFullScreenClick(int position);

        void onShareClick(String targetId, String title, String content, String imgUrl, int position);

        void onEnterpriseClick(String enterpriseId);

        void onPlayClick();
    }

    /**
     * Progress is in milliseconds from CurrentPosition, the page is the new currentPosition, and
     * the duration is in whole seconds.
     */
    public interface FullScreenListener {
        void onProgress(int progress);

        void onPageSelected(int position);

        void onDuration(int duration);
    }

    public void setAliPlayerClickListener(PlayerActionListener listener) {
        aliPlayerClickListener = listener;
        if (myAliListPlayer != null) {
            recyclerViewAdapter.setPlayerListener(listener);
        }
    }

    public void setFullScreenListener(FullScreenListener listener) {
        fullScreenListener = listener;
    }


    public void setOnRefreshDataListener(RefreshListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }

    /**
     * loadMore is expected to end in appendData and onRefresh in setData; each clears refreshing.
     */
    public interface RefreshListener {

        void onLoadMore();

        void onRefresh();
    }


    public void setCurrentFragmentIndex(int currentFragmentIndex) {
        this.mCurrentFragmentIndex = currentFragmentIndex;
    }

    /**
     * Only sets the field; it neither scrolls nor moves the player.
     */
    public void setCurrentPosition(int index) {
        currentPosition = index;
    }

    /**
     * Going to the background pauses; coming back runs resumePlay, which starts or prepares
     * depending on autoStart.
     */
    public void setOnBackground(boolean onBackground) {
        this.onBackground = onBackground;
        if (onBackground) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    /**
     * Behaves the same as setOnBackground.
     */
    public void setOnBackgroundOnResume(boolean onBackground) {
        this.onBackground = onBackground;
        if (onBackground) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    /**
     * Changes only the flag, with no pause or resume; it affects the next playPosition and
     * prepare.
     */
    public void setOnBackgroundOnly(boolean onBackground) {
        this.onBackground = onBackground;
    }
}

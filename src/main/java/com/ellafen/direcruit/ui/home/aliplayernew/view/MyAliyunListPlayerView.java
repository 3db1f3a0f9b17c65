/*
 * Shows a vertically paged video feed in which one shared AliPlayer and one reused TextureView
 * container move into whichever page is selected. A RecyclerView with a PagerLayoutManager reports
 * page selection and release. Selection calls playAt, which re-parents the container, builds a
 * VidSts source from stsInfo and the id at that index in vidList, and prepares the player. The
 * prepared listener then sets up that page's seek bars and starts playback, unless the view is
 * paused, in the background, or held back by the mobile-data tip setting. Player callbacks, pager
 * callbacks and public setters all share currentPosition, isPrepared, isPaused, inBackground,
 * isEnd and isRefreshing. Callers must supply stsInfo, items through setData and ids through
 * addVid in item order before anything plays, and RefreshListener feeds new pages back through
 * setData and appendVideos.
 */
package com.ellafen.direcruit.ui.home.aliplayernew.view;

import com.ellafen.baselibrary.utils.DateUtils;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.AttributeSet;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.widget.ReWatchDialog;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.home.aliplayernew.adapter.MyAliyunRecyclerViewAdapter;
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

import com.ellafen.baselibrary.data.cache.DislikeCache;
import com.ellafen.baselibrary.data.cache.UserManager;

import event.TabSelectEvent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import com.ellafen.direcruit.ui.home.aliplayernew.adapter.OnViewPagerListener;

import org.greenrobot.eventbus.EventBus;

/**
 * All three constructors call initViews, so the player, the container and the pager listener exist
 * before the list can report any page.
 */
public class MyAliyunListPlayerView extends FrameLayout {

    /**
     * The only player for every page; initPlayer turns looping on, so a page's video repeats until
     * the user swipes away.
     */
    private AliPlayer aliListPlayer;
    private RecyclerViewEmptySupport listPlayerRecyclerView;
    private MyAliyunRecyclerViewAdapter recyclerViewAdapter;
    private PagerLayoutManager pagerLayoutManager;
    private GestureDetector gestureDetector;
    private ImageView playIconView;
    /**
     * Adapter position of the page that owns the player. Every player callback looks up its view
     * holder by this value, so a stale value sends progress to the wrong page or to none.
     */
    private int currentPosition;
    /**
     * Set true only in onPrepared when the current page has a view holder, and reset on every page
     * selection; play() uses it to choose between start and prepare.
     */
    private boolean isPrepared = false;
    /**
     * True while the user drags the true seek bar; onInfo skips writing progress then, so the
     * thumb is not pulled back under the finger.
     */
    private boolean isSeeking;
    /**
     * Set when a delivered page has fewer than 10 items or is null. It blocks further load-more
     * requests and lets the last item start onListEnd and the rewatch flow.
     */
    private boolean isEnd;
    /**
     * Keeps load-more from firing on every page swipe while a request is pending. It is set before
     * the listener is called and cleared by setData or by a full page in appendVideos.
     */
    private boolean isRefreshing;
    private RefreshListener refreshDataListener;
    private PlayerActionListener itemActionListener;
    private boolean isWifi;
    /**
     * Together with the stored "showDataTipDialog" flag, isNetWork and isWifi decide whether
     * starting and seeking are held back on mobile data.
     */
    private boolean isNetWork;
    private FullScreenListener playbackProgressListener;
    /**
     * Whole seconds taken from the player's millisecond duration, e.g. 12800 ms gives 12.
     */
    private int durationSeconds;
    private TextureView listPlayerTextureView;
    private Surface playerSurface;
    /**
     * Inflated once and moved between pages, so only one video surface exists at any time.
     */
    private View listPlayerContainer;
    /**
     * Page that was released while it was current. onPageSelected replays a position equal to this
     * even when currentPosition already matches it, and onInitComplete resets it to -1.
     */
    private int pendingPosition = -1;
    private boolean inBackground;
    private boolean isPaused;
    private StsInfo stsInfo;
    /**
     * Assigned only by setData. playAt checks positions against its size, so nothing plays before
     * setData has run.
     */
    private List<VideoListEntity> videoList;

    /**
     * play() only checks this for null before it builds a source, so play() does nothing until it
     * is set.
     */
    private SparseArray<String> correlationTable;
    /**
     * Video ids at the same indexes as the items; playAt and play read vidList.get(position), so
     * ids must be added in item order and cleared when the items are replaced.
     */
    private List<String> vidList = new ArrayList<>();
    /**
     * When set, the load-more gesture at the end of the list returns before the rewatch dialog or
     * a refresh.
     */
    private boolean cancelRewatch;

    private int currentFragmentIndex = 0;
    private SmartRefreshLayout refreshView;
    private TextView refreshTextView;
    /**
     * Load-more starts when fewer than this many items remain from the selected page, e.g. 20
     * items at position 16 leave 4.
     */
    private static final int PREFETCH_THRESHOLD = 5;

    public MyAliyunListPlayerView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Creates and configures the player and registers its listeners. These listeners read the
     * recycler and the holders lazily, so the recycler may be created afterwards.
     */
    private void initPlayer() {
        aliListPlayer = AliPlayerFactory.createAliListPlayer(getContext());
        aliListPlayer.setLoop(true);
        PlayerConfig mPlayerConfig = aliListPlayer.getConfig();
        // Clearing the frame on stop keeps the old video's last picture from showing when the
        // container moves to the next page.
        mPlayerConfig.mClearFrameWhenStop = true;
        aliListPlayer.setConfig(mPlayerConfig);
        CacheConfig mCacheConfig = new CacheConfig();
        mCacheConfig.mEnable = true;
        mCacheConfig.mMaxDurationS = 3600;
        // Turns on the local cache in a directory under the app cache dir, with a size limit of
        // 7168 MB.
        mCacheConfig.mDir = getContext().getCacheDir() + File.separator + "cache" + File.separator;
        mCacheConfig.mMaxSizeMB = 1024 * 7;
        try {
            // A failure to apply the cache config is ignored, and playback goes on without it.
            aliListPlayer.setCacheConfig(mCacheConfig);
        } catch (Exception e) {
        }
        aliListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // A prepare can finish after the user has already swiped on, so setup runs only
                // while the current position still has a view holder on screen.
                if (listPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                    isPrepared = true;
                    durationSeconds = (int) (aliListPlayer.getDuration() / (double) 1000);
                    if (playbackProgressListener != null) {
                        playbackProgressListener.onDuration(durationSeconds);
                    }
                    MyAliyunRecyclerViewAdapter.MyViewHolder holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition);
                    // Both bars count milliseconds so that the CurrentPosition values fit
                    // directly. With 12 whole seconds the max is 12000, so the last partial second
                    // of a 12.8 s clip stays pinned at the end.
                    holder.getProgressBar().setMax(durationSeconds * 1000);
                    holder.getProgressTrueBar().setMax(durationSeconds * 1000);
                    holder.getProgressBar().setProgress(0);
                    holder.getProgressTrueBar().setProgress(0);
                    // Set again on each prepare, so the listener always holds the holder of the
                    // page that was just prepared.
                    holder.getProgressTrueBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // Copies every change of the true bar onto the shown bar, including
                            // setProgress calls from onInfo, so both bars move together.
                            holder.getProgressBar().setVisibility(View.VISIBLE);
                            holder.getProgressBar().setProgress(progress);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                            isSeeking = true;
                            holder.getProgressBar().setProgressDrawable(ContextCompat.getDrawable(getContext(),R.drawable.play_seekbar_progress_show_track));
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            isSeeking = false;
                            holder.getProgressBar().setProgressDrawable(ContextCompat.getDrawable(getContext(),R.drawable.play_seekbar_progress_show));
                            // On mobile data with the tip still enabled, the seek is dropped and
                            // the bar keeps the dragged value.
                            if (isNetWork && !isWifi &&
                                    SpUtils.get(getContext(), "showDataTipDialog", true)) {
                                return;
                            }
                            // The bar value is already in milliseconds, so it is passed straight
                            // through as the seek target.
                            aliListPlayer.seekTo(seekBar.getProgress(), IPlayer.SeekMode.Accurate);
                        }
                    });
                    //播放前检查网络
                    if (isNetWork && !isWifi &&
                            SpUtils.get(getContext(), "showDataTipDialog", true)) {
                        return;
                    }
                    //如果没有进入后台,立即播放
                    if (!isPaused && !inBackground) {
                        aliListPlayer.start();
                    }
                }
            }
        });
        // Hides the thumbnail and the loading line and shows the seek bar only when the first
        // frame is drawn, so the page never shows an empty surface.
        aliListPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                new StringBuilder().append("------------onRenderingStart:").append(currentPosition).append("-----------");
                if (listPlayerRecyclerView == null) {
                    return;
                }
                if (listPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                    MyAliyunRecyclerViewAdapter.MyViewHolder holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition);
                    if (holder != null) {
                        holder.getThumbImage().setVisibility(View.GONE);
                        holder.getLoadingLine().clearAnimation();
                        holder.getLoadingLine().setVisibility(View.GONE);
                        holder.getSeekbarLayout().setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        aliListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
            }
        });
        // CurrentPosition values in milliseconds go to the listener and the true bar, and
        // BufferedPosition values go to the shown bar's secondary progress.
        aliListPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    // The long extra value is cast to int, which holds positions up to about 24
                    // days.
                    int newPosition = (int) infoBean.getExtraValue();
                    if (playbackProgressListener != null) {
                        playbackProgressListener.onProgress(newPosition);
                    }
                    if (listPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                        MyAliyunRecyclerViewAdapter.MyViewHolder holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition);
                        if (holder != null&&!isSeeking) {
                            holder.getProgressTrueBar().setProgress(newPosition);
                        }
                    }
                } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
                    int bufferedPosition = (int) infoBean.getExtraValue();
                    if (listPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                        MyAliyunRecyclerViewAdapter.MyViewHolder holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition);
                        if (holder != null) {
                            holder.getProgressBar().setSecondaryProgress(bufferedPosition);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the reused container, links its texture to the player, and turns single taps into
     * pause or resume.
     */
    private void initPlayerView() {
        listPlayerContainer = View.inflate(getContext(), R.layout.layout_list_player_view, null);
        playIconView = listPlayerContainer.findViewById(R.id.iv_play_icon);
        listPlayerTextureView = listPlayerContainer.findViewById(R.id.list_player_textureview);
        listPlayerTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Each new texture is wrapped in a fresh Surface, and the redraw puts the current
                // frame back after the container is attached again.
                Surface mSurface = new Surface(surface);
                if (aliListPlayer != null) {
                    aliListPlayer.setSurface(mSurface);
                    aliListPlayer.redraw();
                }
                if (playerSurface != null) {
                    playerSurface.release();
                }
                playerSurface = mSurface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (aliListPlayer != null) {
                    aliListPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the view release the texture when it is removed;
                // stopPlayback has already cleared the player's surface by then.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        // onDown must return true or the detector gets no later events. Using the confirmed single
        // tap keeps a double tap from toggling twice.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                togglePlay();
                return true;
            }

        });

        listPlayerContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * The manager is created only once and gets a listener only when it has none, so running this
     * again adds no second set of callbacks.
     */
    private void initPagerListener() {
        if (pagerLayoutManager == null) {
            pagerLayoutManager = new PagerLayoutManager(getContext());
            pagerLayoutManager.setItemPrefetchEnabled(true);
        }

        if (pagerLayoutManager.hasNoListener()) {
            pagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                    // After the first layout, playback starts at the first visible page, or at the
                    // kept currentPosition when none is visible.
                    int p = pagerLayoutManager.findFirstVisibleItemPosition();
                    new StringBuilder().append(p).append("");
                    if (p != -1) {
                        currentPosition = p;
                    }
                    // When p is -1 this computes count + 1, so no load-more starts before a page
                    // is visible.
                    int remaining = recyclerViewAdapter.getItemCount() - p;
                    if (remaining < PREFETCH_THRESHOLD && !isRefreshing && !isEnd) {
                        isRefreshing = true;
                        requestLoadMore();
                    }
                    playAt(currentPosition);
                    // Clears any earlier release, so the page that is selected next is judged only
                    // by currentPosition.
                    pendingPosition = -1;
                }

                @Override
                public void onPageRelease(boolean isNext, int x, View view) {
                    new StringBuilder().append(x).append("");
                    if (currentPosition == x) {
                        // Releasing position 0 or -1 never stops the player or records a pending
                        // position.
                        if (x == 0 || x == -1) {
                            return;
                        }
                        // Recorded before stopping, so that swiping back to this same page passes
                        // the check in onPageSelected and plays it again.
                        pendingPosition = x;
                        stopPlayback();
                        if (listPlayerRecyclerView.findViewHolderForLayoutPosition(x) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                            MyAliyunRecyclerViewAdapter.MyViewHolder holder = null;
                            holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerRecyclerView.findViewHolderForLayoutPosition(x);
                            if (holder != null) {
                                // The thumbnail covers the space left empty after the container is
                                // removed.
                                holder.getThumbImage().setVisibility(VISIBLE);
                            }
                        }
                    }

                }

                @Override
                public void onPageSelected(int position, boolean isBottom, View view) {
                    isPrepared = false;
                    // Runs for a new page or for a released page that comes back. For example,
                    // after page 4 is released and then selected again, currentPosition is still
                    // 4, but pendingPosition 4 lets it through.
                    if (currentPosition != position || pendingPosition == position) {
                        int total = recyclerViewAdapter.getItemCount();
                        // The last item of a list with no more pages tells the app service that
                        // the list has ended, but only while MainActivity is on top.
                        if (total == position + 1 && isEnd) {
                            if (ActivityStack.getInstance().getTopActivity() instanceof MainActivity) {
                                if (currentFragmentIndex == 0 || currentFragmentIndex == 1) {
                                    ServiceManager.getInstance().getAppService().onListEnd(getContext());
                                } else {
                                    ServiceManager.getInstance().getAppService().onListEnd(getContext());
                                }
                            }
                        }
                        // Example: 20 items at position 16 leave 4, which is below 5, so one
                        // load-more starts unless a request is pending or the list has ended.
                        int remaining = total - position;
                        if (remaining < PREFETCH_THRESHOLD && !isRefreshing && !isEnd) {
                            isRefreshing = true;
                            requestLoadMore();
                        }
                        // playAt works from its argument; currentPosition is updated right after,
                        // so later player callbacks look up this page.
                        playAt(position);
                        currentPosition = position;
                        if (listPlayerRecyclerView != null) {
                            if (listPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {

                                MyAliyunRecyclerViewAdapter.MyViewHolder holder = null;
                                holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition);
                                if (holder != null) {
                                    holder.getProgressBar().setProgress(0);
                                }
                            }
                        }
                        if (playbackProgressListener != null) {
                            playbackProgressListener.onPageSelected(currentPosition);
                        }
                        new StringBuilder().append(position).append(" isEnd:").append(isEnd).append(" ItemCount:").append(recyclerViewAdapter.getItemCount());
                    }
                }
            });
        }
    }

    /**
     * Inflates the refresh layout and the recycler into this view and wires pull-to-refresh, the
     * load-more gesture and the refresh text.
     */
    private void initRecyclerView() {
        try {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_player_recyclerview, this, true);
            listPlayerRecyclerView = contentView.findViewById(R.id.list_player_recyclerview);
            refreshView = contentView.findViewById(R.id.refresh_view);
            ((MaterialHeader) refreshView.getRefreshHeader()).setColorSchemeColors(-15515496);
            refreshTextView = contentView.findViewById(R.id.tv_refresh);
            // Pull-down marks a refresh in progress and asks the listener for fresh data, which it
            // sends back through setData.
            refreshView.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    if (refreshDataListener != null) {
                        isRefreshing = true;
                        refreshDataListener.onRefresh();
                    }
                }
            });
            refreshView.setNestedScrollingEnabled(false);
            refreshView.setFooterTriggerRate(0.1f);
            refreshView.getRefreshFooter().getView().setVisibility(INVISIBLE);
            refreshView.setEnableOverScrollDrag(false);
            refreshView.setEnableOverScrollBounce(false);
            refreshView.setEnableAutoLoadMore(false);
            refreshView.setEnableLoadMore(true);
            // The load-more gesture loads no data here: it matters only for non-visitors who are
            // on the last item of an ended list.
            refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    refreshView.closeHeaderOrFooter();
                    if (UserManager.getInstance().isVisitor()) {
                        return;
                    }
                    if (isEnd && currentPosition == recyclerViewAdapter.getItemCount() - 1) {
                        if (cancelRewatch) {
                            return;
                        }

                        // Compares today's yyyy-MM-dd string with the saved date, so the dialog
                        // shows at most once per day; later on the same day the list refreshes
                        // directly.
                        if (!DateUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")).equals(UserManager.getEndTipDate())) {
                            showFinishedDialog();
                            UserManager.saveEndTipDate();
                        } else {
                            refreshData();
                        }
                    }
                }
            });
            // Tapping the refresh text asks for data the same way a pull-down does.
            refreshTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (refreshDataListener != null) {
                        isRefreshing = true;
                        refreshDataListener.onRefresh();
                    }
                }
            });

            listPlayerRecyclerView.setHasFixedSize(true);
            // pagerLayoutManager was created in initPagerListener; initViews runs that first, so a
            // manager is set here.
            listPlayerRecyclerView.setLayoutManager(pagerLayoutManager);
            recyclerViewAdapter = new MyAliyunRecyclerViewAdapter(getContext());
            listPlayerRecyclerView.setAdapter(recyclerViewAdapter);
            // If a touch lands in the area the holder reports through isTouchInside, parents are
            // asked not to intercept it. Returning false still lets the recycler handle the touch
            // itself.
            listPlayerRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    View childView = listPlayerRecyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (childView != null) {
                        RecyclerView.ViewHolder viewHolder = rv.getChildViewHolder(childView);
                        if (viewHolder instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                            MyAliyunRecyclerViewAdapter.MyViewHolder vh = (MyAliyunRecyclerViewAdapter.MyViewHolder) rv.getChildViewHolder(childView);
                            rv.requestDisallowInterceptTouchEvent(vh.isTouchInside(e.getRawX(), e.getRawY()));
                        }
                    }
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

    /**
     * The player comes first because the texture and pager callbacks use it, and the pager manager
     * must exist before the recycler takes it as its layout manager.
     */
    private void initViews() {
        initPlayer();
        initPlayerView();
        initPagerListener();
        initRecyclerView();
    }

    /**
     * Does nothing when no listener is set; isRefreshing stays as the caller set it.
     */
    private void requestLoadMore() {
        if (refreshDataListener != null) {
            refreshDataListener.onLoadMore();
        }
    }

    public void refreshData() {
        if (refreshView != null) {
            refreshView.closeHeaderOrFooter();
        }
        // The zero delay runs onRefresh on a later pass of the current thread's message loop,
        // after the current callback has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshDataListener != null) {
                    isRefreshing = true;
                    refreshDataListener.onRefresh();
                }
            }
        }, 0L);

    }

    /**
     * For worker users, drops every item whose id is in the disliked-id list and returns the same
     * list it changed. For example, dislikes [a] and videos [a, b] give [b]; other users get the
     * list unchanged.
     */
    private List<VideoListEntity> filterWorkerVideos(List<VideoListEntity> videos) {
        if (!UserManager.getInstance().isWorker()) {
            return videos;
        }
        List<String> dislikeList = DislikeCache.getAll();
        List<VideoListEntity> videoListEntities = new ArrayList<>();
        for (String id : dislikeList) {
            for (VideoListEntity entity : videos) {
                if (entity.getId().equals(id)) {
                    videoListEntities.add(entity);
                }
            }
        }
        videos.removeAll(videoListEntities);
        return videos;
    }

    /**
     * Detaches the view only when its parent is a FrameLayout; any other parent keeps it.
     */
    public static void removeFromParent(View child) {
        if (child == null) {
            return;
        }
        ViewParent parent = child.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(child);
        }
    }

    /**
     * Confirm refreshes the list. Cancel sends workers to the work tab through a TabSelectEvent,
     * opens WorkerActivity for everyone else, and then refreshes.
     */
    private void showFinishedDialog() {
        Dialog reWatchDialog = new ReWatchDialog(getContext()).setContentText("当前城市职位已推送完毕").setCancelText(UserManager.getInstance().isEnterprise() ? "找工人" : "找工作").setConfirmListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        }).setCancelListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshView != null) {
                    refreshView.closeHeaderOrFooter();
                }
                if (UserManager.getInstance().isWorker()) {
                    EventBus.getDefault().post(new TabSelectEvent(R.id.rb_work));
                } else {
                    ActivityUtils.startActivity(getContext(), WorkerActivity.class);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDataListener != null) {
                            isRefreshing = true;
                            refreshDataListener.onRefresh();
                        }
                    }
                }, 0L);
            }
        });
        // Touching outside and pressing back are both blocked, so the dialog closes only through
        // one of its two buttons.
        reWatchDialog.setCanceledOnTouchOutside(false);
        reWatchDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        reWatchDialog.show();
    }

    /**
     * A page of fewer than 10 items, or null, ends the list. That branch appends and returns
     * before finishRefresh, leaving isRefreshing as it was, while a full page clears both flags.
     */
    public void appendVideos(List<VideoListEntity> videos, boolean filterWorkers) {
        if (videos == null || videos.size() < 10) {
            isEnd = true;
            if (videos != null && recyclerViewAdapter != null) {
                if (filterWorkers) {
                    videos = filterWorkerVideos(videos);
                }
                recyclerViewAdapter.appendData(videos);
            }
            return;
        } else {
            isEnd = false;
            isRefreshing = false;
            if (recyclerViewAdapter != null) {
                if (filterWorkers) {
                    videos = filterWorkerVideos(videos);
                }
                recyclerViewAdapter.appendData(videos);
            }
        }

        finishRefresh();
    }

    /**
     * Ids are stored only once the player exists; each call appends, so the order of calls must
     * match the item order.
     */
    public void addVid(String id, String uid) {
        if (aliListPlayer != null) {
            vidList.add(id);
        }
    }

    public void clearVids() {
        vidList.clear();
    }

    /**
     * Stops before releasing the native player; nothing here recreates it afterwards.
     */
    public void release() {
        if (aliListPlayer!=null){
            aliListPlayer.stop();
            aliListPlayer.release();
        }
    }

    public void rotateTo90() {
        aliListPlayer.setRotateMode(IPlayer.RotateMode.ROTATE_90);
    }

    public VideoListEntity getItemAt(int index) {
        return videoList.get(index);
    }

    public void finishRefresh() {
        if (refreshView != null) {
            refreshView.finishRefresh();
        }
    }

    public boolean isNetWork() {
        return isNetWork;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public void togglePlay() {
        if (isPaused) {
            play();
        } else {
            pause();
        }
    }

    /**
     * Shows the play icon so the user sees that a tap will resume.
     */
    public void pause() {
        isPaused = true;
        playIconView.setVisibility(View.VISIBLE);
        aliListPlayer.pause();
    }

    /**
     * Removes the entry at the current index from the table, the id list and the adapter.
     */
    public void removeItem() {
        correlationTable.removeAt(currentPosition);
        vidList.remove(currentPosition);
        recyclerViewAdapter.removeData(currentPosition);

    }

    /**
     * 开始播放
     */
    public void play() {
        // When prepared, the player is started right away. Otherwise the source is set and
        // prepared, and onPrepared starts it. Both paths need the table set and an id at
        // currentPosition.
        isPaused = false;
        playIconView.setVisibility(View.GONE);
        VidSts vidSts = new VidSts();
        if (isPrepared) {
            if (correlationTable != null && vidList.size() > currentPosition) {
                aliListPlayer.start();
            }
        } else {
            if (correlationTable != null && vidList.size() > currentPosition) {
                vidSts.setAccessKeyId(stsInfo.getAccessKeyId());
                vidSts.setAccessKeySecret(stsInfo.getAccessKeySecret());
                vidSts.setRegion(stsInfo.getRegion());
                vidSts.setSecurityToken(stsInfo.getSecurityToken());
                vidSts.setVid(vidList.get(currentPosition));
                aliListPlayer.setDataSource(vidSts);
                aliListPlayer.prepare();
            }
        }
    }

    public void finishLoadMore() {
        if (refreshView != null) {
            refreshView.finishLoadMore();
        }
    }

    /**
     * Only type-1 items inside videoList's range play; every other position returns before the
     * container moves.
     */
    public void playAt(int position) {
        if (position < 0 || position >= videoList.size() || videoList.get(position).getVideoType() != 1) {
            return;
        }
        isPaused = false;
        playIconView.setVisibility(View.GONE);
        //找回listPlayerContainer
        if (listPlayerRecyclerView.findViewHolderForLayoutPosition(position) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
            MyAliyunRecyclerViewAdapter.MyViewHolder holder = null;
            holder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerRecyclerView.findViewHolderForLayoutPosition(position);
            // If the container is still in another page's FrameLayout, removeView on this holder
            // does nothing, and addView throws because the view still has a parent. The catch
            // detaches it from its real parent and adds it again.
            if (listPlayerContainer.getParent() instanceof FrameLayout) {
                holder.getVideoContainer().removeView(listPlayerContainer);
            }
            if (holder != null) {
                try {
                    // Index 0 places the video beneath the page's other children.
                    holder.getVideoContainer().addView(listPlayerContainer, 0);
                } catch (Exception e) {
                    removeFromParent(listPlayerContainer);
                    holder.getVideoContainer().addView(listPlayerContainer, 0);
                }
            }
        }
        //如果处于后台,不播放
        if (inBackground) {
            return;
        }
        // A source is built only when an id exists for this position; prepare leads to onPrepared,
        // which starts playback.
        if (vidList.size() > position) {
            new StringBuilder().append(vidList.size()).append("");
            VidSts vidSts = new VidSts();
            vidSts.setAccessKeyId(stsInfo.getAccessKeyId());
            vidSts.setAccessKeySecret(stsInfo.getAccessKeySecret());
            vidSts.setRegion(stsInfo.getRegion());
            vidSts.setSecurityToken(stsInfo.getSecurityToken());
            vidSts.setVid(vidList.get(position));
            aliListPlayer.setDataSource(vidSts);
            aliListPlayer.prepare();
        }
    }

    /**
     * Detaches the container and clears the surface; a fresh surface is handed over when the
     * container is attached again and its texture becomes available.
     */
    public void stopPlayback() {
        ViewParent parent = listPlayerContainer.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(listPlayerContainer);
        }
        aliListPlayer.stop();
        aliListPlayer.setSurface(null);
    }

    public SparseArray<String> getCorrelationTable() {
        return correlationTable;
    }

    /**
     * Returns an empty entity when the list is missing or the index is out of range.
     */
    public VideoListEntity getCurrentItemData() {
        try {
            return videoList.get(currentPosition);
        } catch (Exception e) {
            return new VideoListEntity();
        }

    }

    public List<VideoListEntity> getItems() {
        return videoList;
    }

    public RecyclerViewEmptySupport getListPlayerRecyclerView() {
        return listPlayerRecyclerView;
    }

    public AliPlayer getMyAliListPlayer() {
        return aliListPlayer;
    }

    public int getmCurrentPosition() {
        return currentPosition;
    }

    public View getmListPlayerContainer() {
        return listPlayerContainer;
    }

    public TextureView getmListPlayerTextureView() {
        return listPlayerTextureView;
    }

    public MyAliyunRecyclerViewAdapter getmRecyclerViewAdapter() {
        return recyclerViewAdapter;
    }

    public SmartRefreshLayout getmRefreshView() {
        return refreshView;
    }

    public List<VideoListEntity> getmVideoListBean() {
        return videoList;
    }

    /**
     * The callback reaches the adapter only while the player exists.
     */
    public void setAliPlayerClickListener(PlayerActionListener listPlayerClickListener) {
        itemActionListener = listPlayerClickListener;
        if (aliListPlayer != null) {
            recyclerViewAdapter.setCallback(itemActionListener);
        }
    }

    public void setCancelRewatch(boolean cancelRewatch) {
        this.cancelRewatch = cancelRewatch;
    }

    public void setCorrelationTable(SparseArray<String> correlationTable) {
        this.correlationTable = correlationTable;
    }

    public void setCurrentFragmentIndex(int currentFragmentPosition) {
        this.currentFragmentIndex = currentFragmentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Fewer than 10 items, or null, marks the list as ended. The adapter gets the filtered list,
     * and videoList points to that same list, so playAt checks the same items the adapter shows.
     */
    public void setData(List<VideoListEntity> videos, boolean filterWorkers) {
        if (videos == null || videos.size() < 10) {
            isEnd = true;
        } else {
            isEnd = false;
        }
        isRefreshing = false;
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.finishRefresh();
        }
        if (recyclerViewAdapter != null) {
            if (videos == null) {
                videos = new ArrayList<>();
            }
            if (filterWorkers) {
                videos = filterWorkerVideos(videos);
            }
            recyclerViewAdapter.setData(videos);
            recyclerViewAdapter.notifyDataSetChanged();
            videoList = videos;
        }
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setFullScreenListener(FullScreenListener playbackProgressListener) {
        this.playbackProgressListener = playbackProgressListener;
    }

    public void setNetWork(boolean netWork) {
        isNetWork = netWork;
    }

    /**
     * Returning to the foreground calls play(), which resumes a prepared item or prepares the
     * current item again.
     */
    public void setOnBackground(boolean isBackground) {
        inBackground = isBackground;
        if (inBackground) {
            pause();
        } else {
            play();
        }
    }

    public void setOnBackgroundOnResume(boolean isBackground) {
        inBackground = isBackground;
        if (inBackground) {
            pause();
        } else {
            play();
        }
    }

    /**
     * Sets the flag only; playback state stays as it is until the next playAt or play.
     */
    public void setOnBackgroundOnly(boolean isBackground) {
        inBackground = isBackground;
    }

    public void setOnRefreshDataListener(RefreshListener refreshDataListener) {
        this.refreshDataListener = refreshDataListener;
    }

    public void setPrepare(boolean prepared) {
        isPrepared = prepared;
    }

    public void setStsInfo(StsInfo stsInfo) {
        this.stsInfo = stsInfo;
    }

    public void setWifi(boolean wifi) {
        this.isWifi = wifi;
    }

    public MyAliyunListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MyAliyunListPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Item actions handed to the adapter through setAliPlayerClickListener.
     */
    public interface PlayerActionListener {
        void onLikeClick(String targetId, ImageView likeIcon, TextView likeCountText, int position);

        void onPlayClick();

        void onFullScreenClick(int position);

        void onShareClick(String targetId, String title, String content, String videoUrl, int position);

        void onCompanyClick(String enterpriseId);

        void onFollowClick(String enterpriseId, int position, TextView followView);

        void onDoubleTapLike(String targetId, ImageView likeIcon, TextView likeCountText, int position);

        default void onCommentClick(String targetId, int count, String enterpriseId) {
        }

        default void onContactClick(int position) {
        }

        default void onDeliverResume(int position) {
        }
    }

    /**
     * onRefresh is called from pull-down, the refresh text and refreshData, and onLoadMore from
     * requestLoadMore. Answers should come back through setData or appendVideos.
     */
    public interface RefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Receives the duration in whole seconds, positions in milliseconds and newly selected pages.
     */
    public interface FullScreenListener {
        void onDuration(int durationSeconds);

        void onProgress(int newPosition);

        void onPageSelected(int position);
    }
}

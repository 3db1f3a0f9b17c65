/*
 * Plays a vertical feed of job and advertising videos inside a paged parent, filling a
 * MyAliyunListPlayerView2 from a page of entries passed in the arguments and holding back playback
 * on mobile data until the user agrees. Network watchdog events reach the fragment through weakly
 * held handler classes, which update the shared network and wifi flags, push them to the player
 * view and to an optional listener, and trigger the first load once. initView reads the STS
 * credentials and the arguments, then initPlayerCallbacks wires refresh, share, full-screen and
 * progress callbacks. Full screen moves the player's TextureView between the list container and an
 * overlay on the window's decor view, and lifecycle methods switch the player between background
 * and foreground.
 */
package com.ellafen.direcruit.ui.home.aliplayernew;

import com.ellafen.baselibrary.utils.ActivityUtils;
import app.api.CommonApi;
import app.api.HomeApi;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.databinding.DataBindingUtil;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.cache.AccessKeyCache;
import com.ellafen.baselibrary.data.cache.DislikeCache;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.NetworkUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.baselibrary.utils.permission_explan_ask.PermissionAsker;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.business.main.entity.share.ShareEntity;
import com.ellafen.business.utils.ShareHelper;
import com.ellafen.business.widget.PosterPopupWindow;
import com.ellafen.business.widget.ShareDialog2;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.DialogPostBinding;
import com.ellafen.direcruit.databinding.FragmentAliyunListPlayerMy2Binding;
import com.ellafen.direcruit.entity.PubTagEntity;
import com.ellafen.direcruit.entity.home.ReleaseListEntity;
import com.ellafen.direcruit.entity.home.UnLikeBody;
import com.ellafen.direcruit.entity.home.VideoListRequestBody;
import com.ellafen.direcruit.entity.worker.ReportDataEntity;
import com.ellafen.direcruit.ui.home.CompanyHomePageActivity;
import com.ellafen.direcruit.ui.home.ReportActivity;
import com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView2;
import com.ellafen.direcruit.utils.TapGestureListener;
import com.ellafen.direcruit.utils.QrCodeUtils;
import com.ellafen.baselibrary.utils.TimeUtils;
import com.ellafen.direcruit.utils.SharePosterHelper;
import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.aliyun.player.source.StsInfo;
import com.aliyun.svideo.common.utils.FileUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.FlowLayout;

import org.greenrobot.eventbus.EventBus;

import app.api.ReleaseApi;
import event.DislikeEvent;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * 视频列表播放 Fragment，承载 MyAliyunListPlayerView2，并随生命周期切换播放的前后台状态。
 */
public class AliyunListPlayerListFragment2 extends BaseFragment<FragmentAliyunListPlayerMy2Binding> {

    /**
     * Assigned from the binding in initView; every listener registered on it is set up after that
     * assignment, so callbacks can rely on it being non-null.
     */
    private MyAliyunListPlayerView2 playerView;

    //判断网络状态
    private NetWatchdog netWatchdog;
    /**
     * Last state reported by the watchdog handlers, false until the first callback. Play, seek and
     * full-screen entry all return early when network is true, wifi is false and the
     * "showDataTipDialog" preference is still true.
     */
    private boolean network;
    private boolean wifi;

    /**
     * Built anew on each share click, so its listener always reads the item that is current at
     * click time.
     */
    private ShareDialog2 shareDialog;
    /**
     * Built lazily on first need and reused afterwards; the isShowing check keeps a second prompt
     * from stacking on an open one.
     */
    private ConfirmDialog dataTipDialog;

    //界面重绘显示数据
    private PageEntity<ReleaseListEntity> pageData;
    /**
     * Read only from a "videoId" argument. newInstance does not put that key, so fragments it
     * creates take the other branch in initView.
     */
    private String videoId;
    private String jumpType;
    /**
     * Chooses how loadVideos fills the list: false replaces the items and starts a new correlation
     * table, true appends to both. loadNextPage sets it to true; onRefresh and refreshData set it
     * to false.
     */
    private boolean refreshing = false;
    /**
     * Handed to the adapter at the end of initView.
     */
    private boolean hideIcons;

    //全屏时进度条及时间显示
    private FrameLayout fullscreenControlView;
    private SeekBar seekBar;
    private TextureView textureView;
    private TextView currentTimeView, totalTimeView, titleView;
    private Timer posterTimer;
    /**
     * currentProgress is in milliseconds and videoDuration in seconds: a 30 s video gives a seek
     * bar max of 30000, and a progress of 12500 shows 12 s once divided by 1000.
     */
    private int currentProgress, videoDuration;
    /**
     * Toggled by single taps on the full-screen overlay and reset to true on exit, so the next
     * overlay opens with its bars shown.
     */
    private boolean controlsVisible = true;

    /**
     * onResume compares fragmentIndex with currentFragmentIndex so that only the page the parent
     * has selected resumes playback.
     */
    private int pageIndex = 1, videoIndex, fragmentIndex, totalPages;
    /**
     * firstLoad lets only the first wifi or 4G callback trigger the initial loadVideos(true).
     */
    private boolean loaded = true, firstLoad = true;
    /**
     * Updated by the owner through setCurrentFragmentIndex; it takes effect the next time onResume
     * runs.
     */
    int currentFragmentIndex;

    /**
     * Packs the arguments into a Bundle; initView reads the keys back by the same strings, so a
     * renamed key must change in both places. The page of entries is stored as a Serializable.
     */
    public static AliyunListPlayerListFragment2 newInstance(int currentFragmentIndex, int fragmentIndex, String videoCateId, int videoIndex, PageEntity<ReleaseListEntity> videoList,
                                                            String commentId, String jumpType, boolean hideIcons, VideoListRequestBody jumpRequestData) {
        AliyunListPlayerListFragment2 aliyunListPlayerListFragment = new AliyunListPlayerListFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("current_fragment_Index", currentFragmentIndex);
        bundle.putInt("fragment_index", fragmentIndex);
        bundle.putString("video_cate_id", videoCateId);
        bundle.putInt("video_index", videoIndex);
        bundle.putSerializable("video_data", videoList);
        bundle.putString("commentId", commentId);
        bundle.putString("jumpType", jumpType);
        bundle.putBoolean("hideIcons", hideIcons);
        bundle.putSerializable("jumpRequestData", jumpRequestData);
        aliyunListPlayerListFragment.setArguments(bundle);
        return aliyunListPlayerListFragment;
    }

    /**
     * Called from NetChangeHandler.on4GToWifi. It runs onResume again so the playback gate is
     * checked with wifi now true, which lets a video held back on mobile data start.
     */
    private void onWifiConnected() {
        network = true;
        wifi = true;
        if (playerView != null) {
            playerView.setWifi(true);
            playerView.setNetWork(true);
            onResume();
        }
        if (playbackListener != null) {
            playbackListener.onNetworkStateChanged(true);
            playbackListener.onWifiStateChanged(true);
        }
        // The initial load waits for the first network callback, whether wifi or 4G comes first,
        // and is never repeated from here.
        if (firstLoad) {
            loadVideos(true);
            firstLoad = false;
        }
    }

    /**
     * Leaves wifi at its last value and changes only the connectivity flag, so the player view and
     * the listener see the network as down.
     */
    private void onNetDisconnected4() {
        ToastUtils.show("网络断开连接");
        network = false;
        if (playerView != null) playerView.setNetWork(false);
        if (playbackListener != null) playbackListener.onNetworkStateChanged(false);
    }

    /**
     * Marks mobile data without resuming the player; the play, seek and full-screen gates now hold
     * until the mobile-data preference has been cleared.
     */
    private void onSwitchTo4G() {
        network = true;
        wifi = false;
        if (playerView != null) {
            playerView.setWifi(false);
            playerView.setNetWork(true);
        }
        if (playbackListener != null) {
            playbackListener.onNetworkStateChanged(true);
            playbackListener.onWifiStateChanged(false);
        }
        if (firstLoad) {
            loadVideos(true);
            firstLoad = false;
        }
    }

    /**
     * Marks the network as up without touching wifi; the wifi flag keeps whatever the change
     * handler last reported.
     */
    private void onNetReconnected(boolean isMobile) {
        network = true;
        if (playbackListener != null) playbackListener.onNetworkStateChanged(true);
        if (playerView != null) playerView.setNetWork(true);
    }

    /**
     * Does the same as onNetDisconnected4, with a different toast, for the watchdog's unconnected
     * event.
     */
    private void onNetUnavailable() {
        network = false;
        if (playbackListener != null) playbackListener.onNetworkStateChanged(false);
        ToastUtils.show("无网络");
        if (playerView != null) playerView.setNetWork(false);
    }

    /**
     * Pull-to-refresh from the player view: it replaces the list rather than appending to it.
     */
    private void onRefresh() {
        refreshing = false;
        refreshData();
    }

    /**
     * Load-more from the player view. loadVideos appends only while pageData holds a non-empty
     * list, and pageData is cleared after each use.
     */
    private void loadNextPage() {
        refreshing = true;
        loadVideos(false);
    }

    /**
     * The flag is inverted when handed to the player: false puts the player in background state
     * (paused), true brings it back to foreground.
     */
    private void setBackgroundResume(boolean onResume) {
        if (!onResume) {
            if (playerView != null) {
                playerView.setOnBackgroundOnResume(true);
            }
        } else {
            if (playerView != null) {
                playerView.setOnBackgroundOnResume(false);
            }
        }
    }

    /**
     * A stored value of true (the default) means mobile-data playback is not yet approved, so the
     * player is paused and the prompt shown. Confirm stores false and resumes. Cancel stores true,
     * so the gates stay closed and the prompt returns on the next check.
     */
    private void checkMobileDataPrompt() {
        if (SpUtils.get(getActivity(), "showDataTipDialog", true)) {
            setBackgroundResume(false);
            if (dataTipDialog == null) {
                dataTipDialog = new ConfirmDialog(getContext())
                        .setContentText("是否允许移动数据环境播放视频？")
                        .setConfirmClickListener(v -> {
                            SpUtils.put(getActivity(), "showDataTipDialog", false);
                            setBackgroundResume(true);
                        }).setCancelClickListener(v -> SpUtils.put(getActivity(), "showDataTipDialog", true));
            }
            if (!dataTipDialog.isShowing()) dataTipDialog.show();
        } else {
            setBackgroundResume(true);
        }
    }

    /**
     * On refresh it resets pageIndex, stops the player and empties the list, then binds pageData
     * if it has entries. Each entry is given a random UUID in the correlation table keyed by list
     * position, and its video id is registered with the player under that UUID.
     */
    private void loadVideos(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
            if (playerView != null) {
                playerView.stopAndDetach();
                if (playerView != null && playerView.getItems() != null && playerView.getmRecyclerViewAdapter() != null) {
                    // companyHome and keyWord lists clear the adapter's items with a range-removed
                    // notification; the other types clear the player's registered vids instead.
                    if (TextUtils.equals(jumpType, "companyHome") || TextUtils.equals(jumpType, "keyWord")) {
                        if (playerView.getItems() != null) {
                            playerView.getmRecyclerViewAdapter().notifyItemRangeRemoved(0, playerView.getItems().size());
                            playerView.getItems().clear();
                        }
                    } else {
                        playerView.clearVids();
                    }
                }
            }
        }
        // 如果 pageData是有效值，则获取原有分页数据进行视频列表加载
        if (pageData != null && !ListUtils.isEmpty(pageData.getList())) {
            totalPages = pageData.getTotal_pages();
            List<ReleaseListEntity> result = pageData.getList();
            if (playerView != null && result != null) {
                playerView.setWifi(wifi);
                playerView.setNetWork(network);
                // A replacing load starts an empty table, while an appending load extends the
                // player's existing one so earlier positions keep their UUIDs.
                SparseArray<String> table;
                if (!refreshing) {
                    table = new SparseArray<>();
                    playerView.setData(result, false);
                } else {
                    table = playerView.getCorrelationTable();
                    playerView.appendData(result, false);
                }
                // New keys continue after the existing ones: with 10 entries already in the table
                // and 5 new items, the keys become 10 to 14. Items with an empty video id still
                // take a key without calling addVid, so keys stay aligned with list positions.
                int size = table.size();
                for (int i = 0; i < result.size(); i++) {
                    String uid = UUID.randomUUID().toString();
                    if (!TextUtils.isEmpty(result.get(i).getVideoId())) {
                        playerView.addVid(result.get(i).getVideoId(), uid);
                    }
                    table.put(size + i, uid);
                }
                playerView.setCorrelationTable(table);
                // The list is scrolled to videoIndex at once, but playPosition is posted so it
                // runs after the RecyclerView has handled the scroll and laid out.
                playerView.setCurrentPosition(videoIndex);
                if (playerView.getListPlayerRecyclerView() != null) {
                    playerView.getListPlayerRecyclerView().scrollToPosition(videoIndex);
                }
                playerView.post(() -> playerView.playPosition(videoIndex));
            }
            // Only a first-page load sends the like, and it waits 1000 ms so the posted
            // playPosition has run first.
            if (pageIndex == 1) {
                new Handler().postDelayed(this::likeCurrentVideo, 1000);
            }
            // Stores the current item count, for example 12 after twelve items are bound.
            pageIndex = playerView.getItems().size();
            // Clears the page so a later refresh or load-more with no new data does not bind the
            // same entries again.
            pageData = null;
        }
    }

    /**
     * Visitors are skipped. Otherwise it posts setLike(true, current item id, user id) and ignores
     * the result; binding to DESTROY disposes the request if the fragment is destroyed first. It
     * is called on page selection and after the first page loads.
     */
    private void likeCurrentVideo() {
        if (UserManager.getInstance().isVisitor()) return;
        if (playerView != null) {
            ApiServiceFactory.create(HomeApi.class)
                    .setLike(true, playerView.getCurrentItemData().getId(), UserManager.getInstance().getUserInfo().getId())
                    .compose(ApiSchedulers.applySchedulers())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData>(this) {
                        @Override
                        public void onSuccess(BaseData data) {
                            //只发请求，不处理结果
                        }

                        @Override
                        public void onFail(BaseData data) {
                            //只发请求，不处理结果
                        }
                    });
        }
    }

    /**
     * Reverses full-screen entry. The TextureView goes back at index 0 so it stays beneath the
     * container's other children, and the orientation returns to portrait. Nulling seekBar makes
     * onProgress stop touching the removed overlay.
     */
    private void exitFullScreen(FrameLayout rootView) {
        StatusBarUtils.setFullScreen(getActivity(), false);
        detachFromParent(textureView);
        FrameLayout container = (FrameLayout) playerView.getmListPlayerContainer();
        container.addView(textureView, 0);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        rootView.removeView(fullscreenControlView);
        seekBar = null;
        currentTimeView = null;
        totalTimeView = null;
        controlsVisible = true;
    }

    /**
     * shareType is 1 for JOB items and 2 for ADVERTISING items, as the share callbacks pass it.
     * After the link request returns, the title, image and content come from the current item.
     */
    private void shareVideo(int shareType, ShareTypeEnum type) {
        showProgress("");
        ApiServiceFactory.create(CommonApi.class)
                .getLink(playerView.getCurrentItemData().getId(), shareType)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(this) {
                    @Override
                    public void onSuccess(BaseData<String> data) {
                        if (dataExist(data)) {
                            ShareEntity entity = new ShareEntity();
                            entity.setLinkUrl(data.getData());
                            // WeChat Moments gets a random poster title with the enterprise, job
                            // and salary placeholders filled in and the enterprise avatar as
                            // image; the other targets use the item's own share title and image.
                            if (type == ShareTypeEnum.WECHAT_CIRCLE) {
                                // random.nextInt(length) gives an index from 0 to length minus 1,
                                // so any entry of posterTitles can be chosen, e.g. 0 to 4 for five
                                // titles.
                                Random random = new Random();
                                String str = SharePosterHelper.posterTitles[random.nextInt(SharePosterHelper.posterTitles.length)]
                                        .replace("【企业名称】", playerView.getCurrentItemData().getEnterpriseName())
                                        .replace("【岗位名称】", playerView.getCurrentItemData().getRecruitJob())
                                        .replace("【薪资】", "薪资" + playerView.getCurrentItemData().getSalaryStr());
                                entity.setTitle(str);
                                entity.setImgUrl(playerView.getCurrentItemData().getEnterpriseAvatar());
                            } else {
                                entity.setTitle(playerView.getCurrentItemData().getShareTitle());
                                entity.setImgUrl(playerView.getCurrentItemData().getShareImage());
                            }
                            entity.setContent(playerView.getCurrentItemData().getShareContent());
                            ShareHelper c = new ShareHelper(entity, getActivity());
                            // WECHAT maps to WEIXIN, WECHAT_CIRCLE to WEIXIN_CIRCLE and QQ to QQ;
                            // any other value, DING included, falls through to DINGTALK.
                            c.shareWeb(type == ShareTypeEnum.WECHAT ? SHARE_MEDIA.WEIXIN : type == ShareTypeEnum.WECHAT_CIRCLE ? SHARE_MEDIA.WEIXIN_CIRCLE : type == ShareTypeEnum.QQ ? SHARE_MEDIA.QQ : SHARE_MEDIA.DINGTALK);
                        }
                    }
                });
    }

    /**
     * Draws the QR code (90 dp square) on an IO thread and delivers it on the main thread, since
     * showSharePoster touches views. A null bitmap is dropped and errors are swallowed, so no
     * poster appears in those cases.
     */
    private void loadPosterBitmap(String url) {
        Observable.fromCallable(() -> QrCodeUtils.createQrCode(url, DensityUtils.dp2px(90.0F)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Bitmap value) {
                        if (value != null) {
                            showSharePoster(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests the share link (type 2 for ADVERTISING, otherwise 1), asks for permission through
     * PermissionAsker and, once it is granted, turns the link into a QR poster. No video file is
     * fetched here.
     */
    private void downloadVideo() {
        ApiServiceFactory.create(CommonApi.class)
                .getLink(playerView.getCurrentItemData().getId(), TextUtils.equals(playerView.getCurrentItemData().getReleaseType(), "ADVERTISING") ? 2 : 1)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(this) {
                    @Override
                    public void onSuccess(BaseData<String> data) {
                        if (dataExist(data)) {
                            PermissionAsker.ask(getActivity(), new PermissionAsker.OnGrantedCallback() {
                                @Override
                                public void permissionGranted() {
                                    loadPosterBitmap(data.getData());
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Fills the poster layout with the user's avatar and nickname and the current item's city,
     * cover, job, tags and salary. It then shows the poster in a popup, dismisses it after 3000
     * ms, and saves the poster to the gallery.
     */
    private void showSharePoster(Bitmap bitmap) {
        DialogPostBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_post, null, false);
        ReleaseListEntity entity = playerView.getCurrentItemData();
        GlideLoader.loadCircle(getContext(), UserManager.getInstance().getUserInfo().getAvatar(), binding.ivAvatar, R.drawable.baselib_bg_default_circle_pic);
        binding.tvNickname.setText(UserManager.getInstance().getUserInfo().getNickName());
        binding.tvCity.setText(entity.getCity());
        binding.ivQrCode.setImageBitmap(bitmap);
        GlideLoader.loadRound(getContext(), entity.getShareImage(), binding.ivCover, R.drawable.baselib_bg_default_pic_4dp, 10);
        binding.tvShareTip.setText("分享了一个不错的内容给你哦");
        binding.tvJob.setText(entity.getRecruitJob());
        binding.layoutInfo.setVisibility(View.VISIBLE);
        // Only non-empty label lists show the flow layout, each label wrapped in a PubTagEntity
        // and inflated as a TextView.
        if (entity.getSystemLabelList().size() > 0) {
            binding.flowTags.setVisibility(View.VISIBLE);
            List<PubTagEntity> data = new ArrayList<>();
            for (String str : entity.getSystemLabelList()) {
                data.add(new PubTagEntity(str));
            }
            binding.flowTags.setAdapter(new TagAdapter<PubTagEntity>(data) {
                @Override
                public View getView(FlowLayout parent, int position, PubTagEntity posterEntity) {
                    LayoutInflater mInflater = (LayoutInflater) AliyunListPlayerListFragment2.this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    TextView tv = (TextView) mInflater.inflate(R.layout.video_work_tags_poster, binding.flowTags, false);
                    tv.setText(posterEntity.getContent());
                    return tv;
                }
            });
        } else {
            binding.flowTags.setVisibility(View.GONE);
        }
        binding.tvSalary.setText(entity.getSalaryStr());
        PosterPopupWindow popupWindow = PosterPopupWindow.create(getContext(), binding.getRoot());
        // Height is 73.89% of the screen converted to dp: a 2030 px screen gives about 1500 px
        // before px2dp.
        popupWindow.show(352, DensityUtils.px2dp((int) (ScreenUtils.getScreenHeight() * 0.7389163f)));
        // Cancels an earlier poster's timer so a dismissal meant for the previous popup does not
        // linger.
        if (posterTimer != null) posterTimer.cancel();
        posterTimer = new Timer();
        posterTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the dismissal is posted to
                // the main looper before touching the popup.
                new Handler(Looper.getMainLooper()).post(() -> popupWindow.dismiss());
            }
        }, 3000);
        saveViewAsImage(binding);
    }

    /**
     * Turns on the drawing cache, then after 1000 ms reads the view's bitmap and writes it under
     * the app directory's "pic" folder. On Android Q and later it is inserted into MediaStore;
     * older versions trigger a media scan instead.
     */
    private void saveViewAsImage(DialogPostBinding parentLayout) {
        if (parentLayout == null) return;
        // The application context is taken now so the delayed runnable does not call getContext
        // after the fragment may have detached.
        Context appContext = getContext().getApplicationContext();
        parentLayout.getRoot().setDrawingCacheEnabled(true);
        parentLayout.getRoot().buildDrawingCache();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap viewBitmap = parentLayout.getRoot().getDrawingCache();
                // With no cache available, the view is measured and laid out at its current size
                // and drawn onto a new ARGB_8888 bitmap.
                if (viewBitmap == null) {
                    viewBitmap = Bitmap.createBitmap(parentLayout.getRoot().getWidth(), parentLayout.getRoot().getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(viewBitmap);
                    parentLayout.getRoot().measure(View.MeasureSpec.makeMeasureSpec(parentLayout.getRoot().getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(parentLayout.getRoot().getHeight(), View.MeasureSpec.EXACTLY));
                    parentLayout.getRoot().layout((int) parentLayout.getRoot().getX(), (int) parentLayout.getRoot().getY(),
                            (int) parentLayout.getRoot().getX() + parentLayout.getRoot().getMeasuredWidth(),
                            (int) parentLayout.getRoot().getY() + parentLayout.getRoot().getMeasuredHeight());
                    parentLayout.getRoot().draw(canvas);
                }
                String path = FileUtils.saveBitmap(viewBitmap, FileUtils.getDir(appContext) + "pic" + File.separator);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    FileUtils.saveImgToMediaStore(appContext, path, "image/png");
                } else {
                    MediaScannerConnection.scanFile(appContext, new String[]{path}, new String[]{"image/png"}, null);
                }
                parentLayout.getRoot().destroyDrawingCache();
            }
        }, 1000);
        // The toast appears right away, before the delayed save has run.
        ToastUtils.show("已保存至相册");
    }

    /**
     * Adds the current id to the local DislikeCache and sends the whole cached list, not just this
     * id. The item is removed from the player on success, error and failure alike; only success
     * posts a DislikeEvent carrying the id on the EventBus.
     */
    private void dislikeCurrentVideo() {
        String id = playerView.getCurrentItemData().getId();
        DislikeCache.add(id);
        List<String> result = DislikeCache.getAll();
        final UnLikeBody body = new UnLikeBody(result);
        ApiServiceFactory.create(HomeApi.class)
                .addUnlike(body)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        playerView.removeItem();
                        EventBus.getDefault().post(new DislikeEvent(id));
                    }

                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        playerView.removeItem();
                    }

                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        playerView.removeItem();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aliyun_list_player_my2;
    }

    @Override
    protected void initData() {
    }

    /**
     * Order matters here: the player is configured and given STS credentials, the mobile-data
     * prompt is shown if not on wifi, and then the arguments are read. jumpType must be read
     * before the jumpType checks below and before the callbacks that use it.
     */
    @Override
    protected void initView() {
        playerView = binding.listPlayerView;
        playerView.setCancelRewatch(true);
        playerView.getmRecyclerViewAdapter().setCompactLayout(true);

        // The key id, secret and token come from the app's caches; the player uses them to fetch
        // videos by id.
        StsInfo info = new StsInfo();
        info.setAccessKeyId(AccessKeyCache.getInstance().getAk());
        info.setAccessKeySecret(AccessKeyCache.getInstance().getAs());
        info.setSecurityToken(TokenCache.getInstance().getToken());
        playerView.setStsInfo(info);
        if (!NetworkUtils.isWifiConnected()) checkMobileDataPrompt();

        if (getArguments() != null) {
            // With no "videoId" argument the fragment takes the page, index and display options
            // from the arguments; otherwise it keeps only the id.
            if (TextUtils.isEmpty(getArguments().getString("videoId"))) {
                currentFragmentIndex = getArguments().getInt("current_fragment_Index", 0);
                fragmentIndex = getArguments().getInt("fragment_index", 0);
                pageData = (PageEntity<ReleaseListEntity>) getArguments().getSerializable("video_data");
                videoIndex = getArguments().getInt("video_index");
                jumpType = getArguments().getString("jumpType");
                hideIcons = getArguments().getBoolean("hideIcons");
            } else {
                videoId = getArguments().getString("videoId");
            }
        }

        initPlayerCallbacks();
        // companyHome and companyMine let the avatar act as back; companyMine also turns off
        // pull-to-refresh. keyWord changes nothing here.
        if (TextUtils.equals(jumpType, "companyHome")) {
            binding.listPlayerView.getmRecyclerViewAdapter().setBackOnAvatar(true);
        } else if (TextUtils.equals(jumpType, "keyWord")) {
        } else if (TextUtils.equals(jumpType, "companyMine")) {
            binding.listPlayerView.getmRecyclerViewAdapter().setBackOnAvatar(true);
            if (binding.listPlayerView.getmRefreshView() != null) {
                binding.listPlayerView.getmRefreshView().setEnabled(false);
            }
        }
        binding.listPlayerView.getmRecyclerViewAdapter().setHideIcons(hideIcons);
    }

    /**
     * The watchdog and refresh handlers hold the fragment through WeakReference, so those
     * listeners do not keep it reachable. Player clicks and full-screen progress are handled by
     * anonymous classes.
     */
    private void initPlayerCallbacks() {
        netWatchdog = new NetWatchdog(getActivity());
        netWatchdog.setNetChangeListener(new NetChangeHandler(this));
        netWatchdog.setNetConnectedListener(new NetConnectedHandler(this));
        playerView.setOnRefreshDataListener(new RefreshHandler(this));
        playerView.setAliPlayerClickListener(new MyAliyunListPlayerView2.PlayerActionListener() {
            @Override
            public void onEnterpriseClick(String enterpriseId) {
                // If a company home page is already in the activity stack, this activity finishes
                // to return to it instead of opening another.
                if (ActivityStack.getInstance().hasActivity(CompanyHomePageActivity.class)) {
                    getActivity().finish();
                } else
                    CompanyHomePageActivity.start(getContext(), enterpriseId);
            }

            @Override
            public void onFullScreenClick(int itemAdapterPosition) {
                // Full screen is refused while on mobile data without consent, matching the play
                // and seek gates.
                if (network && !wifi && SpUtils.get(getContext(), "showDataTipDialog", true))
                    return;
                // Enters full screen by hiding the system bars, forcing landscape and building the
                // control overlay. The player's TextureView moves into the overlay on the decor
                // view.
                textureView = playerView.getmListPlayerTextureView();
                FrameLayout rootView = (FrameLayout) getActivity().getWindow().getDecorView();
                if (rootView == null) return;
                rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullscreenControlView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_vod_control_view2, null);
                fullscreenControlView.findViewById(R.id.fullscreen).setOnClickListener(view -> exitFullScreen(rootView));
                seekBar = fullscreenControlView.findViewById(R.id.seekBar);
                currentTimeView = fullscreenControlView.findViewById(R.id.curr_time);
                totalTimeView = fullscreenControlView.findViewById(R.id.total_time);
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
                            if (network && !wifi && SpUtils.get(getContext(), "showDataTipDialog", true))
                                return;
                            playerView.getMyAliListPlayer().seekTo(seekBar.getProgress(), IPlayer.SeekMode.Accurate);
                        }
                    });
                    // The seek bar works in milliseconds, so the duration in seconds is scaled by
                    // 1000 to match the progress values.
                    seekBar.setMax(videoDuration * 1000);
                    seekBar.setProgress(currentProgress);
                    currentTimeView.setText(TimeUtils.formatTime(currentProgress / 1000));
                    totalTimeView.setText(TimeUtils.formatTime(videoDuration));
                }
                ImageView play = fullscreenControlView.findViewById(R.id.iv_play);
                ImageView center = fullscreenControlView.findViewById(R.id.play_btn);
                // The small play button mirrors the paused state in its selected flag and shows
                // the large center icon only while paused.
                play.setOnClickListener(v -> {
                    playerView.togglePlayPause();
                    play.setSelected(playerView.isPaused());
                    if (playerView.isPaused()) {
                        center.setVisibility(View.VISIBLE);
                        center.setImageResource(R.mipmap.ic_frequency_video_pause);
                    } else
                        center.setVisibility(View.GONE);
                });
                // The center icon always hides after a tap, since it is shown only while paused
                // and the tap resumes playback.
                center.setOnClickListener(v -> {
                    playerView.togglePlayPause();
                    play.setSelected(playerView.isPaused());
                    center.setVisibility(View.GONE);
                });
                ImageView headerIcon = fullscreenControlView.findViewById(R.id.iv_header);
                GlideLoader.loadCircle(getContext(), playerView.getItemData(itemAdapterPosition).getEnterpriseAvatar(), headerIcon, R.drawable.baselib_bg_default_circle_pic);
                // Exits through the full-screen button first, then clears fullscreenControlView so
                // onConfigurationChanged does not click it a second time when portrait returns.
                headerIcon.setOnClickListener(v -> {
                    fullscreenControlView.findViewById(R.id.fullscreen).performClick();
                    fullscreenControlView = null;
                    CompanyHomePageActivity.start(getContext(), playerView.getItemData(itemAdapterPosition).getEnterpriseId());
                });
                // The empty listener marks fl_content as clickable, so it consumes taps rather
                // than passing them to views underneath.
                fullscreenControlView.findViewById(R.id.fl_content).setOnClickListener(v -> {
                });
                fullscreenControlView.findViewById(R.id.fl_content).setOnTouchListener(new TapGestureListener(new TapGestureListener.TapCallback() {
                    @Override
                    public void onSingleTap() {
                        // Single taps toggle the top bar, bottom container and bottom bar
                        // together.
                        controlsVisible = !controlsVisible;
                        fullscreenControlView.findViewById(R.id.fl_top).setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                        fullscreenControlView.findViewById(R.id.bottom_container).setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                        fullscreenControlView.findViewById(R.id.fl_bottom).setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onDoubleTap() {
                        if (playerView.getItemData(itemAdapterPosition).isUserLike()) {
                        }
                    }
                }));
                TextView headerName = fullscreenControlView.findViewById(R.id.tv_name);
                headerName.setText(playerView.getItemData(itemAdapterPosition).getEnterpriseName());
                headerName.setOnClickListener(v -> {
                    fullscreenControlView.findViewById(R.id.fullscreen).performClick();
                    fullscreenControlView = null;
                    CompanyHomePageActivity.start(getContext(), playerView.getItemData(itemAdapterPosition).getEnterpriseId());
                });
                titleView = fullscreenControlView.findViewById(R.id.tv_title);
                titleView.setText(playerView.getItemData(itemAdapterPosition).getRecruitJob());
                // The TextureView goes in at index 0 so the controls draw above the video;
                // rotateScreen then lets the player adjust to the rotated layout.
                detachFromParent(textureView);
                fullscreenControlView.addView(textureView, 0);
                rootView.addView(fullscreenControlView);
                playerView.rotateScreen();
            }

            @Override
            public void onShareClick(String videoId, String title, String content, String imgUrl, int itemAdapterPosition) {
                shareDialog = new ShareDialog2(getContext(), null, new ShareDialog2.ShareActionListener() {
                    @Override
                    public void onWechatCircle() {
                        if (TextUtils.equals(playerView.getCurrentItemData().getReleaseType(), "JOB")) {
                            shareVideo(1, ShareTypeEnum.WECHAT_CIRCLE);
                        } else {
                            if (TextUtils.equals(playerView.getCurrentItemData().getReleaseType(), "ADVERTISING")) {
                                shareVideo(2, ShareTypeEnum.WECHAT_CIRCLE);
                            }
                        }
                    }

                    @Override
                    public void onQq() {
                        if (TextUtils.equals(playerView.getCurrentItemData().getReleaseType(), "JOB")) {
                            shareVideo(1, ShareTypeEnum.QQ);
                        } else {
                            if (TextUtils.equals(playerView.getCurrentItemData().getReleaseType(), "ADVERTISING")) {
                                shareVideo(2, ShareTypeEnum.QQ);
                            }
                        }
                    }

                    @Override
                    public void onDing() {
                        if (TextUtils.equals(playerView.getCurrentItemData().getReleaseType(), "JOB")) {
                            shareVideo(1, ShareTypeEnum.DING);
                        } else {
                            if (TextUtils.equals(playerView.getCurrentItemData().getReleaseType(), "ADVERTISING")) {
                                shareVideo(2, ShareTypeEnum.DING);
                            }
                        }
                    }

                    @Override
                    public void onWechatFriends() {
                        if (TextUtils.equals(playerView.getCurrentItemData().getReleaseType(), "JOB")) {
                            shareVideo(1, ShareTypeEnum.WECHAT);
                        } else {
                            if (TextUtils.equals(playerView.getCurrentItemData().getReleaseType(), "ADVERTISING")) {
                                shareVideo(2, ShareTypeEnum.WECHAT);
                            }
                        }
                    }

                    @Override
                    public void onPoster() {
                        downloadVideo();
                    }

                    @Override
                    public void onDontLike() {
                        dislikeCurrentVideo();
                    }

                    @Override
                    public void onReport() {
                        // JOB items are reported as "VIDEO"; every other release type is reported
                        // as "ADVERTISING".
                        ReportDataEntity entity = new ReportDataEntity(TextUtils.equals(playerView.getCurrentItemData().getReleaseType(), "JOB") ? "VIDEO" : "ADVERTISING",
                                playerView.getCurrentItemData().getEnterpriseId(),
                                playerView.getCurrentItemData().getId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(ReportActivity.EXTRA_REPORT_DATA, entity);
                        ActivityUtils.startActivityWithBundle(getContext(), ReportActivity.class, bundle);
                    }
                });
                shareDialog.showAtBottom();
            }

            @Override
            public void onPlayClick() {
                // The same mobile-data gate as full screen: play and pause are ignored until
                // consent is stored.
                if (network && !wifi && SpUtils.get(getContext(), "showDataTipDialog", true))
                    return;
                playerView.togglePlayPause();
            }
        });
        playerView.setFullScreenListener(new MyAliyunListPlayerView2.FullScreenListener() {
            @Override
            public void onProgress(int videoPosition) {
                // seekBar is non-null only while the full-screen overlay exists, so progress
                // updates outside full screen are dropped, and currentProgress keeps the last
                // full-screen value.
                if (seekBar != null) {
                    currentProgress = videoPosition;
                    seekBar.setMax(videoDuration * 1000);
                    seekBar.setProgress(currentProgress);
                    currentTimeView.setText(TimeUtils.formatTime(currentProgress / 1000));
                    totalTimeView.setText(TimeUtils.formatTime(videoDuration));
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change sends the like request for the newly current item.
                likeCurrentVideo();
            }

            @Override
            public void onDuration(int duration) {
                videoDuration = duration;
            }
        });
    }

    public void refreshData() {
        refreshing = false;
        loadVideos(true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (fullscreenControlView != null) {
                fullscreenControlView.findViewById(R.id.fullscreen).performClick();
                fullscreenControlView = null;
            }
        }
    }

    /**
     * Cancelling the timer keeps a pending poster dismissal from running after the fragment is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) playerView.releasePlayer();
        if (posterTimer != null) posterTimer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.setOnBackground(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragmentIndex == currentFragmentIndex) {
            if (getParentFragment() != null && !getParentFragment().isHidden()) {
                if (network && !wifi && SpUtils.get(getContext(), "showDataTipDialog", true))
                    return;
                if (playerView != null) {
                    playerView.setOnBackgroundOnResume(false);
                }
            }
        } else {
            if (playerView != null) {
                playerView.setOnBackgroundOnResume(true);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (netWatchdog != null) netWatchdog.startWatch();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (playerView != null) {
            playerView.setOnBackground(true);
        }
        if (netWatchdog != null) netWatchdog.stopWatch();
    }

    /**
     * Removes the view only from a FrameLayout parent. Both the list container and the full-screen
     * overlay are FrameLayouts, so the TextureView can be re-added elsewhere.
     */
    public static void detachFromParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) ((FrameLayout) parent).removeView(view);
    }

    public void setCurrentFragmentIndex(int currentFragmentIndex) {
        this.currentFragmentIndex = currentFragmentIndex;
    }

    public MyAliyunListPlayerView2 getPlayerView() {
        return playerView;
    }

    /**
     * Runs a fresh load when the player has no list bean yet, for example if the first network
     * callback came before the view was ready.
     */
    public void reloadIfEmpty() {
        if (playerView != null && playerView.getmVideoListBean() == null) {
            loadVideos(true);
        }
    }

    /**
     * Notified of connectivity and wifi changes when non-null.
     */
    private PlaybackStateListener playbackListener;

    public interface PlaybackStateListener {
        void onNetworkStateChanged(boolean isConnected);

        void onWifiStateChanged(boolean isConnected);
    }

    /**
     * Forwards watchdog change events to the fragment and drops them once the fragment has been
     * garbage-collected.
     */
    private static class NetChangeHandler implements NetWatchdog.NetChangeListener {
        private WeakReference<AliyunListPlayerListFragment2> fragmentRef;

        public NetChangeHandler(AliyunListPlayerListFragment2 fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void on4GToWifi() {
            AliyunListPlayerListFragment2 fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onWifiConnected();
            }
        }

        @Override
        public void onNetDisconnected() {
            AliyunListPlayerListFragment2 fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onNetDisconnected4();
            }
        }

        @Override
        public void onWifiTo4G() {
            AliyunListPlayerListFragment2 fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onSwitchTo4G();
            }
        }
    }

    /**
     * Forwards reconnect and unconnected events the same way; the reconnect flag is passed through
     * as given.
     */
    private static class NetConnectedHandler implements NetWatchdog.NetConnectedListener {
        private final WeakReference<AliyunListPlayerListFragment2> fragmentRef;

        public NetConnectedHandler(AliyunListPlayerListFragment2 fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            AliyunListPlayerListFragment2 fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onNetReconnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            AliyunListPlayerListFragment2 fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onNetUnavailable();
            }
        }
    }

    /**
     * Routes the player view's load-more to loadNextPage and its pull-to-refresh to onRefresh,
     * held through a weak reference.
     */
    private static class RefreshHandler implements MyAliyunListPlayerView2.RefreshListener {
        private WeakReference<AliyunListPlayerListFragment2> fragmentRef;

        public RefreshHandler(AliyunListPlayerListFragment2 fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onLoadMore() {
            AliyunListPlayerListFragment2 fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.loadNextPage();
            }
        }

        @Override
        public void onRefresh() {
            AliyunListPlayerListFragment2 fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onRefresh();
            }
        }
    }
}

/*
 * Hosts a vertically paged list of job and advertising videos in MyAliyunListPlayerView and
 * connects each user action on it to a backend call. Items come either from a page passed in the
 * arguments, which is shown once at a given index, or from paged search requests chosen by
 * jumpType. Each item's video id is paired with a fresh UUID in a position-keyed correlation table
 * that the player view keeps. A NetWatchdog supplies the wifi and connectivity flags that hold
 * playback behind a stored mobile-data consent, and it also starts the first load. Like and follow
 * changes go out over EventBus and come back through subscribers that patch the list, and a
 * landscape full-screen mode moves the player's TextureView into an overlay on the window's decor
 * view.
 */
package com.ellafen.direcruit.ui.home.aliplayernew;

import app.api.MessageApi;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.NetworkUtils;
import com.ellafen.baselibrary.utils.NumberFormatUtils;
import com.ellafen.baselibrary.utils.PageUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.business.main.entity.share.ShareEntity;
import com.ellafen.business.utils.ShareHelper;
import com.ellafen.business.widget.SizedDialog;
import com.ellafen.business.widget.ShareDialog2;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.DialogContactCompanyBinding;
import com.ellafen.direcruit.databinding.DialogPostBinding;
import com.ellafen.direcruit.databinding.FragmentAliyunListPlayerMyBinding;
import com.ellafen.direcruit.entity.PubTagEntity;
import com.ellafen.direcruit.entity.company.CallPhoneEntity;
import com.ellafen.direcruit.entity.home.JudgeResumeEntity;
import com.ellafen.direcruit.entity.home.UnLikeBody;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.home.VideoListRequestBody;
import com.ellafen.direcruit.entity.worker.ReportDataEntity;
import com.ellafen.direcruit.ui.home.CompanyHomePageActivity;
import com.ellafen.direcruit.ui.home.ReportActivity;
import com.ellafen.direcruit.ui.home.aliplayernew.adapter.MyAliyunRecyclerViewAdapter;
import com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView;
import com.ellafen.direcruit.ui.home.comment.VideoCommentDialog;
import com.ellafen.direcruit.ui.home.comment.VideoCommentFragment2;
import com.ellafen.direcruit.ui.mine.worker.CreateResumeActivity;
import com.ellafen.direcruit.utils.CallPhoneDialog;
import com.ellafen.direcruit.utils.QrCodeUtils;
import com.ellafen.direcruit.utils.SharePosterHelper;
import com.ellafen.direcruit.utils.TapGestureListener;
import com.ellafen.baselibrary.utils.TimeUtils;
import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.aliyun.player.source.StsInfo;
import com.netease.yunxin.kit.chatkit.ui.custom.ChangeJobAttachment;
import com.netease.yunxin.kit.chatkit.ui.custom.ResumeAttachment;
import com.netease.yunxin.kit.common.utils.KeyboardUtils;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.FlowLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.CommonApi;
import app.api.HomeApi;
import app.api.ResumeApi;
import app.api.ResumeJobApi;

import com.ellafen.baselibrary.data.cache.DislikeCache;
import com.ellafen.baselibrary.data.cache.AccessKeyCache;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;

import event.DislikeEvent;
import event.FollowEvent;
import event.VideoLikeEvent;

/**
 * Fragment whose layout binding exposes listPlayerView. Most handlers below read the item through
 * listPlayerView.getCurrentItemData() or getItemAt(position), so they assume the view is bound and
 * the list is not empty when a click arrives.
 */
public class AliyunListPlayerListFragment extends BaseFragment<FragmentAliyunListPlayerMyBinding> {private MyAliyunListPlayerView listPlayerView;
    /**
     * Index of the page the parent currently shows. It is compared with fragmentIndex in onResume
     * so that only the visible page resumes playback. A parent can update it through the setter.
     */
    int currentFragmentIndex;
    private int fragmentIndex;
    private String videoId;
    private int totalPages;
    /**
     * Page handed in through the arguments. loadVideoPage shows it once and then sets it back to
     * null, so every later load goes to the network.
     */
    private PageEntity<VideoListEntity> pageData;
    private int videoIndex;
    /**
     * Comment to open when the first page is shown. The delayed block at the end of loadVideoPage
     * opens the dialog for it and then clears it, so it opens only once.
     */
    private String commentId;
    /**
     * Chooses the list source and the back-press and refresh behaviour. "companyHome" and
     * "keyWord" pick search endpoints, "companyMine" turns pull-to-refresh off, and any other
     * value gives no network source.
     */
    private String jumpType;
    private boolean hideIcons;
    private NetWatchdog netWatchdog;
    private TextureView textureView;
    private SeekBar seekBar;
    private ConfirmDialog dataTipDialog;
    private TextView currentTimeView;
    private TextView totalTimeView;

    /**
     * Non-null only while full-screen mode is shown. onConfigurationChanged and the header and
     * name clicks test it or null it so that exiting runs once.
     */
    private FrameLayout fullScreenContainer;
    /**
     * Both network flags start false until the NetWatchdog reports. Until then the "on mobile data
     * without consent" checks (networkAvailable && !wifi) never block playback.
     */
    private boolean wifi;
    private boolean networkAvailable;
    /**
     * Makes sure the first load started by a network callback runs only once: onWifiAvailable and
     * handleSwitchTo4G load and then clear it.
     */
    private boolean pendingInitialLoad = true;

    private TextView commentCountView;
    private ImageView likeIconView;
    private TextView likeCountView;
    private boolean controlsVisible = true;

    private TextView followView;
    private TextView titleView;
    /**
     * Search filters (enterprise id, job type, label ids) read by loadVideoPage. initView may
     * replace it with the argument value, which can be null when the key was never written.
     */
    private VideoListRequestBody requestBody = new VideoListRequestBody();
    private VideoCommentDialog commentDialog;
    private VideoCommentFragment2 commentFragment;
    /**
     * False means the next load replaces the list and starts a new correlation table. True means
     * it appends and continues the existing table. loadNextPage sets it and reloadList clears it.
     */
    private boolean refreshing = false;
    /**
     * Written as the number of loaded items after each load, not as a page counter. Its only
     * direct test against 1 is in the pageData path and in the empty-result branch.
     */
    private int pageNumber = 1;
    private boolean firstLoad = true;
    private Timer popupTimer;
    private SizedDialog contactDialog;
    /**
     * Last playback position reported by onProgress. Full-screen setup uses it to seed the seek
     * bar, which has a maximum of totalDuration * 1000.
     */
    private int currentProgress;
    private int totalDuration;
    private ShareDialog2 shareDialog;
    private NetStateCallback netStateCallback;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aliyun_list_player_my;
    }

    public void setCurrentFragmentIndex(int currentFragmentIndex) {
        this.currentFragmentIndex = currentFragmentIndex;
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs once the binding exists. It registers for EventBus, which onDestroy undoes, sets up
     * temporary access credentials, reads the arguments and attaches all player and network
     * listeners. It does not load data itself. The first load comes from a network callback,
     * reloadList or reloadIfEmpty.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        listPlayerView = binding.listPlayerView;
        listPlayerView.setCancelRewatch(true);
        listPlayerView.getmRecyclerViewAdapter().setFullScreenMode(true);
        // The player is given STS credentials built from the access-key and token caches, so it
        // can fetch protected sources by video id instead of by URL.
        StsInfo stsInfo = new StsInfo();
        stsInfo.setAccessKeyId(AccessKeyCache
                .getInstance()
                .getAk());
        stsInfo.setAccessKeySecret(AccessKeyCache
                .getInstance()
                .getAs());
        stsInfo.setSecurityToken(TokenCache
                .getInstance()
                .getToken());
        listPlayerView.setStsInfo(stsInfo);
        // Shown at once on a non-wifi connection. If consent has not been given yet, the helper
        // also keeps the player paused in the background until the user confirms.
        if (!NetworkUtils.isWifiConnected()) {
            showMobileDataTip();
        }
        if (getArguments() != null) {
            // A non-empty "videoId" argument takes priority, and then none of the list arguments
            // are read. newInstance never writes "videoId", so fragments built there always take
            // the first branch.
            if (TextUtils.isEmpty(getArguments().getString("videoId"))) {
                currentFragmentIndex = getArguments().getInt("current_fragment_Index", 0);
                fragmentIndex = getArguments().getInt("fragment_index", 0);
                pageData = (PageEntity<VideoListEntity>) getArguments().getSerializable("video_data");
                videoIndex = getArguments().getInt("video_index");
                commentId = getArguments().getString("commentId");
                jumpType = getArguments().getString("jumpType");
                hideIcons = getArguments().getBoolean("hideIcons");
                requestBody = (VideoListRequestBody) getArguments().getSerializable("jumpRequestData");
            } else {
                videoId = getArguments().getString("videoId");
            }
        }
        // Listeners must be attached after jumpType and hideIcons are read, because the
        // full-screen handler they install reads hideIcons when it runs.
        bindPlayerListeners();
        if (TextUtils.equals(jumpType, "companyHome")) {
            binding.listPlayerView
                    .getmRecyclerViewAdapter()
                    .setBackPressEnabled(true);
        } else if (TextUtils.equals(jumpType, "companyMine")) {
            binding.listPlayerView
                    .getmRecyclerViewAdapter()
                    .setBackPressEnabled(true);
            if (binding.listPlayerView.getmRefreshView() != null) {
                binding.listPlayerView
                        .getmRefreshView()
                        .setEnabled(false);
            }
        }
        // Applies hideIcons to every item row. The full-screen overlay hides its own follow, like,
        // comment and delivery views separately, in onFullScreenClick.
        binding.listPlayerView
                .getmRecyclerViewAdapter()
                .setHideActions(hideIcons);
    }

    /**
     * Rotating back to portrait while the overlay is still shown (for example, from a system
     * rotation) is handled by clicking the overlay's own exit button, so exitFullScreen does the
     * whole teardown. The reference is then cleared so this cannot run twice.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (fullScreenContainer != null) {
                fullScreenContainer
                        .findViewById(R.id.fullscreen)
                        .performClick();
                fullScreenContainer = null;
            }
        }
    }

    /**
     * Releases the player and removes the EventBus registration made in initView. After this,
     * FollowEvent and VideoLikeEvent no longer reach this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listPlayerView != null) {
            listPlayerView.release();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (listPlayerView != null) {
            listPlayerView.setOnBackground(true);
        }
    }

    /**
     * Resume rules, in order. A page that is not the one the parent shows stays paused. Nothing
     * happens without a parent or while the parent is hidden. On mobile data with consent still
     * pending, playback waits for the dialog. In every other case the player is told to resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (fragmentIndex != currentFragmentIndex) {
            if (listPlayerView != null) {
                listPlayerView.setOnBackgroundOnResume(true);
            }
        } else {
            if (getParentFragment() == null || getParentFragment().isHidden()) {
                return;
            }
            // The preference "showDataTipDialog" defaults to true and turns false only when the
            // user confirms the mobile-data dialog, so true means consent has not been given.
            if (networkAvailable && !wifi) {
                if (SpUtils.get(getContext(), "showDataTipDialog", true)) {
                    return;
                }
            }
            if (listPlayerView != null) {
                listPlayerView.setOnBackgroundOnResume(false);
            }
        }
    }

    /**
     * The watchdog only listens between onStart and onStop, so network changes while stopped are
     * not seen until the fragment becomes visible again.
     */
    @Override
    public void onStart() {
        super.onStart();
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
        // The comment dialog is stopped along with the fragment. Both places that reopen it call
        // commentDialog.onStart() on the existing instance.
        if (commentDialog != null) commentDialog.onStop();
    }




    /**
     * Receives FollowEvent from any sender, including focusCompany in this fragment. Every item of
     * the same enterprise gets the new follow state, because one company can appear in several
     * videos of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followRefresh(FollowEvent followEvent) {
        if (listPlayerView!=null&&listPlayerView.getListPlayerRecyclerView() != null) {
            for (VideoListEntity videoListEntity : listPlayerView.getmVideoListBean()) {
                if (TextUtils.equals(videoListEntity.getEnterpriseId(), followEvent.getEnterpriseId())) {
                    videoListEntity.setUserFocus(followEvent.isFollow());
                }
            }
            // The row at the current position may be a normal or an ad holder. Both expose
            // getFollowView, which is hidden when the company is followed and shown when it is
            // not.
            if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                MyAliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
                if (myViewHolder != null) {
                    if (followEvent.isFollow()) {
                        myViewHolder.getFollowView().setVisibility(View.GONE);
                    } else {
                        myViewHolder.getFollowView().setVisibility(View.VISIBLE);
                    }
                }
            } else if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolderAd) {
                MyAliyunRecyclerViewAdapter.MyViewHolderAd myViewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolderAd) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
                if (myViewHolder != null) {
                    if (followEvent.isFollow()) {
                        myViewHolder.getFollowView().setVisibility(View.GONE);
                    } else {
                        myViewHolder.getFollowView().setVisibility(View.VISIBLE);
                    }
                }
            }
            // After the data is reset, every row except the current one is rebound. The current
            // row was already updated directly above, and skipping it leaves its holder, which
            // shows the playing video, untouched.
            listPlayerView.getmRecyclerViewAdapter().setData(listPlayerView.getmVideoListBean());
            for (int i = 0; i < listPlayerView.getmRecyclerViewAdapter().getItemCount(); i++) {
                if (i != listPlayerView.getmCurrentPosition()) {
                    listPlayerView.getmRecyclerViewAdapter().notifyItemChanged(i);
                }

            }
        }

    }

    /**
     * Receives VideoLikeEvent and copies the like flag and count into every item with the same id.
     * Only the current row's views are changed directly; other rows pick up the new values when
     * they are next bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void thumbRefresh(VideoLikeEvent likeEvent) {
        if (listPlayerView!=null&&listPlayerView.getListPlayerRecyclerView() != null) {
            for (VideoListEntity videoListEntity : listPlayerView.getmVideoListBean()) {
                if (TextUtils.equals(videoListEntity.getId(), likeEvent.getId())) {
                    videoListEntity.setUserLike(likeEvent.isLike());
                    videoListEntity.setLikeNumber(likeEvent.getLikeNumber());
                    // Checked per matching item: the visible holder is only touched when the
                    // event's id is the item now playing, so a like on another video never
                    // repaints the current row.
                    boolean isCurrent = listPlayerView.getCurrentItemData() != null && TextUtils.equals(listPlayerView.getCurrentItemData().getId(), likeEvent.getId());
                    if (isCurrent && listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                        MyAliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
                        if (myViewHolder != null) {
                            int likeNumber = likeEvent.getLikeNumber();
                            String thumbNumber = "";
                            // Counts above 10000 are shown in units of ten thousand with a "w"
                            // suffix. For example, 25000 gives format(2.5) + "w", while 10000
                            // itself stays "10000".
                            if (likeNumber > 10000) {
                                thumbNumber = NumberFormatUtils.format(likeNumber / 10000f) + "w";
                            } else {
                                thumbNumber += likeNumber;
                            }
                            myViewHolder
                                    .getLikeCountView()
                                    .setText(thumbNumber);
                            myViewHolder
                                    .getLikeIcon()
                                    .setImageResource(likeEvent.isLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                            myViewHolder
                                    .getLikeCountView()
                                    .setTextColor(likeEvent.isLike() ? ContextCompat.getColor(getContext(), R.color.color_ff4d4d) : ContextCompat.getColor(getContext(), R.color.white));
                        }
                    } else if (isCurrent && listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolderAd) {
                        MyAliyunRecyclerViewAdapter.MyViewHolderAd myViewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolderAd) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
                        if (myViewHolder != null) {
                            int likeNumber = likeEvent.getLikeNumber();
                            String thumbNumber = "";
                            if (likeNumber > 10000) {
                                thumbNumber = NumberFormatUtils.format(likeNumber / 10000f) + "w";
                            } else {
                                thumbNumber += likeNumber;
                            }
                            myViewHolder
                                    .getLikeCountView()
                                    .setText(thumbNumber);
                            myViewHolder
                                    .getLikeIcon()
                                    .setImageResource(likeEvent.isLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                            myViewHolder
                                    .getLikeCountView()
                                    .setTextColor(likeEvent.isLike() ? ContextCompat.getColor(getContext(), R.color.color_ff4d4d) : ContextCompat.getColor(getContext(), R.color.white));
                        }
                    }

                }
            }

        }

    }

    /**
     * Public full reload: it switches to replace mode and loads from page one, clearing the list
     * first for the "companyHome" and "keyWord" sources.
     */
    public void reloadList() {
        refreshing = false;
        loadVideoPage(true);
    }

    /**
     * Loads only when the player view has no list yet, so a caller can use it as a cheap way to
     * fill an empty page without losing a list that is already shown.
     */
    public void reloadIfEmpty() {
        if (listPlayerView != null) if (listPlayerView.getmVideoListBean() == null) loadVideoPage(true);

    }

    /**
     * Reports the current item as browsed. Visitors are skipped, and both the result and any
     * failure are ignored. It runs one second after a fresh load and whenever onPageSelected
     * fires.
     */
    private void recordVideoView() {
        if (UserManager
                .getInstance()
                .isVisitor()) return;
        if (listPlayerView != null) {
            // getCurrentItemData() is read at call time. So a delayed call marks whichever item is
            // current when it runs, not the one current when it was scheduled.
            ApiServiceFactory
                    .create(HomeApi.class)
                    .markBrowsed(listPlayerView
                            .getCurrentItemData()
                            .getId())
                    .compose(ApiSchedulers.applySchedulers())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData>(this) {
                        @Override
                        public void onFail(BaseData data) {
                        }

                        @Override
                        public void onSuccess(BaseData data) {
                        }
                    });
        }

    }

    /**
     * Opens a one-to-one chat with the current item's enterprise. autoSend false just opens the
     * chat. autoSend true adds a message to send automatically, and showConfirm picks the
     * attachment type and asks first. The conversation is created server-side from the item id,
     * and the returned string is used as the chat account.
     */
    private void startChat(boolean autoSend, boolean showConfirm) {
        // The item is captured before the request, so the chat still targets this item even if the
        // user scrolls while the request is in progress.
        final VideoListEntity entity = listPlayerView.getCurrentItemData();
        ApiServiceFactory
                .create(MessageApi.class)
                .createConversation(entity.getId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(this) {
                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        // A failed conversation request still runs the expiry check, so an expired
                        // post is removed from the list here as in the other actions.
                        handleJobExpired(data);
                    }

                    @Override
                    public void onSuccess(BaseData<String> data) {
                        if (dataExist(data)) {
                            if (!autoSend)
                                XKitRouter
                                        .withKey("chat/p2pChat")
                                        .withParam("chat_account", new UserInfo(data.getData(), entity.getEnterpriseName(), entity.getEnterpriseAvatar()))
                                        .withContext(getContext())
                                        .navigate();
                            else {
                                Bundle bundle = new Bundle();
                                // "FULL_TIME" in any letter case maps to "fulltime", and every
                                // other value, including null, maps to "parttime".
                                String type = "FULL_TIME".equalsIgnoreCase(entity.getJobType()) ? "fulltime" : "parttime";
                                // Message type 1 carries a ResumeAttachment and is used when no
                                // confirmation is needed. Type 2 carries a ChangeJobAttachment and
                                // is used when the user already delivered to this enterprise today
                                // and confirms talking about this new post.
                                if (!showConfirm) {
                                    bundle.putInt("auto_send_msg_type", 1);
                                    bundle.putString("auto_send_msg_model_content", JsonUtils.toJson(new ResumeAttachment(entity.getRecruitJob(), entity.getJobDescribe(), entity.getSalary(), entity.getEnterpriseId(), entity.getId(), type)));
                                } else {
                                    bundle.putInt("auto_send_msg_type", 2);
                                    bundle.putString("auto_send_msg_model_content", JsonUtils.toJson(new ChangeJobAttachment(entity.getRecruitJob(), entity.getJobDescribe(), entity.getSalary(), entity.getEnterpriseId(), entity.getId(), type)));
                                }
                                // Plain greeting that goes with the attachment. The post title is
                                // inserted into the fixed text.
                                bundle.putString("auto_send_msg_content", "你好，我对贵公司" + entity.getRecruitJob() + "很感兴趣，请您看下我的简历，如果合适可以随时联系我，谢谢。");

                                // With showConfirm the chat only opens after the user confirms.
                                // Cancelling leaves the resume delivered but sends no chat
                                // message.
                                if (showConfirm) {
                                    new ConfirmDialog(getContext())
                                            .setContentText("今天已投递当前企业，是否就新岗位" + entity.getRecruitJob() + "继续沟通?")
                                            .setCancelText("取消")
                                            .setConfirmText("确定")
                                            .setConfirmClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    XKitRouter
                                                            .withKey("chat/p2pChat")
                                                            .withParam("chat_account", new UserInfo(data.getData(), entity.getEnterpriseName(), entity.getEnterpriseAvatar()))
                                                            .withContext(getContext())
                                                            .withBundleParam(bundle)
                                                            .navigate();
                                                }
                                            })
                                            .show();
                                } else {
                                    XKitRouter
                                            .withKey("chat/p2pChat")
                                            .withParam("chat_account", new UserInfo(data.getData(), entity.getEnterpriseName(), entity.getEnterpriseAvatar()))
                                            .withContext(getContext())
                                            .withBundleParam(bundle)
                                            .navigate();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Asks once for consent to play over mobile data. Until consent is given, the player is set to
     * stay in the background on resume. Confirming stores false in "showDataTipDialog" and allows
     * playback. Cancelling writes true again, so the dialog comes back on the next non-wifi start.
     */
    private void showMobileDataTip() {
        if (SpUtils.get(getActivity(), "showDataTipDialog", true)) {
            setBackgroundPlayback(false);
            // The dialog is built once and reused. The isShowing check stops a second copy when
            // several network callbacks arrive close together.
            if (dataTipDialog == null) {
                dataTipDialog = new ConfirmDialog(getContext())
                        .setContentText("是否允许移动数据环境播放视频？")
                        .setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SpUtils.put(getActivity(), "showDataTipDialog", false);
                                setBackgroundPlayback(true);
                            }
                        })
                        .setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SpUtils.put(getActivity(), "showDataTipDialog", true);
                            }
                        });
            }
            if (!dataTipDialog.isShowing()) {
                dataTipDialog.show();
            }
        } else {
            // Consent was given earlier, so playback is allowed straight away.
            setBackgroundPlayback(true);
        }
    }

    /**
     * Shared failure handler for the post-related requests. When the server's sonCode is 510, it
     * shows a toast and removes the current item from the list. Any other code only gets the
     * default failure handling done by the caller's super.onFail.
     */
    final void handleJobExpired(BaseData data) {
        if (data.getSonCode() == 510) {
            ToastUtils.show("该岗位已过期或下架");
            listPlayerView.removeItem();
        }
    }

    /**
     * Returns false only for items with review status "PASS" and status "PROCESSING"; every other
     * item returns true after a toast. Callers return early on true, so actions on such items stop
     * here.
     */
    private boolean isVideoBlocked() {
        if (TextUtils.equals(listPlayerView
                        .getCurrentItemData()
                        .getReviewStatus(),
                "PASS") && TextUtils.equals(listPlayerView
                        .getCurrentItemData()
                        .getStatus(),
                "PROCESSING")) {
            return false;
        }
        // Items from the signed-in user's own enterprise get more detailed messages: "DOWN" means
        // taken down, and any other status is reported as still under review. Items from other
        // enterprises are always reported as taken down.
        if (TextUtils.equals(UserManager
                        .getInstance()
                        .getEnterpriseId(),
                listPlayerView
                        .getCurrentItemData()
                        .getEnterpriseId())) {
            if (TextUtils.equals(listPlayerView
                            .getCurrentItemData()
                            .getStatus(),
                    "DOWN")) {
                if (TextUtils.equals(listPlayerView
                                .getCurrentItemData()
                                .getReleaseType(),
                        "JOB"))
                    ToastUtils.show("该岗位视频已下架,请查看其它岗位");
                else if (TextUtils.equals(listPlayerView
                                .getCurrentItemData()
                                .getReleaseType(),
                        "ADVERTISING")) {
                    // Advertising items are further split by advertiseType. "IMAGE" gets the image
                    // wording and any other type gets the video wording.
                    if (TextUtils.equals(listPlayerView
                                    .getCurrentItemData()
                                    .getAdvertiseType(),
                            "IMAGE"))
                        ToastUtils.show("该广告图片已下架,请查看其它广告图片");
                    else ToastUtils.show("该广告视频已下架,请查看其它广告视频");
                }
            } else {
                if (TextUtils.equals(listPlayerView
                                .getCurrentItemData()
                                .getReleaseType(),
                        "JOB")) ToastUtils.show("该岗位视频正在审核中");
                else if (TextUtils.equals(listPlayerView
                                .getCurrentItemData()
                                .getReleaseType(),
                        "ADVERTISING")) {
                    if (TextUtils.equals(listPlayerView
                                    .getCurrentItemData()
                                    .getAdvertiseType(),
                            "IMAGE"))
                        ToastUtils.show("该广告图片正在审核中");
                    else ToastUtils.show("该广告视频正在审核中");
                }

            }
        } else {
            if (TextUtils.equals(listPlayerView
                            .getCurrentItemData()
                            .getReleaseType(),
                    "JOB")) ToastUtils.show("该岗位视频已下架，请查看其它岗位");
            else if (TextUtils.equals(listPlayerView
                            .getCurrentItemData()
                            .getReleaseType(),
                    "ADVERTISING")) {
                if (TextUtils.equals(listPlayerView
                                .getCurrentItemData()
                                .getAdvertiseType(),
                        "IMAGE")) ToastUtils.show("该广告图片已下架,请查看其它广告图片");
                else ToastUtils.show("该广告视频已下架,请查看其它广告视频");
            }
        }
        return true;
    }

    /**
     * Saves the poster layout as a PNG in the gallery. It tries the view's drawing cache, and if
     * that has no bitmap it measures, lays out and draws the root into a new bitmap of its current
     * size.
     */
    private void saveViewAsImage(final DialogPostBinding binding) {
        if (binding == null) return;
        binding
                .getRoot()
                .setDrawingCacheEnabled(true);
        binding
                .getRoot()
                .buildDrawingCache();

        // The one-second delay gives the dialog time to lay out and for Glide to fill the avatar
        // and cover images before the view is captured.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = binding
                        .getRoot()
                        .getDrawingCache();
                // getDrawingCache() can return null, for example for a view that has never been
                // drawn. The fallback forces an exact measure and layout at the view's current
                // width and height and then draws it onto a Canvas.
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(binding
                            .getRoot()
                            .getWidth(), binding
                            .getRoot()
                            .getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    binding
                            .getRoot()
                            .measure(View.MeasureSpec.makeMeasureSpec(binding
                                            .getRoot()
                                            .getWidth(), View.MeasureSpec.EXACTLY),
                                    View.MeasureSpec.makeMeasureSpec(binding
                                            .getRoot()
                                            .getHeight(), View.MeasureSpec.EXACTLY));
                    binding
                            .getRoot()
                            .layout((int) binding
                                            .getRoot()
                                            .getX(),
                                    (int) binding
                                            .getRoot()
                                            .getY(), (int) binding
                                            .getRoot()
                                            .getX() + binding
                                            .getRoot()
                                            .getMeasuredWidth(), (int) binding
                                            .getRoot()
                                            .getY() + binding
                                            .getRoot()
                                            .getMeasuredHeight());
                    binding
                            .getRoot()
                            .draw(canvas);
                }
                // Writes into a "pic" folder under the directory given by FileUtils.getDir. The
                // returned path is then used to publish the file.
                String picPath = com.aliyun.svideo.common.utils.FileUtils.saveBitmap(bitmap, com.aliyun.svideo.common.utils.FileUtils.getDir(getContext()) + "pic" + File.separator);
                // From Android Q onward the file is inserted through MediaStore. Older versions
                // ask MediaScannerConnection to index the path so it appears in the gallery.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    com.aliyun.svideo.common.utils.FileUtils.saveImgToMediaStore(getContext().getApplicationContext(), picPath, "image/png");

                } else {
                    MediaScannerConnection.scanFile(getContext().getApplicationContext(), new String[]{picPath}, new String[]{"image/png"}, null);
                }
                // Releases the cache turned on at the start. The success toast is shown no matter
                // which capture path was used.
                binding
                        .getRoot()
                        .destroyDrawingCache();
                ToastUtils.show("已保存至相册");

            }
        }, 1000);
    }

    /**
     * Builds the QR code for the share link on the io scheduler, because encoding a bitmap is too
     * slow for the main thread. The result is delivered on the main thread. Errors are ignored, so
     * a failure just shows no poster.
     */
    private void loadPosterBitmap(String data) {
        // Size is 90dp converted to pixels; on a screen with density 3 that is 270 px per side.
        Observable
                .fromCallable(() -> QrCodeUtils.createQrCode(data, DensityUtils.dp2px(90f)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        if (bitmap != null) {
                            showPosterDialog(bitmap);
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
     * Checks with the server whether this resume can be delivered to the item at position, then
     * delivers or refuses. It takes the item by position, not from the current item.
     */
    private void checkResumeAndDeliver(int position) {
        showProgress("");
        final VideoListEntity entity = listPlayerView.getItemAt(position);
        ApiServiceFactory
                .create(ResumeApi.class)
                .judgeResume(entity.getEnterpriseId(), entity.getId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<JudgeResumeEntity>>(this) {
                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        handleJobExpired(data);
                    }

                    @Override
                    public void onSuccess(BaseData<JudgeResumeEntity> data) {
                        if (dataExist(data)) {
                            // Decision table: enterpriseFlag and releaseFlag both true means this
                            // post was already delivered today, so only a toast. enterpriseFlag
                            // alone means delivering to another post of the same enterprise, which
                            // asks first. Neither flag means a plain delivery.
                            if (data
                                    .getData()
                                    .getEnterpriseFlag()) {
                                if (data
                                        .getData()
                                        .getReleaseFlag()) {
                                    ToastUtils.show("今天已投递过该岗位");
                                } else {
                                    deliverResume(entity.getId(), true);
                                }
                            } else {
                                deliverResume(entity.getId(), false);
                            }
                        }
                    }
                });
    }

    /**
     * Shows the full-screen comment panel inside layoutID. The fragment is created and added once
     * per full-screen session; after that each call only re-targets it at the given item, reloads
     * it through onResume and slides the mask in.
     */
    private void showCommentPanel(int layoutID, final View layoutMask,
                                  VideoCommentFragment2.OnReportListener commentActionListener, VideoListEntity itemData,
                                  int currentPosition, TextView tvCommentNum) {
        // Created only when missing. exitFullScreen clears the reference, so every new full-screen
        // session replaces the container's content with a fresh fragment.
        if (commentFragment == null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            commentFragment = new VideoCommentFragment2();
            commentFragment.setVideoEnterpriseId(itemData.getEnterpriseId());
            commentFragment.setVideoId(itemData.getId());
            commentFragment.setCommentCount(itemData.getCommentNumber());
            commentFragment.setBizType(itemData.getReleaseType());
            if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(currentPosition) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                MyAliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(currentPosition);
                commentFragment.setCountView(myViewHolder.getCommentView());
            }
            commentFragment.setCountLabel(tvCommentNum);
            transaction.replace(layoutID, commentFragment);
            // State-loss-tolerant commit, so a click just after the activity saved its state does
            // not throw.
            transaction.commitAllowingStateLoss();
        }
        // These setters repeat the creation block on purpose: a reused fragment from earlier in
        // the same session has to be pointed at the item now showing before it reloads.
        commentFragment.setReportListener(commentActionListener);
        commentFragment.setVideoEnterpriseId(itemData.getEnterpriseId());
        commentFragment.setVideoId(itemData.getId());
        commentFragment.setCommentCount(itemData.getCommentNumber());
        commentFragment.setBizType(itemData.getReleaseType());
        if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(currentPosition) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
            MyAliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(currentPosition);
            commentFragment.setCountView(myViewHolder.getCommentView());
        }
        commentFragment.setCountLabel(tvCommentNum);
        // Calls onResume directly, not through the fragment manager, to make the reused fragment
        // refresh its comments for the new target.
        commentFragment.onResume();
        animateView(layoutMask, true);
    }

    /**
     * Sends the opposite of the item's current follow state for its enterprise. On success it
     * marks the item followed, hides both the full-screen and row follow buttons, and broadcasts a
     * FollowEvent so every subscriber updates matching items.
     */
    private void focusCompany(String tag, final int position, final TextView tvFollowFullscreen) {
        ApiServiceFactory
                .create(HomeApi.class)
                .setFocus(!listPlayerView
                                .getItemAt(position)
                                .isUserFocus(), listPlayerView
                        .getItemAt(position)
                        .getEnterpriseId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        handleJobExpired(data);
                    }

                    @Override
                    public void onSuccess(BaseData data) {
                        // The success path always sets focus to true and shows a follow toast,
                        // matching the follow buttons, which are hidden once the company is
                        // followed.
                        if (dataExist(data)) {
                            ToastUtils.show("关注成功");
                            listPlayerView
                                    .getItemAt(position)
                                    .setUserFocus(true);
                            // The list row's button is only changed when a full-screen follow view
                            // was passed in. In list mode the FollowEvent handler does the row
                            // update instead.
                            if (tvFollowFullscreen != null) {
                                tvFollowFullscreen.setVisibility(View.GONE);
                                if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                                    MyAliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position);
                                    myViewHolder
                                            .getFollowView()
                                            .setVisibility(View.GONE);
                                }
                            }
                            EventBus
                                    .getDefault()
                                    .post(new FollowEvent(listPlayerView
                                            .getItemAt(position)
                                            .isUserFocus(), listPlayerView
                                            .getItemAt(position)
                                            .getEnterpriseId()));
                        }
                    }
                });
    }

    /**
     * Flips the like for the item at position. After the server accepts, it changes the count,
     * repaints either the full-screen views or the passed-in row views, stores the new flag and
     * broadcasts a VideoLikeEvent with the final values.
     */
    private void toggleLike(String videoId, ImageView ivLikeFullscreen, TextView tvLikeFullscreen, int position) {
        ApiServiceFactory
                .create(HomeApi.class)
                .setLike(!listPlayerView
                                .getItemAt(position)
                                .isUserLike(), videoId, UserManager
                        .getInstance()
                        .getUserInfo()
                        .getId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        handleJobExpired(data);
                    }

                    @Override
                    public void onSuccess(BaseData data) {
                        if (dataExist(data)) {
                            // A null ImageView is the full-screen path (the overlay's like button
                            // and double tap pass nulls). That path repaints the fields
                            // likeCountView and likeIconView and the row holder; a non-null view
                            // means the list row passed its own views.
                            if (ivLikeFullscreen == null) {
                                boolean oldLike = listPlayerView
                                        .getItemAt(position)
                                        .isUserLike();
                                // The count moves against the old state: for an item with 12
                                // likes, oldLike true gives 12 - 1 = 11 and oldLike false gives 12
                                // - (-1) = 13.
                                listPlayerView
                                        .getItemAt(position)
                                        .setLikeNumber(listPlayerView
                                                .getItemAt(position)
                                                .getLikeNumber() - (oldLike ? 1 : -1));
                                likeCountView.setText(String.valueOf(listPlayerView
                                        .getItemAt(position)
                                        .getLikeNumberStr()));
                                // The icons are chosen while isUserLike() still returns the old
                                // flag, so each ternary is written the other way round to show the
                                // new state. The flag is only flipped at the end of the branch.
                                likeIconView.setImageResource(listPlayerView
                                        .getItemAt(position)
                                        .isUserLike() ? R.mipmap.ic_frequency_video_thumb_normal : R.mipmap.ic_frequency_video_thumb_press);
                                likeCountView.setTextColor(listPlayerView
                                        .getItemAt(position)
                                        .isUserLike() ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.color_ff4d4d));
                                if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                                    MyAliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(position);
                                    if (myViewHolder != null) {
                                        myViewHolder
                                                .getLikeCountView()
                                                .setText(String.valueOf(listPlayerView
                                                        .getItemAt(position)
                                                        .getLikeNumberStr()));
                                        myViewHolder
                                                .getLikeIcon()
                                                .setImageResource(listPlayerView
                                                        .getItemAt(position)
                                                        .isUserLike() ? R.mipmap.ic_frequency_video_thumb_normal : R.mipmap.ic_frequency_video_thumb_press);
                                        myViewHolder
                                                .getLikeCountView()
                                                .setTextColor(listPlayerView
                                                        .getItemAt(position)
                                                        .isUserLike() ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.color_ff4d4d));

                                    }
                                }

                                // Storing the flag last keeps the inverted ternaries above
                                // correct. Moving this line earlier would show the old state.
                                listPlayerView
                                        .getItemAt(position)
                                        .setUserLike(!oldLike);
                            } else {
                                boolean oldLike = listPlayerView
                                        .getItemAt(position)
                                        .isUserLike();
                                listPlayerView
                                        .getItemAt(position)
                                        .setLikeNumber(listPlayerView
                                                .getItemAt(position)
                                                .getLikeNumber() - (oldLike ? 1 : -1));
                                tvLikeFullscreen.setText(String.valueOf(listPlayerView
                                        .getItemAt(position)
                                        .getLikeNumberStr()));
                                ivLikeFullscreen.setImageResource(listPlayerView
                                        .getItemAt(position)
                                        .isUserLike() ? R.mipmap.ic_frequency_video_thumb_normal : R.mipmap.ic_frequency_video_thumb_press);
                                tvLikeFullscreen.setTextColor(listPlayerView
                                        .getItemAt(position)
                                        .isUserLike() ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.color_ff4d4d));
                                listPlayerView
                                        .getItemAt(position)
                                        .setUserLike(!oldLike);
                            }
                            // Posted after both count and flag are final, so thumbRefresh in any
                            // registered fragment copies consistent values into items with the
                            // same id.
                            EventBus
                                    .getDefault()
                                    .post(new VideoLikeEvent(listPlayerView
                                            .getItemAt(position)
                                            .getId(), listPlayerView
                                            .getItemAt(position)
                                            .getLikeNumber(), listPlayerView
                                            .getItemAt(position)
                                            .isUserLike(), listPlayerView
                                            .getItemAt(position)
                                            .getEnterpriseId()));
                        }
                    }
                });
    }

    /**
     * Second step of the phone contact flow, reached from fetchCompanyPhone after the permission
     * check passes. It fetches the number for the post and opens the call dialog with the current
     * item's enterprise and post details.
     */
    final void callCompanyPhone(String releaseId) {
        showProgress("");
        ApiServiceFactory
                .create(ResumeJobApi.class)
                .callReleasePhone(releaseId)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<CallPhoneEntity>>(this) {
                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        handleJobExpired(data);
                    }

                    @Override
                    public void onSuccess(BaseData<CallPhoneEntity> data) {
                        if (dataExist(data)) {
                            VideoListEntity entity = listPlayerView.getCurrentItemData();
                            CallPhoneDialog
                                    .getInstance()
                                    .show(
                                            getActivity(), data
                                                    .getData()
                                                    .getPhone(), entity.getEnterpriseId(), entity.getEnterpriseName(), entity.getId(), entity.getRecruitJob());
                        }
                    }
                });
    }

    /**
     * Poster flow: it gets a share link for the current item (type 2 for "ADVERTISING", 1 for
     * anything else), asks for storage write permission, and on grant turns the link into a QR
     * code, which then becomes the poster dialog and saved image.
     */
    private void requestPosterSave() {
        ApiServiceFactory
                .create(CommonApi.class)
                .getLink(listPlayerView
                                .getCurrentItemData()
                                .getId(),
                        TextUtils.equals(listPlayerView
                                .getCurrentItemData()
                                .getReleaseType(), "ADVERTISING") ?
                                2 :
                                1)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(this) {
                    @Override
                    public void onSuccess(final BaseData<String> data) {
                        if (dataExist(data)) {
                            new RxPermissions(getActivity())
                                    .requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                                    .subscribe(permission -> {
                                        // Only a granted permission continues. A denial, with or
                                        // without the rationale flag, shows the same toast and
                                        // stops.
                                        if (permission.granted) {
                                            loadPosterBitmap(data.getData());
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            ToastUtils.show("请先开启读写权限");
                                        } else {
                                            ToastUtils.show("请先开启读写权限");
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Loads one batch of items into the player view. isFirstPageNum resets the paging state and
     * for some sources clears the list first. Then either the argument page is shown once or a
     * search request is sent. Either way it ends by scheduling the opening of a pending comment.
     */
    private void loadVideoPage(boolean isFirstPageNum) {
        Observable<BaseData<PageEntity<VideoListEntity>>> videoListObservable = null;
        if (isFirstPageNum) {
            pageNumber = 1;
            if (listPlayerView != null) {
                listPlayerView.clearVids();
            }
            // Only "companyHome" and "keyWord" lists are emptied before reloading. Other sources
            // just end the refresh animation, because they have no network endpoint here to fill
            // the list again.
            if (listPlayerView != null
                    && listPlayerView.getItems() != null
                    && listPlayerView.getmRecyclerViewAdapter() != null) {
                if (TextUtils.equals(jumpType, "companyHome") || TextUtils.equals(jumpType, "keyWord")) {
                    if (listPlayerView.getItems() != null) {
                        // Removal is announced before the backing list is cleared, while the size
                        // is still the old count; clearing first would make the range size 0.
                        listPlayerView
                                .getmRecyclerViewAdapter()
                                .notifyItemRangeRemoved(0, listPlayerView
                                        .getItems()
                                        .size());
                        listPlayerView
                                .getItems()
                                .clear();
                    }
                } else {
                    listPlayerView.finishRefresh();
                }

            }
        }
        // Network path, taken whenever no argument page is waiting.
        if (pageData == null) {
            // The loaded item count is used as the paging value. If it equals totalPages, which
            // only the argument page sets, loading stops and the spinner is ended.
            pageNumber = listPlayerView
                    .getItems()
                    .size();
            if (pageNumber == totalPages) {
                listPlayerView.finishRefresh();
                return;
            }
            if (TextUtils.equals(jumpType, "companyHome")) {
                videoListObservable = ApiServiceFactory
                        .create(ResumeJobApi.class)
                        .searchReleasesByJobType(PageUtils.toInt(pageNumber), 10, requestBody.getEnterpriseId(), requestBody.getJobType(), 1, "JOB");
            } else if (TextUtils.equals(jumpType, "keyWord")) {
                videoListObservable = ApiServiceFactory
                        .create(HomeApi.class)
                        .searchReleases(PageUtils.toInt(pageNumber), 10, requestBody.getVideoLabelIds(), 1);
            }
            // jumpType values other than "companyHome" and "keyWord" have no endpoint, so the
            // request is skipped and the refresh indicator is stopped.
            if (videoListObservable == null) {
                listPlayerView.finishRefresh();
                return;
            }
            videoListObservable
                    .compose(ApiSchedulers.applySchedulers())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData<PageEntity<VideoListEntity>>>(this) {
                        // finishRefresh runs on completion, success or not, so the pull or
                        // load-more indicator never stays spinning.
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (listPlayerView != null) listPlayerView.finishRefresh();
                        }

                        @Override
                        public void onSuccess(BaseData<PageEntity<VideoListEntity>> data) {
                            firstLoad = false;
                            if (dataPageListExist(data)) {
                                List<VideoListEntity> videoDataList = data
                                        .getData()
                                        .getList();
                                if (listPlayerView != null && videoDataList != null) {
                                    listPlayerView.setWifi(wifi);
                                    listPlayerView.setNetWork(networkAvailable);
                                    SparseArray<String> correlationTable;
                                    // Replace mode starts a new correlation table and replaces the
                                    // list. Append mode continues the player view's existing table
                                    // so the keys follow on from the items already loaded.
                                    if (!refreshing) {
                                        correlationTable = new SparseArray<>();
                                        listPlayerView.setData(videoDataList, false);

                                        // setEnd is set only when the returned list size equals
                                        // the total_pages value the server sends with the page.
                                        if (videoDataList.size() == data
                                                .getData()
                                                .getTotal_pages()) {
                                            listPlayerView.setEnd(true);
                                        }
                                    } else {
                                        correlationTable = listPlayerView.getCorrelationTable();
                                        listPlayerView.appendVideos(videoDataList, false);
                                    }
                                    // New keys continue from the table's size. With 10 existing
                                    // entries and a batch of 5, the new UUIDs go in at keys 10 to
                                    // 14, matching their list positions.
                                    int startIndex = correlationTable.size();
                                    // Each item gets a fresh UUID, registered with the player as
                                    // the id for its video id and stored at its list position, so
                                    // the player can find the source to play for any position.
                                    for (int i = 0; i < videoDataList.size(); i++) {
                                        String id = UUID
                                                .randomUUID()
                                                .toString();
                                        listPlayerView.addVid(videoDataList.get(i).getVideoId(), id);
                                        correlationTable.put(startIndex + i, id);
                                    }
                                    listPlayerView.setCorrelationTable(correlationTable);
                                }
                                pageNumber = listPlayerView
                                        .getItems()
                                        .size();
                                // Only a fresh list reports a view after one second. Appending a
                                // page does not change the current item, so nothing is reported
                                // for it.
                                if (!refreshing) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            recordVideoView();
                                        }
                                    }, 1000);
                                }
                            } else {
                                // No data on a first-page load clears the list, so stale items do
                                // not stay on screen after an empty search.
                                if (pageNumber == 1 && listPlayerView != null && listPlayerView.getItems() != null && listPlayerView.getmRecyclerViewAdapter() != null) {
                                    listPlayerView
                                            .getItems()
                                            .clear();
                                    listPlayerView
                                            .getmRecyclerViewAdapter()
                                            .notifyDataSetChanged();
                                }
                            }
                        }
                    });
        } else {
            // Argument page path. totalPages is taken from it so the network path can later tell
            // when everything is loaded.
            if (!ListUtils.isEmpty(pageData.getList())) {
                totalPages = pageData.getTotal_pages();
                List<VideoListEntity> videoDataList = pageData.getList();
                if (listPlayerView != null && videoDataList != null) {
                    listPlayerView.setWifi(wifi);
                    listPlayerView.setNetWork(networkAvailable);
                    SparseArray<String> correlationTable;
                    if (!refreshing) {
                        correlationTable = new SparseArray<>();
                        listPlayerView.setData(videoDataList, false);
                    } else {
                        correlationTable = listPlayerView.getCorrelationTable();
                        listPlayerView.appendVideos(videoDataList, false);
                    }
                    int startIndex = correlationTable.size();
                    for (int i = 0; i < videoDataList.size(); i++) {
                        String id = UUID
                                .randomUUID()
                                .toString();
                        // Items without a video id are not registered with the player, but still
                        // get a table key, so later keys stay aligned with list positions.
                        if (!TextUtils.isEmpty(videoDataList
                                .get(i)
                                .getVideoId()))
                            listPlayerView.addVid(videoDataList
                                    .get(i)
                                    .getVideoId(), id);
                        correlationTable.put(startIndex + i, id);
                    }
                    listPlayerView.setCorrelationTable(correlationTable);
                    // The list jumps straight to the item the caller opened. playAt is posted so
                    // it runs after the RecyclerView has laid out the scrolled-to position.
                    listPlayerView.setCurrentPosition(videoIndex);
                    if (listPlayerView.getListPlayerRecyclerView() != null) {
                        listPlayerView
                                .getListPlayerRecyclerView()
                                .scrollToPosition(videoIndex);
                    }
                    listPlayerView.post(new Runnable() {
                        @Override
                        public void run() {
                            listPlayerView.playAt(videoIndex);

                        }
                    });

                }
                if (pageNumber == 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recordVideoView();
                        }
                    }, 1000);
                }
                pageNumber = listPlayerView
                        .getItems()
                        .size();
                // Cleared so the argument page is shown only once. Every later load, including
                // load-more, goes to the network.
                pageData = null;
            }
        }
        // Runs after 800 ms, giving the first item time to become current, and then opens the
        // comment dialog for a deep-linked commentId, reusing an existing dialog if there is one.
        // Clearing commentId makes this run only once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(commentId)) {
                    if (commentDialog == null) {
                        commentDialog = new VideoCommentDialog();

                        commentDialog.setEnterpriseId(listPlayerView
                                .getCurrentItemData()
                                .getEnterpriseId());
                        commentDialog.setTargetId(listPlayerView
                                .getCurrentItemData()
                                .getId());
                        commentDialog.setSourceId(commentId);
                        commentDialog.setCommentCount(listPlayerView
                                .getCurrentItemData()
                                .getCommentNumber());
                        commentDialog.show(requireActivity().getSupportFragmentManager(), TAG);
                    } else {
                        commentDialog.setEnterpriseId(listPlayerView
                                .getCurrentItemData()
                                .getEnterpriseId());
                        commentDialog.setTargetId(listPlayerView
                                .getCurrentItemData()
                                .getId());
                        commentDialog.setSourceId(commentId);
                        commentDialog.setCommentCount(listPlayerView
                                .getCurrentItemData()
                                .getCommentNumber());
                        commentDialog.onStart();
                    }
                    commentId = null;
                }

            }
        }, 800);


    }

    /**
     * Sets up every callback: network watching, refresh and load-more, all item actions and
     * full-screen progress. The watchdog and refresh listeners go through weak-reference wrappers,
     * while the action and full-screen listeners are anonymous classes holding the fragment.
     */
    private void bindPlayerListeners() {
        // Created here but only started in onStart, so the first network callbacks, and the first
        // load they start, come after the fragment is started.
        netWatchdog = new NetWatchdog(getActivity());
        netWatchdog.setNetChangeListener(new WeakNetChangeListener(this));
        netWatchdog.setNetConnectedListener(new WeakNetConnectedListener(this));
        // Load-more calls loadNextPage (append) and pull-to-refresh calls onRefresh (replace),
        // both through the weak wrapper.
        listPlayerView.setOnRefreshDataListener(new WeakRefreshListener(this));
        listPlayerView.setAliPlayerClickListener(new MyAliyunListPlayerView.PlayerActionListener() {
            // Double tap likes directly without the isVideoBlocked check used by onLikeClick.
            @Override
            public void onDoubleTapLike(String videoId, ImageView ivLikeFullscreen, TextView tvLikeFullscreen, int position) {
                toggleLike(videoId, ivLikeFullscreen, tvLikeFullscreen, position);
            }

            @Override
            public void onLikeClick(String videoId, ImageView ivLikeFullscreen, TextView tvLikeFullscreen, int position) {
                if (isVideoBlocked()) return;
                toggleLike(videoId, ivLikeFullscreen, tvLikeFullscreen, position);
            }

            // A tap on the video toggles play and pause, except on mobile data before consent,
            // where it does nothing so the dialog decides.
            @Override
            public void onPlayClick() {
                if (networkAvailable && !wifi) {
                    if (SpUtils.get(getContext(), "showDataTipDialog", true)) {
                        return;
                    }
                }
                listPlayerView.togglePlay();
            }

            @Override
            public void onContactClick(int position) {
                showContactDialog();
            }

            // Opens the comment dialog for the tapped item. The first call creates and shows it;
            // later calls re-target the same instance and restart it. The row's comment view is
            // handed over so the dialog can update the visible count.
            @Override
            public void onCommentClick(String itemId, int commentNumber, String enterpriseId) {
                if (isVideoBlocked()) return;
                if (commentDialog == null) {
                    commentDialog = new VideoCommentDialog();
                    commentDialog.setEnterpriseId(enterpriseId);
                    commentDialog.setTargetId(itemId);
                    commentDialog.setCommentCount(commentNumber);
                    commentDialog.setCommentCount(commentNumber);
                    commentDialog.setCommentCount(commentNumber);
                    commentDialog.setSourceType(listPlayerView
                            .getCurrentItemData()
                            .getReleaseType());
                    if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                        MyAliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
                        commentDialog.setCountView(myViewHolder.getCommentView());
                    }
                    commentDialog.show(requireActivity().getSupportFragmentManager(), TAG);
                } else {
                    commentDialog.setEnterpriseId(enterpriseId);
                    commentDialog.setTargetId(itemId);
                    commentDialog.setCommentCount(commentNumber);
                    commentDialog.setSourceType(listPlayerView
                            .getCurrentItemData()
                            .getReleaseType());
                    if (listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition()) instanceof MyAliyunRecyclerViewAdapter.MyViewHolder) {
                        MyAliyunRecyclerViewAdapter.MyViewHolder myViewHolder = (MyAliyunRecyclerViewAdapter.MyViewHolder) listPlayerView.getListPlayerRecyclerView().findViewHolderForLayoutPosition(listPlayerView.getmCurrentPosition());
                        commentDialog.setCountView(myViewHolder.getCommentView());
                    }
                    commentDialog.onStart();
                }
            }

            // If a company home page is already in the activity stack, the current activity is
            // just finished, which presumably returns to that page, instead of stacking another
            // copy.
            @Override
            public void onCompanyClick(String enterpriseId) {
                if (ActivityStack
                        .getInstance()
                        .hasActivity(CompanyHomePageActivity.class)) {
                    getActivity().finish();
                } else
                    CompanyHomePageActivity.start(getContext(), enterpriseId);
            }

            @Override
            public void onFollowClick(String tag, int position, TextView tvFollowFull) {
                focusCompany(tag, position, tvFollowFull);
            }

            // Builds a new share sheet on every click. Each share target sends type 1 for "JOB"
            // items and 2 for "ADVERTISING" items, and does nothing for any other release type.
            @Override
            public void onShareClick(String recruitJob, String pay, String image, String videoUrl, final int position) {
                if (isVideoBlocked()) return;
                shareDialog = new ShareDialog2(getContext(), null, new ShareDialog2.ShareActionListener() {
                    @Override
                    public void onWechatCircle() {
                        if (TextUtils.equals(listPlayerView
                                        .getCurrentItemData()
                                        .getReleaseType(),
                                "JOB"))
                            shareVideo(1, ShareTypeEnum.WECHAT_CIRCLE);
                        else if (TextUtils.equals(listPlayerView
                                        .getCurrentItemData()
                                        .getReleaseType(),
                                "ADVERTISING")) shareVideo(2, ShareTypeEnum.WECHAT_CIRCLE);
                    }

                    @Override
                    public void onQq() {
                        if (TextUtils.equals(listPlayerView
                                        .getCurrentItemData()
                                        .getReleaseType(),
                                "JOB"))
                            shareVideo(1, ShareTypeEnum.QQ);
                        else if (TextUtils.equals(listPlayerView
                                        .getCurrentItemData()
                                        .getReleaseType(),
                                "ADVERTISING")) shareVideo(2, ShareTypeEnum.QQ);
                    }

                    @Override
                    public void onDing() {
                        if (TextUtils.equals(listPlayerView
                                        .getCurrentItemData()
                                        .getReleaseType(),
                                "JOB"))
                            shareVideo(1, ShareTypeEnum.DING);
                        else if (TextUtils.equals(listPlayerView
                                        .getCurrentItemData()
                                        .getReleaseType(),
                                "ADVERTISING")) shareVideo(2, ShareTypeEnum.DING);
                    }

                    @Override
                    public void onWechatFriends() {
                        if (TextUtils.equals(listPlayerView
                                        .getCurrentItemData()
                                        .getReleaseType(),
                                "JOB"))
                            shareVideo(1, ShareTypeEnum.WECHAT);
                        else if (TextUtils.equals(listPlayerView
                                        .getCurrentItemData()
                                        .getReleaseType(),
                                "ADVERTISING")) shareVideo(2, ShareTypeEnum.WECHAT);
                    }

                    @Override
                    public void onPoster() {
                        requestPosterSave();
                    }

                    @Override
                    public void onDontLike() {
                        submitDislike();
                    }

                    @Override
                    public void onReport() {
                        // Reports of "JOB" items are filed as "VIDEO"; everything else is filed as
                        // "ADVERTISING".
                        String type = TextUtils.equals(listPlayerView
                                .getCurrentItemData()
                                .getReleaseType(), "JOB") ? "VIDEO" : "ADVERTISING";

                        ReportDataEntity reportData = new ReportDataEntity(
                                type,
                                listPlayerView.getCurrentItemData().getEnterpriseId(),
                                listPlayerView.getCurrentItemData().getId()
                        );
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(ReportActivity.EXTRA_REPORT_DATA, reportData);
                        ActivityUtils.startActivityWithBundle(getContext(), ReportActivity.class, bundle);
                    }
                });
                shareDialog.showBottomSheet();
            }

            // Resume delivery from the row. Blocked items stop here, users without a resume are
            // sent to create one, and the rest go through the server-side delivery check.
            @Override
            public void onDeliverResume(int position) {
                if (isVideoBlocked()) return;
                if (UserManager
                        .getInstance()
                        .isHasResume()) {
                    checkResumeAndDeliver(position);
                } else {
                    ActivityUtils.startActivity(getContext(), CreateResumeActivity.class);
                }
            }

            // Enters landscape full screen. It inflates the control overlay, wires its buttons to
            // the same actions as the list, moves the shared TextureView into it and adds it to
            // the decor view. exitFullScreen undoes the view moves and orientation.
            @Override
            public void onFullScreenClick(int position) {
                // Blocked on mobile data before consent, like play and seek, so nothing can start
                // video before the user agrees.
                if (networkAvailable && !wifi) {
                    if (SpUtils.get(getContext(), "showDataTipDialog", true)) {
                        return;
                    }
                }
                textureView = listPlayerView.getmListPlayerTextureView();
                final FrameLayout mDecorView = (FrameLayout) getActivity()
                        .getWindow()
                        .getDecorView();
                if (mDecorView == null) return;
                // Hides the status and navigation bars in sticky immersive mode before the
                // orientation changes, so the overlay covers the whole screen.
                mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullScreenContainer = (FrameLayout) LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.dkplayer_layout_vod_control_view, null);
                // The exit button is the single exit path. onConfigurationChanged and the header
                // and name clicks all go through performClick on it.
                fullScreenContainer
                        .findViewById(R.id.fullscreen)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                exitFullScreen(mDecorView);

                            }
                        });

                seekBar = fullScreenContainer.findViewById(R.id.seekBar);
                currentTimeView = fullScreenContainer.findViewById(R.id.curr_time);
                totalTimeView = fullScreenContainer.findViewById(R.id.total_time);
                // The seek bar uses totalDuration * 1000 as its maximum, the same scale as
                // currentProgress. For a duration of 90 the maximum is 90000, and a progress of
                // 45000 shows as formatTime(45) against formatTime(90).
                if (seekBar != null) {

                    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        // Seeks only when the finger is lifted, to the bar's position, in accurate
                        // mode, and not while mobile-data consent is pending.
                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            if (networkAvailable && !wifi) {
                                if (SpUtils.get(getContext(), "showDataTipDialog", true)) {
                                    return;
                                }
                            }
                            listPlayerView
                                    .getMyAliListPlayer()
                                    .seekTo(seekBar.getProgress(), IPlayer.SeekMode.Accurate);
                        }
                    });

                    seekBar.setMax(totalDuration*1000);
                    seekBar.setProgress(currentProgress);

                    currentTimeView.setText(TimeUtils.formatTime(currentProgress/1000));
                    totalTimeView.setText(TimeUtils.formatTime(totalDuration));
                }
                // Two play controls: the small iv_play toggles and shows its selected state, while
                // the large play_btn only appears while paused and hides itself after resuming.
                ImageView ivPlay = fullScreenContainer.findViewById(R.id.iv_play);
                ImageView ivPlayBtn = fullScreenContainer.findViewById(R.id.play_btn);
                ivPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listPlayerView.togglePlay();
                        ivPlay.setSelected(listPlayerView.isPaused());
                        if (listPlayerView.isPaused()) {
                            ivPlayBtn.setVisibility(View.VISIBLE);
                            ivPlayBtn.setImageResource(R.mipmap.ic_frequency_video_pause);
                        } else {
                            ivPlayBtn.setVisibility(View.GONE);
                        }
                    }
                });
                ivPlayBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listPlayerView.togglePlay();
                        ivPlay.setSelected(listPlayerView.isPaused());
                        ivPlayBtn.setVisibility(View.GONE);
                    }
                });
                // The delivery button is shown only to worker accounts. Its click follows the same
                // path as onDeliverResume but for the current position.
                fullScreenContainer
                        .findViewById(R.id.tv_resume_delivery_full)
                        .setVisibility(UserManager
                                .getInstance()
                                .isWorker() ? View.VISIBLE : View.GONE);
                fullScreenContainer
                        .findViewById(R.id.tv_resume_delivery_full)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isVideoBlocked()) return;
                                if (UserManager
                                        .getInstance()
                                        .isHasResume()) {
                                    checkResumeAndDeliver(listPlayerView.getmCurrentPosition());
                                } else {
                                    ActivityUtils.startActivity(getContext(), CreateResumeActivity.class);
                                }
                            }
                        });
                // Kept in a field so focusCompany can hide it after a successful follow. Visitors
                // are sent to login first.
                followView = (TextView) fullScreenContainer.findViewById(R.id.tv_follow_full);
                fullScreenContainer
                        .findViewById(R.id.tv_follow_full)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (UserManager
                                        .getInstance()
                                        .isVisitor()) {
                                    MApplication
                                            .getInstance()
                                            .toLogin();
                                    return;
                                }

                                focusCompany("", position, followView);
                            }
                        });
                // Reporting a comment from the full-screen panel opens the report screen with the
                // comment id and the "COMMENT" type.
                final VideoCommentFragment2.OnReportListener commentActionListener = new VideoCommentFragment2.OnReportListener() {

                    @Override
                    public void onReport(String commentId) {
                        if (isVideoBlocked()) return;
                        ReportDataEntity reportDataEntity = new ReportDataEntity(commentId, "COMMENT");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(ReportActivity.EXTRA_REPORT_DATA, reportDataEntity);
                        ActivityUtils.startActivityWithBundle(getContext(), ReportActivity.class, bundle);
                    }

                };
                // The overlay's comment count is seeded from the item at position and passed to
                // showCommentPanel so the panel can update it.
                commentCountView = (TextView) fullScreenContainer.findViewById(R.id.tv_comment);
                commentCountView.setText(listPlayerView
                        .getItemAt(position)
                        .getCommentNumStr());
                fullScreenContainer
                        .findViewById(R.id.ll_comment)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (UserManager
                                        .getInstance()
                                        .isVisitor()) {
                                    MApplication
                                            .getInstance()
                                            .toLogin();
                                    return;
                                }
                                if (isVideoBlocked()) return;
                                showCommentPanel(
                                        R.id.fl_comment_container, fullScreenContainer.findViewById(R.id.fl_comment),
                                        commentActionListener, listPlayerView.getItemAt(position), position, commentCountView);
                            }
                        });
                // Tapping the dimmed mask slides the comment panel out and closes the soft
                // keyboard.
                fullScreenContainer
                        .findViewById(R.id.fl_comment)
                        .setOnClickListener(view -> {
                            animateView(fullScreenContainer.findViewById(R.id.fl_comment), false);
                            KeyboardUtils.hideKeyboard(getActivity());
                        });
                likeCountView = (TextView) fullScreenContainer.findViewById(R.id.tv_like);
                likeCountView.setText(listPlayerView
                        .getItemAt(position)
                        .getLikeNumberStr());
                // The like icon starts from the item's current like state. Later like changes
                // repaint it through toggleLike's full-screen branch.
                likeIconView = (ImageView) fullScreenContainer.findViewById(R.id.iv_like);
                likeIconView.setImageResource(listPlayerView
                        .getItemAt(position)
                        .isUserLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
                ImageView ivHeaderFull = fullScreenContainer.findViewById(R.id.iv_header);
                GlideLoader.loadCircle(getContext(), listPlayerView
                        .getItemAt(position)
                        .getEnterpriseAvatar(), ivHeaderFull, R.drawable.baselib_bg_default_circle_pic);
                // The header and name both exit full screen first, clear the overlay reference,
                // and then open the company page for the item at position.
                ivHeaderFull.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fullScreenContainer
                                .findViewById(R.id.fullscreen)
                                .performClick();
                        fullScreenContainer = null;
                        CompanyHomePageActivity.start(getContext(), listPlayerView
                                .getItemAt(position)
                                .getEnterpriseId());
                    }
                });
                // Enterprise accounts cannot like. The button is hidden for them, and the click
                // handler also refuses with a toast.
                fullScreenContainer
                        .findViewById(R.id.ll_like)
                        .setVisibility(UserManager
                                .getInstance()
                                .isEnterprise() ? View.GONE : View.VISIBLE);
                fullScreenContainer
                        .findViewById(R.id.ll_like)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (UserManager
                                        .getInstance()
                                        .isVisitor()) {
                                    MApplication
                                            .getInstance()
                                            .toLogin();
                                    return;
                                }
                                if (UserManager
                                        .getInstance()
                                        .isEnterprise()) {
                                    ToastUtils.show("企业用户不支持点赞");
                                    return;
                                }
                                if (isVideoBlocked()) return;
                                toggleLike(listPlayerView
                                        .getItemAt(position)
                                        .getId(), null, null, position);
                            }
                        });

                fullScreenContainer
                        .findViewById(R.id.fl_content)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                // Taps on the video area go to TapGestureListener. The empty click listener above
                // makes the area clickable.
                fullScreenContainer
                        .findViewById(R.id.fl_content)
                        .setOnTouchListener(new TapGestureListener(new TapGestureListener.TapCallback() {
                            @Override
                            public void onSingleTap() {
                                // A single tap flips controlsVisible and hides or shows the top,
                                // bottom and bottom-container areas together. exitFullScreen sets
                                // it back to true.
                                controlsVisible = !controlsVisible;
                                fullScreenContainer
                                        .findViewById(R.id.fl_top)
                                        .setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                                fullScreenContainer
                                        .findViewById(R.id.bottom_container)
                                        .setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                                fullScreenContainer
                                        .findViewById(R.id.fl_bottom)
                                        .setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
                            }

                            // Double tap only ever likes, never unlikes: an item already liked is
                            // left alone.
                            @Override
                            public void onDoubleTap() {
                                if (!listPlayerView
                                        .getItemAt(position)
                                        .isUserLike())
                                    toggleLike(listPlayerView
                                            .getItemAt(position)
                                            .getId(), null, null, position);
                            }
                        }));
                TextView tvName = fullScreenContainer.findViewById(R.id.tv_name);
                tvName.setText(listPlayerView
                        .getItemAt(position)
                        .getEnterpriseName());
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fullScreenContainer
                                .findViewById(R.id.fullscreen)
                                .performClick();
                        fullScreenContainer = null;
                        CompanyHomePageActivity.start(getContext(), listPlayerView
                                .getItemAt(position)
                                .getEnterpriseId());
                    }
                });
                // Follow button rules in order: hidden for enterprise accounts, hidden when the
                // company is already followed, otherwise shown. hideIcons below can still hide it.
                if (UserManager
                        .getInstance()
                        .isEnterprise()) {
                    fullScreenContainer
                            .findViewById(R.id.tv_follow_full)
                            .setVisibility(View.GONE);
                } else {
                    if (listPlayerView
                            .getItemAt(position)
                            .isUserFocus()) {
                        fullScreenContainer
                                .findViewById(R.id.tv_follow_full)
                                .setVisibility(View.GONE);
                    } else {
                        fullScreenContainer
                                .findViewById(R.id.tv_follow_full)
                                .setVisibility(View.VISIBLE);
                    }
                }
                // hideIcons overrides the role checks above and hides follow, like, comment and
                // delivery in full screen, matching setHideActions on the list.
                if (hideIcons) {
                    fullScreenContainer
                            .findViewById(R.id.tv_follow_full)
                            .setVisibility(View.GONE);
                    fullScreenContainer
                            .findViewById(R.id.ll_like)
                            .setVisibility(View.GONE);
                    fullScreenContainer
                            .findViewById(R.id.ll_comment)
                            .setVisibility(View.GONE);
                    fullScreenContainer
                            .findViewById(R.id.tv_resume_delivery_full)
                            .setVisibility(View.GONE);
                }
                titleView = (TextView) fullScreenContainer.findViewById(R.id.tv_title);
                titleView.setText(listPlayerView
                        .getItemAt(position)
                        .getRecruitJob());
                // The TextureView can only have one parent, so it is removed from the list
                // container before being added at index 0, behind all overlay controls.
                detachFromParent(textureView);
                fullScreenContainer.addView(textureView, 0);
                mDecorView.addView(fullScreenContainer);
                // Tells the player view to rotate its rendering for the landscape container.
                listPlayerView.rotateTo90();
            }

        });

        // Full-screen feedback from the player: progress moves the seek bar and time labels while
        // the overlay exists, duration is stored for later seek-bar setup, and a page change
        // reports the new item as browsed.
        listPlayerView.setFullScreenListener(new MyAliyunListPlayerView.FullScreenListener() {
            @Override
            public void onProgress(int currTime) {
                if (seekBar != null) {

                    // Progress is always stored, but only while a seek bar exists, so
                    // exitFullScreen's nulling stops all overlay updates.
                    currentProgress = currTime;
                    seekBar.setMax(totalDuration*1000);
                    seekBar.setProgress(currentProgress);
                    currentTimeView.setText(TimeUtils.formatTime(currentProgress/1000));
                    totalTimeView.setText(TimeUtils.formatTime(totalDuration));
                }
            }

            @Override
            public void onPageSelected(int position) {
                recordVideoView();
            }

            @Override
            public void onDuration(int duration) {
                totalDuration = duration;
            }
        });
    }

    /**
     * Reverses onFullScreenClick. It moves the TextureView back into the list container at index
     * 0, returns to portrait and removes the overlay. It then clears overlay references and resets
     * controlsVisible and commentFragment so the next full-screen session starts fresh.
     */
    private void exitFullScreen(FrameLayout mDecorView) {
        StatusBarUtils.setFullScreen(getActivity(), false);
        // Detaching first is needed: adding a view that still has a parent throws.
        detachFromParent(textureView);
        ((FrameLayout) listPlayerView
                .getmListPlayerContainer())
                .addView(textureView, 0);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mDecorView.removeView(fullScreenContainer);
        seekBar = null;
        currentTimeView = null;
        totalTimeView = null;
        controlsVisible = true;
        commentFragment = null;
    }


    /**
     * Fetches a share link for the current item (type 1 job, 2 advertising) and shares it as a web
     * page. The title and image depend on the target.
     */
    private void shareVideo(int type, final ShareTypeEnum shareTypeEnum) {
        showProgress("");
        ApiServiceFactory
                .create(CommonApi.class)
                .getLink(listPlayerView
                        .getCurrentItemData()
                        .getId(), type)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(this) {
                    @Override
                    public void onSuccess(BaseData<String> data) {
                        if (dataExist(data)) {
                            ShareEntity shareEntity = new ShareEntity();

                            shareEntity.setLinkUrl(data.getData());
                            if (shareTypeEnum == ShareTypeEnum.WECHAT_CIRCLE) {
                                // For the WeChat circle a random title template is picked and its
                                // bracketed placeholders are replaced with the enterprise name,
                                // the post title and "薪资" plus the salary text, and the enterprise
                                // avatar is used as the image.
                                Random random = new Random();
                                shareEntity.setTitle(SharePosterHelper.posterTitles[random.nextInt(SharePosterHelper.posterTitles.length)].replace("【企业名称】", listPlayerView
                                                .getCurrentItemData()
                                                .getEnterpriseName())
                                        .replace("【岗位名称】", listPlayerView
                                                .getCurrentItemData()
                                                .getRecruitJob())
                                        .replace("【薪资】", "薪资" + listPlayerView
                                                .getCurrentItemData()
                                                .getSalaryStr()));
                                shareEntity.setImgUrl(listPlayerView
                                        .getCurrentItemData()
                                        .getEnterpriseAvatar());
                            } else {
                                shareEntity.setTitle(listPlayerView
                                        .getCurrentItemData()
                                        .getShareTitle());
                                shareEntity.setImgUrl(listPlayerView
                                        .getCurrentItemData()
                                        .getShareImage());
                            }
                            shareEntity.setContent(listPlayerView
                                    .getCurrentItemData()
                                    .getShareContent());
                            // WECHAT maps to WEIXIN, WECHAT_CIRCLE to WEIXIN_CIRCLE and QQ to QQ;
                            // any other value, here DING, falls through to DINGTALK.
                            SHARE_MEDIA shareMedia = shareTypeEnum == ShareTypeEnum.WECHAT ?
                                    SHARE_MEDIA.WEIXIN :
                                    shareTypeEnum == ShareTypeEnum.WECHAT_CIRCLE ?
                                            SHARE_MEDIA.WEIXIN_CIRCLE :
                                            shareTypeEnum == ShareTypeEnum.QQ ? SHARE_MEDIA.QQ : SHARE_MEDIA.DINGTALK;
                            new ShareHelper(shareEntity, getActivity()).shareWeb(shareMedia);
                        }
                    }
                });
    }

    /**
     * The contact sheet is built once and reused. Online chat calls startChat without auto-send,
     * and phone starts the permission check followed by the phone lookup, both for the current
     * item.
     */
    private void showContactDialog() {
        if (contactDialog == null) {
            contactDialog = new SizedDialog(getContext());
            final DialogContactCompanyBinding binding = DataBindingUtil.inflate(LayoutInflater
                    .from(getContext()), R.layout.dialog_contact_company, null, false);
            contactDialog.setContentView(binding.getRoot());
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.tv_chat_online) {
                        contactDialog.dismiss();
                        startChat(false, false);
                    } else if (view.getId() == R.id.tv_phone_call) {
                        contactDialog.dismiss();
                        fetchCompanyPhone(listPlayerView
                                .getCurrentItemData()
                                .getId());
                    } else if (view.getId() == R.id.iv_close) {
                        contactDialog.dismiss();
                    }
                }
            });
        }
        contactDialog.showAtBottom();
    }

    /**
     * Fills the poster layout with the user's avatar and nickname, the item's city, cover and
     * content, and the QR code. It shows the poster centred, closes it after three seconds and
     * saves the same view to the gallery.
     */
    private void showPosterDialog(Bitmap bitmap) {
        final DialogPostBinding binding = DataBindingUtil.inflate(LayoutInflater
                .from(getContext()), R.layout.dialog_post, null, false);
        VideoListEntity entity = listPlayerView.getCurrentItemData();
        GlideLoader.loadCircle(getContext(), UserManager
                .getInstance()
                .getUserInfo()
                .getAvatar(), binding.ivAvatar, R.drawable.baselib_bg_default_circle_pic);
        binding.tvNickName.setText(UserManager
                .getInstance()
                .getUserInfo()
                .getNickName());
        binding.tvCity.setText(entity.getCity());
        binding.ivQrCode.setImageBitmap(bitmap);
        // Image ads show the first ad image and ad content and hide the job block. Other items
        // show the cover, post title, salary and, when present, the "SYSTEM" labels as tags.
        if (entity.isAdImage()) {
            GlideLoader.loadRound(getContext(), entity.getAdImageFirstImage(), binding.ivCover, R.drawable.baselib_bg_default_pic_4dp, 10);
            binding.tvShareTip.setText("分享了一个不错的内容给你哦");
            binding.tvContent.setText(entity.getContent());
            binding.layoutJobInfo.setVisibility(View.GONE);
            binding.tagFlowLayout.setVisibility(View.GONE);
        } else {
            GlideLoader.loadRound(getContext(), entity.getCoverPicUrl(), binding.ivCover, R.drawable.baselib_bg_default_pic_4dp, 10);
            binding.tvShareTip.setText("分享了一个不错的内容给你哦");
            binding.tvContent.setText(entity.getRecruitJob());
            binding.layoutJobInfo.setVisibility(View.VISIBLE);
            if (entity.getLabelsGroup() != null && entity.getLabelsGroup().getSYSTEM() != null && entity
                    .getLabelsGroup()
                    .getSYSTEM()
                    .size() > 0) {
                binding.tagFlowLayout.setVisibility(View.VISIBLE);
                binding.tagFlowLayout.setAdapter(new TagAdapter<PubTagEntity>(entity
                        .getLabelsGroup()
                        .getSYSTEM()) {
                    @Override
                    public View getView(FlowLayout parent, int position, PubTagEntity pubTagEntity) {
                        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        TextView tv = (TextView) mInflater.inflate(R.layout.video_work_tags_poster, binding.tagFlowLayout, false);
                        tv.setText(pubTagEntity.getContent());
                        return tv;
                    }
                });
            } else
                binding.tagFlowLayout.setVisibility(View.GONE);
            binding.tvSalary.setText(entity.getSalaryStr());
        }
        SizedDialog sizedDialog = SizedDialog.createWithView(getContext(), binding.getRoot());
        // Shown 352 wide, and 0.7389163 of the screen height tall, converted to dp. On a 1920 px
        // high screen that is (int) 1418.7 = 1418 px before conversion.
        sizedDialog.showCenterWithSize(352, DensityUtils.px2dp((int) (ScreenUtils.getScreenHeight() * 0.7389163F)));
        // A new Timer is created for each poster and cancelled from inside its own task, so each
        // timer runs once. The field keeps only the latest one.
        final Timer timer = new Timer();
        popupTimer = timer;
        popupTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                sizedDialog.dismiss();
                timer.cancel();
            }
        }, 3000);
        // Saving starts right after showing. saveViewAsImage waits a further second before
        // capturing, while the dialog is still open.
        saveViewAsImage(binding);

    }

    private static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Shows a view by making it visible and sliding it in. Hides it by starting the slide-out and
     * setting GONE after 200 ms, because hiding at once would cut the animation.
     */
    public void animateView(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
            view.setAnimation(AnimationUtils.makeInAnimation(getContext(), false));
        } else {
            view.setAnimation(AnimationUtils.makeOutAnimation(getContext(), true));
            view.postDelayed(() -> hideView(view), 200);
        }
    }

    /**
     * Packs every list argument into a Bundle with the keys initView reads. "video_cate_id" is
     * also written, but initView does not read it.
     */
    public static AliyunListPlayerListFragment newInstance(int currentFragmentIndex,
                                                           int fragmentIndex,
                                                           String mVideoCateId,
                                                           int initVideoIndex,
                                                           PageEntity<VideoListEntity> data,
                                                           String mCommentId,
                                                           String mJumpType,
                                                           boolean mHideIcons,
                                                           VideoListRequestBody videoListRequestBody) {
        AliyunListPlayerListFragment fragment = new AliyunListPlayerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("current_fragment_Index", currentFragmentIndex);
        bundle.putInt("fragment_index", fragmentIndex);
        bundle.putString("video_cate_id", mVideoCateId);
        bundle.putInt("video_index", initVideoIndex);
        bundle.putSerializable("video_data", data);
        bundle.putString("commentId", mCommentId);
        bundle.putString("jumpType", mJumpType);
        bundle.putBoolean("hideIcons", mHideIcons);
        bundle.putSerializable("jumpRequestData", videoListRequestBody);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Receives connectivity and wifi changes from the watchdog handlers below, which call it with
     * the new state when it is set.
     */
    public interface NetStateCallback {
        void onConnectionChanged(boolean connected);

        void onWifiChanged(boolean wifi);
    }

    /**
     * Forwards watchdog network-type changes through a WeakReference, so the watchdog never keeps
     * a finished fragment in memory. Events for a collected fragment are dropped.
     */
    private static class WeakNetChangeListener implements NetWatchdog.NetChangeListener {
        private WeakReference<AliyunListPlayerListFragment> fragmentRef;

        public WeakNetChangeListener(AliyunListPlayerListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void on4GToWifi() {
            AliyunListPlayerListFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onWifiAvailable();
            }
        }

        @Override
        public void onNetDisconnected() {
            AliyunListPlayerListFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.handleNetDisconnected();
            }
        }

        @Override
        public void onWifiTo4G() {
            AliyunListPlayerListFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.handleSwitchTo4G();
            }
        }
    }

    /**
     * Wifi became available. It sets both flags, passes them to the player and calls onResume
     * again so the resume rules re-run with wifi now true. The callback is notified, and if no
     * load has run yet the first one starts.
     */
    private void onWifiAvailable() {
        networkAvailable = true;
        wifi = true;
        if (listPlayerView != null) {
            listPlayerView.setWifi(true);
            listPlayerView.setNetWork(true);
            onResume();
        }

        if (netStateCallback != null) {
            netStateCallback.onConnectionChanged(true);
            netStateCallback.onWifiChanged(true);
        }

        // Loads before clearing the flag. loadVideoPage does not touch the flag, so the first
        // network callback of either kind triggers exactly one initial load.
        if (pendingInitialLoad) {
            loadVideoPage(true);
            pendingInitialLoad = false;
        }
    }

    /**
     * Disconnection toast, and only the connectivity flag is cleared. wifi keeps its last value
     * until the next type change.
     */
    private void handleNetDisconnected() {
        ToastUtils.show("网络断开连接");
        networkAvailable = false;
        if (listPlayerView != null) {
            listPlayerView.setNetWork(false);
        }
        if (netStateCallback != null) {
            netStateCallback.onConnectionChanged(false);
        }
    }

    /**
     * Weak-reference wrapper for the watchdog's connected and unconnected callbacks, following the
     * same drop-if-collected rule as WeakNetChangeListener.
     */
    private static class WeakNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private final WeakReference<AliyunListPlayerListFragment> fragmentRef;

        public WeakNetConnectedListener(AliyunListPlayerListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onNetUnConnected() {
            AliyunListPlayerListFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.handleNoNetwork();
            }
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            AliyunListPlayerListFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.handleNetReconnected(isReconnect);
            }
        }
    }

    /**
     * Same state change as handleNetDisconnected, with the callback notified before the toast.
     */
    private void handleNoNetwork() {
        networkAvailable = false;
        if (netStateCallback != null) {
            netStateCallback.onConnectionChanged(false);
        }
        ToastUtils.show("无网络");
        if (listPlayerView != null) {
            listPlayerView.setNetWork(false);
        }
    }

    /**
     * Marks the network available again. The boolean from the watchdog is not read, and wifi is
     * left as it was.
     */
    private void handleNetReconnected(boolean mobile) {
        networkAvailable = true;
        if (netStateCallback != null) {
            netStateCallback.onConnectionChanged(true);
        }
        if (listPlayerView != null) {
            listPlayerView.setNetWork(true);
        }
    }

    /**
     * Weak-reference wrapper for the player view's refresh and load-more events, so the view does
     * not keep the fragment in memory.
     */
    private static class WeakRefreshListener implements MyAliyunListPlayerView.RefreshListener {
        private WeakReference<AliyunListPlayerListFragment> fragmentRef;

        public WeakRefreshListener(AliyunListPlayerListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onLoadMore() {
            AliyunListPlayerListFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.loadNextPage();
            }
        }

        @Override
        public void onRefresh() {
            AliyunListPlayerListFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onRefresh();
            }
        }
    }

    /**
     * Switches loadVideoPage to append mode. Passing false keeps the existing list and correlation
     * table.
     */
    private void loadNextPage() {
        refreshing = true;
        loadVideoPage(false);
    }

    /**
     * Mirror of onWifiAvailable for a switch to mobile data. It sets wifi false and can also start
     * the initial load, but it does not call onResume, so playback is not resumed here.
     */
    private void handleSwitchTo4G() {
        networkAvailable = true;
        wifi = false;
        if (listPlayerView != null) {
            listPlayerView.setWifi(false);
            listPlayerView.setNetWork(true);
        }

        if (netStateCallback != null) {
            netStateCallback.onConnectionChanged(true);
            netStateCallback.onWifiChanged(false);
        }

        if (pendingInitialLoad) {
            loadVideoPage(true);
            pendingInitialLoad = false;
        }
    }

    /**
     * Removes the view only when its parent is a FrameLayout. The list container and the
     * full-screen overlay are both used as FrameLayouts in this class.
     */
    public static void detachFromParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) ((FrameLayout) parent).removeView(view);
    }

    /**
     * Delivers the resume to the post, then opens the enterprise chat with an auto-sent resume
     * message. showConfirm carries the same-enterprise-today case through to startChat.
     */
    private void deliverResume(String releaseId, final boolean showConfirm) {
        showProgress("");
        ApiServiceFactory
                .create(ResumeApi.class)
                .deliveryResume(releaseId)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        handleJobExpired(data);
                    }

                    @Override
                    public void onSuccess(BaseData data) {
                        ToastUtils.show("简历投递成功");
                        startChat(true, showConfirm);
                    }
                });

    }

    /**
     * First step of the phone contact: the server decides whether a call is allowed. Success moves
     * on to callCompanyPhone, and failure runs the post-expiry check.
     */
    private void fetchCompanyPhone(String releaseId) {
        showProgress("");
        ApiServiceFactory
                .create(ResumeJobApi.class)
                .judgeCallPhone(releaseId)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        handleJobExpired(data);
                    }

                    @Override
                    public void onSuccess(BaseData data) {
                        callCompanyPhone(releaseId);
                    }
                });
    }

    /**
     * Adds the current video to the local dislike cache and sends the whole cached id list. The
     * item is removed from the list whether the request succeeds, fails or errors. Only success
     * broadcasts a DislikeEvent.
     */
    private void submitDislike() {
        String videoId = listPlayerView
                .getCurrentItemData()
                .getId();
        // The cache is updated before the request, so the id stays recorded locally even when the
        // upload fails.
        DislikeCache.add(videoId);
        List<String> ids = DislikeCache.getAll();
        ApiServiceFactory
                .create(HomeApi.class)
                .addUnlike(new UnLikeBody(ids))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        listPlayerView.removeItem();
                    }

                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        listPlayerView.removeItem();
                    }

                    @Override
                    public void onSuccess(BaseData data) {
                        listPlayerView.removeItem();
                        EventBus
                                .getDefault()
                                .post(new DislikeEvent(videoId));
                    }
                });
    }

    /**
     * Maps "allowed" onto the player view's background-on-resume flag: not allowed keeps the
     * player in the background when it next resumes.
     */
    private void setBackgroundPlayback(boolean enabled) {
        if (!enabled) {
            if (listPlayerView != null) {
                listPlayerView.setOnBackgroundOnResume(true);
            }
        } else {
            if (listPlayerView != null) {
                listPlayerView.setOnBackgroundOnResume(false);
            }
        }
    }

    /**
     * Pull-to-refresh handler. It resets append mode and delegates to reloadList for a full
     * first-page reload.
     */
    private void onRefresh() {
        refreshing = false;
        reloadList();
    }

    public MyAliyunListPlayerView getListPlayerView() {
        return listPlayerView;
    }
}

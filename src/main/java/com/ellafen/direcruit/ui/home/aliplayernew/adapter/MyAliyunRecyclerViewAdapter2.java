/*
 * Binds release entries to full-page RecyclerView rows for a video feed: a richer job row for
 * entries whose release type is "JOB", and a lighter row for all others. The host supplies the
 * list with setData, then may append with addData or delete with removeData. It sets the layout
 * flags and a PlayerActionListener before rows are clicked. Taps on avatar, share and full-screen,
 * and swipes on the content area, go to that listener with the entry id or the adapter position.
 * Both row kinds inflate one layout and differ in which views their holders find and fill.
 */
package com.ellafen.direcruit.ui.home.aliplayernew.adapter;

import com.ellafen.baselibrary.utils.ContextUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.baselibrary.widget.LoadingLine;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.ReleaseListEntity;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView2;
import com.ellafen.direcruit.utils.SwipeTouchListener;
import com.ellafen.direcruit.widget.MySeekBar;

import java.util.List;

import annotations.ParamNotNull;

public class MyAliyunRecyclerViewAdapter2 extends RecyclerView.Adapter {
    /**
     * Shared by reference with the caller, because setData stores the given list directly, so
     * addData and removeData change the caller's list too.
     */
    private List<ReleaseListEntity> items;
    /**
     * Receives the actions from bound rows; it must be set before rows get clicks or swipes, since
     * the listeners call it directly.
     */
    private MyAliyunListPlayerView2.PlayerActionListener playerListener;
    private Point screenSize = new Point();
    /**
     * Used for inflation, image loading and starting activities; the binder casts it to Activity
     * for navigation-bar checks, so it has to be an Activity context.
     */
    private Context context;
    /**
     * When true, tapping a job row's avatar goes back instead of opening the enterprise page.
     */
    private boolean backOnAvatar;
    /**
     * Chooses the centering formula that does not reserve 60dp for landscape video, and adds
     * bottom padding equal to the navigation bar height.
     */
    private boolean compactLayout;
    /**
     * When true, bound job rows hide the right-hand column and the work-detail area.
     */
    private boolean hideIcons;

    public MyAliyunRecyclerViewAdapter2(Context context) {
        this.context = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenSize.x = dm.widthPixels;
        screenSize.y = dm.heightPixels;
    }

    /**
     * Appends to the current list and reports only the new range: with 10 items and 5 added, the
     * list holds 15 and positions 10 to 14 are reported as inserted. setData must have supplied a
     * list first.
     */
    public void addData(List<ReleaseListEntity> data) {
        items.addAll(data);
        notifyItemRangeInserted(items.size() - data.size(), data.size());
    }

    public void setPlayerListener(MyAliyunListPlayerView2.PlayerActionListener playerListener) {
        this.playerListener = playerListener;
    }

    public void setBackOnAvatar(boolean backOnAvatar) {
        this.backOnAvatar = backOnAvatar;
    }

    public void setCompactLayout(boolean compactLayout) {
        this.compactLayout = compactLayout;
    }

    @Override
    public int getItemCount() {
        // Zero until setData supplies a list, and zero again if it is given null.
        return items == null ? 0 : items.size();
    }

    /**
     * Type 1 is an entry whose release type equals "JOB" exactly, case-sensitively; a null type
     * gives 2. Both onCreateViewHolder and onBindViewHolder choose the holder class from these two
     * values.
     */
    @Override
    public int getItemViewType(int position) {
        //视频类型
        if ("JOB".equals(items.get(position).getReleaseType())) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setHideIcons(boolean hideIcons) {
        this.hideIcons = hideIcons;
    }

    /**
     * The anonymous listeners capture the bind-time position and pass it to the listener;
     * removeData calls notifyDataSetChanged, so every row is rebound and picks up its new
     * position.
     */
    @Override
    public void onBindViewHolder(@NonNull @ParamNotNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        switch (getItemViewType(position)) {
            case 1:
                MyViewHolder tmpHolder = (MyViewHolder) holder;
                final ReleaseListEntity entity = items.get(position);
                // Every bind starts the row in a loading state with the seek bar hidden, whatever
                // a recycled holder showed before.
                tmpHolder.getLoadingLine().startLoading();
                tmpHolder.getLoadingLine().setVisibility(View.VISIBLE);
                tmpHolder.getSeekBarContainer().setVisibility(View.GONE);

                ImageView coverView = tmpHolder.getThumbView();
                coverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Player layout and frame are set back to full size with no top margin before the
                // landscape check below.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tmpHolder.getPlayerLayout().getLayoutParams();
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                layoutParams.topMargin = DensityUtils.dp2px(0);
                tmpHolder.getPlayerLayout().setLayoutParams(layoutParams);

                LinearLayout.LayoutParams lparams = (LinearLayout.LayoutParams) tmpHolder.getPlayerFrame().getLayoutParams();
                lparams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                lparams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                tmpHolder.getPlayerFrame().setLayoutParams(lparams);

                // Landscape only when width is greater than height; equal sizes count as portrait
                // and hide the full-screen button.
                if (entity.getVideoWidth() > entity.getVideoHeight()) {
                    //横屏
                    ViewGroup.MarginLayoutParams marginParams = (FrameLayout.LayoutParams) tmpHolder.getFullScreenView().getLayoutParams();
                    //计算宽高比
                    float ratio = entity.getVideoWidth() / (float) entity.getVideoHeight();
                    // Height of the video scaled to the screen width: a 1920x1080 video gives a
                    // ratio of about 1.778, so on a 1080px-wide screen the height is (int)(1080 /
                    // 1.778) = 607.
                    int height = (int) (ScreenUtils.getScreenWidth() / ratio);
                    // The full-screen button is put 16dp below the bottom of the vertically
                    // centered video. With a 2340px screen height, no navigation bar and compact
                    // layout: (2340 - 607) / 2 = 866 by integer division, plus 607, gives 1473px,
                    // then 16dp more. The non-compact branches first take 60dp off the screen
                    // height, and with a navigation bar both also take off its height.
                    if (compactLayout) {
                        // 如果有虚拟键则需要再减去虚拟按键高，否则不需要
                        if (ViewUtils.hasNavigationBar((Activity) context)) {
                            marginParams.setMargins(0,
                                    (ScreenUtils.getScreenHeight() - height - ViewUtils.getNavigationBarHeight()) / 2
                                            + height + DensityUtils.dp2px(16), 0, 0);
                        } else {
                            marginParams.setMargins(0, (ScreenUtils.getScreenHeight() - height) / 2 + height
                                    + DensityUtils.dp2px(16), 0, 0);
                        }
                    } else {
                        if (ViewUtils.hasNavigationBar((Activity) context)) {
                            marginParams.setMargins(0,
                                    (ScreenUtils.getScreenHeight() - DensityUtils.dp2px(60) - height - ViewUtils.getNavigationBarHeight()) / 2
                                            + height + DensityUtils.dp2px(16), 0, 0);
                        } else {
                            marginParams.setMargins(0, (ScreenUtils.getScreenHeight() - DensityUtils.dp2px(60) - height) / 2
                                    + height + DensityUtils.dp2px(16), 0, 0);
                        }
                    }
                    tmpHolder.getFullScreenView().setVisibility(View.VISIBLE);
                } else {
                    //竖屏
                    tmpHolder.getFullScreenView().setVisibility(View.GONE);
                }

                // In compact layout the content and the seek bar get bottom padding equal to the
                // navigation bar height; both inner branches apply the same value. Non-compact
                // rows reset it to zero, so a recycled holder does not keep old padding.
                if (compactLayout) {
                    if (ViewUtils.hasNavigationBar((Activity) context)) {
                        tmpHolder.contentOutsidePlayer.setPadding(0, 0, 0, ViewUtils.getNavigationBarHeight());
                        tmpHolder.getSeekBarContainer().setPadding(0, 0, 0, ViewUtils.getNavigationBarHeight());
                    } else {
                        tmpHolder.contentOutsidePlayer.setPadding(0, 0, 0, ViewUtils.getNavigationBarHeight());
                        tmpHolder.getSeekBarContainer().setPadding(0, 0, 0, ViewUtils.getNavigationBarHeight());
                    }
                } else {
                    tmpHolder.contentOutsidePlayer.setPadding(0, 0, 0, 0);
                    tmpHolder.getSeekBarContainer().setPadding(0, 0, 0, 0);
                }

                tmpHolder.workDetailLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WorkDetailActivity.start(context, entity.getId(),false);
                    }
                });
                // The cover frame stays visible until playback takes over; FIT_CENTER, set above,
                // keeps the whole frame in view.
                GlideLoader.load(context, entity.getVideoFirst(), coverView);
                tmpHolder.companyNameView.setText("@"+entity.getEnterpriseName());
                String jobName = entity.getRecruitJob();
                // The job name is cut to its first 14 characters; a 20-character name shows only
                // characters 0 to 13.
                tmpHolder.jobNameView.setText(jobName.length() > 14 ?
                        jobName.substring(0, 14) : jobName);
                tmpHolder.priceView.setText(entity.getSalaryStr());
                GlideLoader.loadCircle(context, entity.getEnterpriseAvatar(),
                        tmpHolder.getHeaderView(), R.drawable.baselib_bg_default_circle_pic);
                tmpHolder.headerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //回到个人主页（公司主页）
                        if (backOnAvatar) {
                            // When no Activity can be found from the context, the avatar tap does
                            // nothing.
                            Activity act = ContextUtils.getActivity(context);
                            if (act != null) {
                                act.onBackPressed();
                            }
                        } else {
                            playerListener.onEnterpriseClick(entity.getEnterpriseId());
                        }
                    }
                });
                // The door plate is appended right after the address, with no separator, and only
                // when it is not empty.
                tmpHolder.addressView.setText("工作地址："+entity.getAddress() +
                        (StringUtils2.isEmpty(entity.getDoorPlate()) ? "" : entity.getDoorPlate()));
                tmpHolder.shareView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Visitors are sent to login, and the share callback is not called.
                        if (UserManager.getInstance().isVisitor()) {//是否是游客模式
                            MApplication.getInstance().toLogin();
                            return;
                        }
                        playerListener.onShareClick(entity.getId(), entity.getShareTitle(), entity.getShareContent(), entity.getVideoUrl(), position);
                    }
                });

                tmpHolder.likeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserManager.getInstance().isVisitor()) {//是否是游客模式
                            MApplication.getInstance().toLogin();
                            return;
                        }
                    }
                });

                // With the click listener cleared, the SwipeTouchListener handles touches on the
                // content area; any scroll calls onPlayClick, whatever the deltas.
                tmpHolder.contentView.setOnClickListener(null);
                tmpHolder.contentView.setOnTouchListener(new SwipeTouchListener(context, new SwipeTouchListener.SwipeListener() {
                    @Override
                    public void onScroll(int scrollDelta, int allDelta) {
                        playerListener.onPlayClick();
                    }

                    @Override
                    public void onTap() {
                        if (UserManager.getInstance().isVisitor()) {//是否是游客模式
                            return;
                        }
                        entity.isUserLike();
                    }
                }));

                //全屏
                tmpHolder.fullScreenView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the bind-time position, so the listener can find the entry in its
                        // own list.
                        playerListener.onFullScreenClick(position);
                    }
                });

                // Removes the right column from the layout, leaves the work-detail area invisible
                // but keeping its space, and gives the title row 16dp of right padding.
                if (hideIcons) {
                    tmpHolder.rightLayout.setVisibility(View.GONE);
                    tmpHolder.workDetailLayout.setVisibility(View.INVISIBLE);
                    tmpHolder.titleLayout.setPadding(0, 0, DensityUtils.dp2px(16), 0);
                }
                break;
            default:
                // Every entry whose type is not 1 is bound here. The description is set only when
                // setDescriptionView was called on this holder, because its constructor does not
                // look that view up.
                MyViewHolderAd tmpAdHolder = (MyViewHolderAd) holder;
                final ReleaseListEntity entityAd = items.get(position);
                if (tmpAdHolder.getDescriptionView() != null) {
                    tmpAdHolder.getDescriptionView().setText(entityAd.getJobDescribe());
                }
                GlideLoader.loadCircle(context, entityAd.getEnterpriseAvatar(), tmpAdHolder.getHeaderView(), R.drawable.baselib_bg_default_circle_pic);
                // Unlike the job row, this avatar always opens the enterprise page, whatever
                // backOnAvatar says.
                tmpAdHolder.getHeaderView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //回到个人主页（公司主页）
                        playerListener.onEnterpriseClick(entityAd.getEnterpriseId());
                    }
                });
                tmpAdHolder.getShareView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserManager.getInstance().isVisitor()) {//是否是游客模式
                            MApplication.getInstance().toLogin();
                            return;
                        }
                        playerListener.onShareClick(entityAd.getId(), entityAd.getShareTitle(), entityAd.getShareContent(),entityAd.getVideoUrl(), position);
                    }
                });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Both view types inflate the same layout; the holder class chosen in the return decides
        // which of its views are used.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.layout_list_player_recyclerview_item2, parent, false);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.layout_list_player_recyclerview_item2, parent, false);
                break;
        }
        return viewType == 1 ? new MyViewHolder(view) : new MyViewHolderAd(view);
    }

    /**
     * Removes one entry and rebinds the whole list instead of reporting a single removal, so every
     * row's captured position is refreshed.
     */
    public void removeData(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Stores the list by reference and sends no change notice, so it should be called before the
     * adapter is attached, or followed by a refresh.
     */
    public void setData(List<ReleaseListEntity> data) {
        items = data;
    }

    /**
     * Holds the views of a job row, looked up once per inflated view. progressBar, trueProgressBar
     * and videoContainer are available through getters, but this adapter's binder does not touch
     * them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ViewGroup rootView;
        private LinearLayout playerLayout;
        private FrameLayout playerFrame;
        private RelativeLayout contentOutsidePlayer;
        private ImageView thumbView;
        private FrameLayout seekBarFrame;
        private LoadingLine loadingLine;
        private MySeekBar progressBar;
        private SeekBar trueProgressBar;
        private RelativeLayout workDetailLayout;
        private ImageView headerView;
        private TextView shareView;
        private TextView likeView;
        private LinearLayout titleLayout;
        private LinearLayout rightLayout;
        private View contentView;
        private TextView fullScreenView;
        private FrameLayout videoContainer;
        private TextView companyNameView;
        private TextView jobNameView;
        private TextView priceView;
        private TextView addressView;


        public MyViewHolder(View view) {
            super(view);
            this.rootView = (ViewGroup) view.findViewById(R.id.root_view);
            this.playerLayout = (LinearLayout) view.findViewById(R.id.ll_player);
            this.playerFrame = (FrameLayout) view.findViewById(R.id.fl_player);
            this.contentOutsidePlayer = (RelativeLayout) view.findViewById(R.id.rl_content_out_side_player);
            this.thumbView = (ImageView) view.findViewById(R.id.iv_thumb);
            this.seekBarFrame = (FrameLayout) view.findViewById(R.id.fl_seekbar);
            this.loadingLine = (LoadingLine) view.findViewById(R.id.loadingLine);
            this.headerView = (ImageView) view.findViewById(R.id.iv_header);
            this.shareView = (TextView) view.findViewById(R.id.tv_share);
            this.likeView = (TextView) view.findViewById(R.id.tv_like);
            this.titleLayout = (LinearLayout) view.findViewById(R.id.ll_title);
            this.rightLayout = (LinearLayout) view.findViewById(R.id.ll_right);
            this.contentView = view.findViewById(R.id.cl_content);
            this.fullScreenView = (TextView) view.findViewById(R.id.tv_full_screen);
            this.videoContainer = (FrameLayout) view.findViewById(R.id.fl_video_container);
            this.progressBar = (MySeekBar) view.findViewById(R.id.progress);
            this.trueProgressBar = (SeekBar) view.findViewById(R.id.progressTrue);
            this.companyNameView = (TextView) view.findViewById(R.id.tv_company_name);
            this.jobNameView = (TextView) view.findViewById(R.id.tv_name);
            this.priceView = (TextView) view.findViewById(R.id.tv_price);
            this.addressView = (TextView) view.findViewById(R.id.tv_address);
            this.workDetailLayout = (RelativeLayout) view.findViewById(R.id.rl_work_detail);
        }

        public void setPriceView(TextView price) {
            priceView = price;
        }

        public TextView getJobNameView() {
            return jobNameView;
        }

        public void setJobNameView(TextView jobName) {
            jobNameView = jobName;
        }

        public TextView getPriceView() {
            return priceView;
        }

        public LinearLayout getPlayerLayout() {
            return playerLayout;
        }

        public TextView getShareView() {
            return shareView;
        }

        public TextView getFullScreenView() {
            return fullScreenView;
        }

        public LinearLayout getTitleLayout() {
            return titleLayout;
        }

        public SeekBar getTrueProgressBar() {
            return trueProgressBar;
        }

        public MySeekBar getProgressBar() {
            return progressBar;
        }

        public ViewGroup getRootView() {
            return rootView;
        }

        public LoadingLine getLoadingLine() {
            return loadingLine;
        }

        public ImageView getThumbView() {
            return thumbView;
        }

        public View getContentView() {
            return contentView;
        }

        public FrameLayout getPlayerFrame() {
            return playerFrame;
        }

        /**
         * Replaces the container found in the constructor; later getVideoContainer calls return
         * the new one.
         */
        public void setVideoContainer(FrameLayout frameLayout) {
            this.videoContainer = frameLayout;
        }

        public FrameLayout getVideoContainer() {
            return videoContainer;
        }

        /**
         * getSeekBarContainer and getSeekBarFrame return the same FrameLayout.
         */
        public FrameLayout getSeekBarContainer() {
            return seekBarFrame;
        }

        public ImageView getHeaderView() {
            return headerView;
        }

        public FrameLayout getSeekBarFrame() {
            return seekBarFrame;
        }
    }


    /**
     * Holder for rows that are not jobs: from the shared layout it finds only the root, the avatar
     * and the share view.
     */
    public static class MyViewHolderAd extends RecyclerView.ViewHolder {
        private ViewGroup rootView;
        private ImageView headerView;
        private TextView shareView;
        private TextView descriptionView;

        public MyViewHolderAd(View view) {
            super(view);
            this.rootView = (ViewGroup) view.findViewById(R.id.root_view);
            this.headerView = (ImageView) view.findViewById(R.id.iv_header);
            this.shareView = (TextView) view.findViewById(R.id.tv_share);
        }

        /**
         * Only this setter makes descriptionView non-null; until it is called, the binder skips
         * the description.
         */
        public void setDescriptionView(TextView descriptionView) {
            this.descriptionView = descriptionView;
        }

        public ViewGroup getRootView() {
            return this.rootView;
        }

        public ImageView getHeaderView() {
            return headerView;
        }

        public TextView getDescriptionView() {
            return descriptionView;
        }

        public TextView getShareView() {
            return shareView;
        }
    }
}

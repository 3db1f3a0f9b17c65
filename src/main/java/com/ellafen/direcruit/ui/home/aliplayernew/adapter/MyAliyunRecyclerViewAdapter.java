/*
 * Binds a list of VideoListEntity items to full-page RecyclerView rows in one of two layouts. View
 * type 1 gets the video row (MyViewHolder); any other type gets the banner row (MyViewHolderAd).
 * The host passes the list to setData before the rows are shown, then grows it with appendData or
 * shrinks it with removeData, and sets the fullScreenMode, backPressEnabled and hideActions flags,
 * which are read at bind time. Every user action goes to one PlayerActionListener, and many
 * handlers send visitor accounts to login first. Per-item UI state, such as the closed worker
 * panel and the expanded description, is written back onto the entity, so a recycled holder
 * restores it on rebind.
 */
package com.ellafen.direcruit.ui.home.aliplayernew.adapter;

import com.ellafen.baselibrary.utils.LocationUtils;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.ContextUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.baselibrary.widget.LoadingLine;
import com.ellafen.business.widget.SpecsTagFlowLayout;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.PubTagEntity;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.ui.home.LinkKeyWordActivity;
import com.ellafen.direcruit.ui.home.aliplayernew.MyAliyunListPlayerActivity;
import com.ellafen.direcruit.ui.home.aliplayernew.view.MyAliyunListPlayerView;
import com.ellafen.direcruit.utils.GestureTouchListener;
import com.ellafen.direcruit.utils.LocationHelper;
import com.ellafen.direcruit.utils.MapNavigationHelper;
import com.ellafen.direcruit.widget.BannerViewHolder;
import com.ellafen.direcruit.widget.MaxHeightScrollView;
import com.ellafen.direcruit.widget.MySeekBar;
import com.ellafen.direcruit.widget.custombanner.LimitDragMZBannerView;
import com.ellafen.direcruit.widget.expendtextview.ExpandableTextView;
import com.ellafen.direcruit.widget.expendtextview.LinkType;
import com.ellafen.direcruit.widget.expendtextview.StatusType;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.zhy.view.flowlayout.FlowLayout;

import annotation.Keep;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The adapter is untyped, so onBindViewHolder casts the holder by view type. That cast only works
 * while onCreateViewHolder uses the same rule: type 1 is a video row and every other type is a
 * banner row.
 */
public class MyAliyunRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflation, resources, Glide and toasts. Video rows cast it to Activity for the
     * navigation-bar checks, so it must be an Activity context.
     */
    private Context context;
    /**
     * Filled once in the constructor from the display metrics as width and height in pixels.
     */
    private Point screenSize = new Point();
    /**
     * Receives every forwarded user action. Handlers call it without a null check, so it must be
     * set before any row can be clicked.
     */
    private MyAliyunListPlayerView.PlayerActionListener callback;
    /**
     * When true, tapping the avatar in a video row calls the host activity's onBackPressed instead
     * of opening the company page.
     */
    private boolean backPressEnabled;
    /**
     * Selects which formula places the full-screen button, and whether video rows get the
     * navigation-bar bottom padding.
     */
    private boolean fullScreenMode;
    /**
     * When true, video rows hide the right action column, the work panel and its close toggle, and
     * pad the title 16dp on the right.
     */
    private boolean hideActions;
    /**
     * Held by reference from setData, so appendData and removeData change the caller's list too.
     * It is null until setData runs: getItemCount treats null as zero, but appendData and
     * removeData need a non-null, mutable list.
     */
    private List<VideoListEntity> videoList;

    public MyAliyunRecyclerViewAdapter(Context context) {
        this.context = context;
        // Copies the current display size in pixels into screenSize.
        DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        screenSize.x = dm.widthPixels;
        screenSize.y = dm.heightPixels;
    }

    /**
     * 位置还原
     */
    private void resetTranslationY(View view) {//动画
        // Animating translationY from 0 to 0 with duration 0 sets it to 0 at once. This clears an
        // upward shift that a recycled title layout may still carry from shiftTranslationUp.
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator = ObjectAnimator
                .ofFloat(view, "translationY", 0f, 0f);
        objectAnimator.setDuration(0);
        objectAnimator.start();
    }


    /**
     * 向上平移70dp
     */
    private void shiftTranslationUp(View view) {//动画

        // 70dp is converted to pixels and applied at once, because the duration is 0. For example,
        // if dp2px returns 210, translationY becomes -210, moving the view 210px up.
        int limitHeight = DensityUtils.dp2px(70.0F);

        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator = ObjectAnimator
                .ofFloat(view, "translationY", 0f, -limitHeight);
        objectAnimator.setDuration(0);
        objectAnimator.start();
    }

    /**
     * The new items are added at the end, and only that range is notified. With 10 existing items
     * and 5 new ones the list reaches 15, and notifyItemRangeInserted(10, 5) is called. Positions
     * captured by earlier rows stay valid because nothing before them moves.
     */
    public void appendData(List<VideoListEntity> datas) {
        videoList.addAll(datas);
        notifyItemRangeInserted(videoList.size() - datas.size(), datas.size());
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setData.
        return videoList == null ? 0 : videoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the entity's video type. Only 1 produces a video row; every
        // other value, including 0 and negatives, produces a banner row.
        return videoList.get(position).getVideoType();
    }

    public void setCallback(MyAliyunListPlayerView.PlayerActionListener callback) {
        this.callback = callback;
    }

    public void setBackPressEnabled(boolean backPressEnabled) {
        this.backPressEnabled = backPressEnabled;
    }

    public void setFullScreenMode(boolean fullScreenMode) {
        // Read only while binding, so rows already on screen keep their old layout until they are
        // rebound.
        this.fullScreenMode = fullScreenMode;
    }

    public void setHideActions(boolean hideActions) {
        // Read only while binding, so rows already on screen keep their actions until they are
        // rebound.
        this.hideActions = hideActions;
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep RecyclerView.ViewHolder viewHolder, final @SuppressLint("RecyclerView") int position) {
        int itemViewType = getItemViewType(position);
        // Any type other than 1 is handled as a banner row, matching onCreateViewHolder.
        if (itemViewType != 1) {//广告

            final MyViewHolderAd holder = (MyViewHolderAd) viewHolder;

            VideoListEntity entity = videoList.get(position);

            // The image URLs arrive as one comma-separated string. For example, "a.jpg,b.jpg"
            // gives two pages, while an empty or null string gives an empty page list.
            // String.split drops trailing empty pieces, so "a.jpg," gives one page.
            final List<String> localImages = new ArrayList<>();
            if (!TextUtils.isEmpty(entity.getImgUrl())) {
                String[] split = entity.getImgUrl().split(",");
                localImages.addAll(Arrays.asList(split));
            }

            // These timing and indicator settings are applied on every bind before the pages are
            // set and the banner is started.
            holder.getBanner().setDelayedTime(3000);
            holder.getBanner().setDuration(1000);
            holder.getBanner().setIndicatorVisible(true);
            holder.getBanner().setIndicatorRes(R.drawable.sharemall_oval_4dp_656982, R.drawable.sharemall_oval_4dp_f4);
            holder.getBanner().setBannerPageClickListener((view, i) -> onBannerClick(view, i));
            // BannerViewHolder::new is the factory the banner uses to create each page holder.
            // start() comes after setPages so the banner starts on the new page list.
            holder.getBanner().setPages(localImages, BannerViewHolder::new);

            holder.getBanner().start();

            holder.getDesView().setText(entity.getJobDescribe());

            holder.detailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Visitors are sent to login before the company page is requested.
                    if (UserManager.getInstance().isVisitor()) {
                        MApplication.getInstance().toLogin();
                        return;
                    }


                    callback.onCompanyClick(entity.getEnterpriseId());
                }
            });

            // The follow button is hidden when the user already follows this enterprise or is an
            // enterprise account.
            holder.getFollowView().setVisibility(entity.isUserFocus() || UserManager.getInstance().isEnterprise() ? View.GONE : View.VISIBLE);

            holder.getFollowView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (UserManager.getInstance().isVisitor()) {
                        MApplication.getInstance().toLogin();
                        return;
                    }

                    // The follow view and position are passed so the callback can update that
                    // button and item directly.
                    callback.onFollowClick(entity.getEnterpriseId(), position, holder.getFollowView());
                }
            });

            // Draws the avatar as a circle with a default placeholder. Unlike the other buttons
            // here, tapping it does not check for visitors.
            GlideLoader.loadCircle(context, entity.getEnterpriseAvatar(), holder.getHeaderImage(), R.drawable.baselib_bg_default_circle_pic);
            holder.getHeaderImage().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onCompanyClick(entity.getEnterpriseId());
                }
            });
            holder.getCommentView().setText(String.valueOf(entity.getCommentNumStr()));
            holder.getLikeCountView().setText(String.valueOf(entity.getLikeNumberStr()));
            // The icon and the count colour are both set on every bind, so a recycled row does not
            // show the previous item's like state.
            holder.getLikeIcon().setImageResource(entity.isUserLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
            holder.getLikeCountView().setTextColor(entity.isUserLike() ? ContextCompat.getColor(context, R.color.color_ff4d4d) : ContextCompat.getColor(context, R.color.white));

            // Enterprise accounts never see the like control on banner rows.
            holder.getLikeLayout().setVisibility(UserManager.getInstance().isEnterprise() ? View.GONE : View.VISIBLE);

            holder.getLikeLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (UserManager.getInstance().isVisitor()) {
                        MApplication.getInstance().toLogin();
                        return;
                    }

                    // The icon and count views are handed over so the callback can change them in
                    // place after the like request.
                    callback.onLikeClick(entity.getId(), holder.getLikeIcon(), holder.getLikeCountView(), position);
                }
            });

            holder.getCommentView().setText(String.valueOf(entity.getCommentNumStr()));
            holder.getCommentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (UserManager.getInstance().isVisitor()) {
                        MApplication.getInstance().toLogin();
                        return;
                    }

                    // Passes the current comment number and the enterprise id along with the item
                    // id.
                    callback.onCommentClick(entity.getId(), entity.getCommentNumber(), entity.getEnterpriseId());
                }
            });
            holder.getShareView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (UserManager.getInstance().isVisitor()) {
                        MApplication.getInstance().toLogin();
                        return;
                    }

                    callback.onShareClick(entity.getId(), entity.getTitle(), entity.getContent(), entity.getVideoUrl(), position);
                }
            });

            // The test-info panel appears only when the IS_TEST preference is true (default
            // false), no MyAliyunListPlayerActivity is on the stack, and the user is not an
            // enterprise account. Every path sets its visibility, so recycled rows never keep a
            // stale panel.
            if (SpUtils.get(context, "IS_TEST", Boolean.FALSE)) {

                if (!ActivityStack.getInstance().hasActivity(MyAliyunListPlayerActivity.class)) {
                    if (UserManager.getInstance().isEnterprise()) {

                        holder.adTestLayout.setVisibility(View.GONE);

                    } else {

                        holder.adTestLayout.setVisibility(View.VISIBLE);

                        // The member grade is turned into a display name by UserManager.
                        holder.memberLevelView.setText("会员等级:" + UserManager.getInstance().getGradeName(entity.getMemberGrade()));
                        holder.passTimeView.setText("审核发布通过时间:" + entity.getReviewTime());

                    }

                } else {
                    holder.adTestLayout.setVisibility(View.GONE);
                }

            } else {
                holder.adTestLayout.setVisibility(View.GONE);
            }

        } else {

            final MyViewHolder holder = (MyViewHolder) viewHolder;

            // Video rows read the same entity at this position and configure a MyViewHolder.
            final VideoListEntity entity = videoList.get(position);

            //加载图
            holder.getLoadingLine().startLoading();
            // Every bind resets the row to its loading state: the loading line is visible and the
            // seek bar is hidden.
            holder.getLoadingLine().setVisibility(View.VISIBLE);
            holder.getSeekbarLayout().setVisibility(View.GONE);
            holder.getThumbImage().setScaleType(ImageView.ScaleType.FIT_CENTER);

            // Workers see the close toggle. JOB releases show the worker buttons, and any other
            // release type shows the worker ad button. The title's bottom margin set in this block
            // is overwritten soon after by updateWorkButton, according to the entity's closed
            // state.
            if (UserManager.getInstance().isWorker()) {

                holder.workCloseLayout.setVisibility(View.VISIBLE);

                if (TextUtils.equals(entity.getReleaseType(), "JOB")) {
                    holder.getWorkerButtonLayout().setVisibility(View.VISIBLE);
                    holder.workerAdButtonLayout.setVisibility(View.GONE);
                } else {
                    holder.getWorkerButtonLayout().setVisibility(View.GONE);
                    holder.workerAdButtonLayout.setVisibility(View.VISIBLE);
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getTitleLayout().getLayoutParams();
                // Changes the existing title LayoutParams object in place, giving a 60dp bottom
                // margin.
                layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(60.0F));

            } else {
                holder.getWorkerButtonLayout().setVisibility(View.GONE);
                holder.workerAdButtonLayout.setVisibility(View.GONE);

                holder.workCloseLayout.setVisibility(View.GONE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getTitleLayout().getLayoutParams();
                // Non-workers get a 33dp bottom margin, the same value updateWorkButton uses for
                // the closed state.
                layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(33.0F));

            }

            //适配全面屏播放视频横向问题
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.getPlayerLayout().getLayoutParams();

            // Each bind resets the player layout to fill its parent with no top margin, then
            // applies it again with setLayoutParams.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            params.topMargin = DensityUtils.dp2px(0.0F);
            holder.getPlayerLayout().setLayoutParams(params);

            //适配全面屏 播放视频横向问题
            LinearLayout.LayoutParams videoContainerParams = (LinearLayout.LayoutParams) holder.getPlayerContainer().getLayoutParams();

            // The player container is likewise forced to fill its parent on both axes.
            videoContainerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoContainerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.getPlayerContainer().setLayoutParams(videoContainerParams);


            // Only landscape videos (width greater than height) show the full-screen button. Its
            // top margin places it 16dp below the bottom edge of a vertically centred video: h +
            // (H - h) / 2 equals (H + h) / 2. For example, a 1920x1080 video gives f ≈ 1.778; on a
            // 1080px-wide, 2340px-tall screen, h = 607 and the margin is 607 + 866 (integer
            // division) + 16dp. A height of 0 makes f infinite and h 0.
            if (entity.getWidth() > entity.getHeight()) {

                final FrameLayout.LayoutParams fullScreenLayoutParams = (FrameLayout.LayoutParams) holder.getFullScreenView().getLayoutParams();

                float f = (float) entity.getWidth() / entity.getHeight();
                int height = (int) (ScreenUtils.getScreenWidth() / f);

                if (fullScreenMode) {

                    // Casts context to Activity here, which is why the adapter needs an Activity
                    // context.
                    if (ViewUtils.hasNavigationBar((Activity) context)) {
                        fullScreenLayoutParams.setMargins(0, height + (ScreenUtils.getScreenHeight() - height - ViewUtils.getNavigationBarHeight()) / 2 + DensityUtils.dp2px(16.0F), 0, 0);
                    } else {
                        fullScreenLayoutParams.setMargins(0, height + (ScreenUtils.getScreenHeight() - height) / 2 + DensityUtils.dp2px(16.0F), 0, 0);

                    }

                } else {
                    if (ViewUtils.hasNavigationBar((Activity) context)) {
                        // Outside full-screen mode the usable height is reduced by 60dp before
                        // centring, plus the navigation bar height when hasNavigationBar reports
                        // one.
                        fullScreenLayoutParams.setMargins(0, height + (ScreenUtils.getScreenHeight() - DensityUtils.dp2px(60.0F) - height - ViewUtils.getNavigationBarHeight()) / 2 + DensityUtils.dp2px(16.0F), 0, 0);
                    } else {
                        fullScreenLayoutParams.setMargins(0, height + (ScreenUtils.getScreenHeight() - DensityUtils.dp2px(60.0F) - height) / 2 + DensityUtils.dp2px(16.0F), 0, 0);

                    }
                }
                holder.getFullScreenView().setVisibility(View.VISIBLE);

            } else {
                holder.getFullScreenView().setVisibility(View.GONE);
            }

            // In full-screen mode the content and seek bar get a bottom padding equal to the
            // navigation bar height only when hasNavigationBar returns false; otherwise they get
            // zero. Outside full-screen mode both are always zero.
            if (fullScreenMode) {

                if (ViewUtils.hasNavigationBar((Activity) context)) {
                    holder.contentLayout.setPadding(0, 0, 0, 0);
                    holder.getSeekbarLayout().setPadding(0, 0, 0, 0);
                } else {
                    holder.contentLayout.setPadding(0, 0, 0, ViewUtils.getNavigationBarHeight());
                    holder.getSeekbarLayout().setPadding(0, 0, 0, ViewUtils.getNavigationBarHeight());
                }

            } else {
                holder.contentLayout.setPadding(0, 0, 0, 0);
                holder.getSeekbarLayout().setPadding(0, 0, 0, 0);
            }

            //关闭
            holder.workCloseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    entity.setClosed(!entity.isClosed());
                    updateWorkButton(true, entity, holder);
                }
            });
            // Applies the stored state without animation. This runs after the role-based margins
            // above, so its 33dp or 60dp value is the one that stays.
            updateWorkButton(false, entity, holder);

            holder.workerAdButtonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Visitors are sent to login before the worker ad button opens the company
                    // page.
                    if (UserManager.getInstance().isVisitor()) {
                        MApplication.getInstance().toLogin();
                        return;
                    }

                    callback.onCompanyClick(entity.getEnterpriseId());
                }
            });

            // The ad tag appears only for releases of type ADVERTISING.
            holder.adTagView.setVisibility(TextUtils.equals(entity.getReleaseType(), "ADVERTISING") ? View.VISIBLE : View.GONE);

            GlideLoader.load(context, entity.getVideoFirst(), holder.getThumbImage());
            holder.companyNameView.setText("@" + entity.getEnterpriseName());
            // recruitJob must be non-null, because length() is called on it unchecked. A
            // 20-character job name is shown as its first 14 characters; shorter names are shown
            // unchanged.
            String recruitJob = entity.getRecruitJob();
            //超过十四个字符时截断
            holder.getNameView().setText(recruitJob.length() > 14 ? recruitJob.substring(0, 14) : recruitJob);

            // When location services are off, a fixed navigation label replaces the distance.
            // Otherwise AMapUtils.calculateLineDistance measures the straight line in metres from
            // LocationHelper's stored position to the item, truncated to an int.
            if (!LocationUtils.isLocationEnabled(context)) {
                holder.distanceNavigationView.setText("导    航");
            } else {
                LatLng latLng = new LatLng(entity.getLat(), entity.getLon());

                int distance = (int) AMapUtils.calculateLineDistance(new LatLng(LocationHelper.getInstance().latitude, LocationHelper.getInstance().longitude), latLng);

                // Under 1000 m the distance is shown in metres, for example "850m".
                if (distance < 1000) {
                    holder.distanceNavigationView.setText(distance + "m");
                } else {
                    // The distance is divided as a float and then rounded half-up to one decimal.
                    // 1234 m gives 1.2km and 1250 m gives 1.3km. BigDecimal keeps the float's
                    // exact binary value, so 1150 m (1.15f is slightly below 1.15) shows as 1.1km.
                    BigDecimal bigDecimal = new BigDecimal((float) distance / 1000);

                    holder.distanceNavigationView.setText(bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue() + "km");
                }

            }

            // Opens the map chooser for the item's coordinates and address, whether or not
            // location services are enabled.
            holder.navigationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MapNavigationHelper.showMapChooser(context, entity.getLat(), entity.getLon(),
                            entity.getAddress()

                    );
                }
            });

            holder.getPriceView().setText(entity.getSalaryStr());

            // The same follow-visibility rule as banner rows: hidden if already followed or if the
            // user is an enterprise account.
            holder.getFollowView().setVisibility(entity.isUserFocus() || UserManager.getInstance().isEnterprise() ? View.GONE : View.VISIBLE);

            GlideLoader.loadCircle(context, entity.getEnterpriseAvatar(), holder.getHeaderImage(), R.drawable.baselib_bg_default_circle_pic);
            // With backPressEnabled, the avatar acts as a back button for the activity that
            // ContextUtils resolves from context; if none is found, nothing happens. Otherwise it
            // opens the company page.
            holder.getHeaderImage().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (backPressEnabled) {

                        Activity activity = ContextUtils.getActivity(context);

                        if (activity != null) {
                            activity.onBackPressed();
                        }
                    } else {
                        callback.onCompanyClick(entity.getEnterpriseId());
                    }

                }
            });
            holder.getCommentView().setText(String.valueOf(entity.getCommentNumStr()));

            holder.addressView.setText("工作地址：" + entity.getAddress());

            // jobDescribe must be non-null, because a StringBuffer cannot be built from null. Each
            // VIDEO label is appended wrapped in hash signs. For example, "desc" with labels A and
            // B becomes "desc#A##B#", and the text view turns these into links.
            String jobDescribe = entity.getJobDescribe();
            StringBuffer stringBuffer = new StringBuffer(jobDescribe);

            if (entity.getLabelsGroup() != null && entity.getLabelsGroup().getVIDEO() != null && entity.getLabelsGroup().getVIDEO().size() > 0) {

                for (PubTagEntity pubTagEntity : entity.getLabelsGroup().getVIDEO()) {
                    stringBuffer.append("#" + pubTagEntity.getContent() + "#");
                }

            }

            // Visitors are sent to login. Otherwise the hash signs are stripped from the matched
            // link, and LinkKeyWordActivity is started once for every VIDEO label whose content
            // contains that text, so several labels can match one link.
            holder.getTitleTextView().setLinkClickListener(new ExpandableTextView.LinkClickListener() {
                @Override
                public void onLinkClick(LinkType type, String matchedText, String url) {

                    if (UserManager.getInstance().isVisitor()) {
                        MApplication.getInstance().toLogin();
                        return;
                    }

                    // For example, "#welder#" becomes "welder". The matched text is assumed to
                    // start and end with a hash sign.
                    String title = matchedText.substring(1, matchedText.length() - 1);
                    for (PubTagEntity pubTagEntity : entity.getLabelsGroup().getVIDEO()) {
                        if (!TextUtils.isEmpty(pubTagEntity.getContent()) && pubTagEntity.getContent().contains(title)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", matchedText);
                            bundle.putString("id", pubTagEntity.getId());
                            ActivityUtils.startActivityWithBundle(context, LinkKeyWordActivity.class, bundle);
                        }
                    }
                }
            });

            // The description is set, with its label prefix, only when the built text is
            // non-empty.
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                holder.getTitleTextView().setContent("岗位描述:" + stringBuffer.toString());
            }


            // When the text view itself expands or contracts, the entity flag flips and extendView
            // is shown only while expanded.
            holder.getTitleTextView().setExpandOrContractClickListener(new ExpandableTextView.ExpandOrContractClickListener() {
                @Override
                public void onStatusClick(StatusType statusType) {

                    entity.setExtend(!entity.isExtend());

                    if (entity.isExtend()) {
                        holder.extendView.setVisibility(View.VISIBLE);
                    } else {
                        holder.extendView.setVisibility(View.GONE);
                    }
                }
            });

            // Tapping extendView flips the entity flag and toggles the text view together, keeping
            // both in step.
            holder.extendView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    entity.setExtend(!entity.isExtend());

                    holder.getTitleTextView().toggle();
                    if (entity.isExtend()) {
                        holder.extendView.setVisibility(View.VISIBLE);
                    } else {
                        holder.extendView.setVisibility(View.GONE);
                    }
                }
            });

            // Restores an expanded item on rebind. The flag is cleared first, so the simulated
            // click flips it back to true and expands the new text. Without the clear, the click
            // would collapse the item.
            if (entity.isExtend()) {
                entity.setExtend(false);
                holder.extendView.performClick();
            }

            holder.getLikeCountView().setText(String.valueOf(entity.getLikeNumberStr()));
            holder.getLikeIcon().setImageResource(entity.isUserLike() ? R.mipmap.ic_frequency_video_thumb_press : R.mipmap.ic_frequency_video_thumb_normal);
            holder.getLikeCountView().setTextColor(entity.isUserLike() ? ContextCompat.getColor(context, R.color.color_ff4d4d) : ContextCompat.getColor(context, R.color.white));
            // Enterprise accounts never see the like control.
            holder.getLikeLayout().setVisibility(UserManager.getInstance().isEnterprise() ? View.GONE : View.VISIBLE);
            holder.getLikeLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (UserManager.getInstance().isVisitor()) {
                        MApplication.getInstance().toLogin();
                        return;
                    }

                    // Guards against likes from enterprise accounts with a toast, in addition to
                    // hiding the control.
                    if (UserManager.getInstance().isEnterprise()) {
                        ToastUtils.show("企业用户不支持点赞");
                        return;
                    }

                    callback.onLikeClick(entity.getId(), holder.getLikeIcon(), holder.getLikeCountView(), position);
                }
            });
            holder.getCommentView().setText(String.valueOf(entity.getCommentNumStr()));
            holder.getCommentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (UserManager.getInstance().isVisitor()) {
                        MApplication.getInstance().toLogin();
                        return;
                    }

                    callback.onCommentClick(entity.getId(), entity.getCommentNumber(), entity.getEnterpriseId());
                }
            });
            holder.getFollowView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (UserManager.getInstance().isVisitor()) {
                        MApplication.getInstance().toLogin();
                        return;
                    }

                    // Follow on video rows passes the supplier id, together with the position and
                    // the button to update.
                    callback.onFollowClick(entity.getSupplierId(), position, holder.getFollowView());
                }
            });
            holder.getShareView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (UserManager.getInstance().isVisitor()) {
                        MApplication.getInstance().toLogin();
                        return;
                    }

                    callback.onShareClick(entity.getId(), entity.getTitle(), entity.getContent(), entity.getVideoUrl(), position);
                }
            });

            // Runs after the expansion restore, so the title is moved up 70dp exactly when the
            // item ends up expanded, and is reset otherwise.
            if (!entity.isExtend()) {
                resetTranslationY(holder.getTitleLayout());
            } else {
                shiftTranslationUp(holder.getTitleLayout());
            }

            // Taps on the content area go only through the gesture listener. A single tap calls
            // onPlayClick. A double tap likes the item only if it is not yet liked; visitors are
            // ignored without a login prompt.
            holder.getContentView().setOnClickListener(null);
            holder.getContentView().setOnTouchListener(new GestureTouchListener(context, new GestureTouchListener.GestureCallback() {
                @Override
                public void onSingleTap(int x, int y) {
                    callback.onPlayClick();
                }

                @Override
                public void onDoubleTap2() {

                    if (UserManager.getInstance().isVisitor()) {
                        return;
                    }

                    if (!entity.isUserLike()) {
                        callback.onDoubleTapLike(entity.getId(), holder.getLikeIcon(), holder.getLikeCountView(), position);
                    }
                }

            }));

            // Asks the host to show this position in full screen.
            holder.getFullScreenView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //全屏
                    callback.onFullScreenClick(position);
                }
            });

            // Visitors are sent to login before the host's contact handling runs for this
            // position.
            holder.getContactView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (UserManager.getInstance().isVisitor()) {
                        MApplication.getInstance().toLogin();
                        return;
                    }

                    //联系企业
                    callback.onContactClick(position);
                }
            });

            // Visitors are sent to login before the host's resume delivery runs for this position.
            holder.getDeliveryView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (UserManager.getInstance().isVisitor()) {
                        MApplication.getInstance().toLogin();
                        return;
                    }

                    //投递简历
                    callback.onDeliverResume(position);
                }
            });


            // Shows SYSTEM labels in the flow layout, with a new TagAdapter on each bind. Without
            // labels the layout is hidden.
            if (entity.getLabelsGroup() != null && entity.getLabelsGroup().getSYSTEM() != null && entity.getLabelsGroup().getSYSTEM().size() > 0) {

                holder.getTagLayout().setVisibility(View.VISIBLE);

                holder.getTagLayout().setAdapter(new TagAdapter<PubTagEntity>(entity.getLabelsGroup().getSYSTEM()) {

                    // Inflates one tag view per label with the flow layout as parent but not
                    // attached, so the flow layout adds it itself.
                    @Override
                    public View getView(FlowLayout parent, int position, PubTagEntity pubTagEntity) {

                        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        TextView tv = (TextView) mInflater.inflate(R.layout.video_work_tags,
                                holder.getTagLayout(), false);
                        tv.setText(pubTagEntity.getContent());
                        return tv;
                    }
                });

            } else {
                holder.getTagLayout().setVisibility(View.GONE);
            }

            // Test panels for video rows follow the same IS_TEST and activity-stack conditions as
            // banner rows. JOB releases show the video test panel and other release types show the
            // ad panel. For JOB releases, enterprise accounts get a shorter set of fields than
            // other users.
            if (SpUtils.get(context, "IS_TEST", Boolean.FALSE)) {

                if (!ActivityStack.getInstance().hasActivity(MyAliyunListPlayerActivity.class)) {
                    if (UserManager.getInstance().isEnterprise()) {

                        if (TextUtils.equals(entity.getReleaseType(), "JOB")) {

                            holder.videoTestLayout.setVisibility(View.VISIBLE);
                            holder.adTestLayout.setVisibility(View.GONE);

                            holder.timeNewView.setText("审核发布通过时间:" + entity.getReviewTime());
                            holder.workTypeView.setText("发布工种:" + entity.getWorkName());
                            // The distance string is converted by ListUtils.toFloat and then
                            // truncated to whole metres.
                            holder.distanceView.setText("距离:" + (int) ListUtils.toFloat(entity.getDistance()) + "m");

                            holder.pubCompanyLevelView.setVisibility(View.GONE);
                            holder.timeView.setVisibility(View.GONE);
                            holder.weightView.setVisibility(View.GONE);
                            holder.followTestView.setVisibility(View.GONE);

                        } else {
                            holder.videoTestLayout.setVisibility(View.GONE);
                            holder.adTestLayout.setVisibility(View.VISIBLE);

                            holder.memberLevelView.setText("会员等级:" + UserManager.getInstance().getGradeName(entity.getMemberGrade()));
                            holder.passTimeView.setText("审核发布通过时间:" + entity.getReviewTime());
                        }

                    } else {

                        if (TextUtils.equals(entity.getReleaseType(), "JOB")) {
                            holder.videoTestLayout.setVisibility(View.VISIBLE);

                            holder.adTestLayout.setVisibility(View.GONE);

                            holder.pubCompanyLevelView.setVisibility(View.VISIBLE);
                            holder.timeNewView.setVisibility(View.VISIBLE);
                            holder.timeView.setVisibility(View.VISIBLE);
                            holder.weightView.setVisibility(View.VISIBLE);
                            holder.workTypeView.setVisibility(View.VISIBLE);
                            holder.distanceView.setVisibility(View.VISIBLE);
                            holder.followTestView.setVisibility(View.VISIBLE);

                            holder.pubCompanyLevelView.setText("发布岗位会员等级:" + UserManager.getInstance().getGradeName(entity.getMemberGrade()));

                            holder.timeNewView.setText("时间新旧:" + entity.getReviewTime());
                            holder.timeView.setText("有效期:" + entity.getExpireTime());

                            holder.weightView.setText("权重:" + entity.getWeightNum());
                            holder.workTypeView.setText("发布工种:" + entity.getWorkName());
                            holder.distanceView.setText("距离:" + (int) ListUtils.toFloat(entity.getDistance()) + "m");
                            holder.followTestView.setText("关注：" + (entity.isUserFocus() ? "已关注" : "未关注"));

                        } else {
                            holder.videoTestLayout.setVisibility(View.GONE);
                            holder.adTestLayout.setVisibility(View.VISIBLE);

                            holder.memberLevelView.setText("会员等级:" + UserManager.getInstance().getGradeName(entity.getMemberGrade()));
                            holder.passTimeView.setText("审核发布通过时间:" + entity.getReviewTime());

                        }

                    }

                } else {
                    holder.videoTestLayout.setVisibility(View.GONE);
                    holder.adTestLayout.setVisibility(View.GONE);
                }

            } else {
                holder.videoTestLayout.setVisibility(View.GONE);
                holder.adTestLayout.setVisibility(View.GONE);
            }

            // Applied last, so it overrides the close-toggle visibility set earlier in this bind.
            if (hideActions) {

                holder.rightLayout.setVisibility(View.GONE);
                holder.titleLayout.setPadding(0, 0, DensityUtils.dp2px(16.0F), 0);
                holder.workLayout.setVisibility(View.GONE);
                holder.workCloseLayout.setVisibility(View.GONE);
            }

        }
    }


    /**
     * banner点击
     */
    private static void onBannerClick(View view, int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = null;
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_list_player_recyclerview_item, viewGroup, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_list_player_recyclerview_item_ad, viewGroup, false);
        }

        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            // This override hit-tests the scroll view's on-screen bounds, including its edges. For
            // example, at location (0, 1500) with a size of 1080x400, a touch at y=1900 is inside
            // and one at y=1901 is not.
            viewHolder = new MyViewHolder(view) {
                @Override
                public boolean isTouchInside(float x, float y) {
                    int[] location = new int[2];
                    getScrollView().getLocationOnScreen(location);
                    int width = getScrollView().getMeasuredWidth();
                    int height = getScrollView().getMeasuredHeight();
                    return x >= location[0] && x <= location[0] + width && y >= location[1] && y <= location[1] + height;
                }
            };
        } else {
            viewHolder = new MyViewHolderAd(view);
        }

        return viewHolder;
    }

    /**
     * Non-workers are always forced closed, which writes to the entity. Closed gives a 33dp title
     * margin, hides the work panel and shows one icon. Open gives a 60dp margin, shows the panel
     * and shows the other icon. The scale animations run only when needAnimation is true, that is,
     * for user taps.
     */
    private void updateWorkButton(boolean needAnimation, VideoListEntity entity, MyViewHolder holder) {//展开工作按钮

        if (!UserManager.getInstance().isWorker()) {//非工人角色一律关闭
            entity.setClosed(true);
        }

        if (entity.isClosed()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getTitleLayout().getLayoutParams();
            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(33.0F));

            holder.workLayout.setVisibility(View.GONE);
            if (needAnimation) {
                holder.workLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_work_button_scale_out));
            }
            holder.workCloseIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_worker_button_back_logo));
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getTitleLayout().getLayoutParams();
            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(60.0F));


            holder.workLayout.setVisibility(View.VISIBLE);
            if (needAnimation) {
                holder.workLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_work_button_scale_in));
            }
            holder.workCloseIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_worker_button_back));
        }


    }

    public void removeData(int pos) {
        // An out-of-range pos throws from List.remove. notifyDataSetChanged rebinds every row,
        // which refreshes the positions captured by listeners after the removed item.
        videoList.remove(pos);
        notifyDataSetChanged();
    }

    public void setData(List<VideoListEntity> datas) {
        // Only stores the reference and notifies nothing, so it must be called before the adapter
        // is first laid out, or the caller must notify afterwards.
        videoList = datas;
    }

    /**
     * Holds the views of a banner row, looked up once by id in the constructor so that rebinding
     * does not search the tree again.
     */
    public static class MyViewHolderAd extends RecyclerView.ViewHolder {


        private ViewGroup rootView;

        private LimitDragMZBannerView banner;
        private ImageView headerImage;
        private TextView commentView;
        private TextView desView;
        private TextView followView;
        private TextView likeView;
        private ImageView likeIcon;
        private LinearLayout likeLayout;
        private TextView shareView;

        private ExpandableTextView titleView;

        private TextView detailView;

        private LinearLayout adTestLayout;
        private TextView memberLevelView;
        private TextView passTimeView;

        public MyViewHolderAd(View itemView) {
            super(itemView);

            // Each id must exist in the banner layout; a missing id leaves the field null and
            // fails later, in onBindViewHolder.
            rootView = (ViewGroup) itemView.findViewById(R.id.root_view);
            banner = (LimitDragMZBannerView) itemView.findViewById(R.id.banner);
            headerImage = (ImageView) itemView.findViewById(R.id.iv_header);
            commentView = (TextView) itemView.findViewById(R.id.tv_comment);
            titleView = (ExpandableTextView) itemView.findViewById(R.id.tv_title);
            likeView = (TextView) itemView.findViewById(R.id.tv_like);
            likeIcon = (ImageView) itemView.findViewById(R.id.iv_like);
            likeLayout = (LinearLayout) itemView.findViewById(R.id.ll_like);
            shareView = (TextView) itemView.findViewById(R.id.tv_share);
            followView = (TextView) itemView.findViewById(R.id.tv_follow);
            desView = (TextView) itemView.findViewById(R.id.tv_des);
            detailView = (TextView) itemView.findViewById(R.id.tv_detail);
            adTestLayout = (LinearLayout) itemView.findViewById(R.id.ll_ad_test);
            memberLevelView = (TextView) itemView.findViewById(R.id.tv_member_level);
            passTimeView = (TextView) itemView.findViewById(R.id.tv_pass_time);
        }

        public LimitDragMZBannerView getBanner() {
            return banner;
        }

        public ViewGroup getRootView() {
            return rootView;
        }


        public ImageView getHeaderImage() {
            return headerImage;
        }

        public ImageView getLikeIcon() {
            return likeIcon;
        }

        public LinearLayout getLikeLayout() {
            return likeLayout;
        }

        public TextView getCommentView() {
            return commentView;
        }

        public TextView getDesView() {
            return desView;
        }

        public TextView getFollowView() {
            return followView;
        }

        public TextView getLikeCountView() {
            return likeView;
        }

        public TextView getShareView() {
            return shareView;
        }

        public void setDesView(TextView desView) {
            this.desView = desView;
        }


        public ExpandableTextView getTitleView() {
            return titleView;
        }

    }

    /**
     * Holds the views of a video row. Fields are filled once by id lookups, and onBindViewHolder
     * reads them directly or through the getters.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ViewGroup rootView;
        private LinearLayout playerLayout;//播放view容器

        private FrameLayout playerContainer;//播放容器
        private FrameLayout videoContainer;//视频容器
        private ImageView thumbImage;

        private LinearLayout workerButtonLayout;

        private FrameLayout seekbarLayout;
        private ImageView headerImage;
        private TextView commentView;
        private TextView followView;
        private TextView likeView;
        private ImageView likeIcon;
        private LinearLayout likeLayout;
        private TextView shareView;
        private TextView nameView;
        private TextView priceView;
        private TextView fullScreenView;//全屏

        private TextView contactView;//联系企业

        private TextView deliveryView;//投递简历

        private ExpandableTextView titleView;
        private MaxHeightScrollView scrollView;

        private LinearLayout titleLayout;
        private LinearLayout rightLayout;

        private TextView companyNameView;

        private TextView addressView;
        private TextView adTagView;

        private LinearLayout workLayout;
        private RelativeLayout workCloseLayout;
        private ImageView workCloseIcon;

        private LinearLayout videoTestLayout;
        private TextView recommentOrderView;
        private TextView pubCompanyLevelView;
        private TextView timeNewView;
        private TextView timeView;
        private TextView weightView;

        private TextView workTypeView;
        private TextView distanceView;
        private TextView followTestView;

        private LinearLayout adTestLayout;
        private TextView memberLevelView;
        private TextView passTimeView;

        private View extendView;

        private MySeekBar progressBar;
        private SeekBar progressTrueBar;
        private LoadingLine loadingLine;

        private TextView distanceNavigationView;
        private LinearLayout navigationLayout;

        private SpecsTagFlowLayout tagLayout;

        public MyViewHolder(View itemView) {
            super(itemView);

            // Uncast assignments use the generic findViewById, which infers the target type from
            // the field.
            rootView = itemView.findViewById(R.id.root_view);
            playerLayout = (LinearLayout) itemView.findViewById(R.id.ll_player);
            playerContainer = (FrameLayout) itemView.findViewById(R.id.fl_player);
            contentLayout = (RelativeLayout) itemView.findViewById(R.id.rl_content_out_side_player);
            thumbImage = (ImageView) itemView.findViewById(R.id.iv_thumb);
            workerButtonLayout = (LinearLayout) itemView.findViewById(R.id.ll_worker_button);
            seekbarLayout = (FrameLayout) itemView.findViewById(R.id.fl_seekbar);
            headerImage = (ImageView) itemView.findViewById(R.id.iv_header);
            commentView = (TextView) itemView.findViewById(R.id.tv_comment);
            titleView = (ExpandableTextView) itemView.findViewById(R.id.tv_title);
            followView = (TextView) itemView.findViewById(R.id.tv_follow);
            likeView = (TextView) itemView.findViewById(R.id.tv_like);
            likeIcon = (ImageView) itemView.findViewById(R.id.iv_like);
            likeLayout = (LinearLayout) itemView.findViewById(R.id.ll_like);
            shareView = (TextView) itemView.findViewById(R.id.tv_share);

            titleLayout = itemView.findViewById(R.id.ll_title);
            rightLayout = itemView.findViewById(R.id.ll_right);

            contentView = itemView.findViewById(R.id.cl_content);
            fullScreenView = (TextView) itemView.findViewById(R.id.tv_full_screen);
            contactView = (TextView) itemView.findViewById(R.id.tv_contact_company);
            deliveryView = (TextView) itemView.findViewById(R.id.tv_resume_delivery);
            tagLayout = (SpecsTagFlowLayout) itemView.findViewById(R.id.stf_tag);

            scrollView = itemView.findViewById(R.id.maxHeightScrollView);
            videoContainer = itemView.findViewById(R.id.fl_video_container);
            progressBar = itemView.findViewById(R.id.progress);
            progressTrueBar = itemView.findViewById(R.id.progressTrue);
            loadingLine = itemView.findViewById(R.id.loadingLine);
            companyNameView = itemView.findViewById(R.id.tv_company_name);
            nameView = itemView.findViewById(R.id.tv_name);
            priceView = itemView.findViewById(R.id.tv_price);

            addressView = itemView.findViewById(R.id.tv_address);
            adTagView = itemView.findViewById(R.id.tv_ad_tag);


            workerAdButtonLayout = itemView.findViewById(R.id.ll_worker_ad_button);
            workerAdView = itemView.findViewById(R.id.tv_worker_ad);

            workLayout = itemView.findViewById(R.id.fl_work);
            workCloseLayout = itemView.findViewById(R.id.rl_work_btn_close);
            workCloseIcon = itemView.findViewById(R.id.iv_work_btn_close);

            videoTestLayout = itemView.findViewById(R.id.ll_video_test);
            recommentOrderView = itemView.findViewById(R.id.tv_recomment_order);
            pubCompanyLevelView = itemView.findViewById(R.id.tv_pub_company_level);
            timeNewView = itemView.findViewById(R.id.tv_time_new);
            timeView = itemView.findViewById(R.id.tv_time);
            weightView = itemView.findViewById(R.id.tv_quanzhong);

            workTypeView = itemView.findViewById(R.id.tv_work_type);
            distanceView = itemView.findViewById(R.id.tv_distance);
            followTestView = itemView.findViewById(R.id.tv_follow_test);

            adTestLayout = itemView.findViewById(R.id.ll_ad_test);
            memberLevelView = itemView.findViewById(R.id.tv_member_level);
            passTimeView = itemView.findViewById(R.id.tv_pass_time);

            extendView = itemView.findViewById(R.id.view_extend);

            distanceNavigationView = itemView.findViewById(R.id.tv_distance_navigation);
            navigationLayout = itemView.findViewById(R.id.ll_navigation);

        }


        /**
         * 判断触摸点是否在内容视图上
         */
        public boolean isTouchInside(float x, float y) {


            // The plain holder never reports a touch as inside; holders created by
            // onCreateViewHolder override this with a scroll-view bounds check.
            return false;
        }


        private TextView workerAdView;
        /**
         * Bottom padding for full-screen mode is applied to this layout during bind.
         */
        private RelativeLayout contentLayout;
        private View contentView;
        private LinearLayout workerAdButtonLayout;

        public View getContentView() {
            return contentView;
        }

        public ViewGroup getRootView() {
            return rootView;
        }

        public FrameLayout getPlayerContainer() {
            return playerContainer;
        }

        public FrameLayout getSeekbarLayout() {
            return seekbarLayout;
        }

        /**
         * Returns the same seek bar layout as getSeekbarLayout.
         */
        public FrameLayout getSeekbarContainer() {
            return seekbarLayout;
        }


        public FrameLayout getVideoContainer() {
            return videoContainer;
        }

        public ImageView getHeaderImage() {
            return headerImage;
        }

        public ImageView getLikeIcon() {
            return likeIcon;
        }

        public ImageView getThumbImage() {
            return thumbImage;
        }

        public LinearLayout getLikeLayout() {
            return likeLayout;
        }

        public LinearLayout getPlayerLayout() {
            return playerLayout;
        }

        public LinearLayout getTitleLayout() {
            return titleLayout;
        }

        public LinearLayout getWorkerButtonLayout() {
            return workerButtonLayout;
        }

        public LoadingLine getLoadingLine() {
            return loadingLine;
        }

        public MaxHeightScrollView getScrollView() {
            return scrollView;
        }


        public MySeekBar getProgressBar() {
            return progressBar;
        }

        public SeekBar getProgressTrueBar() {
            return progressTrueBar;
        }

        public SpecsTagFlowLayout getTagLayout() {
            return tagLayout;
        }

        public TextView getCommentView() {
            return commentView;
        }

        public TextView getContactView() {
            return contactView;
        }

        public TextView getFollowView() {
            return followView;
        }

        public TextView getFullScreenView() {
            return fullScreenView;
        }

        public TextView getLikeCountView() {
            return likeView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getDeliveryView() {
            return deliveryView;
        }

        public TextView getPriceView() {
            return priceView;
        }

        public TextView getShareView() {
            return shareView;
        }

        public ExpandableTextView getTitleTextView() {
            return titleView;
        }

        /**
         * Replaces the stored container reference only; the view hierarchy is not changed.
         */
        public void setVideoContainer(FrameLayout frameLayout) {
            this.videoContainer = frameLayout;
        }


        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }

        public void setPriceView(TextView priceView) {
            this.priceView = priceView;
        }

    }

}

/*
 * Builds and binds one page of an MZBannerView carousel, showing either a still image or a JzvdStd
 * video player depending on how the bound string ends. createView must run first, because it
 * stores the inflated root, image view, player and context that onBind uses. For video pages, the
 * banner view's tag under R.id.videoplayer holds the most recently bound player and also marks
 * that the single page-change listener is already attached. That listener clicks the player's
 * start button when the user leaves page 0 while the video plays, and clicks it again on returning
 * to page 0.
 */
package com.ellafen.business.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;

import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.business.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhouwei.mzbanner.MZBannerView;

public class BannerHolder implements com.zhouwei.mzbanner.holder.MZViewHolder<String> {

    private ImageView imageView;
    private JzvdStd videoPlayer;
    private Context context;
    private MZBannerView bannerView;
    private String coverUrl;
    private View rootView;
    private View.OnClickListener itemClickListener;


    /**
     * itemClickListener may be null; onBind attaches it to the root only for video pages.
     */
    public BannerHolder(MZBannerView bannerView, View.OnClickListener itemClickListener) {
        this.bannerView = bannerView;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.business_item_good_banner, null);
        imageView = (ImageView) view.findViewById(R.id.iv_banner);
        videoPlayer = view.findViewById(R.id.videoplayer);
        this.context = context;
        rootView = view;
        return view;
    }

    /**
     * The extension test is case-sensitive: "a.jpg" shows as an image, but "a.JPG" goes to the
     * video player.
     */
    @Override
    public void onBind(Context context, int position, String data) {
        // 数据绑定
        if (data.endsWith(".jpg") || data.endsWith(".jpeg") || data.endsWith(".bmp") || data.endsWith(".gif") || data.endsWith("" +
                ".png")) {
            GlideLoader.load(this.context, data, imageView);
        } else {
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setUp(data, "", 0);

            if (!TextUtils.isEmpty(coverUrl)) {
                GlideLoader.load(this.context, coverUrl, videoPlayer.posterImageView, R.drawable.baselib_bg_default_pic);
            } else {
                // frameOf takes microseconds, so 10 picks a frame at the very start of the video.
                RequestOptions options = RequestOptions.frameOf(10);
                Glide.with(this.context).load(data).apply(options).into(videoPlayer.posterImageView);
            }
            if (itemClickListener != null) {
                rootView.setOnClickListener(itemClickListener);
            }
            // 每个 banner 只加一个翻页监听，作用于最近绑定的播放器
            boolean listening = bannerView.getTag(R.id.videoplayer) != null;
            // The old tag is read before it is overwritten. A non-null old tag means the listener
            // already exists, so only the first video bind adds one, while each bind points the
            // tag at the newest player.
            bannerView.setTag(R.id.videoplayer, videoPlayer);
            if (listening) {
                return;
            }
            bannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                private boolean resumeOnReturn;
                private int previousPage;

                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    JzvdStd videoPlayer = (JzvdStd) bannerView.getTag(R.id.videoplayer);
                    if (videoPlayer.getVisibility() == View.VISIBLE) {
                        // Example: on page 0 with state 3, selecting page 1 clicks start and sets
                        // resumeOnReturn; later, moving from page 2 back to 0 clicks start again.
                        // If the video was not playing when page 0 was left, returning does
                        // nothing.
                        if (previousPage == 0) {
                            // 3: the player is currently playing
                            resumeOnReturn = videoPlayer.state == 3;
                            if (resumeOnReturn) {
                                videoPlayer.startButton.performClick();
                            }
                        } else {
                            if (i == 0 && resumeOnReturn) {
                                videoPlayer.startButton.performClick();
                            }
                        }
                    }
                    previousPage = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        }
    }

    /**
     * Returns this for chaining; only binds after this call use the cover.
     */
    public BannerHolder setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    interface PauseListener {
        void onPause();
    }
}

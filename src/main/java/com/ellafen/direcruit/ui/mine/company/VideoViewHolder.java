/*
 * Binds one video row of the fragment's list and routes taps on it. The option icon builds a
 * VideoMenuPopup wired to VideoOptionListener. Any other clicked view either runs an equity check
 * (sortType 3) or opens the detail page (sortType 1 or 2). The equity check calls back through
 * PublishConfirmListener into openPublishPage, which chooses the publish screen from the item's
 * release and advert types. The holder reaches the fragment and the item data only through its
 * adapter field.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.IetmMineVideoListBinding;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.ellafen.direcruit.ui.pub.DraftPrePubActivity;
import com.ellafen.direcruit.utils.EquityCheckHelper;
import com.ellafen.direcruit.widget.VideoMenuPopup;
import com.aliyun.svideo.base.utils.FastClickUtil;

import com.ellafen.baselibrary.data.cache.UserManager;

// item视图
class VideoViewHolder extends BaseViewHolder {

    /**
     * Gives access to the item list, the owning fragment's sortType and the fragment's actions.
     */
    final VideoAdapter adapter;
    /**
     * Rebuilt on every option tap; VideoOptionListener reads this field to dismiss the popup.
     */
    VideoMenuPopup optionPopup;
    /**
     * Validity in days chosen in the up-position dialog that VideoOptionListener opens.
     */
    int selectedDays;

    VideoViewHolder(VideoAdapter adapter, ViewDataBinding mDataBinding) {
        super(mDataBinding);
        this.adapter = adapter;
    }

    @Override
    public void bind(Object o) {
        super.bind(o);
        // The binding's mine flag is true only when sortType is 3, the same test that chooses the
        // equity-check path on click.
        getBinding().setMine(adapter.fragment.sortType == 3);
    }

    @Override
    public IetmMineVideoListBinding getBinding() {
        return (IetmMineVideoListBinding) super.getBinding();
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // A repeated tap inside the fast-click window is dropped, so only one popup or page opens.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.iv_option) {
            optionPopup = new VideoMenuPopup(v.getContext(), adapter.getItem(position), adapter.fragment.sortType == 3);
            optionPopup.setMode(adapter.fragment.sortType);
            // Height example: a PROCESSING item that isTop gets 59 dp, and a non-member's
            // PROCESSING item outside sortType 3 also gets 59 dp. Every other item gets 103 dp,
            // while the width is 114 dp in all cases.
            if (TextUtils.equals(adapter.getItem(position).getStatus(), "PROCESSING") && adapter.getItem(position).isTop()) {
                optionPopup.setHeight(DensityUtils.dp2px(59.0F));
            } else if (!UserManager.getInstance().isMember() && TextUtils.equals(adapter.getItem(position).getStatus(), "PROCESSING") && adapter.fragment.sortType != 3) {
                optionPopup.setHeight(DensityUtils.dp2px(59.0F));
            } else {
                optionPopup.setHeight(DensityUtils.dp2px(103.0F));
            }
            optionPopup.setWidth(DensityUtils.dp2px(114.0F));
            // The popup is anchored to the status icon, not to the view that was tapped.
            optionPopup.setAnchorView(getBinding().statusIcon);
            optionPopup.setFocusable(true);
            optionPopup.setListener(new VideoOptionListener(this));
            optionPopup.show();
        } else {
            // For any sortType other than 1, 2 or 3, a click outside the option icon does nothing.
            if (adapter.fragment.sortType == 3) {
                EquityCheckHelper.checkEquityFromFragment(adapter.fragment, "JOB", 1, new PublishConfirmListener(this));
            } else if (adapter.fragment.sortType == 1 || adapter.fragment.sortType == 2) {
                WorkDetailActivity.start(adapter.fragment.getContext(), adapter.getItem(position).getId(), true);
            }
        }
    }

    /**
     * 打开视频发布页面
     */
    final void openPublishPage() {
        // A width or height of 0 means the video is not ready yet: a toast is shown and no page
        // opens. Image adverts skip this size check.
        if (TextUtils.equals(adapter.getItem(position).getReleaseType(), "JOB")) {
            // 岗位视频，打开发布页面
            if (adapter.getItem(position).getWidth() == 0 || adapter.getItem(position).getHeight() == 0) {
                ToastUtils.show("视频还在生成中,请刷新后重试");
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("videoData", adapter.getItem(position));
                // pubType is 1 on the JOB path and 2 on both ADVERTISING paths.
                bundle.putInt("pubType", 1);
                ActivityUtils.startActivityWithBundle(adapter.fragment.getContext(), DraftPrePubActivity.class, bundle);
            }
        } else if (TextUtils.equals(adapter.getItem(position).getReleaseType(), "ADVERTISING")) {
            // 广告视频，打开发布页面
            if (TextUtils.equals(adapter.getItem(position).getAdvertiseType(), "IMAGE")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("videoData", adapter.getItem(position));
                bundle.putInt("pubType", 2);
                ActivityUtils.startActivityWithBundle(adapter.fragment.getContext(), AdvertisementPubActivity.class, bundle);
            } else if (TextUtils.equals(adapter.getItem(position).getAdvertiseType(), "VIDEO")) {
                if (adapter.getItem(position).getWidth() == 0 || adapter.getItem(position).getHeight() == 0) {
                    ToastUtils.show("视频还在生成中,请刷新后重试");
                } else {
                    // 跳转视频发布页
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("videoData", adapter.getItem(position));
                    bundle.putInt("pubType", 2);
                    ActivityUtils.startActivityWithBundle(adapter.fragment.getContext(), DraftPrePubActivity.class, bundle);
                }
            }
        }
    }
}

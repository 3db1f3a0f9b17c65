/*
 * Binds one advertisement card and sends its taps either to an options popup or to a screen chosen
 * by viewMode, release type and advertise type. The options popup is handed an OptionMenuListener
 * that holds this holder, and that listener uses the holder's position, popup and promoteDays
 * field. Taps that come too fast after the previous one are dropped before any of this runs.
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
import com.ellafen.direcruit.databinding.IetmAdvertisementBinding;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.ellafen.direcruit.ui.pub.DraftPrePubActivity;
import com.ellafen.direcruit.widget.AdMenuPopup;
import com.aliyun.svideo.base.utils.FastClickUtil;

class AdvertisementViewHolder extends BaseViewHolder {

    /**
     * Holds the popup currently shown so OptionMenuListener can dismiss it after an action.
     */
    AdMenuPopup optionMenu;

    final AdvertisementAdapter adapter;
    /**
     * Promotion length in days, written by DurationCheckedListener and DurationTextWatcher and
     * read by PromoteClickListener when promotion is confirmed.
     */
    int promoteDays;

    AdvertisementViewHolder(AdvertisementAdapter adapter, ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
        this.adapter = adapter;
    }

    @Override
    public void bind(Object obj) {
        super.bind(obj);
        // Only mode 3, the company's own list, is bound as "mine".
        getBinding().setMine(adapter.fragment.viewMode == 3);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.iv_option) {
            optionMenu = new AdMenuPopup(view.getContext(), adapter.getItem(position), adapter.fragment.viewMode == 3);
            // A refused image advertisement gets the short 59dp popup. Any other item gets 103dp,
            // and the popup is wider (131dp) on the index 0 page than elsewhere (114dp).
            if (TextUtils.equals(adapter.getItem(position).getAdvertiseType(), "IMAGE") && adapter.getItem(position).isRefuse(adapter.fragment.viewMode == 3)) {
                optionMenu.setHeight(DensityUtils.dp2px(59.0F));
            } else {
                optionMenu.setHeight(DensityUtils.dp2px(103.0F));
            }
            if (adapter.fragment.fragmentIndex == 0) {
                optionMenu.setWidth(DensityUtils.dp2px(131.0F));
            } else {
                optionMenu.setWidth(DensityUtils.dp2px(114.0F));
            }
            optionMenu.setAnchorView(getBinding().likeIcon);
            optionMenu.setFocusable(true);
            optionMenu.setListener(new OptionMenuListener(this));
            optionMenu.show();
        } else {
            // Mode 3 opens an editor: jobs go to DraftPrePubActivity with pubType 1, image
            // advertisements to AdvertisementPubActivity with pubType 2, and video advertisements
            // to DraftPrePubActivity with pubType 2. Any other release type does nothing.
            if (adapter.fragment.viewMode == 3) {
                if (TextUtils.equals(adapter.getItem(position).getReleaseType(), "JOB")) {
                    // A width or height of 0 means the video is not ready, so the user is asked to
                    // refresh instead of opening the editor.
                    if (adapter.getItem(position).getWidth() == 0 || adapter.getItem(position).getHeight() == 0) {
                        ToastUtils.show("视频还在生成中,请刷新后重试");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("videoData", adapter.getItem(position));
                    bundle.putInt("pubType", 1);
                    ActivityUtils.startActivityWithBundle(adapter.fragment.getContext(), DraftPrePubActivity.class, bundle);
                } else {
                    if (TextUtils.equals(adapter.getItem(position).getReleaseType(), "ADVERTISING")) {
                        if (TextUtils.equals(adapter.getItem(position).getAdvertiseType(), "IMAGE")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("videoData", adapter.getItem(position));
                            bundle.putInt("pubType", 2);
                            ActivityUtils.startActivityWithBundle(adapter.fragment.getContext(), AdvertisementPubActivity.class, bundle);
                        } else {
                            if (adapter.getItem(position).getWidth() == 0 || adapter.getItem(position).getHeight() == 0) {
                                ToastUtils.show("视频还在生成中,请刷新后重试");
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("videoData", adapter.getItem(position));
                            bundle.putInt("pubType", 2);
                            ActivityUtils.startActivityWithBundle(adapter.fragment.getContext(), DraftPrePubActivity.class, bundle);
                        }
                    }
                }
            } else if (adapter.fragment.viewMode == 1) {
                WorkDetailActivity.start(adapter.fragment.getContext(), adapter.getItem(position).getId(), true);
            } else {
                if (adapter.fragment.viewMode == 2) {
                    WorkDetailActivity.start(adapter.fragment.getContext(), adapter.getItem(position).getId(), true);
                }
            }


        }
    }

    @Override
    public IetmAdvertisementBinding getBinding() {
        return (IetmAdvertisementBinding) super.getBinding();
    }

}

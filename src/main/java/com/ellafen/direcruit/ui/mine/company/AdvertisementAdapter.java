/*
 * Supplies the advertisement grid with its item layout and builds an AdvertisementViewHolder for
 * each row, passing itself in so holders can reach the owning fragment and the item list.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;

class AdvertisementAdapter extends BaseRViewAdapter<VideoListEntity, BaseViewHolder> {

    /**
     * Owning screen; holders read its viewMode and fragmentIndex and call its network actions
     * through this reference.
     */
    final AdvertisementFragment fragment;

    AdvertisementAdapter(AdvertisementFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding viewDataBinding) {
        return new AdvertisementViewHolder(this, viewDataBinding);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.ietm_advertisement;
    }
}

/*
 * Adapts the district list for AddressSelectFragmentMulti3, giving every position the same row
 * layout. It creates DistrictSelectViewHolder instances, which use the fragment field to reach its
 * RecyclerView and listener.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;

class DistrictSelectAdapter extends BaseRViewAdapter<CityChoiceEntity.CListBean.DListBean,BaseViewHolder> {
    /**
     * Back reference used by holders and DistrictCheckRunnable to reach the fragment's
     * recyclerView and listener.
     */
    final AddressSelectFragmentMulti3 fragment;

    DistrictSelectAdapter(AddressSelectFragmentMulti3 fragment, Context ctx) {
        super(ctx);
        this.fragment = fragment;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new DistrictSelectViewHolder(this,binding);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_address_select_3_multi;
    }
}

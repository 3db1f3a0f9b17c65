/*
 * Adapts the city list for AddressSelectFragmentMulti2. It uses one row layout for every position
 * and creates CitySelectViewHolder instances, which reach the RecyclerView and the listener
 * through the fragment field.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;

class CitySelectAdapter extends BaseRViewAdapter<CityChoiceEntity.CListBean,BaseViewHolder> {
    /**
     * Back reference that holders and CityCheckRunnable use to reach the fragment's recyclerView
     * and listener.
     */
    final AddressSelectFragmentMulti2 fragment;

    CitySelectAdapter(AddressSelectFragmentMulti2 fragment,Context ctx) {
        super(ctx);
        this.fragment = fragment;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new CitySelectViewHolder(this,binding);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_address_select_2_multi;
    }
}

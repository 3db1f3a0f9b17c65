/*
 * Top-level recycler adapter of the area list, holding one CityChoiceEntity per province row. Rows
 * use item_work_area_province and are bound by ProvinceViewHolder.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;

class ProvinceAdapter extends BaseRViewAdapter<CityChoiceEntity, BaseViewHolder> {
    /**
     * Fragment whose context and layout inflater every nested holder and adapter uses, down to the
     * district tags.
     */
    final AdvertisementFragment fragment;

    ProvinceAdapter(AdvertisementFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new ProvinceViewHolder(this, binding);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_work_area_province;
    }
}

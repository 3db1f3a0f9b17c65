/*
 * Recycler adapter for the cities of one province in the area list. Each row uses
 * item_work_area_city and is bound by a CityViewHolder that reaches back through this adapter.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;

class CityAdapter extends BaseRViewAdapter<CityChoiceEntity.CListBean, BaseViewHolder> {
    /**
     * Owning province row, which holders and DistrictAdapter walk up through to reach the
     * fragment.
     */
    final ProvinceViewHolder provinceViewHolder;

    CityAdapter(ProvinceViewHolder provinceViewHolder, Context context) {
        super(context);
        this.provinceViewHolder = provinceViewHolder;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new CityViewHolder(this, binding);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_work_area_city;
    }
}

/*
 * Binds one city row by giving its flow layout a new DistrictAdapter over the districts of the
 * city at this holder's position in the owning CityAdapter.
 */
package com.ellafen.direcruit.ui.mine.company;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.databinding.ItemWorkAreaCityBinding;

class CityViewHolder extends BaseViewHolder {
    final CityAdapter cityAdapter;

    CityViewHolder(CityAdapter cityAdapter, ViewDataBinding binding) {
        super(binding);
        this.cityAdapter = cityAdapter;
    }

    @Override
    public void bind(Object data) {
        super.bind(data);
        // A fresh adapter is built on every bind, so a recycled row never shows a previous city's
        // districts.
        DistrictAdapter adapter = new DistrictAdapter(this, cityAdapter.getItem(position).getD_list());
        getBinding().tagFlowLayout.setAdapter(adapter);
    }

    @Override
    public ItemWorkAreaCityBinding getBinding() {
        return (ItemWorkAreaCityBinding) super.getBinding();
    }
}

/*
 * Binds a province row by building a vertical city list inside it, which in turn builds each
 * city's district tags.
 */
package com.ellafen.direcruit.ui.mine.company;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.databinding.ItemWorkAreaProvinceBinding;

class ProvinceViewHolder extends BaseViewHolder {
    final ProvinceAdapter provinceAdapter;

    ProvinceViewHolder(ProvinceAdapter provinceAdapter, ViewDataBinding binding) {
        super(binding);
        this.provinceAdapter = provinceAdapter;
    }

    @Override
    public void bind(Object data) {
        super.bind(data);
        // A new layout manager and CityAdapter are created on every bind, so a recycled row is
        // rebuilt from the province at its current position.
        getBinding().cityRecycler.setLayoutManager(new LinearLayoutManager(provinceAdapter.fragment.getContext()));
        BaseRViewAdapter cityListAdapter = new CityAdapter(this, provinceAdapter.fragment.getContext());
        getBinding().cityRecycler.setAdapter(cityListAdapter);
        // Feeds the province's city list; each city row then binds its own districts through
        // CityViewHolder.
        cityListAdapter.setData(provinceAdapter.getItem(position).getC_list());
    }

    @Override
    public ItemWorkAreaProvinceBinding getBinding() {
        return (ItemWorkAreaProvinceBinding) super.getBinding();
    }
}

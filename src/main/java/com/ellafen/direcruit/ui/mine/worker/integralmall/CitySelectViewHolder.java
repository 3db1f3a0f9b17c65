/*
 * Row holder for the city list. It turns clicks into changes of the city entity's check flag, then
 * leaves the list refresh and the listener call to a CityCheckRunnable posted on the fragment's
 * RecyclerView.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ItemAddressSelect2MultiBinding;

class CitySelectViewHolder extends BaseViewHolder {
    final CitySelectAdapter adapter;
    CitySelectViewHolder(CitySelectAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bind(Object model) {
        super.bind(model);
    }

    @Override
    public ItemAddressSelect2MultiBinding getBinding() {
        return (ItemAddressSelect2MultiBinding) super.getBinding();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // The checkbox toggles the flag, so true becomes false and false becomes true. Tapping the
        // name only ever sets the flag to true and never unchecks.
        if(view.getId() == R.id.cb_box) {
            adapter.getItem(position).setCheck(!adapter.getItem(position).isCheck());
        } else if(view.getId() == R.id.tv_name) {
            adapter.getItem(position).setCheck(true);
        }
        // Posted for every click, including clicks on other ids, so the refresh and the callback
        // run in a later main-thread message rather than inside the click dispatch.
        adapter.fragment.recyclerView.post(new CityCheckRunnable(this));
    }
}

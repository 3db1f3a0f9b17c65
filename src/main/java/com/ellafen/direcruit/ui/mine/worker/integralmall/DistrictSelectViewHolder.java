/*
 * Row holder for the district list. It changes the clicked district's check flag, then posts a
 * DistrictCheckRunnable on the fragment's RecyclerView so that the list refresh and the listener
 * call happen after the click has been handled.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ItemAddressSelect3MultiBinding;

class DistrictSelectViewHolder extends BaseViewHolder {
    final DistrictSelectAdapter adapter;
    DistrictSelectViewHolder(DistrictSelectAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bind(Object model) {
        super.bind(model);
    }

    @Override
    public ItemAddressSelect3MultiBinding getBinding() {
        return (ItemAddressSelect3MultiBinding) super.getBinding();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // The checkbox flips the current flag, while a tap on the name always leaves the row
        // checked, even if it was already checked.
        if(view.getId() == R.id.cb_box) {
            adapter.getItem(position).setCheck(!adapter.getItem(position).isCheck());
        } else if(view.getId() == R.id.tv_name) {
            adapter.getItem(position).setCheck(true);
        }
        // Posted after every click, whatever the view id, so the listener fires even when neither
        // branch above changed the flag.
        adapter.fragment.recyclerView.post(new DistrictCheckRunnable(this));
    }
}

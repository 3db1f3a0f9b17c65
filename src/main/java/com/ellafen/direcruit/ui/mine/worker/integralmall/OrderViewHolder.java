/*
 * Routes clicks on an order row. A click on the option view whose row label is the confirm-receipt
 * text confirms receipt through the fragment. Every other click, including an option with any
 * other label, opens OrderDetailActivity with that row's order id.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.BundleBuilder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.integralmall.OrderEntity;

class OrderViewHolder extends BaseViewHolder {
    final OrderAdapter adapter;

    OrderViewHolder(OrderAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        int id = v.getId();
        // Both the view id and the row's option text must match, so the same button can show other
        // actions that fall through to the detail screen.
        if (id == R.id.tv_option &&
                TextUtils.equals(adapter.getItem(position).getOptionStr(),"确认收货")) {
            adapter.fragment.confirmReceive(adapter.getItem(position).getId());
        }else{
            // The order id goes in as a string extra under OrderDetailActivity's own key, so the
            // detail screen can read it back.
            ActivityUtils.startActivityWithBundle(adapter.fragment.getContext(), OrderDetailActivity.class,new BundleBuilder().putString(OrderDetailActivity.EXTRA_ORDER_ID,adapter.getItem(position).getId()));
        }
    }

}

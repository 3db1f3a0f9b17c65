/*
 * Binds OrderEntity rows to the item_integral_order layout for every view type, giving each row an
 * OrderViewHolder. The holder reaches the owning fragment through this adapter to act on clicks.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.worker.integralmall.OrderEntity;

class OrderAdapter extends BaseRViewAdapter<OrderEntity, BaseViewHolder> {
    /**
     * Read by OrderViewHolder to call confirmReceive and to get a context for starting the detail
     * screen.
     */
    final IntegralOrderFragment fragment;

    OrderAdapter(IntegralOrderFragment fragment,Context context) {
        super(context);
        this.fragment=fragment;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_integral_order;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new OrderViewHolder(this, binding);
    }

}

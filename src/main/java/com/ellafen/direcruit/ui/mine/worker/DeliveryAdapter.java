/*
 * Adapter that inflates item_delivery_list for every row and creates each DeliveryViewHolder with
 * this adapter. The holder can therefore read the adapter's context and items. The owning fragment
 * is kept in the fragment field.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.MyDeliveryListEntity;

class DeliveryAdapter extends BaseRViewAdapter<MyDeliveryListEntity, BaseViewHolder> {
    final DeliveryListFragment fragment;

    DeliveryAdapter(DeliveryListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new DeliveryViewHolder(this, binding);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_delivery_list;
    }
}

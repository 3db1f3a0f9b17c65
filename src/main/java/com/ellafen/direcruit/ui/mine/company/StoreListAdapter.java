/*
 * Adapter for the store list: it inflates item_daoju_store rows and creates a StoreItemHolder for
 * each one. It passes itself to the holder so the holder can read its row's item and the owning
 * activity.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.DaojuStoreListEntity;

class StoreListAdapter extends BaseRViewAdapter<DaojuStoreListEntity, BaseViewHolder> {
    /**
     * Kept so holders can start the buy screen from this activity, rather than from the plain
     * Context handed to the base class.
     */
    final DaojuStoreActivity activity;

    StoreListAdapter(DaojuStoreActivity activity, Context context, XRecyclerView listView) {
        super(context, listView);
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_daoju_store;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new StoreItemHolder(this, binding);
    }
}

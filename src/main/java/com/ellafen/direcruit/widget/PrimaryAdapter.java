/*
 * Adapter for the parent column of TwoLinkageListView, binding LinkageListEntity rows to a single
 * item layout. It keeps a reference to its owning view so that each PrimaryItemHolder it creates
 * can reach the owner's selected index and child adapter on click.
 */
package com.ellafen.direcruit.widget;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.LinkageListEntity;

class PrimaryAdapter extends BaseRViewAdapter<LinkageListEntity, BaseViewHolder> {

    final TwoLinkageListView owner;

    PrimaryAdapter(TwoLinkageListView twoLinkageListView, Context context, XRecyclerView recyclerView) {
        super(context, recyclerView);
        this.owner = twoLinkageListView;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new PrimaryItemHolder(this, binding);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_two_linkage_listview_1;
    }

}

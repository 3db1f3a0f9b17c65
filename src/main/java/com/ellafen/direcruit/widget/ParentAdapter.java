/*
 * Supplies the parent grid of VerticalTwoLinkageListView, inflating
 * item_vertical_two_linkage_listview_1 for each row and handing click handling to
 * ParentViewHolder.
 */
package com.ellafen.direcruit.widget;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.LinkageListEntity;

// 父列表适配器
class ParentAdapter extends BaseRViewAdapter<LinkageListEntity, BaseViewHolder> {

    /**
     * Read by ParentViewHolder to reach the owning view's selection state and its childAdapter.
     */
    final VerticalTwoLinkageListView linkageView;

    ParentAdapter(VerticalTwoLinkageListView vl,Context context, XRecyclerView listView) {
        super(context, listView);
        this.linkageView=vl;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_vertical_two_linkage_listview_1;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding itembind) {
        // Passes itself so the holder can reach the items and linkageView.
        return new ParentViewHolder(this,itembind);
    }
}

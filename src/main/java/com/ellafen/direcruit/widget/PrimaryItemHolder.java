/*
 * Handles a tap on a parent row in the two-level list. It marks that row as the only selected
 * parent, records its position on the owning view, and refills the child grid with that parent's
 * children.
 */
package com.ellafen.direcruit.widget;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.entity.LinkageListEntity;

import java.util.List;

//点击父Item处理事件
class PrimaryItemHolder extends BaseViewHolder {

    final PrimaryAdapter adapter;

    PrimaryItemHolder(PrimaryAdapter primaryAdapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = primaryAdapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);

        //Deselect all parent items, then select the clicked one
        List<LinkageListEntity> datas = adapter.getItems();
        for (LinkageListEntity linkageListEntity : datas) {
            linkageListEntity.setSelected(false);
        }
        // position is the tapped row, e.g. tapping row 2 sets selectedPrimaryIndex to 2 and loads
        // row 2's children into the grid.
        adapter.getItem(position).setSelected(true);
        adapter.owner.selectedPrimaryIndex = position;
        adapter.notifyDataSetChanged();
        adapter.owner.secondaryAdapter.setData(adapter.getItem(adapter.owner.selectedPrimaryIndex).getSecondEntitys());
    }

}

/*
 * Handles a click on a parent row. It picks that parent, or unpicks it when parentMustSelect is
 * off, then fills or empties the child grid and tells the listener.
 */
package com.ellafen.direcruit.widget;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.entity.LinkageListEntity;
import com.ellafen.direcruit.entity.PubTagEntity;

class ParentViewHolder extends BaseViewHolder {

    final ParentAdapter adapter;

    ParentViewHolder(ParentAdapter parentAdapter, ViewDataBinding itembind) {
        super(itembind);
       this.adapter=parentAdapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // With the requirement off, every parent click drops all sub selections first, whether it
        // selects or deselects.
        if (!adapter.linkageView.parentMustSelect) {
           //如果父列表 子项不是必须有选项 则选择父项的时候需要清除其选择的子项
           adapter.linkageView.clearSubSelections();
        }
        // 非必选且已选中
        if (!adapter.linkageView.parentMustSelect && adapter.getItem(position).isSelected()) {
            // Second click on the chosen parent: unpick it, reset the index and empty the child
            // grid.
            adapter.getItem(position).setSelected(false);
            adapter.linkageView.selectedParentIndex = -1;

            adapter.notifyDataSetChanged();
            adapter.linkageView.childAdapter.clear();
        } else {
            // Makes the clicked parent the only selected one. With parentMustSelect on, clicking
            // the chosen parent also lands here and keeps it selected.
            for (LinkageListEntity entity : adapter.getItems()) {
                entity.setSelected(false);
            }
            adapter.getItem(position).setSelected(true);
            adapter.linkageView.selectedParentIndex = position;
            adapter.notifyDataSetChanged();
            adapter.linkageView.childAdapter.setData(adapter.getItem(adapter.linkageView.selectedParentIndex).getSecondEntitys());
        }
        if (adapter.linkageView.linkageListener != null) {
            // Fires for both picking and unpicking, with the clicked parent's id and name.
            adapter.linkageView.linkageListener.onParentItemSelected(new PubTagEntity(adapter.getItem(position).getId(), adapter.getItem(position).getName()));
        }
    }
}

/*
 * Row holder for the opening-record list. Any click handled by doClick asks the owning
 * OpenRecordActivity to load and show the agreement for the tapped record's id.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;

// item视图
class OpenRecordViewHolder extends BaseViewHolder {
    final OpenRecordAdapter adapter;

    OpenRecordViewHolder(OpenRecordAdapter adapter, ViewDataBinding mDataBinding) {
        super(mDataBinding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // 开通记录 会员协议
        adapter.activity.openMemberAgreement(adapter.getItem(position).getId());
    }
}

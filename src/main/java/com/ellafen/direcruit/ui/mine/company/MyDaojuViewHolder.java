/*
 * Row holder for the daoju list. Any click handled by doClick opens DaojuDetailActivity for the
 * tapped entry's id, using the adapter's activity as the context.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.entity.mine.MyDaojuListEntity;

// item视图
class MyDaojuViewHolder extends BaseViewHolder<MyDaojuListEntity> {
    final MyDaojuAdapter adapter;

    MyDaojuViewHolder(MyDaojuAdapter adapter, ViewDataBinding mDataBinding) {
        super(mDataBinding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        DaojuDetailActivity.start(adapter.activity, adapter.getItem(position).getId());
    }
}

/*
 * Adapter for MyDaojuActivity's list. It passes the XRecyclerView to its base class and keeps the
 * activity so row holders can start the detail page. Every row is built from one layout as a
 * MyDaojuViewHolder.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.MyDaojuListEntity;

class MyDaojuAdapter extends BaseRViewAdapter<MyDaojuListEntity, BaseViewHolder> {
    final MyDaojuActivity activity;

    MyDaojuAdapter(MyDaojuActivity activity, Context context, XRecyclerView recyclerView) {
        super(context, recyclerView);
        this.activity = activity;
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_my_daoju;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new MyDaojuViewHolder(this, binding);
    }
}

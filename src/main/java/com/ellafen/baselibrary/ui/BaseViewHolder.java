/*
 * ViewHolder that stores its row's DataBinding. On each bind it hands the item, the holder's
 * position field and the holder itself (as the doClick variable) to the layout, then flushes the
 * bindings. Clicks on the whole row, or on any view whose binding calls doClick, end in the
 * doClick hook.
 */
package com.ellafen.baselibrary.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.BR;

/**
 * 基于DataBinding的ViewHolder：绑定时把数据、位置和点击监听（本Holder）交给布局，
 * 整行和布局里绑定了点击监听的控件都回调 doClick。
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ViewDataBinding binding;

    //当前绑定的数据位置
    public int position;

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Makes the whole row clickable and routes the click through onClick to doClick.
        binding.getRoot().setOnClickListener(this);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void bind(T t) {
        // Uses the position field the adapter set just before bind, not getAdapterPosition.
        binding.setVariable(BR.item, t);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.doClick, this);
        // Flushes the bindings now, so the row shows its new data during this bind pass rather
        // than on the next frame, which prevents stale content while scrolling.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        doClick(v);
    }

    /**
     * 点击事件，子类重写处理
     */
    public void doClick(View v) {
    }
}

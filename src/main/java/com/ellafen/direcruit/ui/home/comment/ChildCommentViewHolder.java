/*
 * Binds one reply row and turns its clicks into listener calls carrying the reply's id and name.
 * When the reply's id equals the adapter's highlightId, bind posts a ClearHighlightTask to the
 * current thread's Looper to run 800 ms later, which clears that id on the adapter.
 */
package com.ellafen.direcruit.ui.home.comment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.SharemallItemVideoChildCommentBinding;

class ChildCommentViewHolder extends BaseViewHolder {

    final ChildCommentAdapter adapter;

    ChildCommentViewHolder(ChildCommentAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bind(Object obj) {
        super.bind(obj);
        if (TextUtils.equals(adapter.getItem(position).getId(), adapter.highlightId)) {
            new Handler().postDelayed(new ClearHighlightTask(this), 800);
        }
        getBinding().rootLayout.setOnLongClickListener(new ChildLongClickListener(this));
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Taps on the header image are excluded here; every other clicked view reports a child
        // click with this row's position.
        if (view.getId() != R.id.iv_child_header) {
            adapter.listener.onChildClick(adapter.getItem(position).getId(), adapter.getItem(position).getRealName(), position);
        }
    }

    @Override
    public SharemallItemVideoChildCommentBinding getBinding() {
        return (SharemallItemVideoChildCommentBinding) super.getBinding();
    }
}

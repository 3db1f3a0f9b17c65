/*
 * Forwards a long press on a reply row to the child listener with the row's id and name and a
 * fixed position of -1. Returning false leaves the press unconsumed.
 */
package com.ellafen.direcruit.ui.home.comment;

import android.view.View;

class ChildLongClickListener implements View.OnLongClickListener {

    final ChildCommentViewHolder holder;

    ChildLongClickListener(ChildCommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.adapter.listener.onChildLongClick(holder.adapter.getItem(holder.position).getId(),
                holder.adapter.getItem(holder.position).getRealName(), -1);
        return false;
    }
}

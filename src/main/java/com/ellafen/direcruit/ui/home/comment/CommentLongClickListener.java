/*
 * Reports a long press on a top-level comment to the adapter's listener with that comment's id,
 * name and the holder's position. It returns false so the press is not consumed.
 */
package com.ellafen.direcruit.ui.home.comment;

import android.view.View;

class CommentLongClickListener implements View.OnLongClickListener {

    final VideoCommentViewHolder holder;

    CommentLongClickListener(VideoCommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.adapter.listener.onLongClick(holder.adapter.getItem(holder.position).getId(),
                holder.adapter.getItem(holder.position).getRealName(),holder.position);
        return false;
    }
}

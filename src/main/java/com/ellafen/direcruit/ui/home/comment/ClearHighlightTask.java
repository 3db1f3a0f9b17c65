/*
 * Delayed runnable that overwrites the child adapter's highlightId, so later binds no longer match
 * the original id.
 */
package com.ellafen.direcruit.ui.home.comment;

class ClearHighlightTask implements Runnable {

    final ChildCommentViewHolder holder;

    ClearHighlightTask(ChildCommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.adapter.highlightId = "";
    }
}

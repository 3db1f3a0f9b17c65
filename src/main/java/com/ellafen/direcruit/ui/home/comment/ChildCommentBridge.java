/*
 * Adapts the listener that a child comment list expects onto the parent VideoCommentAdapter's
 * listener. Only the two child callbacks are forwarded: onChildClick reports the parent holder's
 * position, while onChildLongClick passes through the position it was given. The other three
 * callbacks do nothing.
 */
package com.ellafen.direcruit.ui.home.comment;

/**
 * Forwards child comment actions to the parent adapter's listener.
 */
class ChildCommentBridge implements VideoCommentAdapter.CommentActionListener {

    final VideoCommentViewHolder holder;

    ChildCommentBridge(VideoCommentViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public void onLongClick(String id, String realName, int position) {

    }

    @Override
    public void onHeaderClick(String id, int position) {

    }

    @Override
    public void onChildClick(String id, String realName, int position) {
        holder.adapter.listener.onChildClick(id,realName,holder.position);
    }

    @Override
    public void onChildLongClick(String id, String realName, int position) {
        holder.adapter.listener.onChildLongClick(id,realName,position);
    }

    @Override
    public void onReply(String id, String realName, int position) {

    }
}

/*
 * Delayed runnable posted by VideoCommentViewHolder that removes whatever background the holder's
 * comment layout has.
 */
package com.ellafen.direcruit.ui.home.comment;

class ClearBackgroundTask implements Runnable {

    final VideoCommentViewHolder holder;

    ClearBackgroundTask(VideoCommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.getBinding().commentLayout.setBackground(null);
    }
}

/*
 * Opens the row's publish page through VideoViewHolder.openPublishPage when the equity check
 * started in doClick reports that it is granted.
 */
package com.ellafen.direcruit.ui.mine.company;

import com.ellafen.direcruit.utils.EquityCheckHelper;

class PublishConfirmListener implements EquityCheckHelper.EquityCallback {
    final VideoViewHolder holder;

    PublishConfirmListener(VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGranted() {
        holder.openPublishPage();
    }
}

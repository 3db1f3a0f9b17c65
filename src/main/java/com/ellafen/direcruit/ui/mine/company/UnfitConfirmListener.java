/*
 * Confirm handler of the unfit dialog: on tap it marks the holder's current item unfit through the
 * fragment, passing its delivery id and position.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.view.View;

class UnfitConfirmListener implements View.OnClickListener {
    final ResumeReceiveViewHolder holder;

    UnfitConfirmListener(ResumeReceiveViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at tap time, not when the dialog was built.
        ResumeReceiveViewHolder outerInstance = holder;   // 保留对外部类实例的引用
        ResumeReceiveAdapter adapter = outerInstance.adapter;
        adapter.fragment.markResumeUnfit(adapter.getItem(outerInstance.position).getId(), outerInstance.position);
    }
}

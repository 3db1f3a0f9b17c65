/*
 * Runs after a district row is clicked. It redraws every row from the entity flags, then reports
 * the clicked position to the fragment's listener as checked or unchecked, according to the flag's
 * new value.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

class DistrictCheckRunnable implements Runnable{
    final DistrictSelectViewHolder holder;

    DistrictCheckRunnable(DistrictSelectViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.adapter.notifyDataSetChanged();
        if(holder.adapter.getItem(holder.position).isCheck()) {
            holder.adapter.fragment.listener.onChecked(holder.position);
        } else {
            holder.adapter.fragment.listener.onUnchecked(holder.position);
        }
    }
}

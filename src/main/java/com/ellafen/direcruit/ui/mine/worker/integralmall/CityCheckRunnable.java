/*
 * Runs after a city row is clicked. It refreshes the whole list so that every checkbox matches its
 * entity flag, then tells the fragment's listener whether the clicked row is now checked or
 * unchecked.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

class CityCheckRunnable implements Runnable{
    final CitySelectViewHolder holder;

    CityCheckRunnable(CitySelectViewHolder holder) {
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

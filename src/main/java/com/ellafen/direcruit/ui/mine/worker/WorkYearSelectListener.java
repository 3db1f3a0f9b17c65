/*
 * Writes the chosen work-year option into the holder's current row, clears that row's warning and
 * refreshes only that row.
 */
package com.ellafen.direcruit.ui.mine.worker;

import com.ellafen.baselibrary.utils.constant.EnumDoneYear;
import com.ellafen.direcruit.utils.PickerDialogs;

import java.util.List;

class WorkYearSelectListener implements PickerDialogs.OnOptionSelectedListener {

    final WorkItemViewHolder holder;
    /**
     * The list holds EnumDoneYear values in picker order, and each value is cast when used.
     */
    final List years;

    WorkYearSelectListener(WorkItemViewHolder holder, List years) {
        this.holder = holder;
        this.years = years;
    }

    @Override
    public void onSelected(int positionOption) {
        holder.adapter.getItem(holder.position).setWorkYear(((EnumDoneYear) years.get(positionOption)).getValue());
        holder.adapter.getItem(holder.position).setWorkYearHintAlarm(false);
        holder.adapter.refreshItem(holder.position);
    }
}

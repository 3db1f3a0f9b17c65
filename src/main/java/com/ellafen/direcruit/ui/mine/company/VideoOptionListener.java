/*
 * Handles the five choices of the per-row option popup opened by VideoViewHolder. Each handler
 * reads the tapped entity through holder.adapter.getItem(holder.position) and passes its id or
 * type to a MineVideoFragment method. The popup is always dismissed: before the action in most
 * handlers, and after it in onEdit.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ellafen.business.widget.SizedDialog;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.DialogUpPositionBinding;
import com.ellafen.direcruit.widget.VideoMenuPopup;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;

class VideoOptionListener implements VideoMenuPopup.VideoMenuListener {
    /**
     * Shared with the holder, whose position and optionPopup are set in doClick before the
     * popup is shown and these callbacks can run.
     */
    final VideoViewHolder holder;

    VideoOptionListener(VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onOffline() {
        holder.optionPopup.dismiss();
        holder.adapter.fragment.takeDownJob(holder.adapter.getItem(holder.position).getId());
    }

    @Override
    public void onRepublish() {
        holder.optionPopup.dismiss();
        // The dialog binding is inflated with no parent and then shared by three listeners, so the
        // text watcher, the click listener and the radio group all act on the same views.
        final DialogUpPositionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(holder.adapter.fragment.getContext()), R.layout.dialog_up_position, null, false);
        binding.dayEditText.addTextChangedListener(new DayLimitWatcher(this, binding));
        binding.setClickListener(new UpPositionClickListener(this, binding));
        binding.timeRadioGroup.setOnCheckedChangeListener(new DurationCheckListener(this, binding));
        // The dialog is kept in the fragment's dialog field so code outside this method can reach
        // it later, and it is shown centred at a width of 300.
        holder.adapter.fragment.dialog = SizedDialog.createWithView(holder.adapter.fragment.getContext(), binding.getRoot());
        holder.adapter.fragment.dialog.showCenterWithWidth(300);
    }

    @Override
    public void onDelete() {
        holder.optionPopup.dismiss();
        holder.adapter.fragment.removeVideo(holder.adapter.getItem(holder.position).getId());
    }

    @Override
    public void onEdit() {
        // Only the JOB and ADVERTISING release types start recording. Any other type, or an
        // advertising type other than IMAGE or VIDEO, only closes the popup.
        if (TextUtils.equals(holder.adapter.getItem(holder.position).getReleaseType(), "JOB")) {
            holder.adapter.fragment.checkAuthThenRecord("JOB", 1, new AlivcRecordInputParam.Builder()
                    .setPubId(holder.adapter.getItem(holder.position).getId()), 1);
        } else if (TextUtils.equals(holder.adapter.getItem(holder.position).getReleaseType(), "ADVERTISING")) {
            if (TextUtils.equals(holder.adapter.getItem(holder.position).getAdvertiseType(), "IMAGE")) {
                // Image adverts pass a null builder, so no pub id is set, while video adverts and
                // jobs carry the item id through setPubId.
                holder.adapter.fragment.checkAuthThenRecord("ADV", 1, null, 2);
            } else if (TextUtils.equals(holder.adapter.getItem(holder.position).getAdvertiseType(), "VIDEO")) {
                holder.adapter.fragment.checkAuthThenRecord("ADV", 1, new AlivcRecordInputParam.Builder()
                        .setPubId(holder.adapter.getItem(holder.position).getId()), 2);
            }
        }
        holder.optionPopup.dismiss();
    }

    /**
     * 删除
     */
    @Override
    public void onTop() {
        holder.optionPopup.dismiss();
        holder.adapter.fragment.deleteVideo(holder.adapter.getItem(holder.position).getId());
    }
}

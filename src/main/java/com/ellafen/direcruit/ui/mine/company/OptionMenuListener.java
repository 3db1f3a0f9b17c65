/*
 * Carries out the actions chosen in an item's options popup for one view holder, reaching the
 * fragment through the holder's adapter. Take-down and delete call fragment network methods, edit
 * goes through checkThenPublish, and top loads delivery areas. Republish builds a new promote
 * dialog each time, wires DurationTextWatcher, DurationCheckedListener and PromoteClickListener to
 * the same binding, and stores the dialog on the fragment so those listeners can close it.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ellafen.business.widget.SizedDialog;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.DialogUpPositionBinding;
import com.ellafen.direcruit.widget.AdMenuPopup;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;

import com.ellafen.baselibrary.data.cache.UserManager;

class OptionMenuListener implements AdMenuPopup.AdMenuListener {

    final AdvertisementViewHolder viewHolder;

    OptionMenuListener(AdvertisementViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onOffline() {
        viewHolder.optionMenu.dismiss();
        // Takes the item offline through the fragment's deleteVideo, which calls offShelfRelease.
        viewHolder.adapter.fragment.deleteVideo(viewHolder.adapter.getItem(viewHolder.position).getId());
    }

    @Override
    public void onRepublish() {
        viewHolder.optionMenu.dismiss();
        DialogUpPositionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewHolder.adapter.fragment.getContext()),
                R.layout.dialog_up_position, null, false);
        // Shows only the presets allowed by the day limit: 10 shows only 7 days, 30, 90 and 210
        // show 7 and 30 days, and 365 shows all three. Any other limit keeps the layout's default
        // visibility.
        if (UserManager.getInstance().getLimitDay() == 10) {
            binding.rbLongRadioButton.setVisibility(View.GONE);
            binding.rb30RadioButton.setVisibility(View.GONE);
            binding.rb7RadioButton.setVisibility(View.VISIBLE);
        } else if (UserManager.getInstance().getLimitDay() == 30) {
            binding.rbLongRadioButton.setVisibility(View.GONE);
            binding.rb30RadioButton.setVisibility(View.VISIBLE);
            binding.rb7RadioButton.setVisibility(View.VISIBLE);
        } else if (UserManager.getInstance().getLimitDay() == 90) {
            binding.rbLongRadioButton.setVisibility(View.GONE);
            binding.rb30RadioButton.setVisibility(View.VISIBLE);
            binding.rb7RadioButton.setVisibility(View.VISIBLE);
        } else if (UserManager.getInstance().getLimitDay() == 210) {
            binding.rbLongRadioButton.setVisibility(View.GONE);
            binding.rb30RadioButton.setVisibility(View.VISIBLE);
            binding.rb7RadioButton.setVisibility(View.VISIBLE);
        } else if (UserManager.getInstance().getLimitDay() == 365) {
            binding.rbLongRadioButton.setVisibility(View.VISIBLE);
            binding.rb30RadioButton.setVisibility(View.VISIBLE);
            binding.rb7RadioButton.setVisibility(View.VISIBLE);
        }
        binding.dayEditText.addTextChangedListener(new DurationTextWatcher(this, binding));
        binding.setClickListener(new PromoteClickListener(this, binding));
        binding.timeRadioGroup.setOnCheckedChangeListener(new DurationCheckedListener(this, binding));
        // Replaces any earlier dialog reference on the fragment, so PromoteClickListener always
        // dismisses the one just shown.
        viewHolder.adapter.fragment.upPositionDialog = SizedDialog.createWithView(viewHolder.adapter.fragment.getContext(),
                binding.getRoot());
        viewHolder.adapter.fragment.upPositionDialog.showCenterWithWidth(300);
    }

    @Override
    public void onDelete() {
        viewHolder.optionMenu.dismiss();
        // Removes the item through the fragment's takeOffline, which calls deleteRelease.
        viewHolder.adapter.fragment.takeOffline(viewHolder.adapter.getItem(viewHolder.position).getId());
    }

    @Override
    public void onEdit() {
        // Jobs and video advertisements reopen the recorder with the item id set as pubId, using
        // pubType 1 and 2 respectively. Image advertisements pass a null builder so the image
        // editor opens. Other release types only close the popup.
        if (TextUtils.equals(viewHolder.adapter.getItem(viewHolder.position).getReleaseType(), "JOB")) {
            viewHolder.adapter.fragment.checkThenPublish("JOB", 1, new AlivcRecordInputParam.Builder()
                    .setPubId(viewHolder.adapter.getItem(viewHolder.position).getId()), 1);
        } else if (TextUtils.equals(viewHolder.adapter.getItem(viewHolder.position).getReleaseType(), "ADVERTISING")) {
            if (TextUtils.equals(viewHolder.adapter.getItem(viewHolder.position).getAdvertiseType(), "IMAGE")) {
                viewHolder.adapter.fragment.checkThenPublish("ADV", 1, null, 2);
            } else {
                viewHolder.adapter.fragment.checkThenPublish("ADV", 1, new AlivcRecordInputParam.Builder()
                        .setPubId(viewHolder.adapter.getItem(viewHolder.position).getId()), 2);
            }
        }
        viewHolder.optionMenu.dismiss();
    }

    @Override
    public void onTop() {
        // Unlike the other actions, this leaves the popup open while the areas load.
        viewHolder.adapter.fragment.loadCityChoices(viewHolder.adapter.getItem(viewHolder.position).getDistrictIds());
    }
}

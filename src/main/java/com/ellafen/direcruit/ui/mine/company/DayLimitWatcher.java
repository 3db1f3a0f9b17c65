/*
 * Keeps the typed validity days in the put-on-shelf dialog in step with the holder's selectedDays,
 * and caps them at the account's day limit. Typing a value clears the preset radio buttons, so the
 * typed number replaces any preset chosen through DurationCheckListener.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.databinding.DialogUpPositionBinding;

import com.ellafen.baselibrary.data.cache.UserManager;

class DayLimitWatcher implements TextWatcher {
    final VideoOptionListener parent;
    final DialogUpPositionBinding binding;

    DayLimitWatcher(VideoOptionListener parent, DialogUpPositionBinding parent2) {
        this.parent = parent;
        this.binding = parent2;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text, including the clear done by DurationCheckListener, leaves the radio choice
        // and selectedDays alone. clearCheck reports id -1, which matches no branch there, so the
        // typed text survives.
        if (!TextUtils.isEmpty(s)) {
            binding.timeRadioGroup.clearCheck();
            parent.holder.selectedDays = ListUtils.toInt(binding.dayEditText.getText().toString());
        }
        int limitDays = UserManager.getInstance().getLimitDay();
        if ("Y".equals(UserManager.getInstance().getEffectiveFlag()) && (limitDays < UserManager.getInstance().getExpirationDate())) {
            limitDays = UserManager.getInstance().getExpirationDate();
        }
        int day = ListUtils.toInt(s.toString());   //如果输入框中小于可输入的有效期那么可以直接按照输入框中的值上架
        // Example: limitDay 30, flag Y and expiration 90 give a cap of 90. Typing 120 first stores
        // 120; setText("90") then re-enters this method, which stores 90.
        if (day > limitDays) {
            binding.dayEditText.setText(limitDays + "");
            ToastUtils.show("最多不能超过" + (limitDays) + "天");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

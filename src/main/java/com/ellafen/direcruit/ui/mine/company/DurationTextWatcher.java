/*
 * Keeps the custom-days field of the promote dialog in step with the view holder's promoteDays and
 * limits it to the user's allowed days.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.databinding.DialogUpPositionBinding;

import com.ellafen.baselibrary.data.cache.UserManager;

class DurationTextWatcher implements TextWatcher {

    final OptionMenuListener optionMenuListener;
    final DialogUpPositionBinding binding;


    DurationTextWatcher(OptionMenuListener optionMenuListener, DialogUpPositionBinding binding) {
        this.optionMenuListener = optionMenuListener;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing a value unchecks every radio button so the typed days replace the preset choice.
        if (!TextUtils.isEmpty(s)) {
            binding.timeRadioGroup.clearCheck();
            optionMenuListener.viewHolder.promoteDays = ListUtils.toInt(binding.dayEditText.getText().toString());
        }
        //输入控制 不超过可用天数
        if (ListUtils.toInt(s.toString()) > UserManager.getInstance().getLimitDay()) {
            binding.dayEditText.setText(UserManager.getInstance().getLimitDay() + "");
            ToastUtils.show("最多不能超过" + UserManager.getInstance().getLimitDay() + "天");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

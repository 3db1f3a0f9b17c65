/*
 * Handles the two buttons of the promote dialog: cancel closes it, and confirm sends the promotion
 * through the fragment once a duration has been chosen or typed.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.text.TextUtils;
import android.view.View;

import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.DialogUpPositionBinding;

class PromoteClickListener implements View.OnClickListener {
    final OptionMenuListener optionMenuListener;
    final DialogUpPositionBinding binding;

    PromoteClickListener(OptionMenuListener optionMenuListener, DialogUpPositionBinding binding) {
        this.optionMenuListener = optionMenuListener;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dismiss) {
            optionMenuListener.viewHolder.adapter.fragment.upPositionDialog.dismiss();
        } else if (v.getId() == R.id.tv_up) {
            // Confirm is refused only when no preset is checked and the field is empty. Otherwise
            // the days already stored on the holder are sent.
            if (!binding.rbLongRadioButton.isChecked() && !binding.rb30RadioButton.isChecked() && !binding.rb7RadioButton.isChecked()
                    && TextUtils.isEmpty(binding.dayEditText.getText().toString())) {
                ToastUtils.show("请输入或选择广告有效期");
            } else {
                optionMenuListener.viewHolder.adapter.fragment.upPositionDialog.dismiss();
                optionMenuListener.viewHolder.adapter.fragment.promoteItem(optionMenuListener.viewHolder.adapter.getItem(optionMenuListener.viewHolder.position).getId(), optionMenuListener.viewHolder.promoteDays);
            }
        }
    }
}

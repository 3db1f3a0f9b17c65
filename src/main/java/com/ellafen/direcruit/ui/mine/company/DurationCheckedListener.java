/*
 * Turns a choice in the promote dialog's radio group into a day count (7, 30 or 365) stored on the
 * view holder, and empties the custom-days field so only one source sets the value.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.widget.RadioGroup;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.DialogUpPositionBinding;

class DurationCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final OptionMenuListener optionMenuListener;
    final DialogUpPositionBinding binding;

    DurationCheckedListener(OptionMenuListener optionMenuListener, DialogUpPositionBinding binding) {
        this.optionMenuListener = optionMenuListener;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_7:
                // The isChecked test makes sure a day count is stored only for a button that is
                // actually checked. Clearing the field leaves empty text, and DurationTextWatcher
                // then skips clearCheck, so the radio choice stays.
                if (binding.rb7RadioButton.isChecked()) {
                    optionMenuListener.viewHolder.promoteDays = 7;
                    binding.dayEditText.setText("");
                }
                break;
            case R.id.rb_30:
                if (binding.rb30RadioButton.isChecked()) {
                    optionMenuListener.viewHolder.promoteDays = 30;
                    binding.dayEditText.setText("");
                }
                break;
            case R.id.rb_long:
                if (binding.rbLongRadioButton.isChecked()) {
                    optionMenuListener.viewHolder.promoteDays = 365;
                    binding.dayEditText.setText("");
                }
                break;
        }
    }
}

/*
 * Maps the three preset duration buttons to selectedDays on the shared holder: 180, 30 or 7 days.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.widget.RadioGroup;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.DialogUpPositionBinding;

class DurationCheckListener implements RadioGroup.OnCheckedChangeListener {
    final VideoOptionListener parent;
    final DialogUpPositionBinding binding;

    DurationCheckListener(VideoOptionListener parent, DialogUpPositionBinding parent2) {
        this.parent = parent;
        this.binding = parent2;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Each branch also checks isChecked, then clears the typed days. DayLimitWatcher ignores
        // that empty text, so the preset value stays in selectedDays. The -1 from clearCheck falls
        // through every branch.
        if (i == R.id.rb_long) {
            if (binding.rbLongRadioButton.isChecked()) {
                parent.holder.selectedDays = 180;
                binding.dayEditText.setText("");
            }
        } else if (i == R.id.rb_30) {
            if (binding.rb30RadioButton.isChecked()) {
                parent.holder.selectedDays = 30;
                binding.dayEditText.setText("");
            }
        } else if (i == R.id.rb_7) {
            if (binding.rb7RadioButton.isChecked()) {
                parent.holder.selectedDays = 7;
                binding.dayEditText.setText("");
            }
        }
    }
}

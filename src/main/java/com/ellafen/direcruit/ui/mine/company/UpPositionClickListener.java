/*
 * Handles the two buttons of the put-on-shelf dialog. Cancel closes the fragment's dialog; confirm
 * checks that a duration was picked or typed, then passes the row's item id and selectedDays to
 * the fragment's pushJob.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.text.TextUtils;
import android.view.View;

import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.DialogUpPositionBinding;

class UpPositionClickListener implements View.OnClickListener {
    final VideoOptionListener parent;
    final DialogUpPositionBinding binding;

    UpPositionClickListener(VideoOptionListener parent, DialogUpPositionBinding parent2) {
        this.parent = parent;
        this.binding = parent2;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_dismiss) {
            parent.holder.adapter.fragment.dialog.dismiss();
        } else if (view.getId() == R.id.tv_up) {
            // Rejects only when all three presets are unchecked and the text is empty; any typed
            // text passes, already capped by DayLimitWatcher.
            if (!binding.rbLongRadioButton.isChecked() &&
                    !binding.rb30RadioButton.isChecked() &&
                    !binding.rb7RadioButton.isChecked() &&
                    TextUtils.isEmpty(binding.dayEditText.getText().toString())) {
                ToastUtils.show("请输入或选择岗位有效期");
            } else {
                // The dialog closes before pushJob starts its asynchronous equity check and
                // request, so it stays closed even if those fail.
                parent.holder.adapter.fragment.dialog.dismiss();
                //这里调用上架接口
                parent.holder.adapter.fragment.pushJob(parent.holder.adapter.getItem(parent.holder.position).getId(), parent.holder.selectedDays);
            }
        }
    }
}

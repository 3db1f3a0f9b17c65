package com.ellafen.direcruit.utils;

import android.content.Context;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

/**
 * 带标题的单列滚轮选择框：选中项确认后交给 OnOptionSelectedListener
 */
public class OptionPickerDialog {

    public static void show(Context context, String title, List<String> options, int selectedIndex,
                            OnOptionSelectedListener listener) {
        OptionsPickerView<String> picker = new w0.a(context, (options1, options2, options3, v) -> {
            if (listener != null) {
                listener.onSelected(options1);
            }
        }).I(title).b();
        picker.setPicker(options);
        picker.setSelectOptions(selectedIndex, 0);
        picker.x();
    }

    public interface OnOptionSelectedListener {
        void onSelected(int position);
    }
}

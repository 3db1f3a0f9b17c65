/* Stand-in for Android-PickerView's OptionsPickerView (library not served): a bottom dialog with up
   to three linked wheels (the second lists the choices under the first one's item, the third those
   under the second's), over a dimmed backdrop that closes it when touched. Above the wheels it
   shows the caller's custom layout, or else a bar with cancel, title and confirm; confirm reports
   the chosen options to the builder's listener. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final LinearLayout container;
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private final int[] selected = new int[3];

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        // The picker is always a Dialog here. By default the library adds the picker to the
        // activity's decor view and builds a Dialog only when asked, so there getDialog can return
        // null.
        dialog = new Dialog(builder.context, android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout root = new FrameLayout(builder.context);
        root.setBackgroundColor(builder.outSideColor);
        root.setOnClickListener(v -> dismiss());
        container = new LinearLayout(builder.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        container.setClickable(true);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        if (builder.customLayoutRes != 0) {
            View custom = LayoutInflater.from(builder.context).inflate(builder.customLayoutRes, container, false);
            container.addView(custom);
            if (builder.customListener != null) builder.customListener.customLayout(custom);
        } else {
            container.addView(topBar());
        }
        LinearLayout wheelRow = new LinearLayout(builder.context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            WheelView wheel = new WheelView(builder.context);
            wheel.setStyle(builder.textColorCenter, builder.textColorOut, builder.dividerColor,
                    builder.dividerType, builder.lineSpacingMultiplier);
            wheel.setOnItemSelectedListener(index -> onWheelChanged(level, index));
            wheel.setVisibility(View.GONE);
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        container.addView(wheelRow);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private View topBar() {
        LinearLayout bar = new LinearLayout(builder.context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(builder.titleBgColor);
        int pad = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(builder.context);
        cancel.setText("取消");
        cancel.setTextColor(builder.cancelColor);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        TextView confirm = new TextView(builder.context);
        confirm.setText("确定");
        confirm.setTextColor(builder.submitColor);
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setOnClickListener(v -> {
            if (builder.selectListener != null) {
                builder.selectListener.onOptionsSelect(selected[0], selected[1], selected[2], v);
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(confirm);
        return bar;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        refreshWheels();
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refreshWheels();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    private void onWheelChanged(int level, int index) {
        selected[level] = index;
        // Every change sends the later wheels back to their first item. By default the library
        // keeps their position, clamped to the new list, and resets them only when told to
        // restore.
        for (int i = level + 1; i < 3; i++) selected[i] = 0;
        refreshWheels();
        if (builder.selectChangeListener != null) {
            builder.selectChangeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
        }
    }

    /** fills each wheel with the choices under the wheel before it, keeping the selection in range */
    private void refreshWheels() {
        selected[0] = clamp(selected[0], options1Items.size());
        wheels[0].setVisibility(View.VISIBLE);
        wheels[0].setItems(texts(options1Items));
        wheels[0].setCurrentItem(selected[0]);
        List<T> level2 = options2Items != null && selected[0] < options2Items.size()
                ? options2Items.get(selected[0]) : null;
        selected[1] = clamp(selected[1], level2 == null ? 0 : level2.size());
        wheels[1].setItems(texts(level2));
        wheels[1].setCurrentItem(selected[1]);
        List<T> level3 = null;
        if (options3Items != null && selected[0] < options3Items.size()) {
            List<List<T>> under1 = options3Items.get(selected[0]);
            if (under1 != null && selected[1] < under1.size()) level3 = under1.get(selected[1]);
        }
        selected[2] = clamp(selected[2], level3 == null ? 0 : level3.size());
        wheels[2].setItems(texts(level3));
        wheels[2].setCurrentItem(selected[2]);
    }

    private static int clamp(int index, int size) {
        return size == 0 ? 0 : Math.max(0, Math.min(index, size - 1));
    }

    /**
     * Items show String.valueOf, that is their toString(). The library instead shows
     * getPickerViewText() for items that implement IPickerViewData.
     */
    private static List<String> texts(List<?> items) {
        List<String> out = new ArrayList<>();
        if (items != null) for (Object o : items) out.add(String.valueOf(o));
        return out;
    }
}

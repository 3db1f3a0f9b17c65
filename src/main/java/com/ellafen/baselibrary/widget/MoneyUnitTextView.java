/*
 * Text view that restyles money strings on every setText. When the text holds ¥, it shrinks the ¥
 * to 80% and everything from the last dot onward to 70%.
 */
package com.ellafen.baselibrary.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 金额美化，自动识别单位，并且人民币符号缩小比例为8成，尾数缩小比例为7成
 */
public class MoneyUnitTextView extends AppCompatTextView {

    public MoneyUnitTextView(Context context) {
        super(context);
    }


    public MoneyUnitTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text that is empty, a single character, or lacks ¥ is passed through as given, even if
        // it has a dot. For "¥12.50", ¥ at index 0 is drawn at 0.8 and ".50" from index 3 is drawn
        // at 0.7, stored as SPANNABLE.
        if (!TextUtils.isEmpty(text) && text.length() > 1) {
            int yIndex = text.toString().indexOf("¥");
            int dotIndex = text.toString().lastIndexOf(".");
            if (yIndex > -1) {
                final SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new RelativeSizeSpan(0.8f), yIndex, yIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
                if (dotIndex > -1) {
                    spannableString.setSpan(new RelativeSizeSpan(0.7f), dotIndex, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
                }
                super.setText(spannableString, BufferType.SPANNABLE);
                return;
            }
        }
        super.setText(text, type);
    }

}

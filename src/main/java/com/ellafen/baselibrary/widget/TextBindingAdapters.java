/*
 * Data-binding adapters for three custom attributes: HTML-formatted text, money input filters from
 * a precision string, and fake bold text. A null view is ignored.
 */
package com.ellafen.baselibrary.widget;

import android.text.Html;
import android.text.TextPaint;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.MoneyFilterUtils;

public class TextBindingAdapters {
    @BindingAdapter("setHtmlContent")
    public static void setHtml(TextView view, String content) {
        if (view != null) {
            // A null content clears the text instead of being passed to Html.fromHtml.
            view.setText(content == null ? null : Html.fromHtml(content));
        }
    }

    @BindingAdapter("setMoneyFilters")
    public static void setMoneyFilter(EditText v, String precisionStr) {
        if (null != v) {
            // The precision string is turned into an int by ListUtils.toInt, and setFilters
            // replaces any input filters already on the field.
            v.setFilters(MoneyFilterUtils.getFilters(ListUtils.toInt(precisionStr)));
        }
    }

    @BindingAdapter(value = {"setTextBold"})
    public static void setBold(TextView tv, boolean isBold) {
        if (tv != null) {
            TextPaint paint = tv.getPaint();
            // Fake bold draws a synthetic bold stroke on the current typeface rather than
            // switching to a bold typeface.
            paint.setFakeBoldText(isBold);
        }
    }
}

/* Stand-in for Android-PickerView (library not served): the options picker builder, under the
   obfuscated names the callers use (w0.a = OptionsPickerBuilder): s = line spacing multiplier,
   i = cancel text colour, A = confirm text colour, F = title bar colour, C = centre text colour,
   D = outer text colour, o = divider type, n = divider colour, v = outside (dim) colour,
   I = title, r = custom top layout, t = selection change listener, b = build. */
package w0;

import android.content.Context;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

import y0.OnOptionsSelectListener;
import y0.d_2;

public class a {
    public final Context context;
    public final OnOptionsSelectListener selectListener;
    public float lineSpacingMultiplier = 1.6f;
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    public int titleBgColor = 0xFFF5F5F5;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int dividerColor = 0xFFD5D5D5;
    public int outSideColor = 0x60000000;
    public String title = "";
    public int customLayoutRes;
    public y0.a customListener;
    public d_2 selectChangeListener;

    public a(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public a s(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return this;
    }

    public a i(int color) {
        cancelColor = color;
        return this;
    }

    public a A(int color) {
        submitColor = color;
        return this;
    }

    public a F(int color) {
        titleBgColor = color;
        return this;
    }

    public a C(int color) {
        textColorCenter = color;
        return this;
    }

    public a D(int color) {
        textColorOut = color;
        return this;
    }

    public a o(WheelView.DividerType type) {
        dividerType = type;
        return this;
    }

    public a n(int color) {
        dividerColor = color;
        return this;
    }

    public a v(int color) {
        outSideColor = color;
        return this;
    }

    public a I(String title) {
        this.title = title;
        return this;
    }

    public a r(int layoutRes, y0.a listener) {
        customLayoutRes = layoutRes;
        customListener = listener;
        return this;
    }

    public a t(d_2 listener) {
        selectChangeListener = listener;
        return this;
    }

    public <T> OptionsPickerView<T> b() {
        return new OptionsPickerView<>(this);
    }
}

/* Stand-in for Android-PickerView (library not served): lets the caller fill a custom top layout
   of the picker (obfuscated name of CustomListener.customLayout, kept as the callers write it). */
package y0;

import android.view.View;

public interface a {
    void a(View v);
}

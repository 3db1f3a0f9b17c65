/* Stand-in for Android-PickerView's CustomListener (library not served): lets the caller fill a
   custom top layout of the picker. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

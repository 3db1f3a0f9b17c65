/* Stand-in for Android-PickerView's OnOptionsSelectChangeListener (library not served): told each
   time the wheels' selection changes. */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}

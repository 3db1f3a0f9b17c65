/* Stand-in for Android-PickerView's resource class (library not served): the one resource its
   callers name, pointing at the app's own copy in res/values/stubs_ui_styles.xml. */
package com.bigkoo.pickerview;

public final class R {
    public static final class style {
        public static final int picker_view_slide_anim = com.ellafen.direcruit.R.style.picker_view_slide_anim;
    }
}

/* Stand-in for SmartRefreshLayout (library not served in a usable form): how a header moves. The callers use
   one style, Translate: the header slides in with the content. */
package com.scwang.smart.refresh.layout.constant;

public final class SpinnerStyle {
    /** the header (or footer) moves with the content */
    public static final SpinnerStyle Translate = new SpinnerStyle();

    private SpinnerStyle() {
    }
}

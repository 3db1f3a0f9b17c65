/* Stand-in for SmartRefreshLayout (library not served in a usable form): a refresh header (obfuscated name
   of RefreshHeader and its callbacks, kept as the callers write them). */
package a3;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface d_2 {
    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** the layout takes the header on */
    void i(@NonNull e_2 kernel, int height, int maxDragHeight);

    /** the layout's state changed */
    void c(@NonNull f_2 refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /** the user released the header past its height: refreshing starts */
    void d(@NonNull f_2 refreshLayout, int height, int maxDragHeight);

    /** the refreshing animation starts */
    void k(@NonNull f_2 refreshLayout, int height, int maxDragHeight);

    /** refreshing finished; returns how long (ms) the header stays before it closes */
    int h(@NonNull f_2 refreshLayout, boolean success);

    /** the header moved: dragged or animated */
    void r(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** a sideways drag while pulling */
    void l(float percent, int offset, int height);

    /** whether the header wants sideways drags */
    boolean m();
}

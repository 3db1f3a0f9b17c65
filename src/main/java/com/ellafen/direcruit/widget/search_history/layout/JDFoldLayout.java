/*
 * Extends FlowListView with two marker views, one placed when the list is collapsed and one when
 * it is expanded. The parent reports fold changes through the listener registered in the
 * constructor. That state is copied into fields, and refreshViews re-places the markers, as it
 * also does after every reflow. Clicking a marker writes the inherited foldState flag and calls
 * adapter.refresh().
 */
package com.ellafen.direcruit.widget.search_history.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.widget.search_history.FlowListView;
import com.ellafen.direcruit.widget.search_history.ViewUtils;

/**
 * Fold layout like mobile jd.com. The histories can be show in two state: collapsed and expanded.
 */
public class JDFoldLayout extends FlowListView {

    /**
     * Each marker is inflated once with no parent, then moved in and out of this layout rather
     * than recreated.
     */
    private View foldUpView;
    private View foldDownView;

    private boolean foldEnabled;
    private boolean expanded;

    private int foldStartIndex;
    private int foldMaxHeight;

    /**
     * Picks the index where foldUpView is inserted. If verticalSpace is smaller than the marker's
     * height, the list is marked overflowing. It then walks children down from childCount,
     * subtracting each child's height from the marker's full height until that height is covered.
     * Example: marker 40, space 10, children 5 and 4 each 30 tall: 40-30=10, then 10-30=-20,
     * giving index 4. If the height is never covered, the index stays childCount. With enough
     * space, overflowing is cleared and childCount + 1 is returned.
     */
    private int computeFoldIndex(int childCount, int verticalSpace) {
        int foldIndex = childCount;
        int heightNeedToReclaim = ViewUtils.measureHeight(foldUpView);

        if (verticalSpace < heightNeedToReclaim) {
            overflowing = true;
            for (int i = childCount; i >= 0; i--) {
                heightNeedToReclaim -= ViewUtils.measureHeight(getChildAt(i));
                if (heightNeedToReclaim <= 0) {
                    foldIndex = i;
                    break;
                }
            }
        } else {
            foldIndex = childCount + 1;
            overflowing = false;
        }
        return foldIndex;
    }

    public JDFoldLayout(Context context) {
        this(context, null);
    }

    public JDFoldLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public JDFoldLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        foldUpView = LayoutInflater.from(context).inflate(R.layout.view_item_fold_up, null);
        foldDownView = LayoutInflater.from(context).inflate(R.layout.view_item_fold_down, null);

        // Heights are measured into inherited fields up front, before either view is attached.
        foldUpHeight = ViewUtils.measureHeight(foldUpView);
        foldDownHeight = ViewUtils.measureHeight(foldDownView);

        // foldUpView writes false and foldDownView writes true into the inherited flag, then the
        // adapter is asked to refresh.
        foldUpView.setOnClickListener((view) -> {
            foldState = false;
            adapter.refresh();
        });
        foldDownView.setOnClickListener((view) -> {
            foldState = true;
            adapter.refresh();
        });

        setOnFoldChangedListener((foldEnabled, expanded, foldStartIndex, foldMaxHeight) -> {
            applyFoldState(foldEnabled, expanded, foldStartIndex, foldMaxHeight);
        });

    }

    private void applyFoldState(boolean foldEnabled, boolean expanded, int foldStartIndex, int foldMaxHeight) {

        this.foldEnabled = foldEnabled;
        this.expanded = expanded;
        this.foldStartIndex = foldStartIndex;
        this.foldMaxHeight = foldMaxHeight;

        refreshViews();
    }

    private void refreshViews() {

        // Detaching both first keeps addView from receiving a view that still has a parent, which
        // Android rejects.
        ViewUtils.detachFromParent(foldUpView);
        ViewUtils.detachFromParent(foldDownView);

        if (foldEnabled) {
            addView(foldDownView);
            // Net effect: expanded places only foldUpView, at the computed index; collapsed leaves
            // foldDownView as the last child.
            if (expanded) {
                ViewUtils.detachFromParent(foldDownView);
                int foldIndex = computeFoldIndex(foldStartIndex, foldMaxHeight);
                addView(foldUpView, foldIndex);
            } else {
                ViewUtils.detachFromParent(foldDownView);
                addView(foldDownView);
            }
        }
    }

    @Override
    public void reflow() {
        super.reflow();
        refreshViews();
    }
}

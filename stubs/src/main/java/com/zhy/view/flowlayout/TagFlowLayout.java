/* Stand-in for hongyang's TagFlowLayout (library not served): a FlowLayout filled with one tag view
   per item of a TagAdapter (the tree's own copy of the library's adapter); a click on a tag selects
   or unselects it (up to a maximum, -1 = any number) and is reported to the OnTagClickListener. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ellafen.business.widget.TagAdapter;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
        if (count >= 0 && selected.size() > count) {
            selected.clear();
            refreshSelection();
        }
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this);
        selected.clear();
        onDataChanged();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDataChanged() {
        removeAllViews();
        int count = adapter.getCount();
        selected.retainAll(positionsBelow(count));
        selected.addAll(adapter.getSelectedPositions());
        selected.retainAll(positionsBelow(count));
        for (int i = 0; i < count; i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setEnabled(!adapter.isItemDisabled(i, adapter.getItem(i)));
            // the tag sits in a clickable frame, so that a disabled tag still reports its clicks
            FrameLayout frame = new FrameLayout(getContext());
            LayoutParams lp = tag.getLayoutParams();
            frame.setLayoutParams(lp != null ? generateLayoutParams(lp) : generateDefaultLayoutParams());
            tag.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            frame.addView(tag);
            frame.setOnClickListener(v -> onTagClicked(tag, position));
            addView(frame);
        }
        refreshSelection();
    }

    private void onTagClicked(View tag, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
            tag.setSelected(false);
            adapter.onUnselected(position, tag);
        } else if (maxSelectCount == 1) {
            for (Integer old : selected) {
                View oldTag = tagAt(old);
                oldTag.setSelected(false);
                adapter.onUnselected(old, oldTag);
            }
            selected.clear();
            select(tag, position);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            select(tag, position);
        }
        if (onTagClickListener != null) onTagClickListener.onTagClick(tag, position, this);
    }

    private void select(View tag, int position) {
        selected.add(position);
        tag.setSelected(true);
        adapter.onSelected(position, tag);
    }

    private void refreshSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            tagAt(i).setSelected(selected.contains(i));
        }
    }

    private View tagAt(int position) {
        return ((FrameLayout) getChildAt(position)).getChildAt(0);
    }

    private static Set<Integer> positionsBelow(int count) {
        Set<Integer> all = new HashSet<>();
        for (int i = 0; i < count; i++) all.add(i);
        return all;
    }
}

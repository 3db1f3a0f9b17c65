/*
 * Lays out one view per adapter position in a flow layout and tracks which positions are selected.
 * setAdapter and onDataChanged both clear the selection and rebuild every child through
 * changeAdapter, which seeds the selection from the adapter's presets when pre is true. Each
 * child's click handler changes the selection under the enableCheck and maxSelectCount rules,
 * reports each change to the adapter's onSelected or onUnselected, and then calls the click
 * listener. Child index equals adapter position because children are added in position order after
 * removeAllViews, and the single-select path relies on this.
 */
package com.ellafen.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * 规格标签流式布局：按 {@link TagAdapter} 一行行排出标签，点击时回调 OnTagClickListener；
 * 开启选中时点击切换标签的选中状态，setPre 决定是否按适配器给出的预选项先选中。
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class SpecsTagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter tagAdapter;
    private boolean enableCheck = true;
    private boolean pre = true;
    private int maxSelectCount = -1;
    // Adapter positions currently selected; a data change wipes any selection made by clicks, and
    // only presets are restored.
    private final Set<Integer> selectedPositions = new HashSet<>();
    private TagFlowLayout.OnTagClickListener onTagClickListener;

    public SpecsTagFlowLayout(Context context) {
        super(context);
    }

    public SpecsTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecsTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(this);
        selectedPositions.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    /**
     * 点击是否切换选中状态
     */
    public void setEnableCheck(boolean enableCheck) {
        this.enableCheck = enableCheck;
    }

    /**
     * 是否按适配器的预选项先选中
     */
    public void setPre(boolean pre) {
        this.pre = pre;
    }

    /**
     * 最多选中几个（小于 0 为不限）；为 1 时点击另一个标签改选它
     */
    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void setOnTagClickListener(TagFlowLayout.OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    public void onDataChanged() {
        selectedPositions.clear();
        changeAdapter();
    }

    private void changeAdapter() {
        removeAllViews();
        Set<Integer> preset = tagAdapter.getSelectedPositions();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            Object item = tagAdapter.getItem(i);
            View tagView = tagAdapter.getView(this, i, item);
            tagView.setEnabled(!tagAdapter.isItemDisabled(i, item));
            // A position already in the preset set skips the setSelected call through
            // short-circuiting. Preselection ignores maxSelectCount, so with a limit of 1 two
            // presets can both start selected.
            if (pre && (preset.contains(i) || tagAdapter.setSelected(i, item))) {
                select(i, tagView);
            }
            final int position = i;
            tagView.setOnClickListener(v -> {
                if (enableCheck) {
                    if (selectedPositions.contains(position)) {
                        selectedPositions.remove(position);
                        v.setSelected(false);
                        tagAdapter.onUnselected(position, v);
                    } else if (maxSelectCount == 1) {
                        for (Integer old : selectedPositions) {
                            View oldView = getChildAt(old);
                            oldView.setSelected(false);
                            tagAdapter.onUnselected(old, oldView);
                        }
                        selectedPositions.clear();
                        select(position, v);
                    } else if (maxSelectCount < 0 || selectedPositions.size() < maxSelectCount) {
                        select(position, v);
                    }
                }
                // The listener runs on every click, including when checking is off or the cap
                // blocked the selection.
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, SpecsTagFlowLayout.this);
                }
            });
            addView(tagView);
        }
    }

    private void select(int position, View view) {
        selectedPositions.add(position);
        view.setSelected(true);
        tagAdapter.onSelected(position, view);
    }
}

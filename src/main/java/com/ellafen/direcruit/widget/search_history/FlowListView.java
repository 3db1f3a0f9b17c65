/*
 * Builds a FlowLayout's children from a FlowAdapter and rebuilds them whenever the adapter reports
 * a change. setAdapter must come first: it stores the adapter, registers this view as its listener
 * and runs the first build. Each rebuild discards every child and creates a fresh view for each
 * item.
 */
package com.ellafen.direcruit.widget.search_history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FlowListView extends FlowLayout implements FlowAdapter.OnDataChangedListener {

    protected FlowAdapter adapter;

    public FlowListView(Context context) {
        super(context);
    }

    public FlowListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDataChanged() {
        // Reached through the listener that setAdapter registers, so each adapter notification
        // triggers a full rebuild.
        updateViews();
    }

    // Rebuilds all child views from the adapter.
    public void updateViews() {
        // Children are removed before the adapter check, so with no adapter the view ends up empty
        // and then throws.
        removeAllViews();
        if (adapter == null) {
            throw new RuntimeException("adapter cannot be empty");
        }
        int count = adapter.getCount();
        new StringBuilder().append("FlowListView updateView count= ").append(count);

        for (int i = 0; i < count; i++) {
            View view = adapter.getView(this, adapter.getItem(i), i);
            // Tagging each child with its item lets the item be read back from the view through
            // getTag.
            view.setTag(adapter.getItem(i));
            adapter.initView(view, adapter.getItem(i), i);
            addView(view);
        }
    }

    public void setAdapter(FlowAdapter adapter) {
        this.adapter = adapter;
        this.adapter.setOnDataChangedListener(this);
        updateViews();
    }
}

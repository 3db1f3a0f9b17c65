/*
 * Swaps visibility between this RecyclerView and a separate empty view, based on the adapter's
 * item count. setAdapter moves one shared observer from the old adapter to the new one and runs it
 * once straight away. After that, the observer re-checks the count each time the adapter reports a
 * full data change.
 */
package com.ellafen.direcruit.ui.home.aliplayernew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持空数据RecyclerView
 */
public class RecyclerViewEmptySupport extends RecyclerView
{

    private View                         emptyView;
    private Adapter                      registeredAdapter;
    /**
     * Only onChanged is overridden, so item-range notifications such as inserts or removals do not
     * re-check the count. With no adapter or no empty view, nothing changes and this list keeps
     * its current visibility.
     */
    private AdapterDataObserver dataObserver = new AdapterDataObserver()
    {

        @Override
        public void onChanged()
        {
            Adapter adapter = getAdapter();
            if (adapter != null && emptyView != null)
            {
                if (adapter.getItemCount() == 0)
                {
                    emptyView.setVisibility(View.VISIBLE);
                    RecyclerViewEmptySupport.this.setVisibility(View.GONE);
                }
                else
                {
                    emptyView.setVisibility(View.GONE);
                    RecyclerViewEmptySupport.this.setVisibility(View.VISIBLE);
                }
            }

        }
    };

    @Override
    public void setAdapter(Adapter adapter)
    {
        // Detaching from the previous adapter keeps the shared observer registered on one adapter
        // at a time.
        if (registeredAdapter != null)
        {
            registeredAdapter.unregisterAdapterDataObserver(dataObserver);
            registeredAdapter = null;
        }
        super.setAdapter(adapter);
        if (adapter != null)
        {
            adapter.registerAdapterDataObserver(dataObserver);
            registeredAdapter = adapter;
        }
        // Runs the check now, so the starting item count is reflected without waiting for a
        // notification.
        dataObserver.onChanged();
    }

    /**
     * 设置显示数据为空的视图
     *
     * @param emptyView 空视图
     */
    public void setEmptyView(View emptyView)
    {
        this.emptyView = emptyView;
    }

    public RecyclerViewEmptySupport(Context context)
    {
        super(context);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
}

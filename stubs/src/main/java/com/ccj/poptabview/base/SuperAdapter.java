/* Stand-in for PopTabView (library not served): the list adapter of a filter window: one
   row per choice, checked rows shown selected. A click goes to onItemClickEvent, which checks the
   row (flag FILTER_SINGLE: only that one; FILTER_MULTIPLE: toggles it) and tells the listener. */
package com.ccj.poptabview.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SuperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int FILTER_SINGLE = 1;
    public static final int FILTER_MULTIPLE = 2;

    protected final List<BaseFilterTabBean> data;
    protected final SuperListener listener;
    protected final int flag;
    protected final List<Integer> checked = new ArrayList<>();

    public SuperAdapter(List<BaseFilterTabBean> data, SuperListener listener, int flag) {
        this.data = data == null ? new ArrayList<>() : data;
        this.listener = listener;
        this.flag = flag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(data.get(position).getTabName());
        row.setSelected(checked.contains(position));
        row.setOnClickListener(v -> onItemClickEvent(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected void onItemClickEvent(int position) {
        if (position < 0 || position >= data.size()) return;
        if (checked.contains(position)) {
            checked.remove(Integer.valueOf(position));
        } else {
            if (flag != FILTER_MULTIPLE) checked.clear();
            checked.add(position);
        }
        notifyDataSetChanged();
        if (listener != null) listener.onFilterChecked(new ArrayList<>(checked));
    }

    public void clearChecked() {
        checked.clear();
        notifyDataSetChanged();
    }
}

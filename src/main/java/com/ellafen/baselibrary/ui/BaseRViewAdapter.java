/*
 * RecyclerView adapter that keeps its own list of items and builds each row from a DataBinding
 * layout. A subclass picks the layout per view type and wraps the binding in its own
 * BaseViewHolder. Every insert or remove also refreshes the rows after it, because each holder
 * stores its position and writes it into the layout.
 */
package com.ellafen.baselibrary.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于DataBinding的列表适配器：子类给出每种类型的布局 getLayoutId 和 ViewHolder createHolder
 */
public abstract class BaseRViewAdapter<D, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Used to get the LayoutInflater for each new row.
     */
    public Context context;

    /**
     * Set only by the two-argument constructor.
     */
    private XRecyclerView recyclerView;

    /**
     * setData swaps in a new ArrayList, so keep no long-lived reference from getItems across a
     * setData call.
     */
    protected List<D> items = new ArrayList<>();

    public BaseRViewAdapter(Context context) {
        this.context = context;
    }

    public BaseRViewAdapter(Context context, XRecyclerView recyclerView) {
        this(context);
        this.recyclerView = recyclerView;
    }

    /**
     * 列表项布局
     */
    public abstract int getLayoutId(int viewType);

    /**
     * 创建ViewHolder
     */
    public abstract VH createHolder(ViewDataBinding binding);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row's layout comes from getLayoutId for this viewType, and it is not attached to
        // parent because RecyclerView attaches it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
        return createHolder(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The position is stored before bind, because bind writes the holder's position field into
        // the layout.
        holder.position = position;
        // A position past the end of items binds null instead of throwing, which can happen when a
        // subclass reports more rows than items holds.
        holder.bind(position < items.size() ? items.get(position) : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public D getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..size-1.
        return items.get(position);
    }

    public List<D> getItems() {
        // Returns the live list; changing it directly triggers no notify call, so the RecyclerView
        // will not redraw.
        return items;
    }

    public int getDataSize() {
        return items.size();
    }

    /**
     * 替换全部数据
     */
    public void setData(List<D> data) {
        // Copies the given items into a new list, so later changes to the caller's list do not
        // touch the adapter; null clears the list.
        items = new ArrayList<>();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 在 position 处插入一组数据
     */
    public void addData(int position, List<D> data) {
        // A null or empty list does nothing and sends no notification.
        if (data == null || data.isEmpty()) {
            return;
        }
        // position must be between 0 and items.size(); outside that range the addAll call throws.
        items.addAll(position, data);
        notifyItemRangeInserted(position, data.size());
        // Rebinds from position to the end so the stored positions stay right. For example, adding
        // 2 items at position 3 of 10 inserts rows 3 and 4, then rebinds 9 rows, 3 through 11.
        notifyItemRangeChanged(position, items.size() - position);
    }

    public void addData(List<D> data) {
        addData(items.size(), data);
    }

    public void insert(D item) {
        insert(items.size(), item);
    }

    /**
     * Same position rules as addData: position may equal items.size() to append.
     */
    public void insert(int position, D item) {
        items.add(position, item);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, items.size() - position);
    }

    public void remove(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // Example: removing index 1 from 5 items leaves 4, so rows 1 through 3 (count 3) rebind
        // with their new positions.
        notifyItemRangeChanged(position, items.size() - position);
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void clear() {
        items.clear();
        // Clears the list and redraws all rows.
        notifyDataSetChanged();
    }
}

/*
 * Flat, selectable three-column grid of PubTagEntity items, with the check flag stored on each
 * item. When maxSelectCount is one or less, taps toggle flags as single choice; otherwise they use
 * capped multi choice. After the toggle, selectedList is rebuilt from the flags and the listener
 * gets the tapped item. selectedList holds the item objects themselves, so changing a returned
 * entry changes the adapter's item.
 */
package com.ellafen.direcruit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.MyXRecyclerView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.PubTagEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 纵向滑动的无联动列表，默认列数为3
 */
public class VerticalNoLinkageListView extends LinearLayout {

    private MyXRecyclerView recyclerView;

    private int maxSelectCount = Integer.MAX_VALUE;  //可选择的最大数量，默认为Integer的最大值
    /**
     * The same instance is returned by getSelectedSubList. It is cleared and refilled, never
     * replaced after initView.
     */
    private List<PubTagEntity> selectedList;
    private BaseRViewAdapter<PubTagEntity, BaseViewHolder> adapter;

    private NoLinkageSelectListener listener;

    public VerticalNoLinkageListView(Context context) {
        super(context);
        initView();
    }

    public VerticalNoLinkageListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VerticalNoLinkageListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public VerticalNoLinkageListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Runs from every constructor. maxSelectCount is read only at tap time, so setMaxSelextCount
     * may be called later.
     */
    private void initView() {
        selectedList = new ArrayList<>();
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vertical_no_linkage_listview, this, false);
        recyclerView = (MyXRecyclerView) contentView.findViewById(R.id.rv_1);
        // Three items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        adapter = new BaseRViewAdapter<PubTagEntity, BaseViewHolder>(getContext(), recyclerView) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // The mode is decided on each tap, e.g. a limit of 1 gives single choice
                        // and a limit of 4 allows up to four checked items.
                        if (VerticalNoLinkageListView.this.maxSelectCount <= 1) {
                            toggleSingle();
                        } else {
                            toggleLimited();
                        }
                        // Called on every tap, including taps refused at the limit and taps that
                        // uncheck the item.
                        if (VerticalNoLinkageListView.this.listener != null) {
                            VerticalNoLinkageListView.this.listener.onItemSelected(getItem(position));
                        }
                    }

                    private void toggleSingle() {
                        // Checking a new item unchecks all others first. Tapping the checked item
                        // unchecks it, leaving nothing chosen.
                        if (!getItem(position).isCheck()) {
                            clearSelection();
                        }
                        getItem(position).setCheck(!getItem(position).isCheck());
                        notifyDataSetChanged();
                        updateSelectedList();
                    }

                    private void toggleLimited() {
                        // Only new checks are refused at the limit. E.g. with a limit of 2 and 2
                        // checked, a third tap shows a toast, but either checked item can still be
                        // unchecked.
                        if (selectedList.size() >= maxSelectCount && !getItem(position).isCheck()) {
                            if (!getItem(position).isCheck()) {
                                ToastUtils.show("最多可选" + maxSelectCount + "个");
                            }
                            return;
                        }
                        getItem(position).setCheck(!getItem(position).isCheck());
                        notifyDataSetChanged();
                        updateSelectedList();
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_vertical_no_linkage_listview;
            }
        };

        recyclerView.setAdapter(adapter);
        addView(contentView);
    }

    /**
     * Rebuilt in adapter order by scanning every item's flag. It does not notify the adapter;
     * callers refresh the grid themselves.
     */
    private void updateSelectedList() {
        selectedList.clear();
        if (null != adapter.getItems()) {
            for (PubTagEntity pubTagEntity : adapter.getItems()) {
                if (pubTagEntity.isCheck()) {
                    selectedList.add(pubTagEntity);
                }
            }
        }
    }

    /**
     * Unchecks every item, refreshes the grid and empties selectedList. setSelectedList uses it to
     * start from a clean state.
     */
    public void clearSelection() {
        if (null != adapter.getItems()) {
            for (PubTagEntity pubTagEntity : adapter.getItems()) {
                pubTagEntity.setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
        if (null != selectedList) {
            selectedList.clear();
        }
    }

    public List<PubTagEntity> getSelectedSubList() {
        return selectedList;
    }

    /**
     * Replaces the items without touching selectedList, which may still hold earlier items until
     * the next tap or clear.
     */
    public void setData(List<PubTagEntity> pubTagEntityList) {
        adapter.setData(pubTagEntityList);
    }

    /**
     * Takes effect on the next tap. Checks already made beyond a lowered limit are kept.
     */
    public void setMaxSelextCount(int maxSelextCount) {
        this.maxSelectCount = maxSelextCount;
    }

    public void setOnNoLinkageSelectListener(NoLinkageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Starts from a cleared state, then checks every item whose id matches a given id; selectedIds
     * must be non-null. The list is filled in the order of the ids, e.g. ids [b, a] give [b, a],
     * and a repeated id adds its item twice.
     */
    public void setSelectedList(List<String> selectedIds) {
        clearSelection();
        for (String selectedId : selectedIds) {
            if (null != adapter.getItems()) {
                for (PubTagEntity pubTagEntity : adapter.getItems()) {
                    if (selectedId.equals(pubTagEntity.getId())) {
                        pubTagEntity.setCheck(true);
                        selectedList.add(pubTagEntity);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public interface NoLinkageSelectListener {
        void onItemSelected(PubTagEntity pubTagEntity);
    }
}

/* Stand-in for PopTabView (library not served): a popup with a one-column list of filter
   choices from the adapter that setAdapter() makes. With one choice allowed it closes on a click
   and reports the choice; with several it reports the checked ones when it is dismissed. styleId,
   when set, is the popup's animation style. */
package com.ccj.poptabview.filter.single;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.base.SuperAdapter;
import com.ccj.poptabview.base.SuperListener;
import com.ccj.poptabview.listener.OnFilterSetListener;

import java.util.ArrayList;
import java.util.List;

public class SingleFilterWindow extends PopupWindow implements SuperListener {
    private final List<BaseFilterTabBean> data;
    private final OnFilterSetListener onFilterSetListener;
    private final int flag;
    private List<Integer> checked = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public SingleFilterWindow(Context context, List filterTabData, OnFilterSetListener listener, int flag, int styleId) {
        super(context);
        this.data = filterTabData == null ? new ArrayList<>() : (List<BaseFilterTabBean>) filterTabData;
        this.onFilterSetListener = listener;
        this.flag = flag;
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(setAdapter());
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (styleId != 0) setAnimationStyle(styleId);
        setOnDismissListener(() -> {
            if (this.flag == SuperAdapter.FILTER_MULTIPLE) report();
        });
    }

    public SuperAdapter setAdapter() {
        return new SingleFilterAdapter(getData(), this, getSingleOrMultiply());
    }

    public List<BaseFilterTabBean> getData() {
        return data;
    }

    public int getSingleOrMultiply() {
        return flag;
    }

    @Override
    public void onFilterChecked(List<Integer> checkedPositions) {
        checked = checkedPositions;
        if (flag != SuperAdapter.FILTER_MULTIPLE) {
            report();
            setOnDismissListener(null);
            dismiss();
        }
    }

    private void report() {
        if (onFilterSetListener == null) return;
        List<BaseFilterTabBean> selected = new ArrayList<>();
        for (int position : checked) selected.add(data.get(position));
        onFilterSetListener.onFilterSet(selected);
    }
}

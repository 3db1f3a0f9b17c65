/*
 * Shows a vertical list of cities that can each be checked or unchecked, and reports every change
 * to a CityCheckListener by row position. The fragment owns the RecyclerView and a
 * CitySelectAdapter. The adapter's view holders change the entity's check flag on click and post a
 * CityCheckRunnable, which refreshes the list and then calls this fragment's listener.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentAddressSelectBinding;

import java.util.List;

/**
 * 选择地区
 */
public class AddressSelectFragmentMulti2 extends BaseFragment<FragmentAddressSelectBinding> {
    /**
     * CityCheckRunnable reads this with no null check, so setListener must be called before any
     * row is clicked.
     */
    CityCheckListener listener;

    private BaseRViewAdapter<CityChoiceEntity.CListBean, BaseViewHolder> adapter;
    private List<CityChoiceEntity.CListBean> cities;

    /**
     * Left package-visible so that view holders can post their follow-up work onto this view.
     */
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_select;
    }

    @Override
    protected void initView() {
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CitySelectAdapter(this,getContext());
        if(cities != null) {
            adapter.setData(cities);
        }
        recyclerView.setAdapter(adapter);
    }

    public void setListener(CityCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Before initView runs, the adapter is null, so the list is only stored in the field and is
     * not pushed to the adapter here.
     */
    public void setCities(List<CityChoiceEntity.CListBean> cities) {
        this.cities = cities;
        if(adapter != null) {
            adapter.setData(cities);
        }
    }

    /**
     * 城市选择监听
     */
    public interface CityCheckListener{
        void onChecked(int position);
        void onUnchecked(int position);
    }

    @Override
    protected void initData() {

    }
}

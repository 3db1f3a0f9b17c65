/*
 * Shows a vertical list of districts that can each be checked or unchecked, and reports each
 * change to a DistrictCheckListener by row position. The fragment owns the RecyclerView and a
 * DistrictSelectAdapter. Its view holders change the district entity's check flag on click and
 * post a DistrictCheckRunnable, which refreshes the list and then calls this fragment's listener.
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
public class AddressSelectFragmentMulti3 extends BaseFragment<FragmentAddressSelectBinding> {
    /**
     * DistrictCheckRunnable calls this without a null check, so it must be set before the first
     * row click.
     */
    DistrictCheckListener listener;

    private BaseRViewAdapter<CityChoiceEntity.CListBean.DListBean, BaseViewHolder> adapter;
    private List<CityChoiceEntity.CListBean.DListBean> districts;

    /**
     * Package-visible because DistrictSelectViewHolder posts its DistrictCheckRunnable onto this
     * view.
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
        adapter = new DistrictSelectAdapter(this,getContext());
        if(districts != null) {
            adapter.setData(districts);
        }
        recyclerView.setAdapter(adapter);
    }

    public void setListener(DistrictCheckListener listener) {
        this.listener = listener;
    }

    /**
     * The list reaches the adapter at once only if initView has already created it; an earlier call
     * keeps the list in the field, and initView passes it on.
     */
    public void setDistricts(List<CityChoiceEntity.CListBean.DListBean> districts) {
        this.districts = districts;
        if(adapter != null) {
            adapter.setData(districts);
        }
    }

    /**
     * 区县选择监听
     */
    public interface DistrictCheckListener{
        void onChecked(int position);
        void onUnchecked(int position);
    }

    @Override
    protected void initData() {

    }
}

/*
 * Shows a vertical pull-to-refresh list of seven default-constructed BaseEntity items, each drawn
 * with the fragment_contact_list layout. initView binds the list widget and creates the adapter,
 * and initData then hands the items to that same adapter, so initData relies on the field that
 * initView fills. loadData is empty, so a refresh fetches nothing new.
 */
package com.ellafen.direcruit.ui.message.worker;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerFragment;
import com.ellafen.business.databinding.BusinessFragmentXrecyclerviewBinding;
import com.ellafen.direcruit.R;

import java.util.ArrayList;
import java.util.List;

public class ContactListFragment extends BaseXRecyclerFragment<BusinessFragmentXrecyclerviewBinding, BaseEntity> {
    @Override
    protected int getLayoutId() {
        return R.layout.business_fragment_xrecyclerview;
    }

    @Override
    protected void initData() {
        // Exactly seven items are added, so the list shows seven rows of one layout with no
        // per-row data.
        List<BaseEntity> list = new ArrayList<>();
        list.add(new BaseEntity());
        list.add(new BaseEntity());
        list.add(new BaseEntity());
        list.add(new BaseEntity());
        list.add(new BaseEntity());
        list.add(new BaseEntity());
        list.add(new BaseEntity());
        adapter.setData(list);
    }

    @Override
    protected void initView() {
        xRecyclerView = binding.recyclerView;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingMoreEnabled(false);
        // The adapter is stored in the inherited field in the same expression, which is how
        // initData reaches it later.
        xRecyclerView.setAdapter(adapter = new BaseRViewAdapter<BaseEntity, BaseViewHolder>(getContext()) {

            @Override
            public BaseViewHolder createHolder(ViewDataBinding bind) {
                // The holder subclass adds nothing to BaseViewHolder, so rows get no extra binding
                // here.
                return new BaseViewHolder(bind) {
                };
            }

            @Override
            public int getLayoutId(int i) {
                // Every view type gets the same layout, whatever i is.
                return R.layout.fragment_contact_list;
            }
        });

    }

    @Override
    protected void loadData() {

    }
}

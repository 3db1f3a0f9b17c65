/*
 * Displays CityChoiceEntity rows where any number can be checked, and reports each change through
 * MultiSelectListener. A tap on the row's checkbox toggles that item, a tap on its name only
 * checks it, and then a posted runnable redraws the list and calls onItemChecked or
 * onItemUnchecked depending on the item's final state. setCities can run before or after initView
 * because initView applies any stored list. refreshItem and a tap both need initView to have run
 * and, for taps, a listener to be set.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentAddressSelectBinding;
import com.ellafen.direcruit.databinding.ItemAddressSelect1MultiBinding;

import java.util.List;

public class AddressSelectFragmentMulti1 extends BaseFragment<FragmentAddressSelectBinding> {
    private BaseRViewAdapter<CityChoiceEntity, BaseViewHolder> adapter;
    private List<CityChoiceEntity> cities;
    /**
     * Package-private so the nested holder can post to it from inside the inner classes.
     */
    RecyclerView recyclerView;
    MultiSelectListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_select;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AddressSelectMultiAdapter(this, getContext());
        // Applies a list given through setCities before the view existed.
        if(cities != null) {
            adapter.setData(cities);
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Delegates to the adapter, so it works only after initView has created it.
     */
    public void refreshItem(int position) {
        adapter.refreshItem(position);
    }

    public void setListener(MultiSelectListener listener) {
        this.listener = listener;
    }

    public interface MultiSelectListener {
        void onItemChecked(int position);

        void onItemUnchecked(int position);
    }

    /**
     * Before initView the list is only stored; initView hands it to the adapter later.
     */
    public void setCities(List<CityChoiceEntity> cities) {
        this.cities = cities;
        if (adapter != null) {
            adapter.setData(cities);
        }
    }

    class AddressSelectMultiAdapter extends BaseRViewAdapter<CityChoiceEntity, BaseViewHolder> {
        /**
         * The outer fragment, kept so the runnable can reach its listener.
         */
        final AddressSelectFragmentMulti1 fragment;

        AddressSelectMultiAdapter(AddressSelectFragmentMulti1 fragment, Context context) {
            super(context);
            this.fragment = fragment;
        }

        @Override
        public BaseViewHolder createHolder(ViewDataBinding binding) {
            return new AddressSelectMultiViewHolder(this, binding);
        }

        @Override
        public int getLayoutId(int type) {
            return R.layout.item_address_select_1_multi;
        }

        class AddressSelectMultiViewHolder extends BaseViewHolder {
            final AddressSelectMultiAdapter adapter;

            AddressSelectMultiViewHolder(AddressSelectMultiAdapter adapter, ViewDataBinding binding) {
                super(binding);
                this.adapter = adapter;
            }

            @Override
            public void bind(Object presenter) {
                super.bind(presenter);
            }

            @Override
            public void doClick(View v) {
                super.doClick(v);
                // The checkbox toggles; for example, an unchecked item becomes checked and a
                // checked one becomes unchecked.
                if (v.getId() == R.id.cb_box) {
                    adapter.getItem(position).setCheck(!adapter.getItem(position).isCheck());
                } else if (v.getId() == R.id.tv_name) {
                    adapter.getItem(position).setCheck(true);
                }

                // Runs for every click, including views other than these two, in which case the
                // item's unchanged state is reported.
                recyclerView.post(new AddressSelectMultiRunnable(this));
            }

            @Override
            public ItemAddressSelect1MultiBinding getBinding() {
                return (ItemAddressSelect1MultiBinding) super.getBinding();
            }

            class AddressSelectMultiRunnable implements Runnable {
                final AddressSelectMultiViewHolder viewHolder;

                AddressSelectMultiRunnable(AddressSelectMultiViewHolder viewHolder) {
                    this.viewHolder = viewHolder;
                }

                /**
                 * The callback is chosen from the item's state after the click, not from which
                 * view was tapped, so the listener always sees the final check value.
                 */
                @Override
                public void run() {
                    // 更新列表
                    viewHolder.adapter.notifyDataSetChanged();
                    if (viewHolder.adapter.getItem(viewHolder.position).isCheck()) {
                        fragment.listener.onItemChecked(viewHolder.position);
                    } else {
                        fragment.listener.onItemUnchecked(viewHolder.position);
                    }
                }
            }
        }


    }
}

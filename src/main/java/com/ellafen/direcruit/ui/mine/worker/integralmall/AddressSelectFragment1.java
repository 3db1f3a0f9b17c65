/*
 * Displays a single-choice list of CityChoiceEntity rows and reports the tapped row's position
 * through CitySelectListener. A tap clears the check flag on every item, checks the tapped one,
 * then posts a runnable that redraws the list and calls the listener, so setListener must run
 * before the user can tap. setCities fills the adapter only after initView has created it.
 * userSelected records whether a tap has happened since the last setCities or reset.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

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

import java.util.List;

public class AddressSelectFragment1 extends BaseFragment<FragmentAddressSelectBinding> {
    private BaseRViewAdapter<CityChoiceEntity, BaseViewHolder> adapter;
    private List<CityChoiceEntity> cities;
    private int selectedIndex = 0;
    private RecyclerView recyclerView;
    private CitySelectListener listener;
    /**
     * Set to true by a tap and cleared by setCities or setUserSelected(false); callers read it
     * through getUserSelected.
     */
    private boolean userSelected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_select;
    }

    @Override
    protected void initData() {

    }

    public boolean getUserSelected() {
        return userSelected;
    }

    @Override
    protected void initView() {
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseRViewAdapter<CityChoiceEntity, BaseViewHolder>(getContext()) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // Clearing every item before checking the tapped one keeps at most one
                        // item checked.
                        userSelected = true;
                        for (CityChoiceEntity entity : getItems()
                        ) {
                            entity.setCheck(false);
                        }
                        getItem(position).setCheck(true);
                        // The redraw and the callback run on a later pass of the main thread's
                        // message queue, after this click handler returns.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                // 更新列表
                                notifyDataSetChanged();
                                listener.onItemSelected(position);
                            }
                        });
                    }

                    @Override
                    public void bind(Object presenter) {
                        super.bind(presenter);
                    }
                };
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.item_address_select_1;
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public void setListener(CitySelectListener listener) {
        this.listener = listener;
    }

    public interface CitySelectListener {
        void onItemSelected(int position);
    }

    public void setCities(List<CityChoiceEntity> cities) {
        this.cities = cities;
        // A new list starts with no user choice; the adapter is left alone until initView has
        // created it.
        this.selectedIndex = 0;
        this.userSelected = false;
        if (adapter != null) {
            adapter.setData(cities);
        }
    }

    public void setUserSelected(boolean b) {
        userSelected = b;
    }
}

/*
 * Displays a single-choice list of CityChoiceEntity.CListBean rows and reports the tapped position
 * through DistrictSelectListener. A tap unchecks every item, checks the tapped one, marks
 * userSelected, then posts a runnable that redraws the list and notifies the listener.
 * setDistricts clears check flags on the incoming list before showing it, and updates the adapter
 * only once initView has created it.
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

public class AddressSelectFragment2 extends BaseFragment<FragmentAddressSelectBinding> {
    private BaseRViewAdapter<CityChoiceEntity.CListBean, BaseViewHolder> adapter;
    private List<CityChoiceEntity.CListBean> districts;
    private int selectedIndex = 0;
    private RecyclerView recyclerView;
    private DistrictSelectListener listener;
    /**
     * True after a tap; setDistricts leaves it unchanged, so only setUserSelected clears it.
     */
    private boolean userSelected = false;

    public boolean getUserSelected() {
        return userSelected;
    }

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
        adapter = new BaseRViewAdapter<CityChoiceEntity.CListBean, BaseViewHolder>(getContext()) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // Unchecking all items first keeps at most one district checked at a time.
                        userSelected = true;
                        for (CityChoiceEntity.CListBean entity : getItems()
                        ) {
                            entity.setCheck(false);
                        }
                        getItem(position).setCheck(true);
                        // Posting delays the redraw and callback until after this click handler
                        // returns; listener must already be set or the call fails.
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
                return R.layout.item_address_select_2;
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public void setListener(DistrictSelectListener listener) {
        this.listener = listener;
    }

    public interface DistrictSelectListener {
        void onItemSelected(int position);
    }

    /**
     * Flags left over from an earlier display are cleared, so a fresh list opens with nothing
     * checked; a null list skips the loop and is passed to the adapter as it is.
     */
    public void setDistricts(List<CityChoiceEntity.CListBean> districts) {
        if (districts != null) {
            for (CityChoiceEntity.CListBean entity : districts
            ) {
                entity.setCheck(false);
            }
        }
        this.districts = districts;
        this.selectedIndex = 0;
        // The adapter exists only after initView; an earlier call only stores the list.
        if (adapter != null) {
            adapter.setData(districts);
        }
    }

    public void setUserSelected(boolean b) {
        userSelected = b;
    }
}

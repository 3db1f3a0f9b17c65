/*
 * Shows a fixed grid of membership equity items that the caller passes in as a JSON string.
 * newInstance packs that JSON and a column count into the fragment arguments. initView reads both
 * back, parses the JSON into equity objects and binds them to a grid list with refresh and paging
 * turned off. The arguments must be set by newInstance before the view is built, because initView
 * reads them with no fallback.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentMenberRightsBinding;
import com.ellafen.direcruit.databinding.ItemMenberRightBinding;
import com.ellafen.direcruit.entity.mine.EquityInfoEntity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MemberRightsFragment extends BaseFragment<FragmentMenberRightsBinding> {

    /**
     * Argument keys shared by newInstance, which writes them, and initView, which reads them back.
     */
    public static final String LIST_KEY = "KEY_LIST";
    public static final String SPAN_COUNT_KEY = "KEY_SPANCOUNT";

    private int spanCount;

    /**
     * Parsed from the JSON argument in initView and handed whole to the adapter.
     */
    private List<EquityInfoEntity.ModuleEquity> equities;
    private BaseRViewAdapter<EquityInfoEntity.ModuleEquity, BaseViewHolder> adapter;

    /**
     * The list travels as serialized JSON, so it must be a JSON array that Gson can map back to
     * ModuleEquity items; spanCount becomes the grid's column count.
     */
    public static MemberRightsFragment newInstance(String list, int spanCount) {
        MemberRightsFragment fragment = new MemberRightsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LIST_KEY, list);
        bundle.putInt(SPAN_COUNT_KEY, spanCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menber_rights;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // The anonymous TypeToken subclass keeps the generic List element type at runtime, so Gson
        // builds ModuleEquity objects.
        equities = JsonUtils.fromJson(getArguments().getString(LIST_KEY),
                new TypeToken<List<EquityInfoEntity.ModuleEquity>>() {
                }.getType());
        spanCount = getArguments().getInt(SPAN_COUNT_KEY);
        binding.memberRightsList.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // The content is static, so pull-to-refresh and load-more are both switched off.
        binding.memberRightsList.setPullRefreshEnabled(false);
        binding.memberRightsList.setLoadingMoreEnabled(false);
        binding.memberRightsList.setAdapter(adapter = new BaseRViewAdapter<EquityInfoEntity.ModuleEquity, BaseViewHolder>(getContext()) {
            @Override
            public BaseViewHolder createHolder(final ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public ItemMenberRightBinding getBinding() {
                        return (ItemMenberRightBinding) super.getBinding();
                    }

                    @Override
                    public void doClick(View view) {
                        super.doClick(view);
                        if (FastClickUtil.isFastClick())
                            return;
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_menber_right;
            }
        });
        // All items are set at once from the parsed arguments.
        adapter.setData(equities);
    }
}

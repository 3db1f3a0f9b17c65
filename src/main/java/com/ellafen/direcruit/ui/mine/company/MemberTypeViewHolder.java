/*
 * Binds one membership-level item and sends taps on it to whichever host owns the adapter. bind
 * picks the renew or upgrade layout from the host's isUpLevel and sizes the item to half the
 * screen. doClick moves the single check mark to this item, stores its id as the host's selection,
 * redraws the list and lets the host update the price and benefits.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.direcruit.databinding.ItemMemberTypeBinding;
import com.yalantis.ucrop.util.DensityUtil;

class MemberTypeViewHolder extends BaseViewHolder {

    final MemberTypeAdapter adapter;

    MemberTypeViewHolder(MemberTypeAdapter adapter, ViewDataBinding view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public ItemMemberTypeBinding getBinding() {
        return ((ItemMemberTypeBinding) super.getBinding());
    }

    @Override
    public void bind(Object item) {
        super.bind(item);
        // Each adapter constructor sets exactly one host, so the fragment is used whenever the
        // activity is null.
        boolean isUpLevel = adapter.activity != null ? adapter.activity.isUpLevel : adapter.fragment.isUpLevel;
        getBinding().upgradeLayout.setVisibility(isUpLevel ? View.VISIBLE : View.GONE);
        getBinding().renewLayout.setVisibility(isUpLevel ? View.GONE : View.VISIBLE);
        // 每项宽度为半屏宽度减去边距
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) getBinding().rootLayout.getLayoutParams();
        // For example, if 19 dp converts to 57 px on a 1080 px wide screen, each item is 540 − 57
        // = 483 px wide.
        layoutParams.width = ScreenUtils.getScreenWidth() / 2 - DensityUtil.dip2px(adapter.context, 19.0F);
        getBinding().rootLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Mirrors the activity branch using the fragment's own fields; the return keeps the
        // activity branch from running when the activity is null.
        if (adapter.fragment != null) {
            adapter.fragment.clearTypeChecks();
            adapter.getItem(position).setCheck(true);
            adapter.fragment.selectedTypeId = adapter.getItem(position).getId();
            adapter.fragment.typeAdapter.notifyDataSetChanged();
            adapter.fragment.selectType(position);
            return;
        }
        adapter.activity.clearChecks();
        adapter.getItem(position).setCheck(true);
        adapter.activity.selectedMemberId = adapter.getItem(position).getId();
        adapter.activity.memberTypeAdapter.notifyDataSetChanged();

        adapter.activity.selectType(position);

    }

}

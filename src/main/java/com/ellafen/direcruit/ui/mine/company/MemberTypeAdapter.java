/*
 * Supplies the row of membership levels, each drawn with item_member_type, for either
 * MemberCenterActivity or MemberCenterFragment. Each constructor sets exactly one host field and
 * nulls the other. MemberTypeViewHolder checks which host is set to choose the layout and the
 * target of a tap.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.MemberTypeListEntity;

class MemberTypeAdapter extends BaseRViewAdapter<MemberTypeListEntity, BaseViewHolder> {

    final MemberCenterActivity activity;
    /** The same list inside MemberActivity's member-centre tab; null when the activity hosts it. */
    final MemberCenterFragment fragment;

    /**
     * Host is the activity, so the fragment stays null.
     */
    MemberTypeAdapter(MemberCenterActivity activity, Context context) {
        super(context);
        this.activity = activity;
        this.fragment = null;
    }

    MemberTypeAdapter(MemberCenterFragment fragment, Context context) {
        super(context);
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding layoutId) {
        return new MemberTypeViewHolder(this, layoutId);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_member_type;
    }
}

package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.MemberTypeListEntity;

class MemberTypeAdapter extends BaseRViewAdapter<MemberTypeListEntity, BaseViewHolder> {

    final MemberCenterActivity activity;

    MemberTypeAdapter(MemberCenterActivity activity, Context context) {
        super(context);
        this.activity = activity;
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

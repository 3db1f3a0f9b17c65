/*
 * Adapter for OpenRecordActivity's list. Unlike the daoju adapter, it gives its base class only a
 * context. It keeps the activity so row holders can call openMemberAgreement, and builds each row
 * from one layout as an OpenRecordViewHolder.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.mine.OpenRecordListEntity;

class OpenRecordAdapter extends BaseRViewAdapter<OpenRecordListEntity, BaseViewHolder> {
    final OpenRecordActivity activity;

    OpenRecordAdapter(OpenRecordActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_open_record;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new OpenRecordViewHolder(this, binding);
    }
}

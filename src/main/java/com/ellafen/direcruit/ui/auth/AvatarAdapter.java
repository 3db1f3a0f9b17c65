/*
 * Supplies the preset avatar grid for SelectAvatarActivity. It keeps a reference to the owning
 * activity so each row holder can write the chosen URL back, and it uses one item layout for every
 * position.
 */
package com.ellafen.direcruit.ui.auth;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.auth.AvatarEntity;

class AvatarAdapter extends BaseRViewAdapter<AvatarEntity, BaseViewHolder> {
    /**
     * Read by AvatarViewHolder to set avatarUrl and to reach the screen's layout binding, which is
     * why the constructor takes the activity separately from the context.
     */
    final SelectAvatarActivity activity;

    AvatarAdapter(SelectAvatarActivity activity, Context context, XRecyclerView recyclerView) {
        super(context, recyclerView);

        this.activity = activity;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new AvatarViewHolder(this, binding);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_select_default_avatar;
    }
}

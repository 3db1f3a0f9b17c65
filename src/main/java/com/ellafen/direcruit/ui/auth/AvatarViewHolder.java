/*
 * Handles a tap on one preset avatar. It marks that preset as the only selected entry, redraws the
 * grid, and pushes the preset's image URL into the activity's avatarUrl field and its preview
 * binding.
 */
package com.ellafen.direcruit.ui.auth;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.direcruit.entity.auth.AvatarEntity;

class AvatarViewHolder extends BaseViewHolder {
    private final AvatarAdapter adapter;

    AvatarViewHolder(AvatarAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        for (AvatarEntity data : adapter.getItems()) {
            data.setSelected(false);
        }
        // position is this holder's index into the adapter's list, so after every entry is
        // cleared, only the tapped one ends up selected.
        adapter.getItem(position).setSelected(true);
        adapter.notifyDataSetChanged();

        // Storing the URL in the activity makes it the value uploadAndReturn sends back. The next
        // statement fetches the binding of the activity's root content view and shows the same URL
        // in its preview.
        adapter.activity.avatarUrl = adapter.getItem(position).getImgUrl();
        ((com.ellafen.direcruit.databinding.ActivitySelectAvatarBinding) androidx.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) adapter.activity.findViewById(android.R.id.content)).getChildAt(0))).setAvatarUrl(adapter.activity.avatarUrl);
    }
}

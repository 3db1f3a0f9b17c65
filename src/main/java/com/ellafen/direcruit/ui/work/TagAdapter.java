/*
 * Flow-layout adapter that turns each PubTagEntity into a TextView showing its content, for the
 * tag row of a work item.
 */
package com.ellafen.direcruit.ui.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ItemWorkBinding;
import com.ellafen.direcruit.entity.PubTagEntity;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

class TagAdapter extends com.ellafen.business.widget.TagAdapter<PubTagEntity> {

    private final WorkVideoViewHolder virewHolder;

    TagAdapter(WorkVideoViewHolder workVideoViewHolder, List<PubTagEntity> pubTags) {
        super(pubTags);
        virewHolder = workVideoViewHolder;
    }

    @Override
    public View getView(FlowLayout flowLayout, int i, PubTagEntity companyEntity) {
        // Inflates work_tags through the holder's adapter context, sized against the row's
        // tagFlowLayout but not attached to it; the holder's binding must be an ItemWorkBinding or
        // the cast fails.
        TextView tv = (TextView) ((LayoutInflater) virewHolder.adapter.context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.work_tags, ((ItemWorkBinding) virewHolder.getBinding()).tagFlowLayout, false);
        tv.setText(companyEntity.getContent());
        return tv;
    }
}

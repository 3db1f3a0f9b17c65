/*
 * Turns a work item's system tags into TextViews inside that row's tag flow layout. It reaches the
 * layout inflater through the owning holder's adapter context.
 */
package com.ellafen.direcruit.ui.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ItemWorkBinding;
import com.ellafen.direcruit.entity.PubTagEntity;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

class WorkTagAdapter extends TagAdapter<PubTagEntity> {
    final WorkViewHolder viewHolder;

    WorkTagAdapter(WorkViewHolder viewHolder, List list) {
        super(list);
        this.viewHolder = viewHolder;
    }

    @Override
    public View getView(FlowLayout parent, int position, PubTagEntity s) {
        // Inflates work_tags against the row's tagFlowLayout with attach set to false, so the view
        // gets layout params from that parent but the FlowLayout adds it itself. The cast assumes
        // the holder's binding is an ItemWorkBinding.
        TextView tv = (TextView) ((LayoutInflater)
                viewHolder.adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.work_tags, ((ItemWorkBinding) viewHolder.getBinding()).tagFlowLayout, false);
        tv.setText(s.getContent());
        return tv;
    }
}

/*
 * Tag adapter for one city's districts. Each tag inflates item_work_area_district into that city
 * row's flow layout and shows the district name.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.view.View;
import android.widget.TextView;

import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

class DistrictAdapter extends TagAdapter<CityChoiceEntity.CListBean.DListBean> {
    final CityViewHolder cityViewHolder;

    /**
     * Takes a raw List; the items are expected to be DListBean entries.
     */
    DistrictAdapter(CityViewHolder cityViewHolder, List list) {
        super(list);
        this.cityViewHolder = cityViewHolder;
    }

    @Override
    public View getView(FlowLayout parent, int position, CityChoiceEntity.CListBean.DListBean o) {
        // Walks holder, city adapter, province holder, province adapter and fragment to get a
        // layout inflater; passing the flow layout with attach set to false gives the tag its
        // layout params without adding it.
        TextView tv = (TextView) cityViewHolder.cityAdapter.provinceViewHolder.provinceAdapter.fragment.getLayoutInflater().inflate(R.layout.item_work_area_district,
                cityViewHolder.getBinding().tagFlowLayout, false);
        tv.setText(o.getName());
        return tv;
    }
}

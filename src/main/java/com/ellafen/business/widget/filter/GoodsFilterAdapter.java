/*
 * Adapter for the goods filter popup's single filter list. The constructor hands data, listener
 * and flag unchanged to SingleFilterAdapter, and the only changed behaviour is the click override
 * below.
 */
package com.ellafen.business.widget.filter;

import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.base.SuperListener;
import com.ccj.poptabview.filter.single.SingleFilterAdapter;

import java.util.List;

/**
 * 点击时先清空已选中状态，再交由父类处理点击
 */
public class GoodsFilterAdapter extends SingleFilterAdapter {
    public GoodsFilterAdapter(List<BaseFilterTabBean> data, SuperListener superListener, int flag){
        super(data,superListener,flag);
    }

    @Override
    protected void onItemClickEvent(int position) {
        clearChecked();
        super.onItemClickEvent(position);
    }

}

/* Stand-in for PopTabView (library not served): the adapter of a one-column filter list. */
package com.ccj.poptabview.filter.single;

import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.base.SuperAdapter;
import com.ccj.poptabview.base.SuperListener;

import java.util.List;

public class SingleFilterAdapter extends SuperAdapter {
    public SingleFilterAdapter(List<BaseFilterTabBean> data, SuperListener superListener, int flag) {
        super(data, superListener, flag);
    }
}

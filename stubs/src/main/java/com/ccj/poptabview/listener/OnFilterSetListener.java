/* Stand-in for PopTabView (library not served): told the choices a filter window was closed
   with (none = the filter was cleared). */
package com.ccj.poptabview.listener;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.List;

public interface OnFilterSetListener {
    void onFilterSet(List<BaseFilterTabBean> selected);
}

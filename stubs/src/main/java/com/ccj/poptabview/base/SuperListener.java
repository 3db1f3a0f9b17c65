/* Stand-in for PopTabView (library not served): told which choices of a filter list are
   checked after a click. */
package com.ccj.poptabview.base;

import java.util.List;

public interface SuperListener {
    void onFilterChecked(List<Integer> checkedPositions);
}

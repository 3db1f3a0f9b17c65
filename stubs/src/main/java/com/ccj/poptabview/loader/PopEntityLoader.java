/* Stand-in for PopTabView (library not served): makes the popup window of a filter tab. */
package com.ccj.poptabview.loader;

import android.content.Context;
import android.widget.PopupWindow;

import com.ccj.poptabview.listener.OnFilterSetListener;

import java.util.List;

public interface PopEntityLoader {
    PopupWindow getPopEntity(Context context, List filterTabData, OnFilterSetListener onFilterSetListener, int flag, int styleId);
}

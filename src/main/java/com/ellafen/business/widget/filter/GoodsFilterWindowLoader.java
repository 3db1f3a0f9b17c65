/*
 * PopEntityLoader that returns a new GoodsFilterWindow on each getPopEntity call, passing context,
 * tab data, listener, flag and style id straight through.
 */
package com.ellafen.business.widget.filter;

import android.content.Context;
import android.widget.PopupWindow;

import com.ccj.poptabview.listener.OnFilterSetListener;
import com.ccj.poptabview.loader.PopEntityLoader;

import java.util.List;

public class GoodsFilterWindowLoader implements PopEntityLoader {
    @Override
    public PopupWindow getPopEntity(Context context, List filterTabData, OnFilterSetListener onFilterSetListener, int flag, int styleId) {
        return new GoodsFilterWindow(context,filterTabData,onFilterSetListener,flag,styleId);
    }
}

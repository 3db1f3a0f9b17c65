/*
 * Single-filter popup window that differs from SingleFilterWindow only in its list adapter, which
 * it builds from its own data and selection flag.
 */
package com.ellafen.business.widget.filter;

import android.content.Context;

import com.ccj.poptabview.base.SuperAdapter;
import com.ccj.poptabview.filter.single.SingleFilterWindow;
import com.ccj.poptabview.listener.OnFilterSetListener;

import java.util.List;

public class GoodsFilterWindow extends SingleFilterWindow {

    public GoodsFilterWindow(Context context, List filterTabData, OnFilterSetListener listener, int flag, int styleId){
        super(context,filterTabData,listener,flag,styleId);
    }

    @Override
    public SuperAdapter setAdapter() {
        // The window passes itself as the adapter's SuperListener, so item events come back to it.
        return new GoodsFilterAdapter(getData(),this,getSingleOrMultiply());
    }

}

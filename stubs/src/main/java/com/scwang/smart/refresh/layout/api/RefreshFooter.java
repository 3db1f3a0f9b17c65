/* Stand-in for SmartRefreshLayout (library not served in a usable form): the footer shown while pulling up to load
   more. */
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshFooter {
    @NonNull
    View getView();
}

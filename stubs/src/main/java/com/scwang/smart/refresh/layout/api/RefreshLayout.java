/* Stand-in for SmartRefreshLayout (library not served in a usable form): the refresh layout as its headers
   and listeners receive it. */
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
}

/* Stand-in for SmartRefreshLayout (library not served in a usable form): the kernel handed to a header
   when the layout takes it on. */
package com.scwang.smart.refresh.layout.api;

public interface RefreshKernel {
}

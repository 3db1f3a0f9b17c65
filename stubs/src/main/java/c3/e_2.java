/* Stand-in for SmartRefreshLayout (library not served in a usable form): the load-more listener (obfuscated
   name of OnLoadMoreListener.onLoadMore, kept as the callers write it). */
package c3;

import androidx.annotation.NonNull;

import a3.f_2;

public interface e_2 {
    void f(@NonNull f_2 refreshLayout);
}

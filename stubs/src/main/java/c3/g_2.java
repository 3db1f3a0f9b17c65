/* Stand-in for SmartRefreshLayout (library not served in a usable form): the refresh listener (obfuscated
   name of OnRefreshListener.onRefresh, kept as the callers write it). */
package c3;

import androidx.annotation.NonNull;

import a3.f_2;

public interface g_2 {
    void n(@NonNull f_2 refreshLayout);
}

/* Stand-in for SmartRefreshLayout (library not served in a usable form): the refresh layout as its headers
   and listeners receive it (obfuscated name of RefreshLayout, kept as the callers write it). */
package a3;

public interface f_2 {
}

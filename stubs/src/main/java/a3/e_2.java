/* Stand-in for SmartRefreshLayout (library not served in a usable form): the kernel handed to a header
   when the layout takes it on (obfuscated name of RefreshKernel, kept as the callers write it). */
package a3;

public interface e_2 {
}

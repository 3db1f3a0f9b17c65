/* Stand-in for RxPermissions' Permission (library not served): one permission's answer, under the
   obfuscated field names the callers use: b = granted, c = should show a rationale. */
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    /** granted */
    public final boolean b;
    /** denied, and the system would show a rationale (not "don't ask again") */
    public final boolean c;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.b = granted;
        this.c = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + b + ", shouldShowRequestPermissionRationale=" + c + '}';
    }
}

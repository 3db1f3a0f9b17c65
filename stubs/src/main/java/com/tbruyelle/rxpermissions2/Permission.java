/* Stand-in for RxPermissions' Permission (library not served): one permission's answer. */
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    /** granted */
    public final boolean granted;
    /** denied, and the system would show a rationale (not "don't ask again") */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted + ", shouldShowRequestPermissionRationale="
                + shouldShowRequestPermissionRationale + '}';
    }
}

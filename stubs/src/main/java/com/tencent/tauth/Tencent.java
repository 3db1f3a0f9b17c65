/* Stand-in for the QQ open SDK (com.tencent.tauth): a sign-in/share service not to be had here. */
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    /** The user's consent to the SDK's privacy terms. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}

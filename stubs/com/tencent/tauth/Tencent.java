// Stand-in for the QQ Open SDK (com.tencent.tauth), which is not served here: no QQ sign-in or share is possible.
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    /** The user's consent to the privacy terms, which the SDK asks for before any call. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}

// Stand-in for the Tencent QQ OpenSDK (not served here): records whether the user agreed to the SDK's privacy terms.
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}

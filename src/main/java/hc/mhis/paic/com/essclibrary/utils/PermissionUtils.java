package hc.mhis.paic.com.essclibrary.utils;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Build;

import hc.mhis.paic.com.essclibrary.dialog.PermissionTipsDialog;

/**
 * Permission names by Android version, and the dialog shown after a refusal.
 */
public class PermissionUtils {

    /** The permission for reading the user's pictures on this Android version. */
    public static String getReadMediaImage(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /** Explains the refused permission and offers the settings page. */
    public static void showPermissionTipsDialog(FragmentManager fragmentManager) {
        new PermissionTipsDialog().show(fragmentManager, "PermissionTipsDialog");
    }
}

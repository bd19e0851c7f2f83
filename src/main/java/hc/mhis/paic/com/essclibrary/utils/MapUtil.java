/*
 * The installed list is built by asking PackageManager for each map app's package. Each open
 * method builds that app's own URI scheme and pins the intent to its package, so only that app can
 * handle it.
 */
package hc.mhis.paic.com.essclibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;

/**
 * The map apps installed ("gd" AMap, "bd" Baidu Map) and a search for an address in one of them.
 */
public class MapUtil {

    private static final String AMAP = "com.autonavi.minimap";
    private static final String BAIDU = "com.baidu.BaiduMap";

    /**
     * AMap's code comes before Baidu's, and the list is empty when neither app is installed.
     */
    public static ArrayList<String> mapAppList(Context context) {
        ArrayList<String> list = new ArrayList<>();
        if (isInstalled(context, AMAP)) {
            list.add("gd");
        }
        if (isInstalled(context, BAIDU)) {
            list.add("bd");
        }
        return list;
    }

    public static void openGaoDeMap(String address, Activity activity) {
        // Uri.encode percent-escapes the address, so spaces or an ampersand in it cannot break the
        // query string.
        Uri uri = Uri.parse("androidamap://poi?sourceApplication=" + Uri.encode(activity.getPackageName())
                + "&keywords=" + Uri.encode(address));
        // Because the intent is pinned to one package, startActivity throws
        // ActivityNotFoundException if that app is missing, so check mapAppList first.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(AMAP));
    }

    public static void openBaiDuMap(String address, Activity activity) {
        Uri uri = Uri.parse("baidumap://map/geocoder?src=" + Uri.encode(activity.getPackageName())
                + "&address=" + Uri.encode(address));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(BAIDU));
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Throws NameNotFoundException when the package is absent; flag 0 asks for no extra
            // package details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

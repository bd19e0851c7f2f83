/*
 * Opens a location in an installed map app by building a deep-link URI for that app and starting
 * it with an ACTION_VIEW intent. The static methods take every input as an argument. An instance
 * holds one destination (title, address, latitude, longitude), and its open* methods choose
 * between a coordinate URI and an address or keyword URI, treating latitude and longitude both
 * equal to 0 as no coordinates. The startMapFor* methods try the apps in a fixed order and stop at
 * the first that returns true. Every launcher checks AppInstallChecker first and returns false
 * when the app is absent.
 */
package com.dravator.client.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Keep;

import com.dravator.client.AppInstallChecker;
import com.dravator.client.R;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MapSkipUtil {

    //包名
    public static final String PACKAGE_NAME_BD = "com.baidu.BaiduMap";
    /**
     * These package names drive the install checks; the GD and GG names also set the intent's
     * target package.
     */
    public static final String PACKAGE_NAME_GG = "com.google.android.apps.maps";
    public static final String PACKAGE_NAME_GD = "com.autonavi.minimap";
    public static final String PACKAGE_NAME_TX = "com.tencent.map";

    //名称
    public static final String NAME_BAIDU = "百度地图";
    /**
     * Display names that getInstallMapApp returns.
     */
    public static final String NAME_GOOGLE = "谷歌地图";
    public static final String NAME_GAODE = "高德地图";
    public static final String NAME_TENCENT = "腾讯地图";
    /**
     * Appended as the referer parameter of every URI built by tencentPoint, tencentRoute and
     * tencentSearch.
     */
    private static final String TENCENT_VERIFY_KEY = "android referer";

    /**
     * Destination for the instance methods, fixed at construction; lat and lng both 0 select the
     * address-based URIs.
     */
    private Context mContext;
    private String title;
    private String addr;
    private double lat;
    private double lng;

    public MapSkipUtil(Context context, double lat, double lng, String title, String address) {
        this.mContext = context;
        this.lat = lat;
        this.lng = lng;
        this.title = title;
        this.addr = address;
    }

    /**
     * 高德地图按关键字导航
     */
    public static boolean amapKeywordRoute(Context context, String lpName) {
        // The app_name string resource is sent as sourceApplication, and lpName is concatenated
        // into the URI as given.
        String uri = "androidamap://keywordNavi?sourceApplication=" + context.getString(R.string.app_name) + "&keyword=" + lpName + "&style=2";
        return startAmap(context, uri);
    }

    public static boolean amapNavigation(Context context, double dLat, double dLon) {
        // poiname is left empty, so only the coordinates set the destination.
        String uri = "androidamap://navi?sourceApplication=" + context.getString(R.string.app_name) + "&poiname=" + "&lat=" + dLat + "&lon=" + dLon + "&dev=1&style=2";
        return startAmap(context, uri);
    }

    public static boolean amapPoint(Context context, String lpName, double dLat, double dLon) {
        String uri = "androidamap://viewMap?sourceApplication=" + context.getString(R.string.app_name) + "&poiname=" + lpName + "&lat=" + dLat + "&lon=" + dLon + "&dev=0";
        return startAmap(context, uri);
    }

    public static boolean amapRoute(Context context, double dLat, double dLon, String addr) {
        // The start fields are left empty; dlat, dlon and dname give the destination.
        String uri = "amapuri://route/plan/?sid=&slat=&slon=&sname=&did=&dlat=" + dLat + "&dlon=" + dLon + "&dname=" + addr + "&dev=0&t=0";
        return startAmap(context, uri);
    }

    public static boolean amapSearch(Context context, String lpName) {
        String uri = "androidamap://poi?sourceApplication=" + context.getString(R.string.app_name) + "&keywords=" + lpName + "&dev=0";
        return startAmap(context, uri);
    }

    public static boolean baiduNavigation(Context context, String addr, double dLat, double dLon) {
        String uri = "baidumap://map/navi?";
        // Exactly 0 for both values means no coordinates, so the address is sent as a query;
        // otherwise the coordinates are sent as lat,lon.
        if (dLat == 0 && dLon == 0) {
            uri += "query=" + addr;
        } else {
            uri += "location=" + dLat + "," + dLon;
        }
        uri += "&src=com.dravator.client";
        return startBaidu(context, uri);
    }

    public static boolean baiduPoint(Context context, String title, String addr, double dLat, double dLon) {
        // Coordinates are converted with gcj02_To_Bd09 before they go into the marker URI.
        LatLng2 latLngBd = gcj02_To_Bd09(dLat, dLon);
        String uri = "baidumap://map/marker?location=" + latLngBd.lat + "," + latLngBd.lng + "&title=" + title + "&content=" + addr + "&traffic=off&src=com.dravator.client";
        return startBaidu(context, uri);
    }

    public static boolean baiduRoute(Context context, String lpName, String addr, double dlat, double dlon) {
        String dest;
        // Coordinates are used when either one is nonzero, the same rule as the instance methods'
        // both-zero test. Example: name A, addr B and (30, 120) give
        // name:A|latlng:<converted>|addr:B, while (0, 0) gives just B.
        if (dlat != 0 || dlon != 0) {
            LatLng2 latLngBd = gcj02_To_Bd09(dlat, dlon);
            dest = "name:" + lpName + "|latlng:" + latLngBd.lat + "," + latLngBd.lng + "|addr:" + addr;
        } else {
            dest = addr;
        }
        String uri = "baidumap://map/direction?region=&destination=" + dest + "&mode=driving&src=com.dravator.client";
        return startBaidu(context, uri);
    }

    public static boolean baiduSearch(Context context, String lpName) {
        String uri = "baidumap://map/place/search?query=" + lpName + "&region=&location=&radius=&bounds=&src=com.dravator.client";
        return startBaidu(context, uri);
    }

    /**
     * 百度地图转高德地图
     */
    public static LatLng2 bd09_To_Gcj02(double bd_lat, double bd_lon) {
        // Inverse of gcj02_To_Bd09: it removes the 0.0065 and 0.006 offsets first, then subtracts
        // the small radius and angle terms. Example: (0.006, 0.0065) gives x = 0 and y = 0, so z =
        // 0 and the result is (0, 0).
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 3.14159265358979323 * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 3.14159265358979323 * 3000.0 / 180.0);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng2(gg_lat, gg_lng);
    }

    public static LatLng2 gcj02_To_Bd09(double dLat, double dLon) {
        // Treats the point as x = longitude and y = latitude, adds small sine and cosine terms to
        // its radius and angle, then adds the 0.0065 and 0.006 offsets. Example: (0, 0) gives z =
        // 0 and theta = 0.000003, so the result is lat 0.006, lng 0.0065.
        double x = dLon, y = dLat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 3.14159265358979323 * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 3.14159265358979323 * 3000.0 / 180.0);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng2(bd_lat, bd_lng);
    }

    /**
     * Targets the GD package explicitly; only ActivityNotFoundException is caught, and it is
     * logged before the method returns false.
     */
    public static boolean startAmap(Context context, String uri) {
        // 先判断是否安装高德客户端
        if (AppInstallChecker.isAppInstalled(context, PACKAGE_NAME_GD)) {

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(uri));
                intent.setPackage("com.autonavi.minimap");
                intent.addCategory(Intent.CATEGORY_DEFAULT);

                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    /**
     * No target package is set, so Android lets any activity that handles the URI take the intent,
     * while the install check still requires the BD package.
     */
    public static boolean startBaidu(Context context, String uri) {

        // 先判断是否安装百度客户端
        if (AppInstallChecker.isAppInstalled(context, PACKAGE_NAME_BD)) {

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(uri));
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    /**
     * Same pattern as startBaidu, gated on the TX package.
     */
    public static boolean startTencent(Context context, String url) {
        if (AppInstallChecker.isAppInstalled(context, PACKAGE_NAME_TX)) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean tencentPoint(Context context, String title, String addr, double dLat, double dLon) {
        // Coordinates go in unconverted, as coord:lat,lng inside the marker parameter, with title
        // and addr separated by semicolons.
        String uri = "qqmap://map/marker?marker=coord:" + dLat + "," + dLon + ";title:" + title + ";addr:" + addr + "&referer=" + TENCENT_VERIFY_KEY;
        return startTencent(context, uri);
    }

    public static boolean tencentRoute(Context context, String addr, double dLat, double dLon) {
        // The route starts at the device's current location and ends at the destination given by
        // both addr and the coordinates.
        String uri = "qqmap://map/routeplan?type=drive&from=&fromcoord=CurrentLocation&to=" + addr + "&tocoord=" + dLat + "," + dLon + "&referer=" + TENCENT_VERIFY_KEY;
        return startTencent(context, uri);
    }

    public static boolean tencentSearch(Context context, String lpName) {
        String uri = "qqmap://map/search?keyword=" + lpName + "&center=&radius=&referer=" + TENCENT_VERIFY_KEY;
        return startTencent(context, uri);
    }

    /**
     * Uses the context argument rather than mContext and lists installed apps in the same order
     * the startMapFor* methods try them; an empty list means none is installed.
     */
    public List<String> getInstallMapApp(Context context) {
        List<String> lists = new ArrayList<>();
        if (AppInstallChecker.isAppInstalled(context, PACKAGE_NAME_GD)) {
            lists.add(NAME_GAODE);
        }
        if (AppInstallChecker.isAppInstalled(context, PACKAGE_NAME_BD)) {
            lists.add(NAME_BAIDU);
        }
        if (AppInstallChecker.isAppInstalled(context, PACKAGE_NAME_TX)) {
            lists.add(NAME_TENCENT);
        }
        if (AppInstallChecker.isAppInstalled(context, PACKAGE_NAME_GG)) {
            lists.add(NAME_GOOGLE);
        }
        return lists;
    }

    /**
     * Without coordinates the address is searched; otherwise the point is shown with addr as its
     * name.
     */
    public boolean openAmapForLabel() {
        if (lat == 0 && lng == 0) {
            return amapSearch(mContext, addr);
        } else {
            return amapPoint(mContext, addr, lat, lng);
        }
    }

    /**
     * Without coordinates this navigates by keyword, using addr.
     */
    public boolean openAmapForNavigation() {
        if (lat == 0 && lng == 0) {
            return amapKeywordRoute(mContext, addr);
        } else {
            return amapNavigation(mContext, lat, lng);
        }
    }

    /**
     * Shares amapKeywordRoute with openAmapForNavigation for the no-coordinates case.
     */
    public boolean openAmapForRoute() {
        if (lat == 0 && lng == 0) {
            return amapKeywordRoute(mContext, addr);
        } else {
            return amapRoute(mContext, lat, lng, addr);
        }
    }

    public boolean openBaiduForLabel() {
        if (lat == 0 && lng == 0) {
            return baiduSearch(mContext, addr);
        } else {
            return baiduPoint(mContext, title, addr, lat, lng);
        }
    }

    /**
     * baiduNavigation does its own both-zero check, so none is needed here.
     */
    public boolean openBaiduForNavigation() {
        return baiduNavigation(mContext, addr, lat, lng);
    }

    /**
     * baiduRoute decides whether coordinates exist; when they do, title becomes the destination
     * name.
     */
    public boolean openBaiduForRoute() {
        return baiduRoute(mContext, title, addr, lat, lng);
    }

    public boolean openGGForLabel() {
        // Unlike the other label methods this has no both-zero test, so 0, 0 gives
        // geo:0.0,0.0?q=<encoded addr>; the address passes through Uri.encode.
        Uri gmmIntentUri = Uri.parse("geo:" + lat + "," + lng + "?q=" + Uri.encode(addr));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage(PACKAGE_NAME_GG);
        // startActivity is not wrapped in a try, so an ActivityNotFoundException would reach the
        // caller.
        if (AppInstallChecker.isAppInstalled(mContext, PACKAGE_NAME_GG)) {
            mContext.startActivity(mapIntent);
            return true;
        }
        return false;
    }

    public boolean openGGForNavigation() {
        // Only the encoded address is sent; lat and lng are not part of this URI.
        Uri navigationUri = Uri.parse("google.navigation:q=" + Uri.encode(addr) + "&mode=d");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, navigationUri);
        mapIntent.setPackage(PACKAGE_NAME_GG);

        if (AppInstallChecker.isAppInstalled(mContext, PACKAGE_NAME_GG)) {
            mContext.startActivity(mapIntent);
            return true;
        }

        return false;
    }

    public boolean openTencentForLabel() {
        if (lat == 0 && lng == 0) {
            return tencentSearch(mContext, addr);
        } else {
            return tencentPoint(mContext, title, addr, lat, lng);
        }
    }

    /**
     * Without coordinates this falls back to a search, so both route and navigation by address
     * open a search.
     */
    public boolean openTencentForRouteAndNavigation() {
        if (lat == 0 && lng == 0) {
            return tencentSearch(mContext, addr);
        } else {
            return tencentRoute(mContext, addr, lat, lng);
        }
    }

    /**
     * The || chain stops at the first app that opens, so a later app is tried only when every
     * earlier one is absent or fails; false means none opened.
     */
    public boolean startMapForLabel() {
        return openAmapForLabel() || openBaiduForLabel() || openTencentForLabel() || openGGForLabel();
    }

    public boolean startMapForNavigation() {
        return openAmapForNavigation() || openBaiduForNavigation() || openTencentForRouteAndNavigation() || openGGForNavigation();
    }

    /**
     * The last two apps use the same methods as startMapForNavigation:
     * openTencentForRouteAndNavigation and openGGForNavigation.
     */
    public boolean startMapForRoute() {
        return openAmapForRoute() || openBaiduForRoute() || openTencentForRouteAndNavigation() || openGGForNavigation();
    }

    /**
     * Immutable latitude and longitude pair returned by the coordinate conversions.
     */
    public static final class LatLng2 {

        public final double lat;
        public final double lng;

        public LatLng2(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }
}

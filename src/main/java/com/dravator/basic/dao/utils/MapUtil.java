/*
 * Converts coordinates between GPS84, GCJ-02 and BD-09, and hands one destination to an installed
 * map app by building a scheme URI and starting an ACTION_VIEW intent. The static builders (amap*,
 * baidu*, tencent*) each assemble one URI and pass it to startAmap, startBaidu or startTencent.
 * Those launchers first check isAppInstalled and return whether an activity was started. An
 * instance holds one destination; most of its open* methods choose between a coordinate-based
 * builder and an address search. The startMapFor* methods try the apps in a fixed order and stop
 * at the first one that launches.
 */
package com.dravator.basic.dao.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dravator.client.R;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MapUtil {

    private static final double pi = 3.1415926535897932384626;
    /**
     * Scale factor used inside the sine and cosine correction terms of the two BD-09 conversions,
     * and nowhere else.
     */
    private static final double x_pi = 52.35987755982988;

    /**
     * Package names checked by isAppInstalled; the GD and GG names are also set on their launch
     * intents, so only that app receives them.
     */
    public static final String PACKAGE_NAME_GD = "com.autonavi.minimap";
    public static final String PACKAGE_NAME_BD = "com.baidu.BaiduMap";
    public static final String PACKAGE_NAME_TX = "com.tencent.map";
    public static final String PACKAGE_NAME_GG = "com.google.android.apps.maps";

    /**
     * Display names returned by getInstallMapApp, one per installed app; getInstallMapApp has no
     * GG entry.
     */
    public static final String NAME_GAODE = "高德地图";
    public static final String NAME_BAIDU = "百度地图";
    public static final String NAME_TENCENT = "腾讯地图";
    public static final String NAME_GOOGLE = "谷歌地图";

    /**
     * 坐标转换
     */
    public static double[] gps84_To_Gcj02(double lat, double lng) {
        // Points outside the outOfChina rectangle come back unchanged; for example, lat 48.8 and
        // lng 2.3 fail the lng >= 72.004 bound and are returned as given.
        if (outOfChina(lat, lng)) {
            //不在国内不发生偏移   
            return new double[]{lat, lng};
        }
        // Both offset polynomials take the point relative to lng 105, lat 35, with the longitude
        // offset as x and the latitude offset as y, in the same order for both calls.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLon(lng - 105.0, lat - 35.0);
        // Turns the raw offsets into degree offsets: magic depends only on latitude, and the
        // latitude and longitude scales divide by different functions of it, the longitude one
        // also by cos(radLat).
        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - 0.00669342162296594323 * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((6378245.0 * (1 - 0.006693421622965943)) / (magic * sqrtMagic) * pi);
        dLng = (dLng * 180.0) / (6378245.0 / sqrtMagic * Math.cos(radLat) * pi);
        // The result is the input plus the offsets, latitude first, matching the argument order;
        // gcj02_To_Gps84 reads temp[0] as latitude because of this order.
        double mgLat = lat + dLat;
        double mgLng = lng + dLng;
        return new double[]{mgLat, mgLng};
    }


    /**
     * 判断是否在国内，不在国内则不做偏移   
     */
    private static boolean outOfChina(double lat, double lng) {
        // A plain rectangle test, bounds included: inside means 72.004 <= lng <= 137.8347 and
        // 0.8293 <= lat <= 55.8271. For example, lat 40 and lng 116 are inside, so they are
        // shifted.
        if (lng < 72.004 || lng > 137.8347) {
            return true;
        }
        if (lat < 0.8293 || lat > 55.8271) {
            return true;
        }
        return false;
    }

    /**
     * A polynomial plus three sine groups; the sqrt(abs(x)) term keeps it defined when the point
     * lies west of lng 105 and x is negative.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Longitude counterpart of transformLat with its own coefficients; its last two sine groups
     * depend on x, where transformLat uses y.
     */
    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * 百度坐标系(BD-09)与国测局坐标系(GCJ-02)的坐标转换
     *
     * @param bd_lat 百度坐标纬度
     * @param bd_lon 百度坐标经度
     * @return 国测局坐标
     */
    public static LatLng bd09_To_Gcj02(double bd_lat, double bd_lon) {

        // Removes the fixed shift, corrects the point's radius and angle in polar form, and
        // converts back; gcj02_To_Bd09 runs the same steps in reverse order with opposite signs.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        // wgs_lng and wgs_lat hold the GCJ-02 longitude and latitude that are returned, latitude
        // first.
        double wgs_lng = z * Math.cos(theta);
        double wgs_lat = z * Math.sin(theta);
        return new LatLng(wgs_lat, wgs_lng);
    }

    /**
     * 国测局坐标系(GCJ-02)到百度坐标系(BD-09)的坐标转换
     *
     * @param bd_lat 国测局坐标纬度
     * @param bd_lon 国测局坐标经度
     * @return 百度坐标
     */
    public static LatLng gcj02_To_Bd09(double bd_lat, double bd_lon) {

        // Treats the two arguments as a GCJ-02 latitude and longitude, whatever the bd_ parameter
        // names say, then adds 0.0065 to longitude and 0.006 to latitude at the end.
        double z = Math.sqrt(bd_lat * bd_lat + bd_lon * bd_lon) + 0.00002
                * Math.sin(bd_lat * x_pi);
        double theta = Math.atan2(bd_lat, bd_lon) + 0.000003
                * Math.cos(bd_lon * x_pi);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat_1 = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat_1, bd_lng);
    }

    /**
     * 纬度经度(GCJ02)转换成世界坐标系(GPS84)
     */
    public static double[] gcj02_To_Gps84(double lon, double lat) {
        // Inverts the forward transform by iteration. Each of the three rounds runs the current
        // guess forward and moves it by the gap between the input and that result. Longitude comes
        // first in and out, while gps84_To_Gcj02 takes and gives latitude first.
        if (outOfChina(lat, lon)) {
            return new double[]{lon, lat};
        }
        double tempLng = lon;
        double tempLat = lat;
        // The round count is fixed with no convergence test, so each point inside the rectangle
        // costs exactly three forward transforms.
        for (int i = 0; i < 3; i++) {
            double temp[] = gps84_To_Gcj02(tempLat, tempLng);
            tempLng += (lon - temp[1]);
            tempLat += (lat - temp[0]);
        }
        double newLng = tempLng;
        double newLat = tempLat;
        return new double[]{newLng, newLat};
    }

    /**
     * Checks only the GD, BD and TX packages, in that order; the list is empty, not null, when
     * none of them is installed and enabled.
     */
    public static List<String> getInstallMapApp(Context context) {
        List<String> list = new ArrayList<>();
        if (isAppInstalled(context, PACKAGE_NAME_GD)) {
            list.add(NAME_GAODE);
        }
        if (isAppInstalled(context, PACKAGE_NAME_BD)) {
            list.add(NAME_BAIDU);
        }
        if (isAppInstalled(context, PACKAGE_NAME_TX)) {
            list.add(NAME_TENCENT);
        }
        return list;
    }

    /**
     * Destination used by every open* and startMapFor* method; lat and lng both exactly 0 mean "no
     * coordinates", and addr then serves as search text.
     */
    private Context context;

    private double lat;
    private double lng;
    private String addr;
    private String title;

    /**
     * Stores the values as given, with no checks; nothing is launched until an open* or
     * startMapFor* method is called.
     */
    public MapUtil(Context context, double lat, double lng, String title, String addr) {
        this.context = context;
        this.lat = lat;
        this.lng = lng;
        this.title = title;
        this.addr = addr;
    }

    /**
     * Short-circuit chain: each later app is tried only if every earlier one returned false. With
     * only the GG app installed, GD, BD and TX each return false and openGGForNavigation launches,
     * returning true; with none installed the result is false.
     */
    public boolean startMapForNavigation() {
        return openAmapForNavigation()
                || openBaiduForNavigation()
                || openTencentForRouteAndNavigation()
                || openGGForNavigation();
    }

    /**
     * Same order for showing a marker; openGGForLabel has no zero check, so with no coordinates it
     * sends geo:0.0,0.0 with the address as the query.
     */
    public boolean startMapForLabel() {
        return openAmapForLabel()
                || openBaiduForLabel()
                || openTencentForLabel()
                || openGGForLabel();
    }

    /**
     * TX and GG have no separate route builder here, so the TX route-and-navigation method and
     * openGGForNavigation are reused.
     */
    public boolean startMapForRoute() {
        return openAmapForRoute()
                || openBaiduForRoute()
                || openTencentForRouteAndNavigation()
                || openGGForNavigation();
    }

    /**
     * 高德打点
     */
    public boolean openAmapForLabel() {
        // Only both values exactly 0 trigger the search; a point with just one zero coordinate
        // still goes to amapPoint.
        if (lat == 0 && lng == 0) {
            return amapSearch(context, addr);
        } else {
            return amapPoint(context, addr, lat, lng);
        }
    }


    /**
     * 高德路径
     */
    public boolean openAmapForRoute() {
        // Without coordinates, a keyword navigation by address is used; otherwise a route plan is
        // built to the point, named by addr.
        if (lat == 0 && lng == 0) {
            return amapKeywordRoute(context, addr);
        } else {
            return amapRoute(context, lat, lng, addr);
        }
    }

    /**
     * 高德导航
     */
    public boolean openAmapForNavigation() {
        // With coordinates, navigation goes straight to the point, and neither title nor addr is
        // sent.
        if (lat == 0 && lng == 0) {
            return amapKeywordRoute(context, addr);
        } else {
            return amapNavigation(context, lat, lng);
        }
    }


    /**
     * 百度打点
     */
    public boolean openBaiduForLabel() {
        // title reaches the marker only when coordinates are present; the search path sends addr
        // alone.
        if (lat == 0 && lng == 0) {
            return baiduSearch(context, addr);
        } else {
            return baiduPoint(context, title, addr, lat, lng);
        }
    }

    /**
     * 百度路径
     */
    public boolean openBaiduForRoute() {
        // No zero check is needed here, because baiduRoute builds an address-only destination
        // itself when both coordinates are 0.
        return baiduRoute(context, title, addr, lat, lng);
    }

    /**
     * 百度导航
     */
    public boolean openBaiduForNavigation() {
        // Sends addr and the coordinates together with no zero check, so 0,0 goes out as the
        // location when no coordinates were given.
        return baiduNavigation(context, addr, lat, lng);
    }

    /**
     * 腾讯打点
     */
    public boolean openTencentForLabel() {
        if (lat == 0 && lng == 0) {
            return tencentSearch(context, addr);
        } else {
            return tencentPoint(context, title, addr, lat, lng);
        }
    }

    /**
     * 腾讯路径和导航
     */
    public boolean openTencentForRouteAndNavigation() {
        // Serves both route and navigation; without coordinates, TX gets a keyword search instead
        // of a route.
        if (lat == 0 && lng == 0) {
            return tencentSearch(context, addr);
        } else {
            return tencentRoute(context, addr, lat, lng);
        }
    }

    /**
     * 谷歌打点
     */
    public boolean openGGForLabel() {
        // The coordinates are concatenated as Java doubles (31.2 gives "31.2", 0 gives "0.0"), and
        // only the address passes through Uri.encode.
        Uri mUri = Uri.parse("geo:" + lat + "," + lng + "?q=" + Uri.encode(addr));
        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
        mIntent.setPackage(PACKAGE_NAME_GG);
        // The intent is built before the check but started only when the GG app is installed and
        // enabled; otherwise false lets a startMapFor* chain end with false.
        if (isAppInstalled(context, PACKAGE_NAME_GG)) {
            context.startActivity(mIntent);
            return true;
        } else {
            return false;
        }
    }


    /**
     * 谷歌导航
     */
    public boolean openGGForNavigation() {
        // Navigation is by address only, in driving mode; lat and lng are not used here.
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + Uri.encode(addr) + "&mode=d");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage(PACKAGE_NAME_GG);
        if (isAppInstalled(context, PACKAGE_NAME_GG)) {
            context.startActivity(mapIntent);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The source parameter is this app's display name from R.string.app_name.
     */
    public static boolean amapSearch(Context context, String address) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("androidamap://")
                .append("poi")
                .append("?sourceApplication=")
                .append(context.getString(R.string.app_name))
                .append("&keywords=")
                .append(address)
                .append("&dev=0");
        return startAmap(context, stringBuilder.toString());
    }

    public static boolean amapKeywordRoute(Context context, String address) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("androidamap://")
                .append("keywordNavi")
                .append("?sourceApplication=")
                .append(context.getString(R.string.app_name))
                .append("&keyword=")
                .append(address)
                .append("&style=2");
        return startAmap(context, stringBuilder.toString());
    }

    /**
     * Differs from amapPoint in its path (navi), an empty poiname, and dev=1 with style=2.
     */
    public static boolean amapNavigation(Context context, double latitude, double longitude) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("androidamap://")
                .append("navi")
                .append("?sourceApplication=")
                .append(context.getString(R.string.app_name))
                .append("&poiname=")
                .append("&lat=")
                .append(String.valueOf(latitude))
                .append("&lon=")
                .append(String.valueOf(longitude))
                .append("&dev=1&style=2");
        return startAmap(context, stringBuilder.toString());
    }

    public static boolean amapPoint(Context context, String address, double latitude, double longitude) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("androidamap://")
                .append("viewMap")
                .append("?sourceApplication=")
                .append(context.getString(R.string.app_name))
                .append("&poiname=")
                .append(address)
                .append("&lat=")
                .append(String.valueOf(latitude))
                .append("&lon=")
                .append(String.valueOf(longitude))
                .append("&dev=0");
        return startAmap(context, stringBuilder.toString());
    }


    public static boolean amapRoute(Context context, double latitude, double longitude, String address) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("amapuri://")
                .append("route/plan/?sid=&slat=&slon=&sname=&did=&dlat=")
                .append(latitude)
                .append("&dlon=")
                .append(longitude)
                .append("&dname=")
                .append(address)
                .append("&dev=0&t=0");
        return startAmap(context, stringBuilder.toString());
    }

    /**
     * region, location, radius and bounds are sent empty; src is this app's package name, not the
     * display name that the amap builders send.
     */
    public static boolean baiduSearch(Context context, String address) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("baidumap://")
                .append("map/place/search?query=")
                .append(address)
                .append("&region=")
                .append("&location=")
                .append("&radius=")
                .append("&bounds=")
                .append("&src=")
                .append(context.getPackageName());
        return startBaidu(context, stringBuilder.toString());
    }

    /**
     * @param latitude  纬度
     * @param longitude 经度
     * @param addr      地址
     */
    public static boolean baiduPoint(Context context, String title, String addr, double latitude, double longitude) {
        // The coordinates are labelled gcj02, so a BD-09 or GPS84 point has to be converted with
        // the helpers above first.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("baidumap://")
                .append("map/marker?location=")
                .append(latitude)
                .append(",")
                .append(longitude)
                .append("&coord_type=gcj02&title=")
                .append(title)
                .append("&content=")
                .append(addr)
                .append("&traffic=off&src=")
                .append(context.getPackageName());
        return startBaidu(context, stringBuilder.toString());
    }

    public static boolean baiduRoute(Context context, String title, String addr, double latitude, double longitude) {
        StringBuilder stringBuilder = new StringBuilder();
        // origin is left empty; the destination appended next takes one of three forms.
        stringBuilder.append("baidumap://map/direction?region=&origin=&destination=");
        // With both coordinates 0 the destination is addr followed by title; addr "A" and title
        // "B" give "AB".
        if (latitude == 0 && longitude == 0) {
            stringBuilder.append(addr + title);
        } else {
            // The test is on the concatenation, so it passes only when both parts are empty
            // strings; the destination is then the bare "lat,lng" pair.
            if (TextUtils.isEmpty(addr + title)) {
                stringBuilder.append(String.valueOf(latitude)
                        + ","
                        + String.valueOf(longitude));
            } else {
                // Otherwise name and point are combined; lat 31.2, lng 121.5, addr "A" and title
                // "B" give "name:AB|latlng:31.2,121.5".
                stringBuilder.append("name:"
                        + addr + title
                        + "|latlng:"
                        + String.valueOf(latitude)
                        + ","
                        + String.valueOf(longitude));
            }
        }
        stringBuilder
                .append("&coord_type=gcj02")
                .append("&mode=driving")
                .append("&src=")
                .append(context.getPackageName());
        return startBaidu(context, stringBuilder.toString());
    }

    public static boolean baiduNavigation(Context context, String addr, double latitude, double longitude) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("baidumap://")
                .append("map/navi?query=")
                .append(addr)
                .append("&location=")
                .append(String.valueOf(latitude))
                .append(",")
                .append(String.valueOf(longitude))
                .append("&coord_type=gcj02&src=")
                .append(context.getPackageName());
        return startBaidu(context, stringBuilder.toString());
    }

    /**
     * Searches around center=CurrentLocation within a fixed radius of 1000; referer carries
     * TENCENT_VERIFY_KEY.
     */
    public static boolean tencentSearch(Context context, String address) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("qqmap://")
                .append("map/search?keyword=")
                .append(address)
                .append("&center=CurrentLocation&radius=1000&")
                .append("referer=")
                .append(TENCENT_VERIFY_KEY);
        return startTencent(context, stringBuilder.toString());
    }

    /**
     * Starts from fromcoord=CurrentLocation with type=drive; the destination goes out as addr plus
     * a "lat,lng" tocoord.
     */
    public static boolean tencentRoute(Context context, String address, double latitude, double longitude) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("qqmap://")
                .append("map/routeplan?type=drive&from=&fromcoord=CurrentLocation&")
                .append("to=")
                .append(address)
                .append("&tocoord=")
                .append(String.valueOf(latitude)).append(",").append(String.valueOf(longitude))
                .append("&referer=")
                .append(TENCENT_VERIFY_KEY);
        return startTencent(context, stringBuilder.toString());
    }

    /**
     * Packs coord, title and addr into one marker value separated by semicolons, e.g.
     * "coord:31.2,121.5;title:T;addr:A".
     */
    public static boolean tencentPoint(Context context, String markerText, String address, double latitude, double longitude) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("qqmap://")
                .append("map/marker?")
                .append("marker=")
                .append("coord:")
                .append(String.valueOf(latitude))
                .append(",")
                .append(String.valueOf(longitude))
                .append(";")
                .append("title:")
                .append(markerText)
                .append(";")
                .append("addr:")
                .append(address)
                .append("&referer=")
                .append(TENCENT_VERIFY_KEY);
        return startTencent(context, stringBuilder.toString());
    }

    /**
     * Sent as the referer value on all three TX URIs.
     */
    private static final String TENCENT_VERIFY_KEY = "android referer";

    /**
     * 启动高德地图客户端
     *
     * @param context 启动该应用程序的上下文对象
     * @param uri     高德地图启动所需的参数
     * @return 启动是否成功
     */
    public static boolean startAmap(Context context, String uri) {
        // Returns false without building an intent when the GD app is missing or disabled.
        // ActivityNotFoundException, thrown when no activity in that package matches the URI,
        // becomes false.
        if (isAppInstalled(context, PACKAGE_NAME_GD)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                intent.setPackage(PACKAGE_NAME_GD);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException exception) {
                exception.printStackTrace();
                return false;
            }
        }
        return false;
    }


    /**
     * 启动百度地图客户端
     *
     * @param context 启动该应用程序的上下文对象
     * @param uri     百度地图启动所需的参数
     * @return 启动是否成功
     */
    public static boolean startBaidu(Context context, String uri) {
        if (isAppInstalled(context, PACKAGE_NAME_BD)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(uri));
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException exception) {
                exception.printStackTrace();
                return false;
            }
        }
        return false;
    }


    /**
     * 启动腾讯地图客户端
     *
     * @param context 启动该应用程序的上下文对象
     * @param uri     腾讯地图启动所需的参数
     * @return 启动是否成功
     */
    public static boolean startTencent(Context context, String uri) {
        if (isAppInstalled(context, PACKAGE_NAME_TX)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(uri));
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException exception) {
                exception.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * An empty or null package name returns false at once; an installed but disabled app also
     * gives false, because the result is ApplicationInfo.enabled.
     */
    public static boolean isAppInstalled(Context context, String packageName) {           //判断是否安装了对应的app
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            PackageManager manager = context.getPackageManager();         //获取包管理器
            ApplicationInfo info = manager.getApplicationInfo(packageName, 0);        //根据包名获取对应的 ApplicationInfo信息， 保存了AndroidManifest.xml中的标签数据;
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Immutable latitude/longitude pair returned by the BD-09/GCJ-02 converters; the GPS84
     * converters return double arrays instead, in differing orders.
     */
    public static final class LatLng {
        public final double lat;
        public final double lng;

        public LatLng(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }
}

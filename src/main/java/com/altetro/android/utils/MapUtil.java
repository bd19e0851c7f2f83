/*
 * Offers a navigation chooser for a destination and a helper that checks whether a package is
 * installed. showNavigationDialog labels three map apps by their install state, calling
 * isAppInstalled once per label and again for the chosen row. It then launches the chosen app with
 * an ACTION_VIEW intent bound to that app's package, carrying a route URI built from the
 * coordinates and the name. An app that is not installed gets a toast instead.
 */
package com.altetro.android.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lxj.xpopup.XPopup;
import com.dravator.basic.common.utils.HToast;

import java.util.ArrayList;
import java.util.List;

public class MapUtil {

    /**
     * Scans every package the PackageManager returns and compares package names exactly; a null
     * list gives false. Each call lists all packages again, and no result is kept between calls.
     */
    public static boolean isAppInstalled(Context context, String packagename) {
        PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        // 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packagename); // 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }


    public static void showNavigationDialog(Context context, double latitude, double longitude, String name) {
        // Row order here fixes the switch positions below: 0 is com.autonavi.minimap, 1 is
        // com.baidu.BaiduMap and 2 is com.tencent.map.
        String[] assetsArray = {
                "高德地图(" + (isAppInstalled(context, "com.autonavi.minimap") ? "已安装" : "未安装") + ")",
                "百度地图(" + (isAppInstalled(context, "com.baidu.BaiduMap") ? "已安装" : "未安装") + ")",
                "腾讯地图(" + (isAppInstalled(context, "com.tencent.map") ? "已安装" : "未安装") + ")"
        };
        new XPopup.Builder(context)
                .asCenterList("导航", assetsArray, (position, text) -> {
                    // Install state is checked again at tap time rather than taken from the
                    // labels, so the branch follows the state when the row is tapped.
                    switch (position) {
                        case 0:
                            if (isAppInstalled(context, "com.autonavi.minimap")) {
                                // Coordinates go into dlat and dlon as received, with no
                                // conversion, and dname carries the name as given.
                                String uri = "amapuri://route/plan?sourceApplication=YOUR_SOURCE_APP&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + name + "&dev=0&t=0";
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setPackage("com.autonavi.minimap");
                                intent.setData(Uri.parse(uri));
                                context.startActivity(intent); //启动调用

                            } else {
                                HToast.showToast("尚未安装高德地图");
                            }
                            break;
                        case 1:
                            if (isAppInstalled(context, "com.baidu.BaiduMap")) {
                                // 将目的地坐标转换为百度（BD-09）坐标
                                double z = Math.sqrt(longitude * longitude + latitude * latitude) + Math.sin(latitude * 52.35987755982988) * 2e-05;
                                double theta = Math.atan2(latitude, longitude) + Math.cos(longitude * 52.35987755982988) * 3e-06;
                                // Because theta is measured from the longitude axis, destLatLng[0]
                                // is the latitude and destLatLng[1] the longitude, each shifted by
                                // its fixed offset; the URI lists them in that order after
                                // latlng:.
                                double[] destLatLng = {Math.sin(theta) * z + 0.006, Math.cos(theta) * z + 0.0065};

                                String uri = "baidumap://map/direction?mode=driving&&destination=latlng:" + destLatLng[0] + "," +
                                        destLatLng[1] + "|name:" + name;
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setPackage("com.baidu.BaiduMap");
                                intent.setData(Uri.parse(uri));
                                context.startActivity(intent); //启动调用
                            } else {
                                HToast.showToast("尚未安装百度地图");
                            }

                            break;
                        case 2:
                            if (isAppInstalled(context, "com.tencent.map")) {
                                // Unlike the previous branch, tocoord takes the input
                                // latitude,longitude without conversion.
                                String uri = "qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_REFERER_KEY&to=" + name + "&tocoord=" + latitude + "," + longitude;
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setPackage("com.tencent.map");
                                intent.setData(Uri.parse(uri));
                                context.startActivity(intent); //启动调用
                            } else {
                                HToast.showToast("尚未安装腾讯地图");
                            }
                            break;
                    }
                }).show();
    }

}

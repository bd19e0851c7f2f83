/*
 * Builds the LoginBehavior payload that upload tasks attach: a device block (app type, OS, IMSI,
 * SDK level, network type, operator label, app version, brand), a zero coordinate, the current
 * timestamp and the device IPv4 address. Each section asks the system services again through
 * Utils.getContext(), so the result reflects the state at call time. The singleton's constructor
 * creates a TrackTaskManagerThread, whose own constructor sets up the periodic scheduler.
 */
package com.dravator.module_uar.statistic;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.dravator.module_uar.bean.param.DevInfoBean;
import com.dravator.module_uar.bean.param.GcBean;
import com.dravator.module_uar.bean.param.LoginBehavior;
import com.dravator.module_uar.util.NetworkUtil;
import com.dravator.module_uar.util.Utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/** 统计业务实现类 */
public class StatBehaviorImpl {
    /** 私有构造 */
    private StatBehaviorImpl() {
        TrackTaskManagerThread trackTaskManagerThread = new TrackTaskManagerThread();
    }

    /**
     * Eager instance: the first access to INSTANCE runs the constructor, so tasks that only read
     * this field trigger the scheduler setup.
     */
    public static final StatBehaviorImpl INSTANCE = new StatBehaviorImpl();

    /**
     * 获取行为上传统一基础参数
     */
    public static LoginBehavior createLoginBehavior() {
        DevInfoBean devInfo = new DevInfoBean();
        devInfo.setAppType("app");
        devInfo.setOsName("Android");
        Context context = Utils.getContext();
        String imsi;
        try {
            // The IMSI is read only when READ_PHONE_STATE is granted; any exception from the
            // telephony service also gives null rather than failing the whole payload.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
            } else {
                imsi = null;
            }
        } catch (Exception e) {
            e.getMessage();
            imsi = null;
        }
        devInfo.setImsi(imsi);
        // Sends the numeric API level as a string, for example "33".
        devInfo.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
        // 网络类型
        Context networkContext = Utils.getContext();
        // Stays NONE when there is no active network or it is not available.
        NetworkUtil.NetType netType = NetworkUtil.NetType.NONE;
        NetworkInfo networkInfo = ((ConnectivityManager) networkContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            // Any type other than Wi-Fi and mobile stays NONE.
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = NetworkUtil.NetType.WIFI;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subtype = networkInfo.getSubtype();
                // CDMA, GPRS and EDGE count as 2G and LTE as 4G. Every other mobile subtype,
                // including unknown, falls to 3G.
                if (subtype == TelephonyManager.NETWORK_TYPE_CDMA || subtype == TelephonyManager.NETWORK_TYPE_GPRS || subtype == TelephonyManager.NETWORK_TYPE_EDGE) {
                    netType = NetworkUtil.NetType.NET_2G;
                } else if (subtype == TelephonyManager.NETWORK_TYPE_LTE) {
                    netType = NetworkUtil.NetType.NET_4G;
                } else {
                    netType = NetworkUtil.NetType.NET_3G;
                }
            }
        }
        devInfo.setNetworkType(netType.value);
        // 运营商
        Context operatorContext = Utils.getContext();
        String subscriberId;
        try {
            // Reads the subscriber id again for the operator; any exception leaves it null and the
            // operator empty.
            subscriberId = ((TelephonyManager) operatorContext.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
        } catch (Exception e) {
            e.getMessage();
            subscriberId = null;
        }
        String operator = "";
        // Only the leading five digits are compared: the prefix groups map to three operator
        // labels, and a null id or any other prefix keeps the empty label.
        if (subscriberId != null) {
            if (subscriberId.startsWith("46000") || subscriberId.startsWith("46002")
                    || subscriberId.startsWith("46007")) {
                operator = "中国移动";
            } else if (subscriberId.startsWith("46001") || subscriberId.startsWith("46006")) {
                operator = "中国联通";
            } else if (subscriberId.startsWith("46003")) {
                operator = "中国电信";
            }
        }
        devInfo.setOperator(operator);
        devInfo.setAppVersion(Utils.getVersionName(Utils.getContext()));
        devInfo.setBrand(Build.BRAND);
        LoginBehavior loginBehavior = new LoginBehavior();
        loginBehavior.setDevInfo(devInfo);
        // Latitude and longitude are both sent as 0.0; no location is read here.
        double coordinate = 0L;
        GcBean gcBean = new GcBean();
        gcBean.setLatitude(coordinate);
        gcBean.setLongitude(coordinate);
        loginBehavior.setGc(gcBean);
        loginBehavior.setExtra(null);
        // The timestamp is wall-clock milliseconds as a decimal string.
        loginBehavior.setTimestamp(String.valueOf(System.currentTimeMillis()));
        // IP地址
        Context ipContext = Utils.getContext();
        String ip = null;
        NetworkInfo connectedInfo = ((ConnectivityManager) ipContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // Requires isConnected, a stricter test than the isAvailable used for the network type, so
        // a network that is available but not connected gives a null IP.
        if (connectedInfo != null && connectedInfo.isConnected()) {
            if (connectedInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                try {
                    // On mobile this takes the first non-loopback IPv4 address over all
                    // interfaces, and the labelled break leaves both loops at once. IPv6 addresses
                    // are skipped, so ip stays null if none qualifies.
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    search:
                    while (networkInterfaces.hasMoreElements()) {
                        Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                        while (inetAddresses.hasMoreElements()) {
                            InetAddress address = inetAddresses.nextElement();
                            if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                                ip = address.getHostAddress();
                                break search;
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            } else if (connectedInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                // The int holds the first octet in its lowest byte, so bytes are read from low to
                // high: 0x0101A8C0 gives 192.168.1.1. The & 0xff after each shift drops sign bits
                // when the top octet is 128 or more.
                int ipAddress = ((WifiManager) ipContext.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress();
                ip = (ipAddress & 0xff) + "." + (ipAddress >> 8 & 0xff) + "." + (ipAddress >> 16 & 0xff) + "."
                        + (ipAddress >> 24 & 0xff);
            }
        }
        // Other network types, or no connection, leave ip null.
        loginBehavior.setIp(ip);
        return loginBehavior;
    }
}

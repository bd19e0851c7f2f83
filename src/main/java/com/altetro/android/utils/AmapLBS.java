package com.altetro.android.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

/**
 * Location through the AMap location SDK. All instances share one location client, so a fix
 * started from one instance is stopped from another. The last good fix is kept (see getLocInfo)
 * for the distance shown in lists.
 */
public class AmapLBS {
    /**
     * Code given to LocCallBack for a fix; any other code means the SDK found none.
     */
    public static final int CODE_OK = 1;
    public static final int CODE_FAIL = 0;

    /**
     * the location permission was asked for in this run
     */
    public static boolean permissionRequested = false;
    /**
     * the user was asked for location in this run
     */
    public static boolean locationAsked = false;
    /**
     * the user refused location for good
     */
    public static boolean locationDenied = false;
    /**
     * the location privacy notice was shown
     */
    public static boolean hasShown = false;

    private static final AmapLBS INSTANCE = new AmapLBS();
    private static AMapLocationClient client;
    private static LocInfo locInfo = new LocInfo(0, 0, false);

    public interface LocCallBack {
        void onLocationChanged(int code, AMapLocation location);
    }

    /**
     * The last fix saved; hasLocation is false until one was saved.
     */
    public static class LocInfo {
        public final double lat;
        public final double lng;
        /**
         * the same as lng
         */
        public final double lon;
        public final boolean hasLocation;
        /**
         * a fix is known and the location permission is granted, so distances can be shown
         */
        public final boolean enabled;

        LocInfo(double lat, double lng, boolean hasLocation) {
            this.lat = lat;
            this.lng = lng;
            this.lon = lng;
            this.hasLocation = hasLocation;
            this.enabled = hasLocation && XXPermissions.isGranted(Utils.getApp(), Permission.ACCESS_FINE_LOCATION);
        }
    }

    public static AmapLBS get() {
        return INSTANCE;
    }

    public static LocInfo getLocInfo() {
        return new LocInfo(locInfo.lat, locInfo.lng, locInfo.hasLocation);
    }

    /**
     * Keeps a successful fix; a missing or failed one leaves the saved fix as it is.
     */
    public static void saveLocation(AMapLocation location) {
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            locInfo = new LocInfo(location.getLatitude(), location.getLongitude(), true);
        }
    }

    public void updatePrivacyShow() {
        hasShown = true;
        AMapLocationClient.updatePrivacyShow(context(), true, true);
    }

    public void updatePrivacyAgree(boolean agree) {
        AMapLocationClient.updatePrivacyAgree(context(), agree);
    }

    /**
     * Starts locating; callBack gets CODE_OK with each fix, CODE_FAIL with the SDK's failed
     * result (or null when the client could not be made). Locating goes on until stopped.
     */
    public void startLocation(final LocCallBack callBack) {
        locationAsked = true;
        AMapLocationClient c;
        synchronized (AmapLBS.class) {
            if (client == null) {
                try {
                    client = new AMapLocationClient(context());
                } catch (Exception e) {
                    client = null;
                }
            }
            c = client;
        }
        if (c == null) {
            callBack.onLocationChanged(CODE_FAIL, null);
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        c.setLocationOption(option);
        c.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                boolean ok = location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS;
                callBack.onLocationChanged(ok ? CODE_OK : CODE_FAIL, location);
            }
        });
        c.startLocation();
    }

    public void start(LocCallBack callBack) {
        startLocation(callBack);
    }

    public void locate(LocCallBack callBack) {
        startLocation(callBack);
    }

    public void requestLocation(LocCallBack callBack) {
        startLocation(callBack);
    }

    public void stopLocation() {
        synchronized (AmapLBS.class) {
            if (client != null) {
                client.stopLocation();
            }
        }
    }

    public void stop() {
        stopLocation();
    }

    private static Context context() {
        return Utils.getApp();
    }
}

/*
 * Checks MapUtil against Robolectric's package manager and against its own inverse conversions.
 * Packages are installed into the shadow package manager to see which map apps getInstallMapApp
 * names. Each coordinate conversion is then run forward and back to confirm it returns the
 * starting point.
 */
package com.dravator.basic.dao.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The map chooser lists the installed navigation apps and converts coordinates between map systems. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapUtilTest {

    private static void install(String packageName, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // enabled is set explicitly for each package, since the listing leaves out disabled apps.
        info.applicationInfo.enabled = enabled;
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(info);
    }

    @Test
    public void listsOnlyInstalledAndEnabledMapApps() {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals(Collections.emptyList(), MapUtil.getInstallMapApp(app));
        install(MapUtil.PACKAGE_NAME_TX, true);
        install(MapUtil.PACKAGE_NAME_GD, true);
        install(MapUtil.PACKAGE_NAME_BD, false);
        // Baidu is installed but disabled, so it is absent. Gaode comes before Tencent although it
        // was installed second, so the order is the method's own, not the install order.
        assertEquals(Arrays.asList(MapUtil.NAME_GAODE, MapUtil.NAME_TENCENT), MapUtil.getInstallMapApp(app));
    }

    @Test
    public void baiduConversionRoundTrips() {
        MapUtil.LatLng bd = MapUtil.gcj02_To_Bd09(30.94, 118.75);
        // Here the conversion moves the point by about 0.006 degrees of latitude and 0.0065 of
        // longitude, checked to within 0.002.
        assertEquals(30.946, bd.lat, 0.002);
        assertEquals(118.7565, bd.lng, 0.002);
        MapUtil.LatLng back = MapUtil.bd09_To_Gcj02(bd.lat, bd.lng);
        // Converting back restores the input to within 1e-5 degrees.
        assertEquals(30.94, back.lat, 1e-5);
        assertEquals(118.75, back.lng, 1e-5);
    }

    @Test
    public void gpsConversionRoundTripsWithLongitudeFirst() {
        // gps84_To_Gcj02 takes latitude first but returns longitude at index 0. The result is
        // therefore passed back swapped, and the reverse also returns longitude first.
        double[] gcj = MapUtil.gps84_To_Gcj02(30.94, 118.75);
        double[] wgs = MapUtil.gcj02_To_Gps84(gcj[1], gcj[0]);
        assertEquals(118.75, wgs[0], 1e-5);
        assertEquals(30.94, wgs[1], 1e-5);
    }
}

/*
 * Reports device facts from android.os.Build and Settings, fixed SDK version strings, and the
 * app's target SDK level. checkIsNotRealPhone gets its answer from noSensorSize, which counts the
 * sensors the SensorManager lists; a device with four or fewer sensors is treated as not a real
 * phone.
 */
package hc.mhis.paic.com.essclibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Keep;

import essclib.pingan.ai.request.biap.net.LogUtils;

import java.util.List;

@Keep
public class DevicMsgUtil {

    @Keep
    public DevicMsgUtil() {
    }

    @Keep
    public static boolean checkIsNotRealPhone(Context context) {
        // The Boolean from noSensorSize is auto-unboxed; true means four or fewer sensors were
        // found.
        return noSensorSize(context);
    }

    @Keep
    public static String getDevicID(Context context) {
        String serial = Build.SERIAL;
        String deviceid = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        LogUtils.e(deviceid + "-->" + serial);
        // ANDROID_ID and the serial are joined with no separator, while the log line above prints
        // them split by an arrow.
        return deviceid + serial;
    }

    @Keep
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    @Keep
    public static String getSystemModel() {
        return Build.MODEL;
    }

    @Keep
    public static String getSystemVersion() {
        return "android " + Build.VERSION.RELEASE;
    }

    /**
     * 获取手机厂商
     *
     * @return 手机厂商
     */
    @Keep
    public static String getSystemManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 传感器个数不超过4个，就判断为模拟器
     */
    @Keep
    public static Boolean noSensorSize(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
        LogUtils.e("传感器个数", sensorList.size() + "");
        // Five or more sensors counts as a real phone. For example, 4 sensors returns true, 5
        // returns false, and an empty list also returns true.
        if (sensorList.size() > 4) {
            return false;
        }
        if (getDeviceBrand().equals("asusASUS_X005") && sensorList.size() > 4) {
            return false;
        }
        return true;
    }

    /**
     * 人脸sdk版本
     */
    @Keep
    public static String getFaceSDKVersion() {
        return "V4.13.3";
    }

    /**
     * sdk版本
     */
    @Keep
    public static String getSDKVersion() {
        return "2.3.0";
    }

    @Keep
    public static int getTargetVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.applicationInfo.targetSdkVersion;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure in the package lookup falls through to a fixed 30 instead of throwing.
        return 30;
    }

}

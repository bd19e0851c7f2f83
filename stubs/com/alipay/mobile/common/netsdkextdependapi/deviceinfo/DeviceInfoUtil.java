// Stand-in for the Alipay mPaaS transport (not served here): the device id the transport reports; none is known here.
package com.alipay.mobile.common.netsdkextdependapi.deviceinfo;

public class DeviceInfoUtil {

    public static String getDeviceId() {
        return "";
    }
}

/*
 * Holds one shared IWXAPI handle in a public static field, set from outside this class.
 */
package com.dravator.basic.common.utils;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class IWXAPIUtils {

    public static IWXAPI api;

    public static class InstanceHolder {

    }
}

/*
 * Builds an ARouter request for the path, attaches the bundle, and returns the navigation() result
 * unchanged.
 */
package com.dravator.basic.core;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public abstract class RouteUtils {
    public static Object navigateByPath(String path, Bundle bundle) {
        ARouter.getInstance();
        return ARouter.getInstance().build(path).with(bundle).navigation();
    }
}

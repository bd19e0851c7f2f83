/*
 * Kotlin one-argument function that receives a Boolean result and passes it, with the stored
 * request and permission array, to a static handler on the web view fragment:
 * grantPermissionRequest for mode 0, grantPermissionRequestMedia for mode 1,
 * grantPermissionRequestWeb for any other mode.
 */
package com.dravator.basic.core.base;

import kotlin.Unit;

import com.tencent.smtt.export.external.interfaces.PermissionRequest;

import kotlin.jvm.functions.Function1;

public final class PermissionInvoker implements Function1 {
    public final int mode;
    public final PermissionRequest request;
    public final String[] permissions;

    public PermissionInvoker(PermissionRequest request, String[] permissions, int mode) {
        this.mode = mode;

        this.request = request;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke(Object p1) {
        {
            switch (this.mode) {
                case 0:
                    // The argument is cast to Boolean, so a value of another type throws
                    // ClassCastException.
                    BaseWebViewFragment.grantPermissionRequest(request, permissions, (Boolean) p1);
                    // Unit.INSTANCE is returned because a Kotlin function with no meaningful
                    // result still returns Unit.
                    return Unit.INSTANCE;

                case 1:
                    BaseWebViewFragment.grantPermissionRequestMedia(request, permissions, (Boolean) p1);
                    return Unit.INSTANCE;
                default:
                    BaseWebViewFragment.grantPermissionRequestWeb(request, permissions, (Boolean) p1);
                    return Unit.INSTANCE;
            }
        }
    }
}

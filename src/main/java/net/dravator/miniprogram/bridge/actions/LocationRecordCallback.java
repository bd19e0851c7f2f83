/*
 * Runs a runtime permission request on the stored fragment through PermissionHelper. The String
 * argument is the rationale text, and the Function1 argument receives the outcome. The type
 * selects between location and microphone access.
 */
package net.dravator.miniprogram.bridge.actions;

import android.Manifest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravator.miniprogram.CoroutineFragment;
import net.dravator.miniprogram.PermissionHelper;

public final class LocationRecordCallback implements Function2 {
    public final int type;
    public final CoroutineFragment fragment;

    public LocationRecordCallback(final CoroutineFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int type = this.type;
        final String s = (String)o;
        final Function1 function1 = (Function1)o2;
        // The first argument must be a String and the second a Function1. Type 0 is GetLocation's
        // permission request and any other value StartRecord's, which ignores the message.
        switch (type) {
            default: {
                // Requests only RECORD_AUDIO with a fixed message; the String argument is ignored
                // even when present.
                PermissionHelper.INSTANCE.requestPermissions(this.fragment, new String[]{Manifest.permission.RECORD_AUDIO}, "应用获取您的麦克风权限用于录制音频", function1);
                return Unit.INSTANCE;
            }
            case 0: {
                // Requests coarse and fine location together, falling back to the built-in message
                // when no text is given.
                PermissionHelper.INSTANCE.requestPermissions(this.fragment, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, s != null ? s : "应用获取您的位置权限用于获取定位信息", function1);
                return Unit.INSTANCE;
            }
        }
    }
}

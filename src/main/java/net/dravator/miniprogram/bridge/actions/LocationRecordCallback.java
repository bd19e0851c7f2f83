package net.dravator.miniprogram.bridge.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravator.miniprogram.CoroutineFragment;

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
        // The first argument must be a String and the second a Function1. Type 0 routes to
        // GetLocation, and any other value routes to StartRecord.
        switch (type) {
            default: {
                return ((StartRecord.Companion) null).requestPermission(this.fragment, s, function1);
            }
            case 0: {
                return ((GetLocation.Companion) null).requestPermission(this.fragment, s, function1);
            }
        }
    }
}

/*
 * Three-argument Kotlin callback that takes a location result (latitude, longitude, address) and
 * hands it to a static dispatcher on one of two NewsFragment subclasses, chosen by type, returning
 * whatever that dispatcher returns.
 */
package com.dravator.basic.news.fragment;

import com.dravator.basic.common.http.bean.AddressInfo;

import kotlin.jvm.functions.Function3;

public final class LocationResultCallback implements Function3 {
    public final int type;
    public final NewsFragment fragment;

    public LocationResultCallback(NewsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int type = this.type;
        // The arguments arrive untyped and are cast to Double, Double and AddressInfo; type 0 also
        // needs the fragment to be a LocalFragment, or a ClassCastException is thrown.
        Double lat = (Double) o;
        Double lng = (Double) o1;
        AddressInfo info = (AddressInfo) o2;
        switch (type) {
            case 0:
                return LocalFragment.dispatchLocationResult((LocalFragment) fragment, lat, lng, info);
            default:
                return NewsLocalJiYunFragment.dispatchLocationResult((NewsLocalJiYunFragment) fragment, lat, lng, info);
        }
    }
}

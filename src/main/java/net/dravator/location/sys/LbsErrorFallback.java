package net.dravator.location.sys;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Maps the web response in LocationResolver mode 0. The resulting error reaches
 * LocationAddressObserver.onError as a null result.
 */
public final class LbsErrorFallback implements Function {
    @Override
    public final Object apply(Object t) {
        XHLocationManager.HandShootLbsData handShootLbsData = (XHLocationManager.HandShootLbsData) t;
        if (handShootLbsData != null && !TextUtils.isEmpty(null)) {
            "1".equals(null);
        }
        // The response is never turned into an address; this always ends in an error.
        return Observable.error(new Throwable());
    }
}

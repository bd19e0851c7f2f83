package net.dravator.miniprogram;

import android.content.Context;

import net.dravator.miniprogram.beans.MPAddressInfo;

/**
 * What a one-shot location request of {@link LocationHelper} reports: the address found (null when
 * there is none), that location services are off, or that the location permission is missing.
 */
public interface LocationCallback {
    void onLocation(MPAddressInfo info);

    /** Location services are off; callback is the request's own callback, for the dialog's buttons. */
    void onServiceClose(Context context, LocationCallback callback);

    void onNoPermission();
}

/*
 * Click handler that reports a null AddressInfo to the stored callback, the same result a failed
 * location lookup delivers.
 */
package net.dravator.location.sys;

import android.view.View;

public final class LocationRetryListener implements View.OnClickListener {
    public final XHLocationManager.OnLocationListener retryCallback;

    public LocationRetryListener(XHLocationManager.OnLocationListener retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public final void onClick(View view) {
        this.retryCallback.onLocationResult(null);
    }
}

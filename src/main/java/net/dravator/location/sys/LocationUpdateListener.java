/*
 * Receives location fixes from the system and starts an asynchronous lookup for each one. A mode 1
 * LocationResolver reverse-geocodes the fix on the io scheduler; if that errors, a mode 0
 * LocationResolver takes over with the same fix. Results arrive on the main thread in a
 * LocationAddressObserver, which also unregisters this listener.
 */
package net.dravator.location.sys;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class LocationUpdateListener implements LocationListener {
    public final XHLocationManager.OnLocationListener callback;
    public final Context context;

    public LocationUpdateListener(XHLocationManager.OnLocationListener callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onLocationChanged(Location location) {
        // A null fix is reported as a null result, and no lookup is started.
        if (location == null) {
            this.callback.onLocationResult(null);
        } else {
            Observable.just(location).flatMap(new LocationResolver(this, this.context, 1))
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(new LocationResolver(this, location, 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LocationAddressObserver(this, this));
        }
    }
}

/*
 * Turns a location fix into an address and hands it on. A null fix goes straight to the callback
 * as null. Otherwise the fix is wrapped in an Observable, flat-mapped to an address and delivered
 * to an observer. resolveAddress does the lookup and keeps the last address it found on the shared
 * LocationHelper.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;


import com.dravator.basic.core.holder.ListenerDispatcher;

public final class OneShotLocationListener implements LocationListener {
    public final LocationHelper geocoder;
    public final LocationCallback locationCallback;
    public final Context context;

    public OneShotLocationListener(LocationHelper geocoder, LocationCallback voidCallback, Context context) {
        this.geocoder = geocoder;
        this.locationCallback = voidCallback;
        this.context = context;
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (location == null) {
            locationCallback.onLocation(null);
            return;
        }
        Observable<Location> latLngObs = Observable.just(location);
        Observable<Address> addressObs = latLngObs.flatMap((Function) new ListenerDispatcher(23, this, context));
        Scheduler uiScheduler = AndroidSchedulers.mainThread();
        Scheduler ioScheduler = Schedulers.io();
        Observable<Address> subscribeOn = addressObs.subscribeOn(ioScheduler);
        Observable<Address> subscribeOn2 = subscribeOn.subscribeOn(ioScheduler);
        // subscribeOn puts the geocoding work on the io scheduler, and observeOn moves the result
        // or error to the main thread for the observer.
        Observable<Address> observeOn = subscribeOn2.observeOn(uiScheduler);
        observeOn.subscribe(new LocationAddressObserver(this, this));
    }

    // Tries reverse geocoding up to three times
    public final Observable resolveAddress(Context ctx, Location loc) {
        // Stops at the first non-null result. If all three attempts fail, an address that an
        // earlier call stored on the helper is returned instead.
        for (int j = 0; j < 3; ++j) {
            double latitude = loc.getLatitude();
            double longitude = loc.getLongitude();
            Address result = LocationHelper.reverseGeocode(ctx, latitude, longitude);
            if (result != null) {
                geocoder.lastAddress = result;
                break;
            }
        }
        Address cached = geocoder.lastAddress;
        if (cached != null) {
            return Observable.just(cached);
        } else {
            // When no address has ever been found, the stream fails with a bare Throwable and
            // emits nothing.
            return Observable.error(new Throwable());
        }
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderDisabled(String s) {
    }

    @Override
    public final void onProviderEnabled(String s) {
    }

}

/*
 * Receives the reverse-geocoded addresses of a one-shot fix: the outer listener's geocoder turns
 * each address into address info for the request's callback. On an error or at completion, the
 * location listener's updates are removed so the fix stops.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.location.Address;
import android.location.LocationListener;
import android.location.LocationManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Hands the reverse-geocoded address of a one-shot fix to the request's callback. */
final class LocationAddressObserver implements Observer<Address> {
    public final OneShotLocationListener outer;
    public final LocationListener locationListener;

    LocationAddressObserver(OneShotLocationListener outer, LocationListener locationListener) {
        this.outer = outer;
        this.locationListener = locationListener;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Address address) {
        // Each address that is emitted leads to one onLocation call.
        outer.locationCallback.onLocation(outer.geocoder.toAddressInfo(address));
    }

    @Override
    public final void onError(Throwable th) {
        // No address could be resolved: reported as no location.
        outer.locationCallback.onLocation(null);
        // Also removes the updates when the lookup fails, just as completion does.
        onComplete();
    }

    @Override
    public final void onComplete() {
        LocationManager locationManager = (LocationManager) outer.context.getSystemService(Context.LOCATION_SERVICE);
        // getSystemService can return null, in which case there is nothing to remove.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }
}

/*
 * Supplies the RxJava functions that turn a Location into an Address, chosen by mode. Any mode
 * other than 0 is the flatMap step: it queries the platform Geocoder, stores a usable match in
 * XHLocationManager.lastAddress and emits it. Mode 0 is the error fallback: it converts the saved
 * fix's coordinates when they are inside the bounding box, then returns an Observable from the
 * reverse-geocode web request, passed through LbsErrorFallback. arg1 therefore holds a Context for
 * the geocoder path and the Location for the fallback.
 */
package net.dravator.location.sys;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// mode 1: reverse-geocode with the system Geocoder; mode 0: on error, query the AMap web API
public final class LocationResolver implements Function {
    public final int mode;
    public final Object arg1;

    public LocationResolver(LocationUpdateListener locationUpdateListener, Object obj, int mode) {
        this.mode = mode;
        this.arg1 = obj;
    }

    @Override
    public final Object apply(Object obj) {

        switch (this.mode) {
            case 0:
                // The error is not inspected; the fallback always starts again from the original
                // fix held in arg1.
                Throwable error = (Throwable) obj;
                Location location = (Location) this.arg1;
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                double[] coords;
                // Apply the datum offset only inside China's bounding box
                if (!(longitude < 72.004d) && !(longitude > 137.8347d) && !(latitude < 0.8293d)
                        && !(latitude > 55.8271d)) {
                    // The offsets are polynomial and sine terms of the distance from longitude 105
                    // and latitude 35. At the end they are scaled to degrees using the sine and
                    // cosine of the fix's latitude and added to it, giving a shifted [latitude,
                    // longitude] pair.
                    double lngOffset = longitude - 105.0d;
                    double latOffset = latitude - 35.0d;
                    double doubleLng = lngOffset * 2.0d;
                    double latBase = latOffset * 0.2d * latOffset + (
                            latOffset * 3.0d + (-100.0d + doubleLng));
                    double tenthLng = lngOffset * 0.1d;
                    double lngLat = tenthLng * latOffset;
                    double latPoly = Math.sqrt(Math.abs(lngOffset)) * 0.2d + (lngLat + latBase);
                    double sixPiLng = 6.0d * lngOffset * 3.141592653589793d;
                    double sinSixPiLng = Math.sin(sixPiLng) * 20.0d;
                    double twoPiLng = doubleLng * 3.141592653589793d;
                    double latWave = (Math.sin(twoPiLng) * 20.0d + sinSixPiLng) * 2.0d / 3.0d + latPoly;
                    double piLat = latOffset * 3.141592653589793d;
                    double latWave2 = (Math.sin(latOffset / 3.0d
                            * 3.141592653589793d) * 40.0d + Math.sin(piLat) * 20.0d) * 2.0d / 3.0d + latWave;
                    double latWave3 = Math.sin(latOffset / 12.0d * 3.141592653589793d)
                            * 160.0d;
                    double dLat = (Math.sin(piLat / 30.0d) * 320.0d + latWave3) * 2.0d / 3.0d + latWave2;
                    double lngPoly = Math.sqrt(Math.abs(lngOffset)) * 0.1d
                            + (tenthLng * lngOffset + (latOffset * 2.0d + (lngOffset + 300.0d)) + lngLat);
                    double sinSixPiLng2 = Math.sin(sixPiLng) * 20.0d;
                    double lngWave = (Math.sin(twoPiLng) * 20.0d + sinSixPiLng2) * 2.0d / 3.0d + lngPoly;
                    double lngWave2 = (Math.sin(lngOffset / 3.0d
                            * 3.141592653589793d) * 40.0d
                            + Math.sin(lngOffset * 3.141592653589793d) * 20.0d) * 2.0d / 3.0d
                            + lngWave;
                    double dLng = (Math.sin(lngOffset / 30.0d
                            * 3.141592653589793d) * 300.0d
                            + Math.sin(lngOffset / 12.0d * 3.141592653589793d) * 150.0d) * 2.0d
                            / 3.0d + lngWave2;
                    double radLat = latitude / 180.0d * 3.141592653589793d;
                    double sin = Math.sin(radLat);
                    double magic = 1.0d - 0.006693421622965943d * sin * sin;
                    double sqrtMagic = Math.sqrt(magic);
                    coords = new double[]{latitude
                            + dLat * 180.0d / (6.335552717000426E06d / (magic * sqrtMagic) * 3.141592653589793d),
                            longitude + dLng * 180.0d / (Math.cos(radLat) * (6.378245E06d / sqrtMagic) * 3.141592653589793d)};
                } else {
                    // Points outside the box are sent unconverted.
                    coords = new double[]{latitude, longitude};
                }
                // The query expects longitude first, so the pair {31.2, 121.5} is sent as
                // "121.5,31.2".
                String text = coords[1] + "," + coords[0];
                // A new Retrofit client is built on every fallback call.
                Retrofit retrofit = new Retrofit.Builder().baseUrl("https://restapi.amap.com/").addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
                Observable<XHLocationManager.HandShootLbsData> observable = retrofit.create(XHLocationManager.LbsService.class).getLbsData("YOUR_AMAP_KEY", text);
                Scheduler scheduler = Schedulers.io();

                Observable<XHLocationManager.HandShootLbsData> observableResult1 = observable.subscribeOn(scheduler);
                // LbsErrorFallback maps the web response, and the Observable it returns becomes
                // this fallback's result.
                Observable flatMapped = observableResult1.flatMap(new LbsErrorFallback());

                // Both subscription and delivery stay on the io scheduler; the caller's observeOn
                // moves results to the main thread.
                return flatMapped.subscribeOn(scheduler)
                        .observeOn(scheduler);

            default:

                Location geocodeLocation = (Location) obj;
                // Makes up to three attempts, each asking for at most three matches and using only
                // the first one. An exception counts as a failed attempt.
                for (int i = 0; i < 3; i++) {
                    double geocodeLatitude = geocodeLocation.getLatitude();
                    double geocodeLongitude = geocodeLocation.getLongitude();
                    Geocoder geocoder = new Geocoder((Context) this.arg1);
                    Address address = null;
                    try {
                        List<Address> list = geocoder.getFromLocation(geocodeLatitude, geocodeLongitude, 3);
                        if (list != null && list.size() > 0) {
                            address = list.get(0);
                            // A match with no admin area, sub-admin area, locality or sub-locality
                            // is treated as no match.
                            if (TextUtils.isEmpty(address.getAdminArea()) && TextUtils.isEmpty(address.getSubAdminArea()) && TextUtils.isEmpty(address.getLocality()) && TextUtils.isEmpty(address.getSubLocality())) {
                                address = null;
                            }
                        }
                    } catch (Exception e) {
                    }
                    if (address != null) {
                        XHLocationManager.INSTANCE.lastAddress = address;
                        break;
                    }
                }

                // When all attempts fail, an Address cached by an earlier lookup is still emitted.
                // Only when nothing is cached does this signal an error, which starts the mode 0
                // fallback.
                return XHLocationManager.INSTANCE.lastAddress != null ? Observable.just(XHLocationManager.INSTANCE.lastAddress) : Observable.error(new Throwable());
        }

    }
}

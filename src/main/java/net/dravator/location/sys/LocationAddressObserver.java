/*
 * Receives the reverse-geocoded Address for a location fix, turns it into an AddressInfo and
 * reports it to the callback of the owning LocationUpdateListener. Most fields are copied from the
 * received Address. The address text is assembled from the shared XHLocationManager.lastAddress,
 * which may come from an earlier lookup. On completion or error the observer unregisters the
 * location listener from the system LocationManager; on error it first reports null.
 */
package net.dravator.location.sys;

import android.content.Context;
import android.location.Address;
import android.location.LocationListener;
import android.location.LocationManager;
import android.text.TextUtils;

import com.dravator.basic.common.http.bean.AddressInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

class LocationAddressObserver implements Observer<Address> {
    public final LocationUpdateListener outer;
    public final LocationListener locationListener;

    public LocationAddressObserver(LocationUpdateListener locationUpdateListener, LocationListener locationListener) {
        this.outer = locationUpdateListener;
        this.locationListener = locationListener;
    }

    @Override
    public final void onComplete() {
        // Updates are removed when the chain completes or fails. The null-fix path leaves the
        // listener registered.
        LocationManager locationManager = (LocationManager) this.outer.context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(this.locationListener);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onError(Throwable th) {
        // Reports null before unregistering, so callers see a failure as a null AddressInfo.
        this.outer.callback.onLocationResult(null);
        onComplete();
    }

    @Override
    public final void onNext(Address address) {
        XHLocationManager.OnLocationListener callback = this.outer.callback;
        XHLocationManager instance = XHLocationManager.INSTANCE;
        AddressInfo addressInfo = null;
        if (address != null) {
            AddressInfo result = new AddressInfo();
            result.setLatitude(address.getLatitude());
            result.setLongitude(address.getLongitude());
            result.setCountry(address.getCountryName());
            result.setProvince(address.getAdminArea());
            result.setCity(address.getLocality());
            result.setDistrict(address.getSubLocality());
            result.setStreet(address.getThoroughfare());
            result.setStreetNum(address.getSubThoroughfare());
            // Admin area, city and district come from lastAddress, not from the Address just
            // received. City is the locality unless the sub-locality is null, in which case it is
            // the sub-admin area. District is the sub-locality, or else the locality.
            String adminAreaName = instance.lastAddress == null ? "" : instance.lastAddress.getAdminArea();
            String cityName = instance.lastAddress == null ? "" : instance.lastAddress.getSubLocality() == null ? instance.lastAddress.getSubAdminArea() : instance.lastAddress.getLocality();
            String distinct = instance.lastAddress == null ? "" : instance.lastAddress.getSubLocality() == null ? instance.lastAddress.getLocality() : instance.lastAddress.getSubLocality();
            String relationString = null;
            String subThoroughfare = null;
            String thoroughfare = null;
            String streetNum = null;
            if (instance.lastAddress != null) {
                thoroughfare = instance.lastAddress.getAddressLine(0);
                relationString = thoroughfare;
                streetNum = instance.lastAddress.getAddressLine(1);
                subThoroughfare = instance.lastAddress.getAddressLine(2);

                String countryName = instance.lastAddress == null ? "" : instance.lastAddress.getCountryName();
                String adminAreaName2 = instance.lastAddress == null ? "" : instance.lastAddress.getAdminArea();
                if (adminAreaName2 != null) {
                    if (TextUtils.isEmpty(thoroughfare)) {
                        relationString = instance.lastAddress.getFeatureName();
                    } else if (!TextUtils.isEmpty(thoroughfare) && ((countryName != null && thoroughfare.startsWith(countryName)) || thoroughfare.startsWith(adminAreaName2))) {
                        if (TextUtils.isEmpty(streetNum)) {
                            relationString = instance.stripAdminPrefix(thoroughfare);
                        } else if (!(countryName != null && streetNum.startsWith(countryName)) && !streetNum.startsWith(adminAreaName2)) {
                            relationString = streetNum;
                        } else if (TextUtils.isEmpty(subThoroughfare)) {
                            relationString = instance.stripAdminPrefix(thoroughfare);
                        } else {
                            relationString = subThoroughfare;
                        }
                    }
                }
            }

            String featureName = address.getFeatureName();

            // With no lastAddress, relationString is null and adds nothing to the text.
            result.setAddress(orEmpty(adminAreaName) + orEmpty(cityName) + orEmpty(distinct) + orEmpty(relationString));
            result.setPoiName(featureName);
            HashMap<Integer, String> hashMap = new HashMap<>();
            // getMaxAddressLineIndex is -1 when the Address has no lines, and the map then stays
            // empty; otherwise each index maps to its line.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                hashMap.put(i, address.getAddressLine(i));
            }
            result.setmAddressLines(hashMap);
            // Every result is given the WGS-84 coordinate type.
            result.setCoordinateType("WGS-84");
            addressInfo = result;
        }
        callback.onLocationResult(addressInfo);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}

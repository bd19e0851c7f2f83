/*
 * Converts an AddressInfo into an Android Address, caches it as XHLocationManager's lastAddress,
 * then passes the original AddressInfo on to the callback. The cached Address later drives the
 * address text built in LocationAddressObserver and the prefix stripping in stripAdminPrefix.
 */
package net.dravator.location.sys;

import android.location.Address;

import com.dravator.basic.common.http.bean.AddressInfo;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class AddressInfoConverter implements Function1 {
    public final XHLocationManager.OnLocationListener callback;

    public AddressInfoConverter(XHLocationManager.OnLocationListener callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        AddressInfo addressInfo = (AddressInfo) obj;
        XHLocationManager instance = XHLocationManager.INSTANCE;
        Address address = new Address(Locale.getDefault());
        address.setCountryName(addressInfo.getCountry());
        address.setLatitude(addressInfo.getLatitude());
        address.setLongitude(addressInfo.getLongitude());
        address.setAdminArea(addressInfo.getProvince());
        // City goes to locality and district to sub-locality. With a null district, later code
        // reads the sub-admin area instead, and this converter never sets it.
        address.setLocality(addressInfo.getCity());
        address.setSubLocality(addressInfo.getDistrict());
        address.setFeatureName(addressInfo.getPoiName());
        address.setAddressLine(0, addressInfo.getAddress());
        instance.lastAddress = address;
        this.callback.onLocationResult(addressInfo);
        return null;
    }
}

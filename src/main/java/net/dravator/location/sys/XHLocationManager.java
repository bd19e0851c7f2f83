/*
 * Holds the shared state of the location lookup: the INSTANCE singleton and its lastAddress. The
 * geocoder path and AddressInfoConverter write lastAddress, and the address-text code reads it.
 * stripAdminPrefix trims province, city and district prefixes using that cached address.
 * LbsService declares the reverse-geocode web request, whose response type is HandShootLbsData.
 */
package net.dravator.location.sys;

import android.location.Address;
import android.text.TextUtils;

import com.dravator.basic.common.http.bean.AddressInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class XHLocationManager {
    public interface OnLocationListener {
        void onLocationResult(AddressInfo addressInfo);
    }

    public static class HandShootLbsData {
        public static class RegeocodeDTO {
            public static class AddressComponentDTO {
                public static class StreetNumberDTO {

                }
            }
        }
    }

    public static final XHLocationManager INSTANCE = new XHLocationManager();
    public Address lastAddress;

    // 依次去掉上次地址中的省、市、区县前缀
    public final String stripAdminPrefix(String key) {
        // Each level is cut only if the one before it was; the first level that does not match
        // ends the work and returns what is left. An empty or missing level name also changes
        // nothing, so it too ends the work. Example: with admin P, locality C and sub-locality D,
        // "PCD 5 Main St" becomes "CD 5 Main St", then "D 5 Main St", then " 5 Main St", while
        // "XPCD" is returned whole. key must not be null.
        String source = key;

        // 剪切省级
        String adminAreaName = lastAddress == null ? "" : lastAddress.getAdminArea();
        if (adminAreaName != null && source.startsWith(adminAreaName)) {
            key = source.substring(adminAreaName.length());
        }

        // 未发生变化，返回 key
        if (TextUtils.equals(source, key)) {
            return source;
        }

        source = key;
        // 剪切地市级别
        String cityName = "";
        if (lastAddress == null) {
            cityName = "";
        } else if (lastAddress.getSubLocality() == null) {
            cityName = lastAddress.getSubAdminArea();
        } else {
            cityName = lastAddress.getLocality();
        }
        if (cityName != null && key.startsWith(cityName)) {
            key = key.substring(cityName.length());
        }

        // 未发生变化，返回 key
        if (TextUtils.equals(source, key)) {
            return source;
        }

        source = key;
        // 剪切区县级别
        String distinct = lastAddress == null ? "" : lastAddress.getSubLocality() == null ? lastAddress.getLocality() : lastAddress.getSubLocality();
        if (distinct != null && key.startsWith(distinct)) {
            key = key.substring(distinct.length());
        }

        // 未发生变化，返回 key
        if (TextUtils.equals(source, key)) {
            return source;
        }

        return key;
    }

    public interface LbsService {
        @GET("/v3/geocode/regeo")
        Observable<HandShootLbsData> getLbsData(
                @Query("key") String key,
                @Query("location") String location
        );
    }

}

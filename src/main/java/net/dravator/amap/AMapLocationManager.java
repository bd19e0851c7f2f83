/*
 * Wraps the AMap location SDK in one shared instance. The constructor records privacy consent,
 * creates the client, attaches an inner LocationListener and builds a one-shot, address-returning,
 * battery-saving option. When a fix arrives, the listener stops the client, copies the fix into an
 * AddressInfo and may reverse-geocode it so that remap can swap the address code for a region tag.
 * The result then goes to the listener's resultCallback. Failures deliver an AddressInfo at 0,0,
 * and nothing is delivered until a caller has set resultCallback.
 */
package net.dravator.amap;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.core.base.ResultCallback;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.utils.SiteUtil;

/**
 * 高德地图管理类
 */
public class AMapLocationManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public volatile static AMapLocationManager instance;
    public Context context;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption clientOption;
    public LocationListener locationListener;

    /**
     * With a null context, none of the client, listener or option is created, and the application
     * context is kept so the singleton does not hold the caller's own context.
     */
    public AMapLocationManager(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
        if (this.context != null) {
            // 定位前一定显示和同意
            AMapLocationClient.updatePrivacyShow(this.context, true, true);
            AMapLocationClient.updatePrivacyAgree(this.context, true);
            if (locationClient == null) {
                try {
                    locationClient = new AMapLocationClient(this.context);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (locationListener != null) {
                        locationListener.resultCallback.onLbsAMapLocationResult(null);
                    }
                }
            }
            // The listener is created and attached only when the client was built; otherwise
            // locationListener stays null.
            if (this.locationListener == null && locationClient != null) {
                locationListener = new LocationListener();
                locationClient.setLocationListener(locationListener);
            }
            if (clientOption == null) {
                clientOption = new AMapLocationClientOption();
                // 设置定位场景
                clientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
                clientOption.setOnceLocationLatest(true);
                // 设置是否返回地址信息
                clientOption.setNeedAddress(true);
                // 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
                clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            }
        }
    }

    /**
     * Only the first call's context is used, and later arguments are ignored; a first call with
     * null leaves an instance that has no client for good.
     */
    public static AMapLocationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AMapLocationManager.class) {
                if (instance == null) {
                    instance = new AMapLocationManager(context);
                }
            }
        }
        return instance;
    }

    public interface LbsAMapLocationResult {
        void onLbsAMapLocationResult(AddressInfo addressInfo);

    }

    /**
     * A non-static inner class, so it can reach the outer locationClient, getLocation and
     * getNewAddress.
     */
    public class LocationListener implements AMapLocationListener {

        public ResultCallback resultCallback;

        @Override
        public final void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Error code 0 is the SDK's success value.
                if (amapLocation.getErrorCode() == 0) {
                    if (locationClient != null) {
                        // Stopping after the first good fix means each start yields at most one
                        // success callback.
                        locationClient.stopLocation();
                    }
                    //定位成功回调信息，设置相关消息
                    final AddressInfo location = getLocation(amapLocation);
                    // The enableReverseGeocode setting wins when present; otherwise
                    // SiteUtil.isSiteLowerQ decides.
                    if (AppConfigChecks.has("enableReverseGeocode")
                            ? AppConfigBooleans.getBoolean("enableReverseGeocode")
                            : SiteUtil.isSiteLowerQ()) { // 需要逆地址解析
                        // The early return leaves delivery to the geocode listener, which may fire
                        // later and on another thread, so the callback runs once.
                        getNewAddress(this.resultCallback, location);
                        return;
                    }
                    if (this.resultCallback != null) {
                        this.resultCallback.onLbsAMapLocationResult(location);
                    }
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    amapLocation.getErrorCode();
                    amapLocation.getErrorInfo();
                    if (this.resultCallback != null) {
                        // Errors are reported as coordinates 0,0 rather than null, and the client
                        // is not stopped on this path.
                        final AddressInfo address = new AddressInfo();
                        address.setLatitude(0);
                        address.setLongitude(0);
                        this.resultCallback.onLbsAMapLocationResult(address);
                    }
                }
            } else {
                // A null location is reported the same way as an SDK error.
                if (this.resultCallback != null) {
                    final AddressInfo address = new AddressInfo();
                    address.setLatitude(0);
                    address.setLongitude(0);
                    this.resultCallback.onLbsAMapLocationResult(address);
                }
            }
        }

    }

    /**
     * Copies the SDK fields one to one and records the coordinates as GCJ-02.
     */
    private AddressInfo getLocation(AMapLocation amapLocation) {
        final AddressInfo address = new AddressInfo();
        //可在其中解析amapLocation获取相应内容。
        address.setLatitude(amapLocation.getLatitude());
        address.setLongitude(amapLocation.getLongitude());
        //获取详细地址信息
        address.setAddress(amapLocation.getAddress());
        //获取城市
        address.setCity(amapLocation.getCity());
        //获取省份
        address.setProvince(amapLocation.getProvince());
        //区
        address.setDistrict(amapLocation.getDistrict());
        //获取行政区编码
        address.setAddressCode(amapLocation.getAdCode());
        //国家信息
        address.setCountry(amapLocation.getCountry());
        //街道信息
        address.setStreet(amapLocation.getStreet());
        //街道门牌号信息
        address.setStreetNum(amapLocation.getStreetNum());
        //地址对应的poi名称信息
        address.setPoiName(amapLocation.getPoiName());
        //坐标系类型
        address.setCoordinateType("GCJ-02");
        if (instance != null) {
            instance.getClass();
        }
        return address;
    }

    private void getNewAddress(final ResultCallback listener, final AddressInfo address) {
        try {
            // A new GeocodeSearch is built for each lookup, and the listener keeps the passed
            // callback and address.
            GeocodeSearch geocodeSearch = new GeocodeSearch(context);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // The code is replaced only on success with a non-empty remap result;
                    // otherwise the fix's adCode stays, yet the callback still fires.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
                        final RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                        final String remap = remap(regeocodeAddress);
                        if (!TextUtils.isEmpty(remap)) {
                            address.setAddressCode(remap);
                        }
                    }
                    if (instance != null) {
                        instance.getClass();
                    }
                    if (listener != null) {
                        listener.onLbsAMapLocationResult(address);
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                }
            });
            LatLonPoint latLonPoint = new LatLonPoint(address.getLatitude(), address.getLongitude());
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            geocodeSearch.getFromLocationAsyn(query);
        } catch (Exception e) {
            if (listener != null) {
                listener.onLbsAMapLocationResult(address);
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first match wins: null gives "", then empty formatted
     * address gives the SDK adCode, then the configured rjxq list, then the configured gzjkq list.
     * After that come the built-in rjxq names, the built-in gzjjkfq names, the district and
     * township rules, and finally adCode.
     */
    private String remap(RegeocodeAddress regeocodeAddress) {
        String rjxq = "rjxq";
        String gzjjkfq = "gzjjkfq";
        if (regeocodeAddress == null)
            return "";
        String formatAddress = regeocodeAddress.getFormatAddress();
        if (TextUtils.isEmpty(formatAddress)) {
            return regeocodeAddress.getAdCode();
        }
        String rjxqArea = "";
        if (AppConfigChecks.has("rjxqArea")) {
            rjxqArea = AppConfigStrings.getString("rjxqArea");
        }
        if (!TextUtils.isEmpty(rjxqArea)) {
            // The configured list is split on commas, and an area matches when the formatted
            // address contains any one entry as a substring.
            final String[] split = rjxqArea.split(",");
            if (split != null && split.length > 0) {
                for (String aSplit : split) {
                    if (formatAddress.contains(aSplit)) {
                        return rjxq;
                    }
                }
            }
        }
        String gzjfqArea = "";
        if (AppConfigChecks.has("gzjkqArea")) {
            gzjfqArea = AppConfigStrings.getString("gzjkqArea");
        }
        final boolean empty = TextUtils.isEmpty(gzjfqArea);
        if (!empty) {
            final String[] split1 = gzjfqArea.split(",");
            for (String s : split1) {
                if (formatAddress.contains(s)) {
                    return gzjjkfq;
                }
            }
        }
        // The built-in names are checked only after both configured lists, so a configured area
        // takes priority; an address that contains names from both built-in lists gets rjxq, since
        // that list comes first.
        String[] country = {
                "蓉江新区", "蓉江校区",
                "潭东镇", "潭口镇",
                "武陵", "坝上", "当塘",
                "虎形", "箩渡", "坪路",
                "新路", "和谐大道",
                "创新五路", "迎春花路",
                "新世纪大道", "丁香路",
                "平安路", "松柏路", "金色春城", "蓉江花园",
                "滨江壹号", "新世纪小区"
        };
        for (String aCountry : country) {
            if (formatAddress.contains(aCountry)) {
                return rjxq;
            }
        }
        String[] country1 = {
                "经开区", "黄金岭街道", "凤岗",
                "三江", "迎宾大道", "东江源大道",
                "金东路", "香江大道", "华坚路",
                "宝福路", "黄金花园", "金岭小区",
                "迎宾小区", "香江小区"
        };
        for (String aCountry1 : country1) {
            if (formatAddress.contains(aCountry1)) {
                return gzjjkfq;
            }
        }
        // Reached only when no name matched above, and both district and township must be
        // non-empty.
        final String district = regeocodeAddress.getDistrict();
        final String township = regeocodeAddress.getTownship();
        if (!TextUtils.isEmpty(district) && !TextUtils.isEmpty(township)) {
            // In 南康区 only the two listed townships map to gzjjkfq; the others fall through to
            // adCode.
            if (TextUtils.equals("南康区", district)) {
                //南康区乡镇处理
                if (TextUtils.equals("凤岗镇", township) || TextUtils.equals("三江镇", township)) {
                    return gzjjkfq;
                }
            }
            //如果是章贡区
            else if (TextUtils.equals("章贡区", district)) {
                if (TextUtils.equals("蟠龙镇", township)) {
                    //蟠龙镇处理
                    String vilageName1 = "武陵村";
                    String vilageName2 = "武陵小区";
                    String vilageName3 = "武陵社区";
                    String vilageName4 = "坝上村";
                    String vilageName5 = "坝上小区";
                    String vilageName6 = "坝上社区";
                    String vilageName7 = "当塘村";
                    String vilageName8 = "当塘小区";
                    String vilageName9 = "当塘社区";
                    String vilageName10 = "虎形村";
                    String vilageName11 = "虎形小区";
                    String vilageName12 = "虎形社区";
                    String vilageName13 = "箩渡村";
                    String vilageName14 = "箩渡小区";
                    String vilageName15 = "箩渡社区";
                    //如果包含小区
                    String[] villages = {vilageName1, vilageName2, vilageName3, vilageName4, vilageName5, vilageName6, vilageName7, vilageName8, vilageName9, vilageName10, vilageName11, vilageName12, vilageName13, vilageName14, vilageName15};
                    for (String village : villages) {
                        if (formatAddress.contains(village)) {
                            return rjxq;
                        }
                    }
                    // In this township, any address without one of the listed village names maps
                    // to gzjjkfq.
                    return gzjjkfq;
                } else if (TextUtils.equals("黄金岭街道", township)) {
                    //黄金岭办事处处理
                    String communityName22 = "坪路社区";
                    String communityName23 = "坪路小区";
                    String communityName24 = "坪路村";
                    String communityName25 = "新路社区";
                    String communityName26 = "新路小区";
                    String communityName27 = "新路村";
                    String[] communitys = {communityName22, communityName23, communityName24, communityName25, communityName26, communityName27};
                    for (String community : communitys) {
                        if (formatAddress.contains(community)) {
                            return rjxq;
                        }
                    }
                    // As with 蟠龙镇, an address without one of the listed community names maps to
                    // gzjjkfq.
                    return gzjjkfq;
                } else if (TextUtils.equals("潭东镇", township) || TextUtils.equals("潭口镇", township)) {
                    return rjxq;
                }
            }
        }
        // The fallback is the reverse-geocoded adCode, which may differ from the one taken from
        // the location fix.
        return regeocodeAddress.getAdCode();
    }


}

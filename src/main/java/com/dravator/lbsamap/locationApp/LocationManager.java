/*
 * Takes AMap location callbacks through an inner listener. On success it reads the coordinates,
 * otherwise the error details, and none of the values read are kept. The result interface declares
 * no methods.
 */
package com.dravator.lbsamap.locationApp;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public class LocationManager {

  public class LocationListener implements AMapLocationListener {

    @Override public final void onLocationChanged(AMapLocation aMapLocation) {
      if (null != aMapLocation) {
        if (aMapLocation.getErrorCode() == 0){
          aMapLocation.getLatitude();
          aMapLocation.getLongitude();
        }else {
          aMapLocation.getErrorCode();
          aMapLocation.getErrorInfo();
        }
      }
    }
  }

  public interface LbsAMapLocationResult {
  }
}

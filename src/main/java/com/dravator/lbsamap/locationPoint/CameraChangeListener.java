/*
 * Reacts to the end of each map camera movement. Unless the fragment's skipCameraCallback flag is
 * set, it stores the new camera target as centerPoint, shows the progress dialog, starts an
 * asynchronous reverse-geocode whose answer arrives in LocationPointFragment.onRegeocodeSearched,
 * and plays a short hop on the center marker. It reads and writes the fragment's public fields
 * directly, so PermissionConsumer must create progressDialog and geocodeSearch before registering
 * this listener.
 */
package com.dravator.lbsamap.locationPoint;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.dravator.lbsamap.util.DimensionHelp;

class CameraChangeListener implements AMap.OnCameraChangeListener {
    private final LocationPointFragment fragment;

    public CameraChangeListener(LocationPointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // onItemClick sets the flag before animating the camera so that move does not reload the
        // list; the flag is cleared after every finish, so it suppresses exactly one callback.
        if (!fragment.skipCameraCallback) {
            fragment.centerPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
            fragment.progressDialog.setCancelable(true);
            fragment.progressDialog.show();
            LatLonPoint p = fragment.centerPoint;
            if (p != null) {
                // 200 is the search radius around the point passed to the reverse-geocode query.
                RegeocodeQuery query = new RegeocodeQuery(p, 200, GeocodeSearch.AMAP);
                fragment.geocodeSearch.getFromLocationAsyn(query);
            }
            // centerMarker stays null until MapLoadedListener runs, so camera stops before the map
            // loads skip the animation.
            Marker m = fragment.centerMarker;
            if (m != null) {
                LatLng currentLatlng = m.getPosition();
                Point point = fragment.aMap.getProjection().toScreenLocation(currentLatlng);
                // The target is the map point 125 dp above the marker on screen; with
                // CameraInterpolator the marker rises toward it and comes back down within the 600
                // ms.
                point.y -= DimensionHelp.dp2px(fragment.getContext(), 125);
                LatLng target = fragment.aMap.getProjection().fromScreenLocation(point);
                TranslateAnimation animation = new TranslateAnimation(target);
                android.view.animation.Interpolator anim = new CameraInterpolator();
                animation.setInterpolator(anim);
                // 整个移动所需要的时间
                animation.setDuration(600);
                // 设置动画
                fragment.centerMarker.setAnimation(animation);
                // 开始动画
                fragment.centerMarker.startAnimation();
            }
        }
        fragment.skipCameraCallback = false;
    }
}

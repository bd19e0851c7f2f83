/*
 * Once the map finishes loading, adds the pin marker at the camera target and fixes it by pixels
 * to that screen point. The pin therefore stays at the screen center while the map moves beneath
 * it, and CameraChangeListener reads its map position after each move.
 */
package com.dravator.lbsamap.locationPoint;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.dravator.lbsamap.R;

class MapLoadedListener implements AMap.OnMapLoadedListener {
    private final LocationPointFragment fragment;

    public MapLoadedListener(LocationPointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapLoaded() {
        LatLng latLng = fragment.aMap.getCameraPosition().target;
        Point screenPosition = fragment.aMap.getProjection().toScreenLocation(latLng);

        // Anchor 0.5, 0.5 centers the icon on the fixed pixel.
        fragment.centerMarker = fragment.aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.location_purple_pin)));
        //将标记固定在屏幕上地图中心点的位置
        fragment.centerMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        fragment.centerMarker.setZIndex(1.0f);
    }
}

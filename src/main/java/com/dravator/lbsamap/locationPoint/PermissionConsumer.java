/*
 * Runs when the permission request emits and performs the fragment's deferred setup. It forwards
 * onCreate to the map view, creates the progress dialog and geocoder, and wires the refresh layout
 * and list adapter to the fragment's callbacks. On the first run only, it also configures the map,
 * its camera and load listeners, and the my-location layer. The setup runs on each emission
 * whatever the Boolean says. The explanatory permission dialog is closed and dropped first, so
 * onCreateView builds a new one next time.
 */
package com.dravator.lbsamap.locationPoint;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.dravator.lbsamap.R;
import com.dravator.lbsamap.locationPoint.adapter.LocationAdapter;
import com.dravator.lbsamap.util.LocationProgressDialog;

import io.reactivex.functions.Consumer;

class PermissionConsumer implements Consumer<Boolean> {

    private final LocationPointFragment fragment;
    private final Bundle savedInstanceState;

    public PermissionConsumer(LocationPointFragment fragment, Bundle savedInstanceState) {
        this.fragment = fragment;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if(fragment.permissionDialog != null && fragment.permissionDialog.isShowing()) {
            fragment.permissionDialog.dismiss();
            fragment.permissionDialog = null;
        }
        // The map is created here rather than in onCreateView, so it exists only after the
        // permission answer.
        fragment.mapView.onCreate(savedInstanceState);// 创建地图，必须调用
        // Both must exist before CameraChangeListener is registered below, since it uses them on
        // every camera stop.
        fragment.progressDialog = new LocationProgressDialog(fragment.getContext());
        fragment.geocodeSearch = new GeocodeSearch(fragment.getActivity());
        fragment.geocodeSearch.setOnGeocodeSearchListener(fragment);

//            初始化下拉刷新页
        fragment.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        fragment.refreshLayout.setOnRefreshLoadMoreListener(fragment);
        fragment.refreshLayout.setEnableRefresh(true);
        fragment.refreshLayout.setEnableLoadMore(true);

        fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(fragment.getContext(), DividerItemDecoration.VERTICAL);
        fragment.recyclerView.addItemDecoration(decoration);
        fragment.adapter = new LocationAdapter();
        fragment.adapter.setOnItemClickListener(fragment);
        // configStyle 0 means no theme color was configured, so the adapter keeps its default
        // colors.
        if(fragment.configStyle != 0) {
            fragment.adapter.selectIconColor = fragment.configStyle;
        }
        if(fragment.configStyle != 0) {
            fragment.adapter.textColorRes = fragment.configStyle;
        }
        fragment.adapter.onAttachedToRecyclerView(fragment.recyclerView);
        fragment.recyclerView.setAdapter(fragment.adapter);
//            空页
        if(fragment.emptyViewLayout != 0)
            fragment.adapter.setEmptyView(fragment.emptyViewLayout);
        else
            fragment.adapter.setEmptyView(R.layout.search_no_poi_result);
        //初始化AMap对象
        if (fragment.aMap == null) {
            // aMap is assigned only here, so this block runs once per fragment even if accept is
            // called again.
            fragment.aMap = fragment.mapView.getMap();
            fragment.aMap.getUiSettings().setZoomControlsEnabled(false);
            fragment.aMap.getUiSettings().setMyLocationButtonEnabled(true);// 是否显示默认的定位按钮
            fragment.aMap.getUiSettings().setScaleControlsEnabled(true);// 控制比例尺控件是否显示
            // A configured start point moves the camera there at zoom 16 without animation.
            if(fragment.initialLatLng != null) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(fragment.initialLatLng, 16);
                fragment.aMap.moveCamera(cameraUpdate);
            }
//                地图加载监听，创建中心标位
            fragment.aMap.setOnCameraChangeListener(new CameraChangeListener(fragment));
            fragment.aMap.setOnMapLoadedListener(new MapLoadedListener(fragment));


            fragment.locationStyle = new MyLocationStyle();
            // LOCATE, which also moves the camera to the device, is used only when no start point
            // was given; otherwise SHOW keeps the configured view.
            fragment.locationStyle.myLocationType(fragment.initialLatLng == null ?
                    MyLocationStyle.LOCATION_TYPE_LOCATE : MyLocationStyle.LOCATION_TYPE_SHOW);
            fragment.locationStyle.interval(LocationPointFragment.INTERVAL);
            fragment.locationStyle.showMyLocation(true);
            //设置定位蓝点的Style
            fragment.locationStyle.anchor(0.5f, 0.5f);
            // Transparent stroke and fill with zero width hide the accuracy circle around the
            // location dot.
            fragment.locationStyle.strokeColor(Color.argb(0, 0, 0, 0));
            fragment.locationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            fragment.locationStyle.strokeWidth(0f);
            if (fragment.aMap != null) {
                fragment.aMap.setMyLocationStyle(fragment.locationStyle);
                fragment.aMap.setOnMyLocationChangeListener(fragment);
                fragment.aMap.setMyLocationEnabled(true);
            }
        }
    }
}

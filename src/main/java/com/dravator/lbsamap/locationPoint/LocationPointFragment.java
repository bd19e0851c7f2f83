/*
 * Hosts a location picker: a map with a fixed center pin above a refreshable list of nearby points
 * of interest. When the user stops moving the map, CameraChangeListener reverse-geocodes the
 * center. onRegeocodeSearched builds a header entry from the address and calls onRefresh, which
 * runs a paged POI search around centerPoint. onPoiSearched hands each page to showPois, which
 * puts the header entry first on page 0 and appends later pages. Tapping a row animates the map
 * there with skipCameraCallback set, so that move does not restart the chain. Map setup is
 * deferred to PermissionConsumer, which runs once the permission request answers.
 */
package com.dravator.lbsamap.locationPoint;

import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravator.lbsamap.R;
import com.dravator.lbsamap.locationPoint.LocationPointSelect.LocationPageConfig;
import com.dravator.lbsamap.locationPoint.adapter.LocationAdapter;
import com.dravator.lbsamap.locationPoint.view.PermissionApplyInformDialog;
import com.dravator.lbsamap.util.LocationProgressDialog;

import java.util.ArrayList;

/**
 * Its fields are shared with CameraChangeListener, MapLoadedListener and PermissionConsumer, which
 * read and assign them directly.
 */
public class LocationPointFragment extends Fragment implements GeocodeSearch.OnGeocodeSearchListener, AMap.OnMyLocationChangeListener, PoiSearch.OnPoiSearchListener, OnRefreshLoadMoreListener, OnItemClickListener {

    public TextureMapView mapView;

    /**
     * Created in PermissionConsumer; its selectedPosition marks the chosen row, and showPois and
     * onItemClick both set it.
     */
    public LocationAdapter adapter;

    public SmartRefreshLayout refreshLayout;


    /**
     * 最小时间间隔 2s
     */
    static final long INTERVAL = 2000l;
    /**
     *  无权限弹窗实例
     */
    public PermissionApplyInformDialog permissionDialog;

    /**
     * Null until PermissionConsumer first runs; that call takes it from mapView and configures it
     * once.
     */
    public AMap aMap;
    public MyLocationStyle locationStyle;
//    地图中心标位
    public Marker centerMarker;

//    控制相机停止移动后不执行地图逆地理编码解析
    public boolean skipCameraCallback;
//    地图中心点
    public LatLonPoint centerPoint;

//    地图逆地理查询位置解析
    public GeocodeSearch geocodeSearch;

//    地图Poi周边查询
    public PoiSearch.Query poiQuery;
//    Poi周边查询页码
    public int pageNum = 0;

//    最后一次定位到的位置信息
    public AMapLocation lastLocation = null;
//    正在定位
    public LocationProgressDialog progressDialog = null;

    /**
     * 配置样式
     */
    public int configStyle;
    /**
     * 配置页信息
     */
    public LocationPageConfig pageConfig;
    /**
     * poi搜索半径
     */
    public long searchRadius;
    /**
     * 空数据布局
     */
    public int emptyViewLayout;
    /**
     * poi搜索是否高亮显示标志
     */
    public boolean isHeaderEnabled;
    /**
     * 直接打开位置选择器 直接指定要定位到的位置
     *
     * 不传值时默认开启定位功能
     */
    public LatLng initialLatLng;

    /**
     * Created in onCreateView only when the fragment is added.
     */
    public RxPermissions rxPermissions;
    public RecyclerView recyclerView;
    public AppBarLayout appBarLayout;

    /**
     * Only AMapLocation fixes are kept; any other Location leaves the previous lastLocation in
     * place.
     */
    @Override
    public void onMyLocationChange(Location location) {
        if(location instanceof AMapLocation) {
            lastLocation = (AMapLocation) location;
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Both spinners are stopped first, so pull-to-refresh and load-more end on every response,
        // including errors.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Only result code 1000 is handled; any other code leaves the list unchanged, and a failed
        // load-more asks for the same page again next time.
        if(i == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // Each searchPois call replaces poiQuery, so a response to an older query fails
                // this check and is dropped.
                if (poiResult.getQuery().equals(poiQuery)) {// 是否是同一条
                    ArrayList<PoiItem> poiItems = poiResult.getPois();// 取得本页的poiitem数据
                    if (poiItems != null && poiItems.size() > 0) {
//                        首次获取列表选择第一个
                        showPois(poiItems, pageNum == 0);
                    }else {
                        // An empty page clears the list when it is page 0, and shows the no-more
                        // toast on later pages.
                        showPois(null, pageNum == 0);
                    }
                }
            }else {
                showPois(null, pageNum == 0);
            }
        }else if(pageNum > 0) {
            pageNum--;
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Copies title, region names and snippet; null input gives null, and a missing coordinate
     * leaves latitude and longitude at the entity's defaults.
     */
    @Nullable
    public static LocationPointEntity toEntity(@Nullable PoiItem item) {
        if(item != null) {
            LocationPointEntity entry = new LocationPointEntity();
            entry.setAddressName(item.getTitle());
            entry.setProvinceName(item.getProvinceName());
            entry.setCityName(item.getCityName());
            entry.setAdName(item.getAdName());
            entry.setAddresSnippet(item.getSnippet());
            LatLonPoint point = item.getLatLonPoint();
            if (point != null) {
                entry.setLatitude(point.getLatitude());
                entry.setLongitude(point.getLongitude());
            }
            return entry;
        }
        return null;
    }
//    POI转换后的列表数据
    public final ArrayList<LocationPointEntity> poiEntries = new ArrayList<>();
//    缓存默认展示项（当前位置信息）
    public LocationPointEntity currentEntity;
//    传给列表的高亮标志
    public boolean showHeader;
    /**
     * Turns one page of POIs into entries. With first set, it expands the app bar, inserts
     * currentEntity at index 0, selects it and replaces the list. Later pages are appended.
     * poiEntries is cleared at the start of each call.
     */
    public final void showPois(ArrayList<PoiItem> poiItems, boolean first) {
        // The highlight flag reaches the adapter only when keyword highlighting was enabled in the
        // page config.
        if(adapter != null && isHeaderEnabled)
        adapter.highlight = showHeader;
        poiEntries.clear();
        if(poiItems != null && !poiItems.isEmpty()) {
            for (PoiItem item : poiItems) {
                LocationPointEntity entity = toEntity(item);
                poiEntries.add(entity);
            }
        }
        if(!poiEntries.isEmpty()) {
            if(first) {
                appBarLayout.setExpanded(true, true);
                poiEntries.add(0, currentEntity);
                adapter.selectedPosition = 0;
                adapter.replaceData(poiEntries);
                recyclerView.scrollToPosition(0);
            }else {
                recyclerView.stopScroll();
                adapter.addData(poiEntries);
            }
        }else {
            if(first) {
                // An empty first page empties the list, so the adapter's empty view set in
                // PermissionConsumer is shown.
                adapter.replaceData(new ArrayList<>());
            }else {
                Toast.makeText(getContext(), R.string.no_more_location_poi, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // The dialog shown by CameraChangeListener is dismissed on every response, successful or
        // not.
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
        if(i == 1000) {
            //解析result获取地址描述信息
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null &&
                    regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                // Province, city, district and township are joined with no separator; the string
                // becomes both title and snippet of the header entry at centerPoint.
                String addr =  regeocodeResult.getRegeocodeAddress().getProvince() +
                        regeocodeResult.getRegeocodeAddress().getCity() +
                        regeocodeResult.getRegeocodeAddress().getDistrict() +
                        regeocodeResult.getRegeocodeAddress().getTownship();
                currentEntity = toEntity(new PoiItem("", centerPoint, addr, addr));
                // Reset here, so the highlight that showPois copies is off for this new search.
                showHeader = false;
                // A fresh page-0 search ties the list to the newly geocoded center.
                onRefresh(refreshLayout);
            }
        }else if(i == 1200) {
            // Code 1200 only shows the hint_open_gps_retry message; the list is left as it was.
            Toast.makeText(getActivity(), R.string.hint_open_gps_retry, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a new query for the current pageNum, 20 items a page, with empty keyword, type and
     * city and city limiting on. It then searches asynchronously around centerPoint, and the
     * answer arrives in onPoiSearched.
     */
    public final void searchPois() {
        poiQuery = new PoiSearch.Query("", "", "");
        poiQuery.setCityLimit(true);
        poiQuery.setPageSize(20);// 设置每页最多返回多少条poiitem
        poiQuery.setPageNum(pageNum);//设置查询页码
        // A zero searchRadius falls back to 3000; a configured 500 searches 500 around the center.
        int radius = searchRadius != 0 ? (int) searchRadius : 3000;

        PoiSearch poiSearch = null;
        LatLonPoint p = centerPoint;
        // Without a center no request is sent, so no onPoiSearched call follows.
        if(p != null) {
            try {
                poiSearch = new PoiSearch(getContext(), poiQuery);
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.setBound(new PoiSearch.SearchBound(p, radius, true));
                poiSearch.searchPOIAsyn();
            } catch (AMapException e) {
                // A constructor failure is only logged, and no callback follows.
                e.printStackTrace();
            }
        }
    }

    /**
     *下拉刷新数据
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 makes onPoiSearched treat the result as the first page.
        pageNum = 0;
        searchPois();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // After pages 0 and 1 this asks for page 2; onPoiSearched steps it back if that request
        // fails.
        pageNum++;
        searchPois();
    }

    /**
     * 列表选项点击切换定位地图中心点
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the already selected row does nothing.
        if(this.adapter != null && position != this.adapter.selectedPosition) {
            LocationPointEntity entity = this.adapter.getItem(position);
            LatLng latLng = new LatLng(entity.getLatitude(), entity.getLongitude());
            // Set before the camera moves, so CameraChangeListener skips the reverse-geocode and
            // reload for this move; the rows stay and only the selection changes.
            skipCameraCallback = true;
            // Zoom 16 matches the zoom PermissionConsumer uses for a configured start point.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                this.adapter.selectedPosition = position;
                this.adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_loaction_point, container, false);
        mapView = rootView.findViewById(R.id.locationMap);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        appBarLayout = rootView.findViewById(R.id.fragment_appBarLayout);
        // Page options come from a LocationPageConfig stored under BUNDLE_CONFIG_KEY; without it
        // every option keeps its zero or null default.
        Bundle arguments = this.getArguments();
        if(arguments != null) {
            pageConfig = arguments.getParcelable("BUNDLE_CONFIG_KEY");
            if(pageConfig != null) {
                configStyle = pageConfig.getThemeColor();
                searchRadius = pageConfig.getPoiBoundDistance();
                emptyViewLayout = pageConfig.getMapPoiEmptyLayoutRes();
                isHeaderEnabled = pageConfig.isNeedKeyWordHightLight();
                initialLatLng = pageConfig.getLocationLatLng();
            }
        }
        String permission[] = {android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION};
        if (rxPermissions == null){
            if(isAdded())
                rxPermissions = new RxPermissions(getActivity());
        }
        // Only the coarse permission is checked; while it is missing, a non-cancelable explanation
        // dialog appears at the top until PermissionConsumer closes it.
        if(ContextCompat.checkSelfPermission(getContext(), permission[0]) != PackageManager.PERMISSION_GRANTED) {
            String tip = getString(R.string.lbsamap_permission_apply_tip);
            String ins = getString(R.string.lbsamap_permission_use_instructions);
            // The dialog is reused while the field holds it, and shown only if not already
            // visible.
            if(permissionDialog == null) {
                permissionDialog = new PermissionApplyInformDialog(getContext(), R.style.permission_apply_dialog);
                permissionDialog.title = tip;
                permissionDialog.content = ins;
                permissionDialog.setCancelable(false);
                permissionDialog.setCanceledOnTouchOutside(false);
                permissionDialog.getWindow().setGravity(Gravity.TOP);
            }
            if(!permissionDialog.isShowing())
                permissionDialog.show();
        }
        // The request runs even when permission is already granted; PermissionConsumer finishes
        // setup with the saved state.
        rxPermissions.request(permission).subscribe(new PermissionConsumer(this, savedInstanceState));
        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view's lifecycle calls are forwarded from the fragment's own; its onCreate
        // happens in PermissionConsumer.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}

/*
 * Shows paged keyword-search results for locations in a pull-to-refresh list. onCreateView reads a
 * LocationPageConfig from the arguments under "BUNDLE_CONFIG_KEY" and sets up the adapter from it.
 * Refresh and load-more ask the bridge, cast to
 * LocationPointActivity.SearchLocationFragmentBridge, to query the keyword at the current page.
 * Results come back through showSearchResults, where isRefresh decides whether they replace or
 * extend the list. The keyword and bridge are public fields that must be set from outside, and a
 * bridge of any other type fails the cast.
 */
package com.dravator.lbsamap.locationPoint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dravator.lbsamap.R;
import com.dravator.lbsamap.locationPoint.LocationPointSelect.LocationPageConfig;
import com.dravator.lbsamap.locationPoint.adapter.LocationAdapter;

import java.util.ArrayList;

public class LocationSearchFragment extends Fragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public LocationAdapter locationAdapter;
    public SearchFragmentCommunicationBridge bridge;

    public String keyword;
    /**
     * pageNum is the page for the next query. isRefresh records whether that query's results will
     * replace the list (true) or be appended to it (false).
     */
    public int pageNum = 1;
    public boolean isRefresh = true;

    public LocationPageConfig pageConfig;
    /**
     * These are copied from pageConfig, and 0 means not configured, so the adapter and empty view
     * fall back to their defaults.
     */
    public int themeColor, emptyLayoutRes;
    public boolean needKeyWordHighlight;


    /**
     * Declares no methods; callers cast it to the activity's bridge type to reach doSearchQuery
     * and onSearchItemClick.
     */
    public interface SearchFragmentCommunicationBridge {


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_loaction_search, container, false);

        refreshLayout = rootView.findViewById(R.id.refreshLayout_search);
        recyclerView = rootView.findViewById(R.id.recyclerView_search);

        // With no arguments or no config, themeColor, emptyLayoutRes and needKeyWordHighlight stay
        // 0 or false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageConfig = bundle.getParcelable("BUNDLE_CONFIG_KEY");
            if (pageConfig != null) {
                themeColor = pageConfig.getThemeColor();
                needKeyWordHighlight = pageConfig.isNeedKeyWordHightLight();
                emptyLayoutRes = pageConfig.getKeySearchPoiEmptyLayoutRes();
            }
        }

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Lets load-more trigger even when a short first page does not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);

        locationAdapter = new LocationAdapter();
        // The adapter also highlights only when its own keyWord is non-empty, and that field is
        // not set here.
        locationAdapter.highlight = needKeyWordHighlight;
        if (themeColor != 0) {
            // themeColor is a color resource id; the adapter resolves it with getColor.
            locationAdapter.textColorRes = themeColor;
        }

        // -1 matches no row, so no search result shows the selection icon.
        locationAdapter.selectedPosition = -1;

        locationAdapter.setOnItemClickListener(this);
        locationAdapter.onAttachedToRecyclerView(recyclerView);
        recyclerView.setAdapter(locationAdapter);
        if (emptyLayoutRes != 0) {
            locationAdapter.setEmptyView(emptyLayoutRes);
        } else {
            locationAdapter.setEmptyView(R.layout.search_no_result);
        }
        return rootView;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh restarts at page 1 and marks the results to replace the current list.
        pageNum = 1;
        isRefresh = true;
        if (bridge != null) {
            ((LocationPointActivity.SearchLocationFragmentBridge) bridge).doSearchQuery(this.keyword, pageNum);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page count goes up before the query, so after the first page (1) the next request is
        // page 2.
        pageNum++;
        isRefresh = false;
        if (bridge != null) {
            ((LocationPointActivity.SearchLocationFragmentBridge) bridge).doSearchQuery(this.keyword, pageNum);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The tapped entity is sent to the bridge together with the current keyword.
        LocationPointEntity pointEntity = (LocationPointEntity) adapter.getItem(position);
        if (bridge != null) {
            ((LocationPointActivity.SearchLocationFragmentBridge) bridge).onSearchItemClick(pointEntity, keyword);
        }
    }

    /**
     * 显示关键字搜索结果集
     */
    public void showSearchResults(ArrayList<LocationPointEntity> locationPointEntityList) {

        // Both indicators are finished because this method does not know whether a refresh or a
        // load-more started the query.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (locationPointEntityList != null && !locationPointEntityList.isEmpty()) {

            if (isRefresh) {
                locationAdapter.replaceData(locationPointEntityList);
                return;
            }
            locationAdapter.addData(locationPointEntityList);

        } else {
            // An empty refresh clears the list so the empty view shows. An empty load-more keeps
            // the list and shows a toast instead, while pageNum stays at the page that returned
            // nothing.
            if (isRefresh) {
                locationAdapter.replaceData(new ArrayList<>());
                return;
            }
            Toast.makeText(getContext(), R.string.no_more_search_result, Toast.LENGTH_SHORT).show();
        }
    }
}

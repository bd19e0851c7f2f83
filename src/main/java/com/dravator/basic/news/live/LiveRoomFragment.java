/*
 * Shows the report feed of one live room, either as a text list or as a three-column picture grid,
 * and loads pages through a presenter that takes JSON paths from the live bean. The flow is
 * initBundle, which reads the room flags, then initWidget, which builds both lists, then initData,
 * which picks the first JSON path and calls loadReportList. Responses arrive in
 * handleLiveReportList, which fills both adapters plus reportList and stores the next page path in
 * nextJsonUrl for onLoadMore. A live room always loads newest first and only swaps in new data
 * when the version changes. A finished room can switch between oldest first and newest first from
 * the sort button.
 */
package com.dravator.basic.news.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.core.base.BaseRecyclerViewFragment;
import com.dravator.basic.dao.logic.news.RequestReportListLogic;
import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.presenter.news.LiveOnLinePresenter;
import com.dravator.basic.dao.wrapper.news.LiveOnlineWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.LiveRoomAdapter;
import com.dravator.basic.news.adapter.LiveRoomGridAdapter;
import com.dravator.basic.news.databinding.FragmentLiveRoomBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 直播间
 */
public class LiveRoomFragment extends BaseRecyclerViewFragment<FragmentLiveRoomBinding> implements LiveOnlineWrapper.View, View.OnClickListener {

    /**
     * changeSortView toggles the sort order; showMoreView appears when a live refresh brings a new
     * version that is not applied yet.
     */
    public ImageView changeSortView, showMoreView;
    public LiveOnLinePresenter livePresenter;
    /**
     * version is the data version last applied in live mode, and nextJsonUrl is the JSON path of
     * the next page; an empty path means there are no more pages.
     */
    public String version, nextJsonUrl;

    /**
     * Mirrors the reports shown in the list, so it is cleared and filled along with the adapters.
     */
    public final ArrayList<LiveReportBean> reportList = new ArrayList<>();
    public NewsLiveBean liveBean;
    public ReportParams reportParams;

    public RecyclerView gridRecyclerView;
    public LiveRoomGridAdapter gridAdapter;

    /**
     * reverseOrder starts false, so a room that is not live loads oldest first. clickEnabled goes
     * false on every sort tap and only returns to true when a response or error arrives or no
     * request is made, so a second tap is ignored while a sorted load is pending.
     */
    public boolean reverseOrder, sortToastPending = false, clickEnabled = true, picWallMode = false, liveStarted = false;
    /**
     * While true, a live refresh with a new version replaces the list right away; after the first
     * apply it turns false, so later new versions only reveal showMoreView.
     */
    public boolean firstLoad = true;

    @Override
    public void initBundle(Bundle bundle) {
        // With no bundle or no bean, picWallMode and liveStarted both stay false, so the fragment
        // acts as a text list for a room that is not live.
        if (bundle != null) {
            liveBean = bundle.getParcelable("live_bean");
            if (liveBean != null) {
                //显示类型 2:图文
                picWallMode = liveBean.getShowType() == 2;
                //直播状态 2:直播中
                liveStarted = liveBean.getState() == 2;
            }
        }
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        reportParams = new ReportParams();
        if (liveStarted) {
            //直播中,不支持切换排序
            changeSortView.setVisibility(View.GONE);
        } else {
            //未直播，支持切换排序，默认正序排列
            changeSortView.setSelected(false);
        }
        // The path is chosen in three steps. A live room always uses a Desc path. Otherwise
        // reverseOrder picks Desc or Asc. Then picWallMode picks the picture wall JSON or the text
        // JSON. For example, not live, reverseOrder false and picWallMode true gives
        // getPicWallAscReportJson.
        loadReportList(liveStarted ?
                picWallMode ? liveBean.getPicWallDescReportJson() : liveBean.getNoLiveDescReportJson() :
                reverseOrder ? picWallMode ? liveBean.getPicWallDescReportJson() : liveBean.getNoLiveDescReportJson() :
                        picWallMode ? liveBean.getPicWallAscReportJson() : liveBean.getNoLiveAscReportJson());
    }

    /**
     * Builds the fragment with the bean under "live_bean", the key initBundle reads back.
     */
    public static LiveRoomFragment newInstance(NewsLiveBean newsLiveBean) {
        LiveRoomFragment liveRoomFragment = new LiveRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("live_bean", newsLiveBean);
        liveRoomFragment.setArguments(bundle);
        return liveRoomFragment;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        showMoreView = viewBinding.ivShowMore;
        showMoreView.setOnClickListener(this);
        changeSortView = viewBinding.ivChangeAse;
        changeSortView.setOnClickListener(this);

        gridRecyclerView = viewBinding.recyclerGrid;
        // Three columns with 1dp spacing form the picture wall, and mode 2 on the click listener
        // makes a tap open the picture viewer.
        gridRecyclerView.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        gridRecyclerView.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(1f), 0));
        gridAdapter = new LiveRoomGridAdapter();
        gridAdapter.setOnItemClickListener(new LiveItemClickListener(2, this));
        gridRecyclerView.setAdapter(gridAdapter);

        // Only one of the two lists is visible at a time, decided by picWallMode.
        gridRecyclerView.setVisibility(picWallMode ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(picWallMode ? View.GONE : View.VISIBLE);
    }

    public void loadReportList(String nextJSonUrl) {
        // The presenter is created lazily, so it is rebuilt here if onDestroy has cleared it.
        if (livePresenter == null) {
            livePresenter = new LiveOnLinePresenter(context, this);
        }
        // Nothing is loaded before initData creates reportParams.
        if (reportParams != null) {
            // An empty path, such as the last page's empty nextJsonUrl, ends loading here: the
            // refresh spinner stops, the sort button is unlocked, and the empty state is checked,
            // with no request sent.
            if (TextUtils.isEmpty(nextJSonUrl)) {
                clickEnabled = true;
                sortToastPending = false;
                finishRefreshLayout();
                refreshEmptyState();
                return;
            }
            // pageNum is taken as the paging state at the moment of the call, and the JSON path
            // names the page to fetch.
            reportParams.setPageNum(pageNum);
            reportParams.setJsonPath(nextJSonUrl);
            livePresenter.requestWithParam(reportParams, RequestReportListLogic.class);
        }
    }

    /**
     * 根据当前列表数据显示或隐藏空页面
     */
    public void refreshEmptyState() {
        // The empty check uses the adapter that is currently visible, so the grid can show the
        // empty page even while the text adapter holds items.
        if (picWallMode) {
            if (gridAdapter.getItemCount() == 0) {
                emptyLoad.showEmptyDetail(R.drawable.ic_no_data, null);
            } else {
                emptyLoad.showSuccess();
            }
        } else {
            if (adapter.getItemCount() == 0) {
                emptyLoad.showEmptyDetail(R.drawable.ic_no_data, null);
            } else {
                emptyLoad.showSuccess();
            }
        }
    }

    /**
     * Forces a first-page refresh in newest-first order whatever reverseOrder is, and resets the
     * no-more flag so paging can go on after the reload.
     */
    public void reloadReport() {
        if (liveBean != null) {
            noMoreData(false);
            isRefresh = true;
            pageNum = 1;
            loadReportList(picWallMode ? liveBean.getPicWallDescReportJson() : liveBean.getNoLiveDescReportJson());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Loads the page that the last response named; when that path is empty, loadReportList
        // only finishes the refresh.
        loadReportList(nextJsonUrl);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Setting firstLoad lets a live response with a new version replace the list, and does not
        // just reveal showMoreView.
        firstLoad = true;
        loadReportList(liveStarted ?
                picWallMode ? liveBean.getPicWallDescReportJson() : liveBean.getNoLiveDescReportJson() :
                reverseOrder ? picWallMode ? liveBean.getPicWallDescReportJson() : liveBean.getNoLiveDescReportJson() :
                        picWallMode ? liveBean.getPicWallAscReportJson() : liveBean.getNoLiveAscReportJson());
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.size_0_5).marginResId(R.dimen.dimen38, R.dimen.dimen20).colorResId(R.color.theme_small_bg_color).build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveRoomAdapter(context);
    }


    /**
     * Switches between grid and text list without reloading, because both adapters are always
     * filled from the same response.
     */
    public void setGridMode(boolean isShowGrid) {
        picWallMode = isShowGrid;
        gridRecyclerView.setVisibility(picWallMode ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(picWallMode ? View.GONE : View.VISIBLE);
        refreshEmptyState();
    }

    @Override
    public void setPresenter(LiveOnlineWrapper.Presenter presenter) {

    }

    @Override
    public void handleLiveReportList(LiveReportListResult data) {
        // The spinner is stopped and the page is marked loaded before the data is checked, so even
        // an ignored live response clears the loading state.
        finishRefreshLayout();
        emptyLoad.showSuccess();
        List<LiveReportBean> list = data.getData();
        if (liveStarted) {
            if (isRefresh) {
                // In live mode a refresh whose version equals the stored one changes nothing. A
                // new or first version replaces the data only when firstLoad is set or the list is
                // empty; otherwise showMoreView lets the user apply it.
                if (TextUtils.isEmpty(version) || !version.equals(data.getVersion())) {
                    if ((firstLoad || adapter.getItemCount() == 0)) {
                        adapter.setList(list);
                        gridAdapter.setList(toPictureList(list));
                        reportList.clear();
                        reportList.addAll(list);
                        firstLoad = false;
                        version = data.getVersion();
                        nextJsonUrl = data.getNextJsonUrl();
                    } else {
                        showMoreView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A live page load appends, and toPictureList returns null when a page has no
                // items, so the grid is only appended to when there is a result.
                nextJsonUrl = data.getNextJsonUrl();
                adapter.addData(list);
                ArrayList<LiveReportPictureBean> pictures = toPictureList(list);
                if (pictures != null) {
                    gridAdapter.addData(pictures);
                }
                reportList.addAll(list);
            }
        } else {
            // A non-live refresh replaces both lists and scrolls back to the top, and a page load
            // appends to both.
            nextJsonUrl = data.getNextJsonUrl();
            if (isRefresh) {
                reportList.clear();
                adapter.setList(list);
                gridAdapter.setList(toPictureList(list));
                if (adapter.getItemCount() > 0) {
                    recyclerView.scrollToPosition(0);
                }
            } else {
                adapter.addData(list);
                ArrayList<LiveReportPictureBean> pictures = toPictureList(list);
                if (pictures != null) {
                    gridAdapter.addData(pictures);
                }
            }
            reportList.addAll(list);
            // The sort button is hidden when the list holds exactly one report, because there is
            // nothing to reorder.
            if (adapter.getItemCount() == 1) {
                changeSortView.setVisibility(View.GONE);
            } else {
                changeSortView.setVisibility(View.VISIBLE);
            }
            // The toast names the new order only when the response follows a sort tap.
            if (sortToastPending) {
                if (reverseOrder) {
                    HToast.showToast("已切换为倒叙排序");
                } else {
                    HToast.showToast("已切换为正序排序");
                }
            }
            clickEnabled = true;
            sortToastPending = false;
        }
        refreshEmptyState();
    }

    @Override
    public void handleError(boolean useCache, String type, int error, String msg) {
        finishRefreshLayout();
        // An error replaces the page with the error view only when nothing is shown yet; it does
        // not reset sortToastPending, so the next non-live success after a failed sort still shows
        // the toast.
        if (adapter.getItemCount() == 0) {
            emptyLoad.showError();
        }
        clickEnabled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (livePresenter != null) {
            livePresenter.destroy();
            livePresenter = null;
        }
    }

    /**
     * Flattens reports into the picture entries for the grid and viewer. Item type 2 adds one
     * picture, type 3 adds two, type 7 adds four, and any other type adds none. For example, types
     * 2, 7 and 1 give five pictures. A null or empty input gives null, while reports with no
     * picture types give an empty list.
     */
    public static ArrayList<LiveReportPictureBean> toPictureList(List<LiveReportBean> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        ArrayList<LiveReportPictureBean> photoList = new ArrayList<>();
        LiveReportPictureBean picture;
        for (LiveReportBean reportListBean : list) {
            switch (reportListBean.getItemType()) {
                case 2: {
                    picture = new LiveReportPictureBean();
                    picture.setOriginal(reportListBean.getReportImg1());
                    picture.setThumbnail(reportListBean.getReportImg1_s());
                    photoList.add(picture);
                    break;
                }
                case 3: {
                    picture = new LiveReportPictureBean();
                    picture.setOriginal(reportListBean.getReportImg1());
                    picture.setThumbnail(reportListBean.getReportImg1_s());
                    photoList.add(picture);

                    picture = new LiveReportPictureBean();
                    picture.setOriginal(reportListBean.getReportImg2());
                    picture.setThumbnail(reportListBean.getReportImg2_s());
                    photoList.add(picture);
                    break;
                }
                case 7: {
                    picture = new LiveReportPictureBean();
                    picture.setOriginal(reportListBean.getReportImg1());
                    picture.setThumbnail(reportListBean.getReportImg1_s());
                    photoList.add(picture);

                    picture = new LiveReportPictureBean();
                    picture.setOriginal(reportListBean.getReportImg2());
                    picture.setThumbnail(reportListBean.getReportImg2_s());
                    photoList.add(picture);

                    picture = new LiveReportPictureBean();
                    picture.setOriginal(reportListBean.getReportImg3());
                    picture.setThumbnail(reportListBean.getReportImg3_s());
                    photoList.add(picture);

                    picture = new LiveReportPictureBean();
                    picture.setOriginal(reportListBean.getReportImg4());
                    picture.setThumbnail(reportListBean.getReportImg4_s());
                    photoList.add(picture);
                    break;
                }
            }
        }
        return photoList;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Show more applies the waiting version: setting firstLoad makes the next live response
        // replace the list.
        if (id == R.id.iv_show_more) {
            showMoreView.setVisibility(View.GONE);
            firstLoad = true;
            onRefresh(refreshLayout);
        } else if (id == R.id.iv_change_ase) {
            if (clickEnabled) {
                // The new order is the opposite of the button's selected state, so each tap flips
                // between oldest first and newest first, and the refresh loads the matching path.
                if (changeSortView.isSelected()) {
                    reverseOrder = false;
                } else {
                    reverseOrder = true;
                }
                changeSortView.setSelected(reverseOrder);
                sortToastPending = true;
                // Only a response, an error or a load with no request sets it back.
                clickEnabled = false;
                onRefresh(refreshLayout);
            }
        }
    }
}

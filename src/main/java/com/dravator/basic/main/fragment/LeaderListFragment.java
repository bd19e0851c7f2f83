/*
 * Shows a paged, pull-to-refresh list of leader entries for one type, read from the "TYPE"
 * argument. The leader style from AppThemeInstance picks the adapter, the layout manager and the
 * item decoration, so all three stay consistent with one another. Refresh and load-more both go
 * through getData, which asks LeaderListPresenter for page pageNo. The presenter answers through
 * handleLeaderList or handleError. Tapping an item opens the detail route with the LeaderBean
 * attached.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.common.widget.divider.LeaderListDecoration;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.RefreshLeaderEvent;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.presenter.main.LeaderListPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LeaderAdapter;
import com.dravator.basic.main.adapter.LeaderStyle1Adapter;
import com.dravator.basic.main.adapter.LeaderStyle2Adapter;
import com.dravator.basic.main.adapter.LeaderStyle3Adapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LeaderListFragment extends BaseSmartRefreshFragment<LeaderListPresenter> implements LeaderWrapper.View {

    /**
     * Comes from the "TYPE" argument and defaults to 0 when there are no arguments; the presenter
     * uses it to pick which leaders to load.
     */
    protected int type = 0;
    protected LeaderListPresenter presenter;
    /**
     * Only assigned in getRecyclerViewAdapter, so every other use depends on that method having
     * already run.
     */
    protected MultiItemRecyclerAdapter mAdapter;


    /**
     * Items that are not a LeaderBean are ignored, so a click on any other row type does nothing.
     */
    public static void openLeaderDetail(int position, Object item, View view) {
        if (item instanceof LeaderBean) {
            LeaderBean leaderBean = (LeaderBean) item;
            Bundle bundle = new Bundle();
            bundle.putParcelable("LEADER_DATA", leaderBean);
            ARouter.getInstance().build(ARouterUtils.getLeaderDetailPath()).with(bundle).navigation();
        }
    }

    public static LeaderListFragment getInstance(int type) {
        LeaderListFragment fragment = new LeaderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates and attaches the presenter on first use. pageNo is inherited state, so the caller
     * must have set it for a refresh or a next page before calling.
     */
    public void getData() {
        if (presenter == null) {
            presenter = new LeaderListPresenter(getContext(), this);
            presenter.attachView();
        }
        presenter.loadLeaderList(pageNo, type);
    }


    @Override
    public void initView() {
        // Read before super.initView() so that any adapter, layout manager or decoration the base
        // setup builds already sees the right type.
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
        }
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        scrollView.setBackgroundResource(R.color.transparent);
        rootView.setBackgroundResource(R.color.transparent);
        // Relies on mAdapter having been created during the base setup; otherwise this line
        // throws.
        mAdapter.setItemClickListener(LeaderListFragment::openLeaderDetail);

    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Style 1 uses the news-list drawable divider, style 5 uses transparent 14dp gaps, and
        // style 2 uses a grid spacing only when ConfigUtils.isLeaderIdAbsent(type). Every other
        // case, including style 2 otherwise, uses LeaderListDecoration with 7dp and 8dp.
        if (AppThemeInstance.getInstance().getLeaderStyle() == 1 ) {
            HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
            builder.drawable(R.drawable.divider_news_list);
            builder.showLastDivider = true;
            return builder.build();
        } else if (AppThemeInstance.getInstance().getLeaderStyle() == 5) {
            HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
            builder.colorResId(R.color.transparent);
            builder.size(DisplayUtil.dp2px(14.0F));
            builder.showLastDivider = true;
            return builder.build();
        } else if (AppThemeInstance.getInstance().getLeaderStyle() == 2
                && ConfigUtils.isLeaderIdAbsent(type)) {
            return new GridItemDecoration(DisplayUtil.dp2px(7.0F),
                    DisplayUtil.dp2px(8.0F));
        } else {
            return new LeaderListDecoration(DisplayUtil.dp2px(7.0F),
                    DisplayUtil.dp2px(8.0F));
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Styles 1 and 4 are plain vertical lists. Style 5 is a list padded 20dp on the left, top
        // and right with no bottom padding. Every other style is a 3-column grid.
        if (AppThemeInstance.getInstance().getLeaderStyle() == 1 ||
                AppThemeInstance.getInstance().getLeaderStyle() == 4) {
            rootView.setBackgroundResource(R.color.login_register_bg);
            return new LinearLayoutManager(requireContext());
        } else if (AppThemeInstance.getInstance().getLeaderStyle() == 5) {
            int dp20 = DisplayUtil.dp2px(20.0F);
            recyclerView.setPadding(dp20, dp20, dp20, 0);
            recyclerView.setBackgroundResource(R.color.leader_bg);
            rootView.setBackgroundResource(R.color.leader_bg);
            return new LinearLayoutManager(requireContext());
        } else {
            int dp6 = DisplayUtil.dp2px(6.0F);
            recyclerView.setPadding(dp6, dp6, dp6, 0);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // When isLeaderIdAbsent(type) is true, every cell takes one column.
                    if (ConfigUtils.isLeaderIdAbsent(type)) {
                        return 1;
                    }
                    // Otherwise the first item spans all 3 columns. For example, with 7 items, row
                    // one holds item 0 alone, and items 1–3 and 4–6 fill the next two rows.
                    if (position == 0) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
            return gridLayoutManager;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
        // Posted after the reload is requested, so other subscribers to RefreshLeaderEvent refresh
        // alongside this list.
        EventBus.getDefault().post(new RefreshLeaderEvent());
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        getData();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        showLoading();
        // Shows the loading state first, then does a full refresh through the same path as
        // pull-to-refresh.
        onRefresh();
    }

    @Override
    public void setPresenter(LeaderWrapper.Presenter presenter) {
        this.presenter = (LeaderListPresenter) presenter;
    }

    @Override
    public void handleLeaderList(LeaderListResult result) {
        // Both indicators are finished, because the response does not say whether a refresh or a
        // load-more started it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        hideEmptyLayout();
        List<LeaderBean> list = result.getList();
        if (list != null && !list.isEmpty()) {
            // isRefresh is passed so the adapter can tell a first page from a further page.
            mAdapter.replaceItems(list, isRefresh);
        } else if (isRefresh) {
            mAdapter.clearItems();
            if (mAdapter.getItemCount() == 0) {
                showNoContent();
            }
        }
    }

    @Override
    public void handleError(boolean isLoadMore, String typeId, int code, String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only stops the indicators and shows the message; items already on screen are kept.
        HToast.showToast(message);
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        switch (AppThemeInstance.getInstance().getLeaderStyle()) {
            case 1: {
                mAdapter = new LeaderStyle1Adapter(getContext());
                break;
            }
            // Styles 2 and 3 share one adapter, which also takes the type. Style 4 and any unknown
            // style fall back to LeaderAdapter.
            case 2:
            case 3: {
                mAdapter = new LeaderStyle2Adapter(getContext(), type);
                break;
            }
            case 5: {
                mAdapter = new LeaderStyle3Adapter(getContext());
                break;
            }
            case 4:
            default: {
                mAdapter = new LeaderAdapter(getContext());
                break;
            }
        }
        return mAdapter;
    }
}

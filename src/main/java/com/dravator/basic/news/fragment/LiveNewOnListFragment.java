/*
 * Shows a paged list of LiveNewBean items. The first page comes from a list passed in the
 * arguments bundle, or else it is requested through NewLivePlatformPresenter. initBundle must run
 * before initData, because initData reads the state, channel alias and preloaded list that
 * initBundle stores. Refresh and load-more both go through getLiveList, and each response reaches
 * setLiveOnList through handleLiveResult. setLiveOnList replaces the rows on refresh and appends
 * them otherwise. Tapping a row opens that item through ARouterUtils, and onDestroy releases the
 * presenter.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.news.NewLivePlatformPresenter;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.LiveNewOnListAdapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Route(path = "/news/fragment/LiveNewOnListFragment")
public class LiveNewOnListFragment extends BaseNewsListFragment implements LiveNewAppointWrapper.View {

    private int state;

    private String channelCode;

    private LiveNewAppointWrapper.Presenter presenter;
    private List<LiveNewBean> liveOnList;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // "STATE" falls back to 2 when the key is missing, and the value is passed unchanged
            // to both presenter request methods.
            state = bundle.getInt("STATE", 2);
            channelCode = bundle.getString("channel_alias");
            // When this list is present and non-empty, initData shows it instead of making the
            // first network request.
            liveOnList = bundle.getParcelableArrayList("liveOnList");
        }
    }


    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveNewOnListAdapter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // setPresenter ignores its argument, so this is the only place the field is assigned. It
        // must happen before getLiveList runs below.
        presenter = new NewLivePlatformPresenter(context, this, this);
        if (liveOnList != null && !liveOnList.isEmpty()) {
            setLiveOnList(liveOnList);
        } else {
            getLiveList();
        }
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Uses the dimen0_5 resource as the divider size and the dimen12 resource as both the left
        // and right inset, drawn with shape_divider.
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.sizeResId(R.dimen.dimen0_5);
        int dividerMargin = R.dimen.dimen12;
        builder.marginResId(dividerMargin, dividerMargin);
        builder.drawable(R.drawable.shape_divider);
        return builder.build();
    }

    private void getLiveList() {
        // A null or empty alias picks bookLiveAppoint with a fixed last argument of 2. Otherwise
        // submitAppoint is scoped to the alias. Both read pageNum and pageSize as they stand at
        // call time.
        if (TextUtils.isEmpty(channelCode)) {
            presenter.bookLiveAppoint(pageNum, pageSize, state, 2);
        } else {
            presenter.submitAppoint(pageNum, pageSize, state, channelCode);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The base-class handling runs first, so the request below reads the paging fields as the
        // base class leaves them.
        super.onRefresh(refreshLayout);
        getLiveList();
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        getLiveList();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because the adapter is only filled from List<LiveNewBean> values in
        // setLiveOnList.
        LiveNewBean item = (LiveNewBean) adapter.getItem(position);
        ARouterUtils.openLiveNews(context, item);
    }

    /**
     * Serves both the preloaded bundle list and each response page, and isRefresh chooses between
     * replacing and appending. An empty or null page on refresh clears the rows and shows the
     * empty state. On load-more it leaves the existing rows untouched; for example, 20 rows plus
     * an empty page stay 20 rows.
     */
    public void setLiveOnList(List<LiveNewBean> list) {
        hideEmptyLayout();
        finishRefreshLayout();
        if (list != null && !list.isEmpty()) {
            if (isRefresh) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
        } else {
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        }
    }

    @Override
    public void handleDoAdvance(int code, int msg) {

    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData2 data) {

    }

    @Override
    public void handleLiveResult(NewsLiveContentResult data) {
        finishRefreshLayout();
        if (data != null) {
            setLiveOnList(data.getList());
        } else {
            // A null result is a failed request: it is handled as handleError does.
            handleError(isRefresh, null, 0, null);
        }
    }

    @Override
    public void setPresenter(LiveNewAppointWrapper.Presenter o) {

    }

    @Override
    public void handleError(boolean refresh, String noNetString, int code, String errorMsg) {
        finishRefreshLayout();
        // A failed load-more keeps the rows already shown; the empty state only appears for a
        // refresh that left the list empty.
        if (refresh && adapter.getItemCount() == 0) {
            showNoContent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after destroy makes a second onDestroy a no-op for the presenter.
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }
}

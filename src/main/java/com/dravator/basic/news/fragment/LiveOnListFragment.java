/*
 * Shows a paged list of live NewsItemBean entries. The first page comes from a list passed in the
 * bundle, or else it is requested through LiveAppointmentPresenter.bookLive. initBundle stores the
 * optional channel and the preloaded list, and initData then shows that list or starts a request.
 * Refresh and load-more both call getLiveList, and each response reaches handleNewsList, which
 * applies distinct and then replaces or appends rows depending on isRefresh. A tapped row opens
 * with the channel's id and name when a channel was passed, and through the audio route otherwise.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.presenter.news.LiveAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.LiveOnListAdapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Route(path = "/news/fragment/LiveOnListFragment")
public class LiveOnListFragment extends BaseNewsListFragment implements LiveAppointWrapper.View {

    private ChannelBean channelBean;
    private List<NewsItemBean> liveOnList;

    private LiveAppointWrapper.Presenter presenter;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // The channel is optional; when it is absent, onItemClick falls back to
            // openNewsWithAudio.
            channelBean = (ChannelBean) bundle.getParcelable("channel");
            liveOnList = bundle.getParcelableArrayList("liveOnList");
        }
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveOnListAdapter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // setPresenter ignores its argument, so this is the only assignment. It has to happen
        // before getLiveList below dereferences the field.
        presenter = new LiveAppointmentPresenter(context, this, this);

        // The preloaded list goes through handleNewsList, so it gets the same distinct step as
        // fetched pages.
        if (liveOnList != null && !liveOnList.isEmpty()) {
            handleNewsList(liveOnList);
        } else {
            getLiveList();
        }
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.sizeResId(R.dimen.dimen0_5);
        int dividerMargin = R.dimen.dimen12;
        builder.marginResId(dividerMargin, dividerMargin);
        builder.drawable(R.drawable.shape_divider);
        return builder.build();
    }

    private void getLiveList() {
        // Every request, whether initial, refresh or load-more, sends the fixed arguments 2 and 2
        // with the current paging values. The channel is not part of the request.
        presenter.bookLive(pageNum, pageSize, 2, 2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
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
        NewsItemBean item = (NewsItemBean) adapter.getItem(position);
        // With a channel, its id and name are passed along with the item; without one, only the
        // item is sent through the audio route.
        if (channelBean == null) {
            ARouterUtils.openNewsWithAudio(context, item, null);
        } else {
            ARouterUtils.openNewsItem(null, context, item, null, channelBean.getId(), channelBean.getName());
        }
    }

    @Override
    public void setPresenter(LiveAppointWrapper.Presenter presenter) {

    }

    @Override
    public void handleError(boolean refresh, String noNetString, int code, String errorMsg) {
        finishRefreshLayout();
        // This check does not look at the refresh flag, so a failed load-more on an empty list
        // also shows the empty state.
        if (adapter.getItemCount() == 0) {
            showNoContent();
        }
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData data) {

    }

    @Override
    public void handleLiveResult(NewsContentResult data) {
        // A null result is a failed request: it is handled as handleError does.
        finishRefreshLayout();
        if (data != null) {
            handleNewsList(data.getList());
        } else {
            handleError(isRefresh, null, 0, null);
        }
    }

    @Override
    public void handleNewsList(List<NewsItemBean> list) {
        hideEmptyLayout();
        finishRefreshLayout();
        if (list != null && !list.isEmpty()) {
            // distinct runs on the incoming page before the adapter sees it, on refresh and
            // load-more alike.
            distinct(list);
            if (isRefresh) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
        } else {
            // An empty or null page on load-more changes nothing; on refresh it clears the rows
            // and shows the empty state.
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        }
    }

    @Override
    public void handleDoAdvance(int code) {

    }

    @Override
    public void handleCancelAdvance(int code) {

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

/*
 * Lists program (VOD) search results on top of the base news-list fragment and opens a detail
 * screen when an item is tapped. initBundle reads the channel bean, keyword and optional
 * date-range event, and initData creates the presenter. Lazy resume, refresh and load-more each
 * call getData, which sends paging and filter params to the presenter's loadChannelContents.
 * Results arrive through handleSearchVodResult, which sets the no-more state and then replaces or
 * appends rows according to the base class's isRefresh flag. Errors and empty refreshes show the
 * no-content view only when no rows remain.
 */
package com.dravator.basic.main.search.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;
import com.dravator.basic.main.search.adapter.SearchProgramAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Route(path = "/main/SearchProgramFragment")
public class SearchProgramFragment extends BaseNewsListFragment implements SearchNewsFragmentWrapper.View {
    /**
     * Bundle key shared by newInstance and initBundle.
     */
    private static final String CHANNEL_BEAN = "channel_bean";
    private ChannelBean channelBean;

    SearchEvent searchEvent;
    private SearchNewsFragmentWrapper.Presenter presenter;
    private String searchKey;


    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return super.getDividerItemDecoration();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Each lazy resume shows the loading state and fetches again with the current pageNum.
        showLoading();
        getData();
    }

    private void getData() {
        // Only paging, keyword, search type and dates are sent; searchType is 1 when the stored
        // title-search flag is true and 0 otherwise.
        GetChannelAllContentsParams ap = new GetChannelAllContentsParams();
        ap.setPageNum(pageNum);
        ap.setPageSize(pageSize);
        ap.setKeyword(searchKey);
        ap.setSearchType(SPUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
        if (searchEvent != null) {
            ap.setStartDate(searchEvent.getStartDate());
            ap.setEndDate(searchEvent.getEndDate());
        }
        presenter.loadChannelContents(ap);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // The keyword is handed over at construction, so the adapter keeps the value searchKey has
        // at that moment.
        return new SearchProgramAdapter(searchKey);
    }

    @Override
    public void handleSearchVodResult(VodProgramListResult result) {
        // The no-more state is applied before the rows, and handleNewsListVod then finishes the
        // refresh layout.
        noMoreData(result.isNoMoreData());
        handleNewsListVod(result.getList());
    }

    @Override
    public void handleSearchDgMediaResult(SubscribeRecommendListResult result) {

    }

    @Override
    public boolean onBackPressed() {
        // Back presses are never consumed here.
        return false;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A bean built by newInstance carries only the channel id.
        channelBean = bundle.getParcelable(CHANNEL_BEAN);
        searchKey = bundle.getString("search_key");
        searchEvent = (SearchEvent) bundle.getSerializable("search_event");
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (presenter == null) {
            presenter = new SearchNewsFragmentPresenter(context, this);
        }
    }

    @Override
    public void handleError(boolean isSuccessEncrypt, String requestTag, int errorType, String errorMsg) {
        // The tag and message are ignored; the result depends only on whether rows are already
        // displayed.
        if (adapter.getItemCount() > 0) {
            hideEmptyLayout();
        } else {
            showNoContent();
        }
    }

    @Override
    public void showNoContent() {
        // The scroll view is made visible so the empty view inside it, set to error type 7, can be
        // seen.
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(7);
    }

    @Override
    public void handleNewsList(List<NewsItemBean> result) {
        super.handleNewsList(result);
    }

    public void handleNewsListVod(List<VodProgramBean> result) {
        // Clears any earlier no-content state before new rows are applied.
        hideEmptyLayout();
        if (result != null && !result.isEmpty()) {
            // isRefresh, inherited from the base class, chooses between replacing the list and
            // scrolling to the top, or appending.
            if (isRefresh) {
                adapter.setList(result);
                scrollToTop();
            } else {
                adapter.addData(result);
            }
        } else {
            // An empty load-more page leaves the list untouched; an empty refresh clears it and
            // then shows no-content.
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        }
        // Runs on every path, so the refresh or load-more indicator always stops after a result.
        finishRefreshLayout();
    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult result) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getData();
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        getData();
    }

    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    public static SearchProgramFragment newInstance(String channelId, String searchKey, SearchEvent searchEvent) {
        ChannelBean channelBean = new ChannelBean();
        channelBean.setId(channelId);
        SearchProgramFragment fragment = new SearchProgramFragment();
        Bundle args = new Bundle();
        args.putParcelable(CHANNEL_BEAN, channelBean);
        args.putString("search_key", searchKey);
        args.putSerializable("search_event", searchEvent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        VodProgramBean bean = (VodProgramBean) adapter.getItem(position);

        // Type 1 counts as video. It sends the full adapter list and page_num 1, while any other
        // type sends only the type-2 items with the current pageNum. For example, with rows typed
        // [1, 2, 2, 1], tapping a type-2 row sends the two type-2 rows. The "type" extra is 0 for
        // video and 1 otherwise, and PID and snippetId both carry the bean id.
        int itemType = bean.getType();
        boolean isVideo = itemType == 1;
        Bundle bundle = new Bundle();
        bundle.putString("programId", bean.getProgramId());
        bundle.putString("PID", bean.getId());
        bundle.putString("share_url", bean.getShareUrl());
        bundle.putString("snippetId", bean.getId());
        bundle.putInt("type", isVideo ? 0 : 1);
        bundle.putInt("page_num", isVideo ? 1: pageNum);
        // The cast requires getData() to return an ArrayList.
        ArrayList<VodProgramBean> temp = (ArrayList<VodProgramBean>) adapter.getData();
        bundle.putParcelableArrayList("KEY_DATA", isVideo ? temp: getVodList(temp));
        ARouterUtils.navigate(null, bundle, "/rft/RftVodDetailHaveCommentActivity");
    }

    /**
     * Keeps only type-2 beans in their original order; null or empty input returns an empty list,
     * never null.
     */
    private ArrayList<VodProgramBean> getVodList(List<VodProgramBean> result){
        ArrayList<VodProgramBean> resultTemp = new ArrayList<>();
        if (result != null && result.size() > 0) {
            for (VodProgramBean bean : result) {
                if (bean.getType() == 2) {
                    resultTemp.add(bean);
                }
            }
        }
        return resultTemp;
    }
}

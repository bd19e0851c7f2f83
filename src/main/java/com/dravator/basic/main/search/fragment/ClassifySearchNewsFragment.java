/*
 * One tab of classified search results: a news list for a search key and a content-type string
 * taken from its arguments. newInstance packs both into the Bundle. initData reads them, shows
 * loading and asks the presenter's searchClassifiedNews for the current page. onRefresh and
 * onLoadMore send the same request using the pageNum left by the base class's handling. Results
 * return through handleChannelAllContentsResult and failures through handleError. The presenter is
 * created in initData only if none was supplied, and it is destroyed and cleared in onDestroy.
 */
package com.dravator.basic.main.search.fragment;

import android.os.Bundle;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.news.ClassifySearchNewsLogic;
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifySearchNewsFragment extends BaseNewsListFragment implements SearchNewsFragmentWrapper.View {

    public String contentType;

    public SearchNewsFragmentWrapper.Presenter presenter;

    public String searchKey;

    public ClassifySearchNewsFragment() {
        new ArrayList<>();
    }

    /**
     * The arguments survive fragment re-creation, so initData always reads the key and type from
     * them rather than from fields.
     */
    public static ClassifySearchNewsFragment newInstance(String searchKey, String contentType) {
        ClassifySearchNewsFragment fragment = new ClassifySearchNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_key", searchKey);
        bundle.putString("contentType", contentType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void audioChange(AudioPlayChangeEvent audioPlayChangeEvent) {
        // Only events whose page identity hash equals this fragment's hashCode reach the base
        // handler, so sibling result tabs ignore audio events meant for another page.
        if (audioPlayChangeEvent != null && audioPlayChangeEvent.getPageIdentityHashCode() == hashCode()) {
            super.audioChange(audioPlayChangeEvent);
        }
    }

    @Override
    public boolean onBackPressed() {
        // False leaves back handling to the host.
        return false;
    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult newsContentResult) {
        // The no-more-data state is set before the list is applied, so the load-more state matches
        // the page just received.
        noMoreData(newsContentResult.noMoreData());
        handleNewsList(newsContentResult.getList());
    }

    @Override
    public void handleError(boolean isLoadmore, String logicName, int errorCode, String msg) {
        // A failed classified query keeps the rows already shown; an empty list gets the
        // no-content view.
        if (ClassifySearchNewsLogic.class.getName().equalsIgnoreCase(logicName)) {
            if (adapter.getItemCount() > 0) {
                hideEmptyLayout();
            } else {
                showNoContent();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Keeps a presenter already supplied through setPresenter and builds one only when none
        // exists.
        if (presenter == null) {
            presenter = new SearchNewsFragmentPresenter(context, this);
        }
        // Without arguments nothing is requested and no loading view is shown.
        if (getArguments() == null) {
            return;
        }

        searchKey = getArguments().getString("search_key");
        contentType = getArguments().getString("contentType");

        showLoading();

        // The same four values (type, key, page, theme color) are built in initData, onLoadMore
        // and onRefresh, so a new request field must be added in all three.
        ClassifySearchNewsParam classifySearchNewsParam = new ClassifySearchNewsParam(contentType, searchKey);
        classifySearchNewsParam.setPageNum(pageNum);
        classifySearchNewsParam.setPageSize(pageSize);
        classifySearchNewsParam.setColor(AppThemeInstance.getInstance().getThemeColor());
        presenter.searchClassifiedNews(classifySearchNewsParam);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is cleared after destroy, so a later initData would build a new presenter.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        ClassifySearchNewsParam classifySearchNewsParam = new ClassifySearchNewsParam(contentType, searchKey);
        classifySearchNewsParam.setPageNum(pageNum);
        classifySearchNewsParam.setPageSize(pageSize);
        classifySearchNewsParam.setColor(AppThemeInstance.getInstance().getThemeColor());
        presenter.searchClassifiedNews(classifySearchNewsParam);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        ClassifySearchNewsParam classifySearchNewsParam = new ClassifySearchNewsParam(contentType, searchKey);
        classifySearchNewsParam.setPageNum(pageNum);
        classifySearchNewsParam.setPageSize(pageSize);
        classifySearchNewsParam.setColor(AppThemeInstance.getInstance().getThemeColor());
        presenter.searchClassifiedNews(classifySearchNewsParam);
    }

    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        // Replaces any current presenter; if called before initData, initData uses this one
        // instead of building its own.
        this.presenter = presenter;
    }
}

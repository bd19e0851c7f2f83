/*
 * Hosts a web search page for one search tab and, on the default tab, a short news preview beside
 * it. initBundle maps the tab's type string to pageType. initData then builds a channel bean from
 * the id and adds a UrlFragment to one of two containers chosen by pageType. When the web page
 * finishes loading, requestSearchContents asks the presenter for page 1 of matching contents.
 * handleChannelAllContentsResult then shows up to three items, or hides the preview block when
 * there are none. The preview list, its "more" link and the empty-layout setup exist only when
 * pageType is 2.
 */
package com.dravator.basic.main.search.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.base.BaseViewBindingFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.UrlSearchFragmentPresenter;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.main.UrlSearchFragmentWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentSearchUrlBinding;
import com.dravator.basic.main.fragment.UrlFragment;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class UrlSearchFragment extends
        BaseViewBindingFragment<FragmentSearchUrlBinding> implements UrlSearchFragmentWrapper.View {

    public String type;
    public int pageType;
    public String searchKey;
    public String channelId;
    public ChannelBean channelBean;
    public SearchMainChannelListener extraHolder;

    public UrlSearchFragmentWrapper.Presenter presenter;

    public EmptyLayout emptyLayout;
    public NewsListAdapter newsListAdapter;


    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // type must be non-null, because a switch on a null String throws NullPointerException.
        // The three listed strings give pageType 4, 3 and 5, and any other value gives 2.
        type = bundle.getString("type");
        searchKey = bundle.getString("search_key");
        channelId = bundle.getString("channelId");
        // Map the search tab type to the page type of the web search page
        switch (type) {
            case "电商商品":
                pageType = 4;
                break;
            case "应用服务":
                pageType = 3;
                break;
            case "到店商品":
                pageType = 5;
                break;
            default:
                pageType = 2;
                break;
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Looked up here because initData and the result handler both use it.
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_view);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the id is set, so isVirtual, source type and alias in requestSearchContents take
        // ChannelBean's defaults.
        channelBean = new ChannelBean();
        channelBean.setId(channelId);
        // Non-default tabs place the web page in the second container and build no news list, so
        // newsListAdapter stays null.
        if (pageType != 2) {
            addUrlFragment(R.id.flUrlContainer2);
        } else {
            // Error type 25 stays until a non-empty result switches it to 4.
            emptyLayout.setErrorType(25);
            addUrlFragment(R.id.flUrlContainer);
            RecyclerView recyclerViewNewsTip = (RecyclerView) findViewById(R.id.rvNewsList);
            recyclerViewNewsTip.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).drawable(com.dravator.basic.core.R.drawable.divider_news_list).build());
            newsListAdapter = new NewsListAdapter(getContext());
            newsListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    NewsItemBean info = (NewsItemBean) baseQuickAdapter.getItem(i);
                    ARouterUtils.openNewsWithAudio(context, info, null);
                }
            });
            recyclerViewNewsTip.setAdapter(newsListAdapter);
            // The "more" view uses a SearchMainClickListener built with this fragment and 1.
            findViewById(R.id.tvMore).setOnClickListener(new SearchMainClickListener(this, 1));
        }
    }

    @Override
    public void setPresenter(UrlSearchFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Errors are ignored, so the preview and empty layout keep their current state.
     */
    @Override
    public void handleError(boolean isSuccessEncrypt, String requestTag, int errorType, String errorMsg) {

    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult data) {

        // The news preview exists only for pageType 2.
        if (newsListAdapter == null) {
            return;
        }
        // A null list becomes empty. A longer list is cut to its first three items through
        // subList, so 7 items show items 0 to 2.
        List<NewsItemBean> list = data.getList();
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list != null && list.size() > 3) {
            list = list.subList(0, 3);
        }
        newsListAdapter.setList(list);
        ConstraintLayout cl_container = (ConstraintLayout) findViewById(R.id.cl_container);
        if (list != null && !list.isEmpty()) {
            // The switch to error type 4 runs one second after the list is set.
            emptyLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyLayout.setErrorType(4);
                }
            }, 1000);
            cl_container.setVisibility(View.VISIBLE);
        }else {
            // With no items the preview block is hidden, and a layout-change listener bound to
            // this fragment is attached to the web container.
            cl_container.setVisibility(View.GONE);
            View urlContainer = findViewById(R.id.flUrlContainer);
            urlContainer.addOnLayoutChangeListener(new UrlSearchLayoutChangeListener(this, urlContainer));
        }
    }


    public void addUrlFragment(int id) {
        WebBean bean = new WebBean();
        // The web page bean uses type 3 whatever pageType is; pageType only changes the query
        // string.
        bean.setType(3);
        // For example, pageType 3 with key "tea" on a non-custom site gives
        // "MediaConvergenceXinhua-qmtSearch#/?pageType=3&keywords=tea". searchKey is appended
        // percent-encoded.
        bean.setUrl("MediaConvergenceXinhua-"+(SiteUtil.isCustomSearchSite() ? "HuiZhouSearch" : "qmtSearch")+"#/?pageType=" + pageType + "&keywords=" + Uri.encode(searchKey));
        UrlFragment urlFragment = UrlFragment.newInstance(bean, false);
        // The news list is requested once the web page has finished loading
        urlFragment.setOnLoadFinished(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                requestSearchContents();
                // Returns null as the Unit result of the Kotlin callback.
                return null;
            }
        });
        // The fragment is added under UrlFragment's class name as its tag.
        addFragment(id, urlFragment, UrlFragment.class.getName());
    }

    public void requestSearchContents() {
        GetChannelAllContentsParams ap = new GetChannelAllContentsParams();
        // Virtual channels send no channel id, and channels whose source type is "other" send
        // otherChannelId instead of the id.
        if (!channelBean.isVirtual()) {
            ap.setChannelId(TextUtils.equals(channelBean.getSourceType(),"other") ? channelBean.getOtherChannelId(): channelBean.getId());
        }
        ap.setChannelCode(channelBean.getAlias());
        ap.setChannelSource(channelBean.getSourceType());
        // Always asks for page 1 with no page size set; handleChannelAllContentsResult keeps at
        // most three items of it.
        ap.setPageNum(1);
        ap.setKeyword(searchKey);
        ap.setSearchType(SPUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
        ap.setColor(AppThemeInstance.getInstance().getThemeColor());
        // The presenter is created on first use unless setPresenter supplied one earlier.
        if (presenter == null) {
            presenter = new UrlSearchFragmentPresenter(context, this);
        }
        presenter.searchUrlContents(ap);
    }

    public interface OnMoreClickListener {

    }
}

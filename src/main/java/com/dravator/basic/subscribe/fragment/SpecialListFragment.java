/*
 * Shows the related topics carried by an article detail result as a fixed list of news items. The
 * fragment is built through ARouter with the result as a parcelable argument. initData reads that
 * argument back, binds the views and builds the adapter chain. It then either fills the list or
 * switches the empty layout to error type 9. Tapping a row goes through onItemClick to
 * openNewsItem, which opens the news detail page for that item.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.NewsRelatedContentAdapter;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.DividerUtils;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;

@Route(path = "/subscribe/fragment/SpecialListFragment")
public class SpecialListFragment extends BasePresenterFragment {

    /**
     * Read from the "article_detail_result" argument in initData; it may be null, which leads to
     * the empty state.
     */
    private ArticleDetailResult result;
    private LRecyclerView mRecycler;
    private NewsRelatedContentAdapter mAdapter;
    private EmptyLayout emptyLayout;
    private LRecyclerViewAdapter mRecyclerViewAdapter;
    private DividerDecoration divider;

    public static SpecialListFragment newInstance(ArticleDetailResult result) {
        // Places the result in the arguments under the same key that initData reads back.
        return (SpecialListFragment) ARouter.getInstance().build("/subscribe/fragment/SpecialListFragment")
                .withParcelable("article_detail_result", result).navigation();
    }

    private void bindView(View view) {
        mRecycler = view.findViewById(R.id.recyclerview_about_list);
        emptyLayout = view.findViewById(R.id.empty_view);
    }

    @Override
    public int layoutRes() {
        return R.layout.fragment_recommend_list;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void initData() {
        result = getArguments().getParcelable("article_detail_result");
        divider = DividerUtils.createDividerDecoration(activity);
        // Views are bound here, before the empty layout and recycler are used further down.
        bindView(rootView);
        mAdapter = new NewsRelatedContentAdapter(activity);
        mAdapter.listStyle2 = 3;
        mRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerViewAdapter.removeFooterView();
        mAdapter.itemClickListener = (position, item, view) -> onItemClick(this, position, item, view);
       // The list is only set up when there is at least one related topic. A null result, a null
       // topic list or an empty one all set error type 9 and leave the recycler without an
       // adapter.
       if (result != null && result.getRelateTopic() != null && !result.getRelateTopic().isEmpty()) {
           emptyLayout.setErrorType(4);
           mRecycler.setAdapter(mRecyclerViewAdapter);
           mRecycler.addItemDecoration(divider);
           // All items come from the argument, so load-more and pull-refresh are both switched
           // off.
           mRecycler.setNoMore(true);
           mRecycler.setPullRefreshEnabled(false);
           mRecycler.setLayoutManager(new LinearLayoutManager(activity));
           mAdapter.replaceItems(result.getRelateTopic(), true);
       } else {
           emptyLayout.setErrorType(9);
       }

    }

    private static void onItemClick(SpecialListFragment specialListFragment, int position, Object item, View view) {
        specialListFragment.openNewsItem(position, item, view);
    }

    private void openNewsItem(int position, Object item, View view) {
        // The item must be a NewsItemBean; any other type throws ClassCastException.
        NewsItemBean newsItemBean = (NewsItemBean) item;
        ARouterUtils.openNewsDetail(this.getContext(), newsItemBean, null);
    }
}

/*
 * Shows a pull-to-refresh, load-more list of entries fetched page by page through
 * EntryListPresenter. Each request reuses one CloudEntryListParams and changes only its page
 * number and size. Results come back through handleEntryListResult or handleError, which update
 * the list, the empty view and the footer. pageNum and pageSize come from BaseActivity, and
 * pageNum moves forward only when a successful result arrives. Resume and pause report matching
 * page events to StatisticsSdk.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.NewsEntryListAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.logic.news.RequestEntryListLogic;
import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.response.news.CloudEntryDetailResult;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.presenter.user.EntryListPresenter;
import com.dravator.basic.dao.wrapper.user.EntryListWrapper;
import com.dravator.basic.me.R;
import com.dravator.sdk.statistics.StatisticsSdk;

/**
 * Registers this screen under this ARouter path.
 */
@Route(path = "/me/MyEntryActivity")
public class MyEntryActivity extends BaseActivity<EntryListPresenter> implements EntryListWrapper.View {

    private Toolbar toolbar;
    private ImageButton leftBtn;
    private TextView titleTv, rightTv;
    private LRecyclerView recyclerView;
    private EmptyLayout emptyView;
    private View mLeftBtn;

    private NewsEntryListAdapter mAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Created lazily on the first request and reused after that.
     */
    private CloudEntryListParams params;

    private void bindView(View rootView) {
        toolbar = rootView.findViewById(R.id.toolbar);
        leftBtn = rootView.findViewById(R.id.left_btn);
        titleTv = rootView.findViewById(R.id.title_tv);
        rightTv = rootView.findViewById(R.id.right_tv);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.empty_view);
        mLeftBtn = rootView.findViewById(R.id.left_btn);
        mLeftBtn.setOnClickListener(this::onViewClicked);
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initData() {
        bindView(rootView);
        ARouter.getInstance().inject(MyEntryActivity.this);
        initToolbar();
        initRecycleView();
        // Sets the empty view state before the first request; the result and error handlers
        // replace it later.
        emptyView.setErrorType(2);
        // The first request uses whatever pageNum BaseActivity starts with.
        requestComments(pageNum);
    }

    private void initRecycleView() {
        int color;
        // The divider colour follows the night-mode flag in effect when the list is built.
        if (NightMode.SingleHolder.INSTANCE.nightMode) {
            color = activity.getResources().getColor(com.dravator.basic.core.R.color.color_313136);
        } else {
            color = activity.getResources().getColor(com.dravator.basic.core.R.color.theme_small_bg_color);
        }
        DividerDecoration.Builder builder = new DividerDecoration.Builder(Utils.getApp());
        builder.setHeight(com.dravator.basic.core.R.dimen.lrecyclerview_divider_height);
        builder.setPadding(com.dravator.basic.core.R.dimen.lrecyclerview_divider_padding);
        builder.setColor(color);
        recyclerView.addItemDecoration(builder.build());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.common.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(com.dravator.basic.common.R.string.list_footer_loading), getString(com.dravator.basic.common.R.string.list_footer_end), getString(com.dravator.basic.common.R.string.list_footer_network_error));
        // The adapter is created only once, so repeated calls keep the items already loaded.
        if (mAdapter == null) {
            mAdapter = new NewsEntryListAdapter(this);
        }
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
        recyclerView.setOnRefreshListener(this::onRefresh);
        // Tapping an item opens that entry's URL.
        mAdapter.itemClickListener = this::onEntryItemClick;
    }

    private void initToolbar() {
        titleTv.setVisibility(View.VISIBLE);
        // This title string is also the page name sent to StatisticsSdk in onPause and onResume.
        titleTv.setText("\u6211\u7684\u62a5\u540d");
        leftBtn.setVisibility(View.VISIBLE);
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }

    void onEntryItemClick(int position, Object item, View view) {
        // The cast assumes every adapter item is a CloudEntryDetailResult.
        CloudEntryDetailResult bean = (CloudEntryDetailResult) item;
        ARouterUtils.openUrl(context, bean.getUrl());
    }

    void onLoadMore() {
        requestComments(pageNum + 1);
    }

    /**
     * A refresh resets pageNum to 1, and the page-1 result then replaces the list.
     */
    void onRefresh() {
        pageNum = 1;
        requestComments(pageNum);
    }

    private void requestComments(int pageNum) {
        if (params == null) {
            params = new CloudEntryListParams();
        }
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestWithParam(params, RequestEntryListLogic.class);
    }

    @Override
    public void handleError(boolean refresh, String url, int errorCode, String error) {
        if (mAdapter.getItemCount() == 0) {
            emptyView.setErrorType(1);
        }
        recyclerView.refreshComplete(pageSize);
        HToast.showToast(error);
    }

    @Override
    public void setPresenter(EntryListWrapper.Presenter presenter) {
        this.presenter = (EntryListPresenter) presenter;
    }

    @Override
    public void handleEntryListResult(CloudEntryListResult result) {
        // Only status 200 updates the list; any other status just stops the indicator.
        if (result.status == 200) {
            pageNum = result.getPageNum();
            // The second argument is true only for page 1, which tells the adapter this is the
            // first page.
            mAdapter.replaceItems(result.getList(), pageNum == 1);
            emptyView.setErrorType(4);
            recyclerView.refreshComplete(pageSize, result.getPages());
            // Load-more turns off once the last page arrives, e.g. pageNum 3 of 3 pages.
            recyclerView.setNoMore(pageNum >= result.getPages());
            if (mAdapter.getItemCount() == 0) {
                // A successful but empty result gets its own empty-view state, distinct from the
                // error state.
                emptyView.setErrorType(9);
            }
        } else {
            recyclerView.refreshComplete(pageSize);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the true event in onResume, marking this page as left.
        StatisticsSdk.getInstance().enterPageOrAppEvent("\u6211\u7684\u62a5\u540d", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsSdk.getInstance().enterPageOrAppEvent("\u6211\u7684\u62a5\u540d", true);
    }
}

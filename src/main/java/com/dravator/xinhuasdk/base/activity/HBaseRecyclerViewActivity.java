/*
 * Base for list screens. The application's AppComponent is handed over before the title layout is
 * set. initWidget then fills the content stub and wires the empty-state retry, the back button,
 * the adapter and the refresh layout to this activity as listener. Here onRefresh and onLoadMore
 * only update mPage and isRefresh and load nothing, so an override that fetches a page reads mPage
 * after calling super. setRecylerMode switches pull-to-refresh and load-more, but only when a
 * refresh layout was found.
 */
package com.dravator.xinhuasdk.base.activity;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.App;
import com.dravator.xinhuasdk.base.delegate.IActivity;
import com.dravator.xinhuasdk.base.fragment.BackHandlerHelper;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

/**
 * A screen inside the shared title layout whose content (getContentLayoutId, a pull-to-refresh
 * list by default) is inflated into the content stub. Refresh resets mPage to 1, load more moves
 * to the next page. Order in onCreate: setupActivityComponent, layout, initWidget, initData.
 */
public abstract class HBaseRecyclerViewActivity extends RxAppCompatActivity
        implements IActivity, OnRefreshLoadMoreListener, OnItemClickListener {
    public TitleBar mTitleBar;
    public View mViewDivider;
    public EmptyLayout mEmptyLayout;
    public View mRootContentView;
    public RecyclerView mRecyclerView;
    public RefreshLayout mRefreshLayout;
    public BaseQuickAdapter mAdapter;
    /**
     * 1-based page index: onRefresh sets it to 1 and each onLoadMore adds one, so two load-mores
     * after a refresh give 3.
     */
    public int mPage = 1;
    /**
     * True after a refresh and false after a load-more, so a subclass can tell which gesture set
     * the current mPage.
     */
    public boolean isRefresh = true;
    /**
     * Read at click time, so setBackEnable(false) stops the back button even before its view is
     * hidden.
     */
    public boolean backEnable = true;

    /**
     * Called once from initWidget and must not return null, because a click listener is set on the
     * result right away.
     */
    public abstract BaseQuickAdapter getRecyclerAdapter();

    /**
     * The default null adds no divider.
     */
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * The layout inflated into the content stub; an override must still contain R.id.recyclerView,
     * which initWidget uses without a null check.
     */
    public int getContentLayoutId() {
        return R.layout.activity_base_recycler_view;
    }

    @Override
    public boolean useFragment() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Application application = getApplication();
        // The component is set up before super.onCreate and the layout, so anything it provides is
        // ready by initWidget; an application that is not an App passes null.
        setupActivityComponent(application instanceof App ? ((App) application).getAppComponent() : null);
        super.onCreate(savedInstanceState);
        // The title layout supplies the title bar, the divider and the lay_content stub that
        // initWidget fills.
        setContentView(R.layout.activity_base_title);
        initWidget(savedInstanceState);
        initData(savedInstanceState);
    }

    /**
     * Subclasses overriding this call super first: the views are found and the list is set up here.
     */
    public void initWidget(Bundle savedInstanceState) {
        mTitleBar = findViewById(R.id.nav_title_bar);
        mViewDivider = findViewById(R.id.view_gradient_divider);
        ViewStub stub = findViewById(R.id.lay_content);
        stub.setLayoutResource(getContentLayoutId());
        // A ViewStub can be inflated only once, so initWidget must run only once per view
        // hierarchy.
        mRootContentView = stub.inflate();
        EmptyLayout contentEmpty = mRootContentView.findViewById(R.id.error_empty_layout);
        // An empty layout inside the content wins, then one from the title layout; if neither
        // exists, no retry click is wired.
        mEmptyLayout = contentEmpty != null ? contentEmpty : findViewById(R.id.error_empty_layout);
        if (mEmptyLayout != null) {
            mEmptyLayout.setOnLayoutClickListener(v -> {
                // Error type 2 is set before onClickEmptyLayout, so the view has changed state
                // before a subclass reacts.
                mEmptyLayout.setErrorType(2);
                onClickEmptyLayout();
            });
        }
        if (mTitleBar != null) {
            mTitleBar.setLeftBtn(R.drawable.ic_back_black, v -> {
                if (backEnable) {
                    onBackPressed();
                }
            });
        }
        mRecyclerView = mRootContentView.findViewById(R.id.recyclerView);
        View refresh = mRootContentView.findViewById(R.id.refreshLayout);
        // Both the refreshLayout and refresh_layout ids are accepted. A view with either id that
        // is not a RefreshLayout leaves mRefreshLayout null, and every refresh step is then
        // skipped.
        if (refresh == null) {
            refresh = mRootContentView.findViewById(R.id.refresh_layout);
        }
        mRefreshLayout = refresh instanceof RefreshLayout ? (RefreshLayout) refresh : null;
        mAdapter = getRecyclerAdapter();
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(getLayoutManager());
        RecyclerView.ItemDecoration decoration = getDividerItemDecoration();
        if (decoration != null) {
            mRecyclerView.addItemDecoration(decoration);
        }
        mRecyclerView.setAdapter(mAdapter);
        if (mRefreshLayout != null) {
            // Load-more stays off while the list does not fill the screen, so a short first page
            // does not trigger onLoadMore by itself.
            mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            mRefreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Whether the title bar's back button closes the screen.
     */
    public void setBackEnable(boolean enable) {
        backEnable = enable;
        if (mTitleBar != null) {
            // GONE removes the back button from the title bar's layout; before initWidget runs,
            // only the flag changes.
            mTitleBar.leftView.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    public void setRecylerMode(RecyclerMode mode) {
        if (mRefreshLayout == null) {
            return;
        }
        // TOP enables refresh only, BOTTOM enables load-more only, and BOTH enables both; any
        // other mode disables both.
        mRefreshLayout.setEnableRefresh(mode == RecyclerMode.BOTH || mode == RecyclerMode.TOP);
        mRefreshLayout.setEnableLoadMore(mode == RecyclerMode.BOTH || mode == RecyclerMode.BOTTOM);
    }

    public void onClickEmptyLayout() {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        isRefresh = true;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPage++;
        isRefresh = false;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    }

    @Override
    public void onBackPressed() {
        // When BackHandlerHelper.handleBackPress reports the press handled, the activity stays
        // open; otherwise the default back behavior runs.
        if (!BackHandlerHelper.handleBackPress(this)) {
            super.onBackPressed();
        }
    }
}

/*
 * Shows the reading history held in the shared HistoryCache singleton as a list, and lets the user
 * open an entry or wipe the whole history. initData copies the cached items into a new list and
 * hands it to HistoryListAdapter, wrapped in an LRecyclerViewAdapter. It then picks the
 * empty-layout state from whether anything was copied. The clear button empties the cache's items
 * and ids, writes the list back to preferences under "history_cache" and clears the adapter, so
 * the screen, the in-memory cache and the stored copy stay in step. Item taps go through itemClick
 * to the news opener.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.DividerUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.HistoryCache;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.HistoryListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览历史
 */
@Route(path = "/me/HistoryActivity")
public class HistoryActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener {

    private TextView titleTv;
    private LRecyclerView recyclerView;
    private EmptyLayout emptyView;

    private HistoryListAdapter mAdapter;

    private ImageButton leftBtn, rightBtn;

    /**
     * These hold the same views as leftBtn, rightBtn and emptyView, looked up a second time, and
     * are used only to attach click listeners.
     */
    private View mLeftBtn, mRightBtn, mEmptyView;

    public static void startAction(Context ctx) {
        ctx.startActivity(new Intent(ctx, HistoryActivity.class));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_history;
    }

    private void bindView(View v) {
        leftBtn = v.findViewById(R.id.left_btn);
        rightBtn = v.findViewById(R.id.right_btn);
        titleTv = v.findViewById(R.id.title_tv);
        recyclerView = v.findViewById(R.id.recycler_view);
        emptyView = v.findViewById(R.id.empty_view);
        mLeftBtn = v.findViewById(R.id.left_btn);
        mRightBtn = v.findViewById(R.id.right_btn);
        mEmptyView = v.findViewById(R.id.empty_view);

        // All three listeners funnel into onViewClicked, which branches on the tapped view's id.
        mLeftBtn.setOnClickListener(this::onLeftBtnClick);
        mRightBtn.setOnClickListener(this::onRightBtnClick);
        mEmptyView.setOnClickListener(this::onEmptyClick);

    }

    void onLeftBtnClick(View view) {
        onViewClicked(view);
    }

    void onRightBtnClick(View view) {
        onViewClicked(view);
    }

    void onEmptyClick(View view) {
        onViewClicked(view);
    }

    @Override
    public void initData() {
        bindView(rootView);
        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(this);
        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.me_read_history));
        rightBtn.setVisibility(View.VISIBLE);

        if (AppThemeInstance.getInstance().treadAsBlue()) {
            rightBtn.setImageResource(R.drawable.vc_history_clear);
        } else {
            rightBtn.setImageResource(R.drawable.vc_history_clear_red);
        }
        DividerDecoration divider = DividerUtils.createDividerDecoration(this);
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HistoryListAdapter(this);
        LRecyclerViewAdapter lAdapter = new LRecyclerViewAdapter(mAdapter);
        recyclerView.setAdapter(lAdapter);
        recyclerView.setNoMore(false);
        recyclerView.setPullRefreshEnabled(false);
        // The adapter reports row taps to this activity's itemClick.
        mAdapter.itemClickListener = this;

        // A fresh list is used, so clearing the cache's items later in onViewClicked does not
        // empty the list handed to the adapter; the display is cleared separately through
        // mAdapter.clearItems().
        List<NewsItemBean> data = new ArrayList<>();

        // A null items list is treated the same as an empty history.
        if (HistoryCache.getInstance().items != null) {
            data.addAll(HistoryCache.getInstance().items);
        }

        if (!data.isEmpty()) {
            emptyView.setErrorType(4);
            mAdapter.replaceItems(data, true);
        } else {
            emptyView.setErrorType(9);
        }

    }

    private void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.left_btn) {
            finish();
            return;
        }
        if (id == R.id.right_btn) {
            HistoryCache cache = HistoryCache.getInstance();
            List<?> items = cache.items;
            // ids is cleared only together with items, so both are left untouched when items is
            // null.
            if (items != null) {
                items.clear();
                cache.ids.clear();
            }
            // persist the now empty history
            SPUtils.putList(Utils.getContext(), "history_cache", HistoryCache.getInstance().items);
            // The adapter and empty layout are reset to the same state 9 that initData shows when
            // nothing was cached.
            mAdapter.clearItems();
            emptyView.setErrorType(9);
        }
    }

    @Override
    public void itemClick(int postion, Object item, View view) {
        // The cast matches the NewsItemBean list that initData hands to the adapter.
        ARouterUtils.openNewsWithAudio(context, (NewsItemBean) item, null);
    }
}

/*
 * Binds paged results into a PullLoadMoreRecyclerView backed by an LBaseAdapter. Each load result
 * goes through bindPullData, which appends or replaces items and decides from the page size
 * whether more pages exist. It also manages an end-of-list footer and the empty view, stops the
 * pull indicator and returns the page number the caller should keep. bindData maps page numbers
 * for callers whose first page is not 1.
 */
package com.altetro.android.widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class RVPullBinder {

    public interface CallBack {
        void onLoaded(int nextPage, boolean hasData);
    }

    public static int bindPullData(PullLoadMoreRecyclerView recyclerView, LBaseAdapter adapter, List<? extends Object> data, View emptyView, int page, CallBack callBack) {
        // Page 1 replaces the list; any later page appends to it.
        if (page == 1) {
            adapter.getData().clear();
        }

        if (data == null) {
            data = new ArrayList();
        }
        if (data.size() == 0) {
            // An empty page steps the counter back so the same page is asked for again, never
            // below 1: page 3 gives 2, and page 1 stays 1.
            page = --page > 1 ? page : 1;
        }
        adapter.addData(data);
        int len = data.size();
        // Only a page of exactly 10 items allows loading more; 9 items end paging.
        boolean hasMore = len == 10;
        // Footers are cleared each time so the end footer never stacks; it is added again only
        // when paging has ended with items shown.
        adapter.removeAllFooterView();
        if (!hasMore && adapter.getData().size() > 0) {
            TextView textView = new TextView(recyclerView.getContext());
            textView.setText("--我已经到底了--");
            textView.setTextSize(12);
            textView.setPadding(0, 10, 0, 10);
            textView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setGravity(Gravity.CENTER);
            adapter.addFooterView(textView);
        }
        recyclerView.setHasMore(hasMore);

        if (adapter.getData().size() > 0) {
            if (callBack != null) {
                callBack.onLoaded(page, true);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            if (callBack != null) {
                callBack.onLoaded(page, false);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        // Stops the refresh or load-more indicator for this request.
        recyclerView.setPullLoadMoreCompleted();
        adapter.notifyDataSetChanged();

        return page;
    }


    public static void setupPullRecyclerView(PullLoadMoreRecyclerView recyclerView, LBaseAdapter adapter, OnItemClickListener itemClickListener) {
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.getRecyclerView().setLayoutManager(layoutManager);
        if (itemClickListener != null) {
            adapter.setOnItemClickListener(itemClickListener);
        }
    }

    public static PullLoadMoreRecyclerView init(PullLoadMoreRecyclerView recyclerView, LBaseAdapter adapter) {
        setupPullRecyclerView(recyclerView, adapter, null);
        return recyclerView;
    }

    /**
     * bindPullData without a callback; returns the page number to store.
     */
    public static int bind(PullLoadMoreRecyclerView recyclerView, LBaseAdapter adapter, List<? extends Object> data, View emptyView, int page) {
        return bindPullData(recyclerView, adapter, data, emptyView, page, null);
    }

    /**
     * bindPullData for the page that page gives when the data arrives; page firstPage replaces
     * the list.
     */
    public static int bindData(PullLoadMoreRecyclerView recyclerView, LBaseAdapter adapter, List<? extends Object> data, View emptyView, int firstPage, Function0<Integer> page) {
        // Shifts the caller's page numbers so that firstPage maps to 1. Example: firstPage 0 and
        // page() 2 pass 3; an empty result returns 2, which maps back to 1.
        int offset = firstPage - 1;
        return bindPullData(recyclerView, adapter, data, emptyView, page.invoke() - offset, null) + offset;
    }
}

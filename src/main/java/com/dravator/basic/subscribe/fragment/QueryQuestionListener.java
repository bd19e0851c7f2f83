/*
 * Adapts two callbacks to a QueryQuestionByMediaFragment. Item-view clicks from a
 * BaseRecyclerAdapter reach handleItemClick with the adapter, view and position unchanged. The
 * list's network-error reload callback reaches loadMoreOnRetry.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;

import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

public final class QueryQuestionListener implements BaseRecyclerAdapter.OnItemViewClickListener,
        OnNetWorkErrorListener {
    public final QueryQuestionByMediaFragment fragment;

    public QueryQuestionListener(QueryQuestionByMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        this.fragment.handleItemClick(baseRecyclerAdapter, view, position);
    }

    @Override
    public void reload() {
        this.fragment.loadMoreOnRetry();
    }
}

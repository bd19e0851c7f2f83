/*
 * Helpers that attach an LBaseAdapter to a RecyclerView with a vertical LinearLayoutManager and
 * replace the adapter's list in one step. Several entry points are thin aliases: init, bind and
 * setup all end in setupRecyclerView, while the data overloads and setData all end in bindAdapter.
 */
package com.altetro.android.widget;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RVBinder {
    public interface CallBack {

    }

    /**
     * Replaces the whole list: it clears the existing items, adds the new ones, shows emptyView
     * only when no items remain, then refreshes the whole adapter. A null list counts as empty,
     * and the result is always 1.
     */
    public static int bindAdapter(LBaseAdapter adapter, List<? extends Object> data, View emptyView) {
        adapter.getData().clear();
        if (data == null) {
            data = new ArrayList();
        }
        int len = data.size();
        adapter.addData(data);

        if (adapter.getData().size() > 0) {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }

        adapter.notifyDataSetChanged();
        return 1;
    }


    /**
     * A null listener keeps whatever item listener the adapter already had.
     */
    public static void setupRecyclerView(RecyclerView recyclerView, LBaseAdapter adapter, OnItemClickListener itemClickListener) {
        recyclerView.setAdapter(adapter);
        // LinearLayoutManager defaults to vertical orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        if (itemClickListener != null) {
            adapter.setOnItemClickListener(itemClickListener);
        }
    }

    /**
     * Sets adapter and a vertical layout on recyclerView; returns it for further setup.
     */
    public static RecyclerView init(RecyclerView recyclerView, LBaseAdapter adapter) {
        return init(recyclerView, adapter, null);
    }

    /**
     * Returns the same view so further setup can be chained.
     */
    public static RecyclerView init(RecyclerView recyclerView, LBaseAdapter adapter, OnItemClickListener itemClickListener) {
        setupRecyclerView(recyclerView, adapter, itemClickListener);
        return recyclerView;
    }

    public static RecyclerView bind(RecyclerView recyclerView, LBaseAdapter adapter, OnItemClickListener itemClickListener) {
        return init(recyclerView, adapter, itemClickListener);
    }

    public static void setup(RecyclerView recyclerView, LBaseAdapter adapter, OnItemClickListener itemClickListener) {
        setupRecyclerView(recyclerView, adapter, itemClickListener);
    }

    /**
     * Shows data in the adapter already set on recyclerView.
     */
    public static int bind(RecyclerView recyclerView, LBaseAdapter adapter, List<? extends Object> data) {
        return bindAdapter(adapter, data, null);
    }

    /**
     * bindAdapter for the adapter shown in recyclerView.
     */
    public static int bindAdapter(RecyclerView recyclerView, LBaseAdapter adapter, List<? extends Object> data, View emptyView) {
        return bindAdapter(adapter, data, emptyView);
    }

    /**
     * Like bindAdapter; a null adapter (not set up yet) is left alone.
     */
    public static int setData(LBaseAdapter adapter, List<? extends Object> data, View emptyView) {
        // Returns 0 without touching anything when adapter is null, otherwise bindAdapter's 1.
        return adapter == null ? 0 : bindAdapter(adapter, data, emptyView);
    }
}

/*
 * Binds the fragment_deqing_flash_hot_rank layout. bind resolves an EmptyLayout, a RecyclerView
 * and a SmartRefreshLayout under a FrameLayout root and returns them in one immutable object. The
 * inflate overloads expand the layout and then call bind, so the missing-view checks run on both
 * paths.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class FragmentDeqingFlashHotRankBinding implements ViewBinding
{
    public final FrameLayout rootView;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentDeqingFlashHotRankBinding(FrameLayout rootView, EmptyLayout emptyView, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout)
    {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentDeqingFlashHotRankBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With no parent, the root is built without layout params derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeqingFlashHotRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // parent is passed only for layout params. attachToRoot stays false so the returned view
        // is the layout root that bind expects, and addView below attaches it if asked.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_deqing_flash_hot_rank, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeqingFlashHotRankBinding bind(@NonNull View rootView)
    {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // If empty_view is missing, bind throws before recyclerView or refreshLayout are
            // looked up and reports empty_view alone.
            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null)
            {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null)
            {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null)
            {
                break missingId;
            }

            // The FrameLayout cast is reached only once all three children are found.
            return new FragmentDeqingFlashHotRankBinding((FrameLayout) rootView, emptyView, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

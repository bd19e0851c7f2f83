/*
 * Binds the fragment_live_room layout, resolving two ImageViews, two RecyclerViews and a
 * SmartRefreshLayout beneath a RelativeLayout root. Both inflate overloads expand the layout and
 * hand the root to bind. bind checks each id in turn and either builds the binding or throws for
 * the first view it cannot find.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.news.R;

public final class FragmentLiveRoomBinding implements ViewBinding
{
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivChangeAse;

    @NonNull
    public final ImageView ivShowMore;

    /**
     * recyclerGrid and recyclerView come from two different ids, recyclerGrid and recyclerView, so
     * they hold separate RecyclerView instances.
     */
    @NonNull
    public final RecyclerView recyclerGrid;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentLiveRoomBinding(RelativeLayout rootView, ImageView ivChangeAse, ImageView ivShowMore,
            RecyclerView recyclerGrid, RecyclerView recyclerView, SmartRefreshLayout refreshLayout)
    {
        this.rootView = rootView;
        this.ivChangeAse = ivChangeAse;
        this.ivShowMore = ivShowMore;
        this.recyclerGrid = recyclerGrid;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // When parent is given, it only shapes the root's layout params. attachToRoot stays false
        // so the layout root is returned and bind gets the view it expects.
        View root = inflater.inflate(R.layout.fragment_live_room, parent, false);
        if (attachToParent)
        {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveRoomBinding bind(@NonNull View rootView)
    {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // Each step sets id first, so a break leaves id on the view that failed. If
            // iv_show_more and refreshLayout were both absent, only iv_show_more would be named.
            id = R.id.iv_change_ase;
            ImageView ivChangeAse = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChangeAse == null)
            {
                break missingId;
            }

            id = R.id.iv_show_more;
            ImageView ivShowMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShowMore == null)
            {
                break missingId;
            }

            id = R.id.recyclerGrid;
            RecyclerView recyclerGrid = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerGrid == null)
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

            // The root cast runs last, after all five children are found.
            return new FragmentLiveRoomBinding((RelativeLayout) rootView, ivChangeAse, ivShowMore, recyclerGrid,
                    recyclerView, refreshLayout);
        }
        // Turns the failed id into its full resource name, package:id/entry, for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

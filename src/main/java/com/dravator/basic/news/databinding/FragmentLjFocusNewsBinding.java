/*
 * Binds the fragment_lj_focus_news layout, resolving seven child views beneath a RelativeLayout
 * root and keeping the root under two fields, rootView and baseRoot. inflate expands the layout
 * and calls bind. bind casts the root first, then looks up the other ids in a fixed order, and
 * either builds the immutable binding or throws and names the first missing id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class FragmentLjFocusNewsBinding implements ViewBinding
{
    public final RelativeLayout rootView;

    /**
     * Same object as rootView; bind sets both fields from the one root view.
     */
    @NonNull
    public final RelativeLayout baseRoot;

    @NonNull
    public final ConstraintLayout clMidNews;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final ImageView ivNews;

    @NonNull
    public final ImageView ivNewsClose;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * Stores each reference as given, without checks; bind is the path that ensures the views
     * belong to one tree.
     */
    public FragmentLjFocusNewsBinding(RelativeLayout rootView, RelativeLayout baseRoot, ConstraintLayout clMidNews,
            EmptyLayout emptyView, ImageView ivNews, ImageView ivNewsClose, NestedScrollView nestedScrollView,
            RecyclerView recyclerview, SmartRefreshLayout smartRefresh)
    {
        this.rootView = rootView;
        this.baseRoot = baseRoot;
        this.clMidNews = clMidNews;
        this.emptyView = emptyView;
        this.ivNews = ivNews;
        this.ivNewsClose = ivNewsClose;
        this.nestedScrollView = nestedScrollView;
        this.recyclerview = recyclerview;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentLjFocusNewsBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLjFocusNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Passing parent with attachToRoot false gives the root layout params for parent's type
        // while returning the layout root itself, which bind requires. attachToParent true needs a
        // non-null parent for addView below.
        View root = inflater.inflate(R.layout.fragment_lj_focus_news, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLjFocusNewsBinding bind(@NonNull View rootView)
    {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // The root is taken directly rather than by id because findChildViewById searches only
            // rootView's descendants and would not return rootView itself. The cast runs before
            // any lookup, so a root that is not a RelativeLayout throws ClassCastException even if
            // child views are also missing.
            RelativeLayout baseRoot = (RelativeLayout) rootView;

            // Lookups stop at the first miss: with both iv_news and smart_refresh absent, only
            // iv_news is reported.
            id = R.id.cl_mid_news;
            ConstraintLayout clMidNews = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMidNews == null)
            {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null)
            {
                break missingId;
            }

            id = R.id.iv_news;
            ImageView ivNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNews == null)
            {
                break missingId;
            }

            id = R.id.iv_news_close;
            ImageView ivNewsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsClose == null)
            {
                break missingId;
            }

            id = R.id.nested_scrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null)
            {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null)
            {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null)
            {
                break missingId;
            }

            // rootView and baseRoot receive the same object, so the binding holds one root under
            // two names.
            return new FragmentLjFocusNewsBinding((RelativeLayout) rootView, baseRoot, clMidNews, emptyView, ivNews,
                    ivNewsClose, nestedScrollView, recyclerview, smartRefresh);
        }
        // id still names the failed lookup, and getResourceName expands it to package:id/entry for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View binding for the activity_jia_xiu_gui_yang_hot_detail layout, pairing a ConstraintLayout
 * root with an empty-state view, three image views, a RecyclerView and a SmartRefreshLayout.
 * inflate builds the layout and hands it to bind. bind resolves the six children in a fixed order
 * and either returns them together or throws, naming the first missing id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class ActivityJiaXiuGuiYangHotDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivText;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stores the views as given; only bind checks them against null before it calls this
     * constructor.
     */
    public ActivityJiaXiuGuiYangHotDetailBinding(ConstraintLayout rootView,
            EmptyLayout emptyView, ImageView ivBack, ImageView ivText, ImageView ivTop,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.ivBack = ivBack;
        this.ivText = ivText;
        this.ivTop = ivTop;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJiaXiuGuiYangHotDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root takes no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJiaXiuGuiYangHotDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that a non-null parent only supplies layout
        // params; the view is added by hand below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_jia_xiu_gui_yang_hot_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJiaXiuGuiYangHotDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break out of this block leaves the failing id behind.
        // For example, if recyclerView is missing, id equals R.id.recyclerView and refreshLayout
        // is never looked up.
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_text;
            ImageView ivText = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivText == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // The SmartRefreshLayout cast assumes the view with this id has that class; a view of
            // another class throws a ClassCastException instead of the missing-view error.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new ActivityJiaXiuGuiYangHotDetailBinding((ConstraintLayout) rootView, emptyView,
                    ivBack, ivText, ivTop, recyclerView, refreshLayout);
        }
        // The error text carries the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the xc_activity_chengche_wangdian_list_layout views: a title bar, a
 * PullLoadMoreRecyclerView list and a nested binding for the included load_empty layout. Both
 * inflate methods end in bind, which resolves the three children by id and throws if any is
 * missing.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class XcActivityChengcheWangdianListLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * This is a binding rather than a raw view: bind wraps the included load_empty root in
     * XcLoadingEmptyLayoutBinding, so that layout's own children are reached through this object.
     */
    @NonNull
    public final XcLoadingEmptyLayoutBinding loadEmpty;

    @NonNull
    public final PullLoadMoreRecyclerView rvList;

    @NonNull
    public final TitleBar titleBar;

    public XcActivityChengcheWangdianListLayoutBinding(ConstraintLayout rootView,
            XcLoadingEmptyLayoutBinding loadEmpty, PullLoadMoreRecyclerView rvList,
            TitleBar titleBar) {
        this.root = rootView;
        this.loadEmpty = loadEmpty;
        this.rvList = rvList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static XcActivityChengcheWangdianListLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XcActivityChengcheWangdianListLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xc_activity_chengche_wangdian_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XcActivityChengcheWangdianListLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.load_empty;
            // Looked up as a plain View with no cast, because only the included layout's root is
            // needed before it is handed to the nested bind.
            View loadEmpty = ViewBindings.findChildViewById(rootView, id);
            if (loadEmpty == null) {
                break missingId;
            }
            // Runs before rv_list and titleBar are checked, so any exception thrown inside
            // XcLoadingEmptyLayoutBinding.bind propagates from here and the missing-id message
            // below is not built.
            XcLoadingEmptyLayoutBinding binding_loadEmpty = XcLoadingEmptyLayoutBinding.bind(loadEmpty);

            id = R.id.rv_list;
            PullLoadMoreRecyclerView rvList = (PullLoadMoreRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new XcActivityChengcheWangdianListLayoutBinding((ConstraintLayout) rootView,
                    binding_loadEmpty, rvList, titleBar);
        }
        // If load_empty is present but rv_list is absent, id holds R.id.rv_list when the break
        // runs, so the message names rv_list rather than the included layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

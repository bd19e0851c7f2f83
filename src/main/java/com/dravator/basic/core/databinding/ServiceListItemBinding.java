/*
 * Holds typed references to the six views of the service_list_item layout, including an
 * LRecyclerView for nested rows. The inflate overloads build the tree and delegate to bind, which
 * resolves the children in a fixed order and throws as soon as one is absent. The root
 * LinearLayout is stored as both rootView and readRoot, so bind makes the two fields point at one
 * object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;

public final class ServiceListItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * View from "service_list_item.xml".
     */
    @NonNull
    public final LinearLayout llLiveHoodView;
    /**
     * View from "service_list_item.xml".
     * @see ServiceListItemBinding#rootView
     */
    @NonNull
    public final LinearLayout readRoot;
    /**
     * View from "service_list_item.xml".
     */
    @NonNull
    public final LRecyclerView recyclerviewComment;
    /**
     * View from "service_list_item.xml".
     */
    @NonNull
    public final TextView tvItemName;
    /**
     * View from "service_list_item.xml".
     */
    @NonNull
    public final View viewBottom;
    /**
     * View from "service_list_item.xml".
     */
    @NonNull
    public final View viewLine;

    /**
     * bind passes the same root view for rootView and readRoot; this constructor stores whatever
     * it receives without checking.
     */
    public ServiceListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLiveHoodView,
                                  @NonNull LinearLayout readRoot, @NonNull LRecyclerView recyclerviewComment, @NonNull TextView tvItemName,
                                  @NonNull View viewBottom, @NonNull View viewLine) {
        this.rootView = rootView;
        this.llLiveHoodView = llLiveHoodView;
        this.readRoot = readRoot;
        this.recyclerviewComment = recyclerviewComment;
        this.tvItemName = tvItemName;
        this.viewBottom = viewBottom;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceListItemBinding bind(@NonNull View rootView) {
        int id;
        // The five ids are checked in the order ll_live_hood_view, recyclerview_comment,
        // tv_item_name, view_bottom, view_line, and id is set before each lookup. If both
        // view_bottom and view_line were absent, the thrown message would name view_bottom, the
        // first to fail.
        missingId: {
            id = R.id.ll_live_hood_view;
            LinearLayout llLiveHoodView = ViewBindings.findChildViewById(rootView, id);
            if (llLiveHoodView == null) {
                break missingId;
            }

            // This cast sits after the first lookup, so a missing ll_live_hood_view is reported
            // before a root of the wrong type raises ClassCastException.
            LinearLayout readRoot = (LinearLayout) rootView;
            id = R.id.recyclerview_comment;
            LRecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewComment == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ServiceListItemBinding((LinearLayout) rootView, llLiveHoodView, readRoot,
                    recyclerviewComment, tvItemName, viewBottom, viewLine);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message, using the resources of the root view's context.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. When attachToParent is true, parent must be non-null
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.service_list_item, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}

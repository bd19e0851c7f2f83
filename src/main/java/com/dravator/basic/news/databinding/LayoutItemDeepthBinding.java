/*
 * Binds a tree-node item layout: a RelativeLayout root with an indicator ImageView, a line view
 * and a name TextView. Both inflate overloads end in bind, which resolves the three children in
 * order and throws on the first one missing. The root RelativeLayout is exposed both as rootView
 * and as nodeContainer.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutItemDeepthBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIndicator;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView name;

    @NonNull
    public final RelativeLayout nodeContainer;

    public LayoutItemDeepthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIndicator,
            @NonNull View lineView, @NonNull TextView name, @NonNull RelativeLayout nodeContainer) {
        this.rootView = rootView;
        this.ivIndicator = ivIndicator;
        this.lineView = lineView;
        this.name = name;
        this.nodeContainer = nodeContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemDeepthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemDeepthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true, addView attaches it and parent
        // must not be null.
        View root = inflater.inflate(R.layout.layout_item_deepth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemDeepthBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv_indicator, line_view, name, and id keeps the one being searched, so a
        // break leaves it naming the first absent view.
        missingId: {
            id = R.id.iv_indicator;
            ImageView ivIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator == null) {
                break missingId;
            }

            id = R.id.line_view;
            // lineView is kept as a plain View with no cast, so any view class with the line_view
            // id is accepted.
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root view doubles as the node container.
            RelativeLayout nodeContainer = (RelativeLayout) rootView;

            // rootView and nodeContainer receive the same object, so changes through either field
            // affect the same view.
            return new LayoutItemDeepthBinding((RelativeLayout) rootView, ivIndicator, lineView, name,
                    nodeContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

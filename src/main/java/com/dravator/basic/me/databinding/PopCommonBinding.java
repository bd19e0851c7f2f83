/*
 * Gives typed access to the pop_common layout: a RelativeLayout root with an OK TextView and a
 * title TextView. The inflate overloads inflate the layout and pass its root to bind. bind casts
 * the root first, then looks up tv_ok and tv_title. If both are found, it builds the binding with
 * the same root object in both rootLayout and rootView; otherwise it throws naming the missing id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class PopCommonBinding implements ViewBinding {
    /**
     * rootLayout and rootView both hold the root RelativeLayout passed to bind; getRoot returns
     * rootLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    public PopCommonBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rootView,
            @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the popup's own root, which bind casts;
        // parent supplies layout params only.
        View root = inflater.inflate(R.layout.pop_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCommonBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before any id is checked.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // A null from either lookup breaks out with id holding that lookup's id. If tv_ok is
        // missing, tv_title is not searched.
        missingId: {
            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The same rootLayout object is passed for both root parameters, so rootLayout ==
            // rootView on every instance built here.
            return new PopCommonBinding(rootLayout, rootLayout, tvOk, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

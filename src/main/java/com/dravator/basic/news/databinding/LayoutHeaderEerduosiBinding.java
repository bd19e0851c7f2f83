/*
 * Binds a header layout whose LinearLayout root holds a current sub-channel TextView, a selection
 * TextView and a divider view. Both inflate overloads end in bind, which resolves the three
 * children by id in order. It returns a binding only when all three exist and otherwise throws
 * with the resource name of the first missing id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutHeaderEerduosiBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCurrentSubChannel;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final View viewDivider;

    public LayoutHeaderEerduosiBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView tvCurrentSubChannel,
                                       @NonNull TextView tvSelect, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.tvCurrentSubChannel = tvCurrentSubChannel;
        this.tvSelect = tvSelect;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderEerduosiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderEerduosiBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attachment, when requested, goes through addView, so
        // a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.layout_header_eerduosi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderEerduosiBinding bind(@NonNull View rootView) {
        int id;
        // The order tv_current_sub_channel, tv_select, view_divider decides which id is reported
        // when several are missing, since the block is left at the first null.
        missingId:
        {
            id = R.id.tv_current_sub_channel;
            TextView tvCurrentSubChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentSubChannel == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // The divider is kept as a plain View with no cast, so any view class under
            // view_divider is accepted.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root cast runs last, so a root that is not a LinearLayout throws
            // ClassCastException only after all three children are found.
            return new LayoutHeaderEerduosiBinding((LinearLayout) rootView, tvCurrentSubChannel, tvSelect, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

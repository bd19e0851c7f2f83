/*
 * Binds a local header layout: a LinearLayout root with one selection TextView. Both inflate
 * overloads end in bind, which returns the binding or throws if that child is absent.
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

public final class LayoutHeaderLocalBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvSelect;

    public LayoutHeaderLocalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderLocalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView does it when attachToParent is true, which
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_header_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderLocalBinding bind(@NonNull View rootView) {
        // With only one required child, no labelled block is needed; a missing tv_select throws
        // straight away with its resource name.
        int id = R.id.tv_select;
        TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvSelect == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast after the lookup succeeds; a root that is not a LinearLayout throws
        // ClassCastException.
        return new LayoutHeaderLocalBinding((LinearLayout) rootView, tvSelect);
    }
}

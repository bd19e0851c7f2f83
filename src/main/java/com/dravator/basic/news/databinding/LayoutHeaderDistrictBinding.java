/*
 * Binds a district header layout whose LinearLayout root holds a weather ImageView and a selection
 * TextView. Both inflate overloads end in bind, which looks up the two children by id and either
 * returns a fully populated binding or throws naming the missing id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutHeaderDistrictBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icWeather;

    @NonNull
    public final TextView tvSelect;

    public LayoutHeaderDistrictBinding(@NonNull LinearLayout rootView, @NonNull ImageView icWeather, @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.icWeather = icWeather;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderDistrictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderDistrictBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; with attachToParent true, addView attaches the view and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_header_district, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderDistrictBinding bind(@NonNull View rootView) {
        int id;
        // ic_weather is checked before tv_select, and id is updated before each lookup, so the
        // exception always names the first child that was not found.
        missingId: {
            id = R.id.ic_weather;
            ImageView icWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icWeather == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            // The root is cast only after both children resolve; a root of any other type throws
            // ClassCastException here.
            return new LayoutHeaderDistrictBinding((LinearLayout) rootView, icWeather, tvSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

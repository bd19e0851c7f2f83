/*
 * Gives typed access to the locationpois_item layout: a LinearLayout root holding a GPS ImageView,
 * address and name TextViews, and a nested LinearLayout. The inflate overloads inflate that layout
 * and then call bind. bind looks up iv_gps, locationpois_address, locationpois_linearlayout and
 * locationpois_name in that order. It returns a binding only when all four are found. Otherwise it
 * throws with the first missing id's resource name.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.me.R;

public final class LocationpoisItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivGps;

    @NonNull
    public final TextView locationpoisAddress;

    @NonNull
    public final LinearLayout locationpoisLinearlayout;

    @NonNull
    public final TextView locationpoisName;

    public LocationpoisItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGps,
            @NonNull TextView locationpoisAddress,
            @NonNull LinearLayout locationpoisLinearlayout, @NonNull TextView locationpoisName) {
        this.rootView = rootView;
        this.ivGps = ivGps;
        this.locationpoisAddress = locationpoisAddress;
        this.locationpoisLinearlayout = locationpoisLinearlayout;
        this.locationpoisName = locationpoisName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationpoisItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // not attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationpoisItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the item root, which bind needs. parent is
        // used only to build layout params, and adding the item to it is handled by the
        // attachToParent check.
        View root = inflater.inflate(R.layout.locationpois_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationpoisItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each lookup records its id first, so a break leaves id on the view that failed. If
        // locationpois_address is missing, the lookups for locationpois_linearlayout and
        // locationpois_name are skipped and the message names locationpois_address.
        missingId: {
            id = R.id.iv_gps;
            ImageView ivGps = ViewBindings.findChildViewById(rootView, id);
            if (ivGps == null) {
                break missingId;
            }

            id = R.id.locationpois_address;
            TextView locationpoisAddress = ViewBindings.findChildViewById(rootView, id);
            if (locationpoisAddress == null) {
                break missingId;
            }

            id = R.id.locationpois_linearlayout;
            // locationpoisLinearlayout comes from its own id lookup under rootView and is kept in
            // a field separate from rootView, even though both are LinearLayouts.
            LinearLayout locationpoisLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (locationpoisLinearlayout == null) {
                break missingId;
            }

            id = R.id.locationpois_name;
            TextView locationpoisName = ViewBindings.findChildViewById(rootView, id);
            if (locationpoisName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new LocationpoisItemBinding((LinearLayout) rootView, ivGps, locationpoisAddress,
                    locationpoisLinearlayout, locationpoisName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

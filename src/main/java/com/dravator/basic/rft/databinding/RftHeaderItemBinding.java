/*
 * Holds typed references to the rft_header_item layout: a LinearLayout root, an LRecyclerView, an
 * inner LinearLayout and a name text. inflate creates the layout and hands its root to bind. bind
 * looks up three children by id in a fixed order and returns a holder only when all are found;
 * otherwise it throws with the first missing id's resource name.
 */
package com.dravator.basic.rft.databinding;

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
import com.dravator.basic.rft.R;

/**
 *  选择频道   :直播频道   recyclerview  Header布局
 */
public final class RftHeaderItemBinding implements ViewBinding {
    /**
     *  根布局
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Inner LinearLayout found under R.id.ll_live_hood_view; bind checks it after the recycler
     * view.
     */
    @NonNull
    public final LinearLayout llLiveHoodView;
    /**
     *   直播频道   recyclerview
     */
    @NonNull
    public final LRecyclerView liveRecyclerview;
    /**
     * Item name
     */
    @NonNull
    public final TextView tvItemName;

    /**
     * The constructor takes liveRecyclerview before llLiveHoodView, the reverse of the field
     * order; each parameter has a distinct type, so a mismatch fails to compile.
     */
    public RftHeaderItemBinding(@NonNull LinearLayout rootView,
            @NonNull LRecyclerView liveRecyclerview, @NonNull LinearLayout llLiveHoodView,
            @NonNull TextView tvItemName) {
        this.rootView = rootView;
        this.liveRecyclerview = liveRecyclerview;
        this.llLiveHoodView = llLiveHoodView;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RftHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RftHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attaching is explicit and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rft_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RftHeaderItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Setting id before each lookup lets the error path report which of the three views
            // was missing first.
            id = R.id.live_recyclerview;
            LRecyclerView liveRecyclerview = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (liveRecyclerview == null) {
                break missingId;
            }

            id = R.id.ll_live_hood_view;
            LinearLayout llLiveHoodView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLiveHoodView == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without an id check; a different root type fails
            // with ClassCastException.
            return new RftHeaderItemBinding((LinearLayout) rootView, liveRecyclerview,
                    llLiveHoodView, tvItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

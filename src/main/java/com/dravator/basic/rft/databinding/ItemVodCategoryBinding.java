/*
 * Provides typed references into the item_vod_category layout: a LinearLayout root containing a
 * LinearLayout head view, a RecyclerView, two TextViews and an ImageView. inflate reads the layout
 * and delegates to bind, which resolves the five children by id and only then constructs the
 * binding. A failed lookup stops the sequence at once and raises a NullPointerException carrying
 * the resource name of that id, so a binding from bind has all fields set.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class ItemVodCategoryBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llVodHeadView;

    @NonNull
    public final RecyclerView rvVodCategory;

    @NonNull
    public final TextView tvChannelName;

    /**
     * bind casts view_line_vod to ImageView, so that layout entry must be an ImageView or a
     * subclass.
     */
    @NonNull
    public final ImageView viewLineVod;

    @NonNull
    public final TextView vodChannelMore;

    public ItemVodCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llVodHeadView, @NonNull RecyclerView rvVodCategory,
            @NonNull TextView tvChannelName, @NonNull ImageView viewLineVod,
            @NonNull TextView vodChannelMore) {
        this.rootView = rootView;
        this.llVodHeadView = llVodHeadView;
        this.rvVodCategory = rvVodCategory;
        this.tvChannelName = tvChannelName;
        this.viewLineVod = viewLineVod;
        this.vodChannelMore = vodChannelMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVodCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVodCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflate call so this returns the item root itself; the
        // addView below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_vod_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVodCategoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ll_vod_head_view;
            // ll_vod_head_view is looked up first, so its absence is reported even if later
            // children are also missing.
            LinearLayout llVodHeadView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llVodHeadView == null) {
                break missingId;
            }

            id = R.id.rv_vod_category;
            RecyclerView rvVodCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvVodCategory == null) {
                break missingId;
            }

            id = R.id.tv_channel_name;
            TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChannelName == null) {
                break missingId;
            }

            id = R.id.view_line_vod;
            ImageView viewLineVod = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewLineVod == null) {
                break missingId;
            }

            id = R.id.vod_channel_more;
            TextView vodChannelMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vodChannelMore == null) {
                break missingId;
            }

            return new ItemVodCategoryBinding((LinearLayout) rootView, llVodHeadView, rvVodCategory,
                    tvChannelName, viewLineVod, vodChannelMore);
        }
        // For example, if the head view and RecyclerView are found but tv_channel_name is not, id
        // holds R.id.tv_channel_name here, and view_line_vod and vod_channel_more are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

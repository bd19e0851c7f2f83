/*
 * Holds typed references to the four child views of the news_item_entry layout, whose root is a
 * RelativeLayout. inflate builds the layout and delegates to bind. bind finds each child by id in
 * a fixed order and either returns the finished binding or throws, naming the first id it could
 * not find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemEntryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RCImageView ivCover;

    /**
     * This field is typed TextView, and bind casts the view with id iv_entry_status to TextView.
     * The layout must therefore declare that id on a TextView or a subclass.
     */
    @NonNull
    public final TextView ivEntryStatus;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvNewsTitle;

    public NewsItemEntryBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivCover,
                                 @NonNull TextView ivEntryStatus, @NonNull TextView tvDetail, @NonNull TextView tvNewsTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivEntryStatus = ivEntryStatus;
        this.tvDetail = tvDetail;
        this.tvNewsTitle = tvNewsTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than the
        // parent, which is what bind expects to receive.
        View root = inflater.inflate(R.layout.news_item_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemEntryBinding bind(@NonNull View rootView) {
        // Holds each id just before its lookup, so a break leaves it on the first missing view.
        int id;
        missingId:
        {
            id = R.id.iv_cover;
            RCImageView ivCover = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_entry_status;
            // A missing view yields null and breaks to the exception. A view of the wrong class
            // instead throws ClassCastException from this cast.
            TextView ivEntryStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivEntryStatus == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_news_title;
            TextView tvNewsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            // The cast to RelativeLayout throws ClassCastException if bind is given a root of
            // another type.
            return new NewsItemEntryBinding((RelativeLayout) rootView, ivCover, ivEntryStatus, tvDetail,
                    tvNewsTitle);
        }
        // For example, if iv_cover is found but iv_entry_status is not, the message ends with the
        // resource name of iv_entry_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

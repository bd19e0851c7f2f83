/*
 * Holds typed references to the views of the news_item_topic_timeline layout: two text views, two
 * divider views and one image view. Both inflate overloads end in bind, and callers can also call
 * bind on a view already inflated from that layout. bind finds each child by id and passes them to
 * the constructor. An instance that bind returns therefore has every child field set.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class NewsItemTopicTimelineBinding implements ViewBinding {
    /**
     * The layout root, cast from the view passed to bind. A root of another type makes that cast
     * throw ClassCastException.
     */
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vDividerBottom;
    @NonNull
    public final View vDividerTop;
    @NonNull
    public final ImageView vOval;

    public NewsItemTopicTimelineBinding(RelativeLayout rootView, TextView tvTime,
            TextView tvTitle, View vDividerBottom, View vDividerTop,
            ImageView vOval) {
        this.rootView = rootView;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vDividerBottom = vDividerBottom;
        this.vDividerTop = vDividerTop;
        this.vOval = vOval;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemTopicTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container until someone
        // adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemTopicTimelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build matching layout params. Passing false keeps
        // the inflated root, not the parent, as the value returned here, which is what bind needs.
        View root = inflater.inflate(R.layout.news_item_topic_timeline, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemTopicTimelineBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A break out of this labelled block skips the constructor and leaves id holding the id
        // that was just searched for. For example, if tv_time is found and tv_title is not, id
        // equals R.id.tv_title and the message names that view.
        missingId: {
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_divider_bottom;
            View vDividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (vDividerBottom == null) {
                break missingId;
            }

            id = R.id.v_divider_top;
            View vDividerTop = ViewBindings.findChildViewById(rootView, id);
            if (vDividerTop == null) {
                break missingId;
            }

            id = R.id.v_oval;
            ImageView vOval = ViewBindings.findChildViewById(rootView, id);
            if (vOval == null) {
                break missingId;
            }

            return new NewsItemTopicTimelineBinding((RelativeLayout) rootView, tvTime, tvTitle,
                    vDividerBottom, vDividerTop, vOval);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

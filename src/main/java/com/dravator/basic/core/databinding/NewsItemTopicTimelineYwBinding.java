/*
 * Holds typed references to the views of the news_item_topic_timeline_yw layout: a time text, a
 * title text, top and bottom divider views and an image view. The inflate overloads only inflate
 * and optionally attach, then delegate to bind. bind resolves the five children in a fixed order
 * and constructs the instance, or throws if one is absent.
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

public final class NewsItemTopicTimelineYwBinding implements ViewBinding {
    /**
     * Same object that getRoot returns, cast to RelativeLayout inside bind.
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

    public NewsItemTopicTimelineYwBinding(RelativeLayout rootView, TextView tvTime,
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
    public static NewsItemTopicTimelineYwBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that neither supplies a parent nor attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemTopicTimelineYwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the method returns the inflated root itself. The parent, when given,
        // still lets the inflater create suitable layout params.
        View root = inflater.inflate(R.layout.news_item_topic_timeline_yw, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation, and a null parent with attachToParent set to
            // true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemTopicTimelineYwBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block with id still set to the id it looked for.
        // So if only v_oval is absent, the four earlier fields resolve, id ends as R.id.v_oval and
        // the exception names it.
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

            // Reached only when all five lookups returned non-null views.
            return new NewsItemTopicTimelineYwBinding((RelativeLayout) rootView, tvTime, tvTitle,
                    vDividerBottom, vDividerTop, vOval);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

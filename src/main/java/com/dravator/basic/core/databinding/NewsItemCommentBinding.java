/*
 * Holds typed references to the six child views of the news_item_comment layout, whose root is a
 * RelativeLayout. inflate creates the layout and hands it to bind. bind looks the children up by
 * id in a fixed order and stops at the first one not found, throwing with that id's resource name.
 * A binding therefore exists only when every view was present.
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
import com.dravator.basic.core.widget.FolderTextView;

public final class NewsItemCommentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final FolderTextView tvEndContent;

    @NonNull
    public final TextView tvLink;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvUser;

    public NewsItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvDate,
                                   @NonNull FolderTextView tvEndContent, @NonNull TextView tvLink, @NonNull TextView tvReply,
                                   @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvDate = tvDate;
        this.tvEndContent = tvEndContent;
        this.tvLink = tvLink;
        this.tvReply = tvReply;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout parameters suited
        // to that parent. The explicit addView then attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.news_item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemCommentBinding bind(@NonNull View rootView) {
        // Lookups run in the order iv_logo, tv_date, tv_end_content, tv_link, tv_reply, tv_user.
        // When several views are missing, only the earliest in this order is reported, so
        // reordering the steps changes the message.
        int id;
        missingId:
        {
            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_end_content;
            // The cast to FolderTextView throws ClassCastException instead of breaking if the view
            // with this id is of an unrelated class. Only a missing view leads to the
            // NullPointerException below.
            FolderTextView tvEndContent = (FolderTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEndContent == null) {
                break missingId;
            }

            id = R.id.tv_link;
            TextView tvLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView tvUser = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws even after all six lookups
            // succeed.
            return new NewsItemCommentBinding((RelativeLayout) rootView, ivLogo, tvDate, tvEndContent, tvLink,
                    tvReply, tvUser);
        }
        // Reached only through a break, with id still holding the failed lookup. For example, if
        // tv_link is absent, the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

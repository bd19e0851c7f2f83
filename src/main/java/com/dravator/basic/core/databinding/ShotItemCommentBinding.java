/*
 * Holds typed references to the image, text and FolderTextView children of the shot_item_comment
 * layout. Each inflate overload creates the tree and delegates to bind. bind resolves the children
 * one by one and stops at the first missing id; otherwise it casts the root to RelativeLayout and
 * builds the binding.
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

public final class ShotItemCommentBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * View from "shot_item_comment.xml".
     */
    @NonNull
    public final ImageView ivLogo;
    /**
     * View from "shot_item_comment.xml".
     */
    @NonNull
    public final TextView tvDate;
    /**
     * View from "shot_item_comment.xml".
     */
    @NonNull
    public final FolderTextView tvEndContent;
    /**
     * View from "shot_item_comment.xml".
     */
    @NonNull
    public final TextView tvReply;
    /**
     * View from "shot_item_comment.xml".
     */
    @NonNull
    public final TextView tvUser;

    /**
     * Stores the views exactly as passed; bind supplies them in the same order as its lookups,
     * with the root first.
     */
    public ShotItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
                                  @NonNull TextView tvDate, @NonNull FolderTextView tvEndContent, @NonNull TextView tvReply,
                                  @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvDate = tvDate;
        this.tvEndContent = tvEndContent;
        this.tvReply = tvReply;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShotItemCommentBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is iv_logo, tv_date, tv_end_content, tv_reply, tv_user. When tv_date and
        // tv_user are both missing, the block exits at tv_date, so only that id appears in the
        // message.
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_end_content;
            // findChildViewById is generic, so the FolderTextView type comes from the assignment
            // target; a view with this id but another class raises ClassCastException here.
            FolderTextView tvEndContent = ViewBindings.findChildViewById(rootView, id);
            if (tvEndContent == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after all five children are found.
            return new ShotItemCommentBinding((RelativeLayout) rootView, ivLogo, tvDate, tvEndContent,
                    tvReply, tvUser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShotItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShotItemCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.shot_item_comment, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}

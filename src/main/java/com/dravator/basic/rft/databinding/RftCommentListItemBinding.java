/*
 * Holds typed references to the rft_comment_list_item layout: a ConstraintLayout root with two
 * images and three texts. inflate creates the layout and defers to bind. bind finds five children
 * by id in a fixed order. It returns the holder only when all five exist, otherwise throwing with
 * the resource name of the first absent one.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

/**
 *  评论列表  recyclerview  item
 */
public final class RftCommentListItemBinding implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Image found under R.id.iv_header, the first id bind checks.
     */
    @NonNull
    public final ImageView ivHeader;
    /**
     * Image found under R.id.iv_more.
     */
    @NonNull
    public final ImageView ivMore;
    /**
     * Text found under R.id.tv_content.
     */
    @NonNull
    public final TextView tvContent;
    /**
     * Text found under R.id.tv_time.
     */
    @NonNull
    public final TextView tvTime;
    /**
     * Text found under R.id.tv_title, the last id bind checks, so it is reported only when all
     * others exist.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Only assigns fields. bind passes arguments positionally, so the two ImageView and three
     * TextView parameters can be swapped without a compile error.
     */
    public RftCommentListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHeader, @NonNull ImageView ivMore, @NonNull TextView tvContent,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.ivMore = ivMore;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RftCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RftCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is explicit below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rft_comment_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RftCommentListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so the exception after the block names the exact view
            // that was missing.
            id = R.id.iv_header;
            ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; it is cast without an id check and
            // otherwise fails with ClassCastException.
            return new RftCommentListItemBinding((ConstraintLayout) rootView, ivHeader, ivMore,
                    tvContent, tvTime, tvTitle);
        }
        // Only a break reaches this point, with id holding the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

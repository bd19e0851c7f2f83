/*
 * Holds typed references to the eleven views of the rft_chat_item layout: a root, left-side name,
 * time, comment text and image, right-side time, comment text and image, the two side containers,
 * and a vote tag. Either inflate overload inflates the layout and defers to bind. bind looks up
 * ten children by id in a fixed order and constructs the holder only when all are present.
 * Otherwise it throws NullPointerException carrying the resource name of the first missing id.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

/**
 * 直播界面 聊天  recyclerview  item
 */
public final class RftChatItemBinding implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * 左侧item 评论布局
     */
    @NonNull
    public final RelativeLayout llLeftComment;
    /**
     * 右侧item 评论布局
     */
    @NonNull
    public final LinearLayout llRightComment;
    /**
     *  投票标志
     */
    @NonNull
    public final ImageView ivVoteTag;
    /**
     *  左侧comment
     */
    @NonNull
    public final TextView tvLeftComment;
    /**
     * 左侧comment  time
     */
    @NonNull
    public final TextView tvLeftTime;
    /**
     *  左侧名字
     */
    @NonNull
    public final TextView tvLeftName;
    /**
     *  左侧 图标
     */
    @NonNull
    public final ImageView ivImgLeft;
    /**
     * Right-side comment text, found under R.id.tv_right_comment; unlike the left side, the right
     * side has no name view in this binding.
     */
    @NonNull
    public final TextView tvRightComment;
    /**
     * Right-side counterpart of tvLeftTime, found under R.id.tv_right_time.
     */
    @NonNull
    public final TextView tvRightTime;
    /**
     * Right-side counterpart of ivImgLeft; bind looks it up second, right after the left image.
     */
    @NonNull
    public final ImageView ivImgRight;

    /**
     * Parameter order differs from the field declaration order. bind passes arguments
     * positionally, and there are three ImageView and five TextView parameters, so a same-typed
     * mix-up compiles but binds the wrong view to a field.
     */
    public RftChatItemBinding(@NonNull RelativeLayout rootView,
                               @NonNull ImageView ivImgLeft, @NonNull ImageView ivImgRight,
                               @NonNull ImageView ivVoteTag, @NonNull RelativeLayout llLeftComment,
                               @NonNull LinearLayout llRightComment, @NonNull TextView tvLeftComment,
                               @NonNull TextView tvLeftName, @NonNull TextView tvLeftTime,
                               @NonNull TextView tvRightComment, @NonNull TextView tvRightTime) {
        this.rootView = rootView;
        this.ivImgLeft = ivImgLeft;
        this.ivImgRight = ivImgRight;
        this.ivVoteTag = ivVoteTag;
        this.llLeftComment = llLeftComment;
        this.llRightComment = llRightComment;
        this.tvLeftComment = tvLeftComment;
        this.tvLeftName = tvLeftName;
        this.tvLeftTime = tvLeftTime;
        this.tvRightComment = tvRightComment;
        this.tvRightTime = tvRightTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RftChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RftChatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding to it is decided by attachToParent.
        // A true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.rft_chat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RftChatItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Setting id before each lookup is what lets the code after the block report the exact
            // view that broke the chain.
            id = R.id.iv_img_left;
            ImageView ivImgLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImgLeft == null) {
                break missingId;
            }

            id = R.id.iv_img_right;
            ImageView ivImgRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImgRight == null) {
                break missingId;
            }

            id = R.id.iv_vote_tag;
            ImageView ivVoteTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVoteTag == null) {
                break missingId;
            }

            id = R.id.ll_left_comment;
            // The left container is cast to RelativeLayout while ll_right_comment below is cast to
            // LinearLayout despite the shared prefix. Each cast must match the layout's element
            // type, or bind throws ClassCastException instead of the missing-view error.
            RelativeLayout llLeftComment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLeftComment == null) {
                break missingId;
            }

            id = R.id.ll_right_comment;
            LinearLayout llRightComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRightComment == null) {
                break missingId;
            }

            id = R.id.tv_left_comment;
            TextView tvLeftComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeftComment == null) {
                break missingId;
            }

            id = R.id.tv_left_name;
            TextView tvLeftName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeftName == null) {
                break missingId;
            }

            id = R.id.tv_left_time;
            TextView tvLeftTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTime == null) {
                break missingId;
            }

            id = R.id.tv_right_comment;
            TextView tvRightComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRightComment == null) {
                break missingId;
            }

            id = R.id.tv_right_time;
            TextView tvRightTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRightTime == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout without any id check, so a root of another type
            // fails here with ClassCastException, not with the missing-view message.
            return new RftChatItemBinding((RelativeLayout) rootView, ivImgLeft, ivImgRight, ivVoteTag,
                    llLeftComment, llRightComment, tvLeftComment, tvLeftName, tvLeftTime,
                    tvRightComment, tvRightTime);
        }
        // Reached only through a break, when id holds the first absent view; getResourceName turns
        // it into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

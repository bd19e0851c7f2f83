/*
 * Holds typed references to the eleven views of the rft_chat_picture_item layout. This row has the
 * same left/right shape as the text chat item, but the comment content on each side is an
 * RCImageView instead of a TextView, and the right side has no text comment field. inflate creates
 * the layout and hands it to bind. bind resolves ten children by id in a fixed order and builds
 * the holder only when every one is found. If one is missing, it throws with the resource name of
 * the first one absent.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * 直播界面 聊天  图文  item
 */
public final class RftChatPictureItemBinding implements ViewBinding {
    /**
     *  根布局
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * 左侧comment 布局
     */
    @NonNull
    public final RelativeLayout llLeftComment;
    /**
     * 右侧comment 布局
     */
    @NonNull
    public final LinearLayout llRightComment;
    /**
     * 投票示意图标
     */
    @NonNull
    public final ImageView ivVoteTag;
    /**
     *  左侧 item 图标
     */
    @NonNull
    public final ImageView ivImgLeft;
    /**
     * 左侧 时间
     */
    @NonNull
    public final TextView tvLeftTime;
    /**
     * Left-side comment content as an image; bind casts the view found under R.id.iv_left_comment
     * to RCImageView, so the layout must declare that type there.
     */
    @NonNull
    public final RCImageView ivLeftComment;
    /**
     *  左侧人name
     */
    @NonNull
    public final TextView tvLeftName;
    /**
     * 右侧item 图标
     */
    @NonNull
    public final ImageView ivImgRight;
    /**
     *  右侧 时间
     */
    @NonNull
    public final TextView tvRightTime;
    /**
     * Right-side counterpart of ivLeftComment, found under R.id.iv_right_comment and cast the same
     * way.
     */
    @NonNull
    public final RCImageView ivRightComment;

    /**
     * Only assigns fields. bind passes arguments by position, and the two adjacent RCImageView
     * parameters, three ImageViews and three TextViews can each be swapped without a compile
     * error.
     */
    public RftChatPictureItemBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView ivImgLeft,
                                      @NonNull ImageView ivImgRight,
                                      @NonNull RCImageView ivLeftComment,
                                      @NonNull RCImageView ivRightComment,
                                      @NonNull ImageView ivVoteTag,
                                      @NonNull RelativeLayout llLeftComment,
                                      @NonNull LinearLayout llRightComment,
                                      @NonNull TextView tvLeftName,
                                      @NonNull TextView tvLeftTime,
                                      @NonNull TextView tvRightTime) {
        this.rootView = rootView;
        this.ivImgLeft = ivImgLeft;
        this.ivImgRight = ivImgRight;
        this.ivLeftComment = ivLeftComment;
        this.ivRightComment = ivRightComment;
        this.ivVoteTag = ivVoteTag;
        this.llLeftComment = llLeftComment;
        this.llRightComment = llRightComment;
        this.tvLeftName = tvLeftName;
        this.tvLeftTime = tvLeftTime;
        this.tvRightTime = tvRightTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RftChatPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RftChatPictureItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; a true attachToParent then adds the view
        // explicitly and requires a non-null parent.
        View root = inflater.inflate(R.layout.rft_chat_picture_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RftChatPictureItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before every lookup so the error path can name whichever view was not
            // found first.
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

            id = R.id.iv_left_comment;
            // This cast and the next need the layout to declare RCImageView at these ids; a plain
            // ImageView there raises ClassCastException.
            RCImageView ivLeftComment = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeftComment == null) {
                break missingId;
            }

            id = R.id.iv_right_comment;
            RCImageView ivRightComment = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRightComment == null) {
                break missingId;
            }

            id = R.id.iv_vote_tag;
            ImageView ivVoteTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVoteTag == null) {
                break missingId;
            }

            id = R.id.ll_left_comment;
            // Cast to RelativeLayout, while the right container below is a LinearLayout; the two
            // sides are not the same type.
            RelativeLayout llLeftComment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLeftComment == null) {
                break missingId;
            }

            id = R.id.ll_right_comment;
            LinearLayout llRightComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRightComment == null) {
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

            id = R.id.tv_right_time;
            TextView tvRightTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRightTime == null) {
                break missingId;
            }

            // The root is cast without an id check, so only a RelativeLayout root reaches a
            // successful return.
            return new RftChatPictureItemBinding((RelativeLayout) rootView, ivImgLeft, ivImgRight,
                    ivLeftComment, ivRightComment, ivVoteTag, llLeftComment, llRightComment,
                    tvLeftName, tvLeftTime, tvRightTime);
        }
        // Only a break lands here, with id holding the first view the lookups did not find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

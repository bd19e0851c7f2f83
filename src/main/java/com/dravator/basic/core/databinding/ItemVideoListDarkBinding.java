/*
 * Holds direct references to the views of the item_video_list_dark layout, whose root is a
 * RelativeLayout containing ConstraintLayouts, FrameLayouts, TextViews, ImageViews, a
 * FollowDarkButton, an XYVideoPlayer and a plain View. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up each child view by ID and
 * either returns an instance with every field filled or throws an exception naming the first ID it
 * could not find. Instances keep no state beyond these final references, so callers read the
 * fields directly once inflate or bind returns.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowDarkButton;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class ItemVideoListDarkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ConstraintLayout clContainerProperties;
    @NonNull
    public final FrameLayout flComment;
    @NonNull
    public final FrameLayout flPraise;
    @NonNull
    public final FrameLayout flShare;
    @NonNull
    public final FrameLayout flVisit;
    @NonNull
    public final FollowDarkButton followBtn;
    @NonNull
    public final ImageView ivSubscribeLogo;
    @NonNull
    public final ImageView ivV;
    @NonNull
    public final LinearLayout llSubscribeInfo;
    @NonNull
    public final TextView rlSmallCover;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvNewsTitle;
    @NonNull
    public final TextView tvPraise;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvSubscribeName;
    @NonNull
    public final TextView tvVisitDark;
    @NonNull
    public final XYVideoPlayer videoView;
    @NonNull
    public final View viewMask;
    /**
     * The layout's top-level view, returned by getRoot; it is the same object bind received as
     * rootView.
     */
    public final RelativeLayout root;

    /**
     * Stores the references without checking them; bind is what ensures each argument was found,
     * so a direct caller must itself supply non-null views of the declared types.
     */
    public ItemVideoListDarkBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContainerProperties, @NonNull FrameLayout flComment, @NonNull FrameLayout flPraise, @NonNull FrameLayout flShare, @NonNull FrameLayout flVisit, @NonNull FollowDarkButton followBtn, @NonNull ImageView ivSubscribeLogo, @NonNull ImageView ivV, @NonNull LinearLayout llSubscribeInfo, @NonNull TextView rlSmallCover, @NonNull TextView tvComment, @NonNull TextView tvNewsTitle, @NonNull TextView tvPraise, @NonNull TextView tvShare, @NonNull TextView tvSubscribeName, @NonNull TextView tvVisitDark, @NonNull XYVideoPlayer videoView, @NonNull View viewMask) {
        this.root = rootView;
        this.clContainer = clContainer;
        this.clContainerProperties = clContainerProperties;
        this.flComment = flComment;
        this.flPraise = flPraise;
        this.flShare = flShare;
        this.flVisit = flVisit;
        this.followBtn = followBtn;
        this.ivSubscribeLogo = ivSubscribeLogo;
        this.ivV = ivV;
        this.llSubscribeInfo = llSubscribeInfo;
        this.rlSmallCover = rlSmallCover;
        this.tvComment = tvComment;
        this.tvNewsTitle = tvNewsTitle;
        this.tvPraise = tvPraise;
        this.tvShare = tvShare;
        this.tvSubscribeName = tvSubscribeName;
        this.tvVisitDark = tvVisitDark;
        this.videoView = videoView;
        this.viewMask = viewMask;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemVideoListDarkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root, so
        // the sizing the resource gives the root is not applied until the view is added somewhere;
        // use the three-argument form when the parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoListDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params of the parent's type,
        // while attach stays false so that inflate returns the inflated RelativeLayout itself;
        // with attach true it would return the parent, and bind would then search and cast the
        // wrong view.
        View root = inflater.inflate(R.layout.item_video_list_dark, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoListDarkBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the exception below can name the missing view.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw after it; only
        // reaching the end of the block returns a binding.
        missingId: {
            // id is assigned before each lookup so that, on a miss, it still holds the ID of
            // exactly that view.
            id = R.id.cl_container;
            // This cast, like those below, assumes the layout declares the ID on a view of the
            // named type; a view of another type with the same ID fails with ClassCastException
            // rather than the missing-view error.
            ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.cl_container_properties;
            ConstraintLayout clContainerProperties = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContainerProperties == null) {
                break missingId;
            }

            id = R.id.fl_comment;
            FrameLayout flComment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flComment == null) {
                break missingId;
            }

            id = R.id.fl_praise;
            FrameLayout flPraise = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flPraise == null) {
                break missingId;
            }

            id = R.id.fl_share;
            FrameLayout flShare = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flShare == null) {
                break missingId;
            }

            id = R.id.fl_visit;
            FrameLayout flVisit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flVisit == null) {
                break missingId;
            }

            id = R.id.follow_btn;
            FollowDarkButton followBtn = (FollowDarkButton) ViewBindings.findChildViewById(rootView, id);
            if (followBtn == null) {
                break missingId;
            }

            id = R.id.iv_subscribe_logo;
            ImageView ivSubscribeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSubscribeLogo == null) {
                break missingId;
            }

            id = R.id.iv_v;
            ImageView ivV = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivV == null) {
                break missingId;
            }

            id = R.id.ll_subscribe_info;
            LinearLayout llSubscribeInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSubscribeInfo == null) {
                break missingId;
            }

            id = R.id.rl_small_cover;
            TextView rlSmallCover = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rlSmallCover == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_news_title;
            TextView tvNewsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            id = R.id.tv_praise;
            TextView tvPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPraise == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_subscribe_name;
            TextView tvSubscribeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeName == null) {
                break missingId;
            }

            id = R.id.tv_visit_dark;
            TextView tvVisitDark = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVisitDark == null) {
                break missingId;
            }

            id = R.id.video_view;
            XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.view_mask;
            // Looked up as a plain View, so no cast is needed and a view of any type with this ID
            // is accepted.
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a RelativeLayout; this line
            // runs only after all nineteen lookups have succeeded.
            return new ItemVideoListDarkBinding((RelativeLayout) rootView, clContainer,
                    clContainerProperties, flComment, flPraise, flShare, flVisit, followBtn,
                    ivSubscribeLogo, ivV, llSubscribeInfo, rlSmallCover, tvComment, tvNewsTitle,
                    tvPraise, tvShare, tvSubscribeName, tvVisitDark, videoView, viewMask);
        }
        // If fl_share is absent while all earlier lookups succeeded, id equals R.id.fl_share, and
        // the message becomes the prefix followed by the full resource name in package:id/fl_share
        // form; when several views are missing, the first one in the order above is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

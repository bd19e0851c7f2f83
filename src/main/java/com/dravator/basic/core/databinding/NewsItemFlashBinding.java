/*
 * Binds the news_item_flash layout, whose LinearLayout root holds a ViewFlipper, two ImageViews,
 * two RelativeLayouts, two TextViews and two untyped Views. inflate builds the layout and passes
 * its root to bind. bind checks nine child ids in order and reuses the root itself as rlItemRoot
 * without a lookup. It either returns the binding or throws, naming the first id that was not
 * found.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewFlipper homepageNoticeVf;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivNewsPic;

    /**
     * Kept as a plain View, so no cast can fail for it and bind checks only that a view with this
     * id exists. The same holds for viewLine.
     */
    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout rlBroadcast;

    /**
     * Always the same object as rootView, because bind assigns it by casting the root rather than
     * searching for it.
     */
    @NonNull
    public final LinearLayout rlItemRoot;

    /**
     * A child RelativeLayout found under id R.id.root. It is a different view from rootView, the
     * layout's top-level LinearLayout.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvBroadcast;

    @NonNull
    public final TextView tvBroadcastNum;

    @NonNull
    public final View viewLine;

    /**
     * The order of arguments matches the field order, with rlItemRoot seventh and root eighth.
     * Swapping them compiles because their types differ only by name, not by position.
     */
    public NewsItemFlashBinding(@NonNull LinearLayout rootView, @NonNull ViewFlipper homepageNoticeVf,
                                 @NonNull ImageView ivMore, @NonNull ImageView ivNewsPic, @NonNull View line,
                                 @NonNull RelativeLayout rlBroadcast, @NonNull LinearLayout rlItemRoot,
                                 @NonNull RelativeLayout root, @NonNull TextView tvBroadcast,
                                 @NonNull TextView tvBroadcastNum, @NonNull View viewLine) {
        this.rootView = rootView;
        this.homepageNoticeVf = homepageNoticeVf;
        this.ivMore = ivMore;
        this.ivNewsPic = ivNewsPic;
        this.line = line;
        this.rlBroadcast = rlBroadcast;
        this.rlItemRoot = rlItemRoot;
        this.root = root;
        this.tvBroadcast = tvBroadcast;
        this.tvBroadcastNum = tvBroadcastNum;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemFlashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This local root is the inflated top-level view passed to bind. It is not the root field,
        // which bind fills from a child lookup.
        View root = inflater.inflate(R.layout.news_item_flash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemFlashBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the exception names the first view missing in
        // the order the lookups appear.
        int id;
        missingId:
        {
            id = R.id.homepage_notice_vf;
            ViewFlipper homepageNoticeVf = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
            if (homepageNoticeVf == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_news_pic;
            ImageView ivNewsPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rl_broadcast;
            RelativeLayout rlBroadcast = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBroadcast == null) {
                break missingId;
            }

            // Taken from the root with no lookup and no null check. id still holds
            // R.id.rl_broadcast at this point, but it is reassigned before the next possible
            // break.
            LinearLayout rlItemRoot = (LinearLayout) rootView;

            id = R.id.root;
            // findChildViewById searches only below rootView, so a child carrying id root is
            // required. The top-level view does not count even if it had that id.
            RelativeLayout root = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.tv_broadcast;
            TextView tvBroadcast = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBroadcast == null) {
                break missingId;
            }

            id = R.id.tv_broadcast_num;
            TextView tvBroadcastNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBroadcastNum == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the root view is of another
            // type. A successful cast here also confirms the cast made earlier for rlItemRoot.
            return new NewsItemFlashBinding((LinearLayout) rootView, homepageNoticeVf, ivMore, ivNewsPic, line,
                    rlBroadcast, rlItemRoot, root, tvBroadcast, tvBroadcastNum, viewLine);
        }
        // For example, if every lookup up to tv_broadcast succeeds but tv_broadcast_num is
        // missing, id equals R.id.tv_broadcast_num. getResourceName then turns it into the full
        // resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

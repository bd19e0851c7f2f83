/*
 * Holds typed references to the views of the news_item_city_post_list_top layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up each of the seven required child views by id and builds the instance
 * only after all of them are found. bind can also be called on a view inflated elsewhere, as
 * NewsItemCityPostListVideoBinding does for its included top block. Every field is final and set
 * once in the constructor, so a binding keeps the view objects found at bind time.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemCityPostListTopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FollowButton followBtn;

    @NonNull
    public final RCImageView groupAvatar;

    @NonNull
    public final Barrier groupBarrier;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final TextView groupTime;

    @NonNull
    public final TextView groupTitle;

    @NonNull
    public final ExpandableTextView tvContent;

    /**
     * Stores the given views as they are. Only bind checks that they exist, so code that calls
     * this constructor directly must supply every view itself.
     */
    public NewsItemCityPostListTopBinding(@NonNull ConstraintLayout rootView, @NonNull FollowButton followBtn,
                                           @NonNull RCImageView groupAvatar, @NonNull Barrier groupBarrier, @NonNull TextView groupName,
                                           @NonNull TextView groupTime, @NonNull TextView groupTitle, @NonNull ExpandableTextView tvContent) {
        this.rootView = rootView;
        this.followBtn = followBtn;
        this.groupAvatar = groupAvatar;
        this.groupBarrier = groupBarrier;
        this.groupName = groupName;
        this.groupTime = groupTime;
        this.groupTitle = groupTitle;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemCityPostListTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemCityPostListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout parameters
        // from the parent without adding the view, so the view is attached at most once, below,
        // and only when asked.
        View root = inflater.inflate(R.layout.news_item_city_post_list_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemCityPostListTopBinding bind(@NonNull View rootView) {
        // id always holds the id most recently tried, so after a break it names the first view
        // that could not be found. For example, if followBtn is found but groupAvatar is not, the
        // block breaks with id equal to R.id.groupAvatar.
        int id;
        missingId:
        {
            id = R.id.followBtn;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when nothing matches. The cast throws ClassCastException if
            // the view with this id has a different type.
            FollowButton followBtn = (FollowButton) ViewBindings.findChildViewById(rootView, id);
            if (followBtn == null) {
                break missingId;
            }
            id = R.id.groupAvatar;
            RCImageView groupAvatar = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (groupAvatar == null) {
                break missingId;
            }
            id = R.id.groupBarrier;
            Barrier groupBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (groupBarrier == null) {
                break missingId;
            }
            id = R.id.groupName;
            TextView groupName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }
            id = R.id.groupTime;
            TextView groupTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (groupTime == null) {
                break missingId;
            }
            id = R.id.groupTitle;
            TextView groupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (groupTitle == null) {
                break missingId;
            }
            id = R.id.tvContent;
            ExpandableTextView tvContent = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so binding a view whose top-level type differs
            // fails here even when every child was found.
            return new NewsItemCityPostListTopBinding((ConstraintLayout) rootView, followBtn, groupAvatar,
                    groupBarrier, groupName, groupTime, groupTitle, tvContent);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message, and throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the list_item_today_sign_in layout: a ConstraintLayout root with an
 * RCImageView, a date TextView and two AdjustTextViews for the title and the rewards text. The
 * inflate overloads create the view tree and then call bind. bind searches for four ids in a fixed
 * order: iv_img, tv_date, tv_multiple_rewards, tv_sign_in_title. An instance is returned only when
 * all four are present. Otherwise bind throws with the name of the first id it could not find.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.text.AdjustTextView;

public final class ListItemTodaySignInBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final AdjustTextView tvMultipleRewards;

    @NonNull
    public final AdjustTextView tvSignInTitle;

    public ListItemTodaySignInBinding(@NonNull ConstraintLayout rootView,
            @NonNull RCImageView ivImg, @NonNull TextView tvDate,
            @NonNull AdjustTextView tvMultipleRewards, @NonNull AdjustTextView tvSignInTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvDate = tvDate;
        this.tvMultipleRewards = tvMultipleRewards;
        this.tvSignInTitle = tvSignInTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTodaySignInBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the item's root layout params from the XML are not
        // applied until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTodaySignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the inflated ConstraintLayout rather than parent;
        // parent only supplies layout params here.
        View root = inflater.inflate(R.layout.list_item_today_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTodaySignInBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups stop at the first null, so later ids are never searched. For example, if iv_img
        // and tv_date are found but tv_multiple_rewards is not, id holds R.id.tv_multiple_rewards
        // and tv_sign_in_title is skipped.
        missingId: {
            id = R.id.iv_img;
            RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_multiple_rewards;
            AdjustTextView tvMultipleRewards = ViewBindings.findChildViewById(rootView, id);
            if (tvMultipleRewards == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_title;
            AdjustTextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSignInTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException; the four
            // children were already checked to be non-null.
            return new ListItemTodaySignInBinding((ConstraintLayout) rootView, ivImg, tvDate,
                    tvMultipleRewards, tvSignInTitle);
        }
        // Resolves the failing id to its full package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

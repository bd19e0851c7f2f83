/*
 * Holds typed references to the six children of xc_activity_electronic_social_card: two ImageView
 * fields and four TextView fields under a ConstraintLayout root. Both inflate methods hand the
 * inflated root to bind, which finds each child by id and throws on the first one that is absent.
 */
package com.altetro.android.databinding;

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

import com.altetro.android.R;

public final class XcActivityElectronicSocialCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Like every child field, it is final and set once in the constructor, so replacing this view
     * in the hierarchy later does not update the reference.
     */
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final TextView tvIdCardTips;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameTips;

    public XcActivityElectronicSocialCardBinding(ConstraintLayout rootView, ImageView ivBg,
            ImageView ivLogo, TextView tvIdCard, TextView tvIdCardTips,
            TextView tvName, TextView tvNameTips) {
        this.root = rootView;
        this.ivBg = ivBg;
        this.ivLogo = ivLogo;
        this.tvIdCard = tvIdCard;
        this.tvIdCardTips = tvIdCardTips;
        this.tvName = tvName;
        this.tvNameTips = tvNameTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static XcActivityElectronicSocialCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing null as parent means no layout params come from a container, and the root is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XcActivityElectronicSocialCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so the return value is the layout root; the
        // explicit addView below handles attaching.
        View root = inflater.inflate(R.layout.xc_activity_electronic_social_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XcActivityElectronicSocialCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The six lookups run in the order iv_bg, iv_logo, tv_id_card, tv_id_card_tips, tv_name,
        // tv_name_tips; the first null breaks out with id still set to that entry.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_id_card;
            TextView tvIdCard = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tv_id_card_tips;
            TextView tvIdCardTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIdCardTips == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_tips;
            TextView tvNameTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNameTips == null) {
                break missingId;
            }

            // The root cast happens only after all children are resolved, so a layout missing a
            // child reports that id before any ClassCastException on the root could occur.
            return new XcActivityElectronicSocialCardBinding((ConstraintLayout) rootView, ivBg,
                    ivLogo, tvIdCard, tvIdCardTips, tvName, tvNameTips);
        }
        // getResourceName needs a valid resource id; here id always holds one of the six R.id
        // constants assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

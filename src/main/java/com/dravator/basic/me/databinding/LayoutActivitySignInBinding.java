/*
 * Gives typed access to the views of the layout_activity_sign_in layout, whose root is a
 * RelativeLayout. bind finds five children by id and passes the root itself as the container
 * field, so no lookup is made for the container. Inflating always ends in bind, and a missing
 * child stops it with a NullPointerException that names the id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * 签到活动
 */
public final class LayoutActivitySignInBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flMoreSignInActivity;

    /**
     * Always the same object as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RecyclerView rvActivitySignIn;

    @NonNull
    public final TextView tvSignIn;

    @NonNull
    public final TextView tvSignInSituation;

    /**
     * Kept as a plain View, so bind stores whatever view has this id without casting it.
     */
    @NonNull
    public final View vDivider;

    public LayoutActivitySignInBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flMoreSignInActivity, @NonNull RelativeLayout rlContainer,
            @NonNull RecyclerView rvActivitySignIn, @NonNull TextView tvSignIn,
            @NonNull TextView tvSignInSituation, @NonNull View vDivider) {
        this.rootView = rootView;
        this.flMoreSignInActivity = flMoreSignInActivity;
        this.rlContainer = rlContainer;
        this.rvActivitySignIn = rvActivitySignIn;
        this.tvSignIn = tvSignIn;
        this.tvSignInSituation = tvSignInSituation;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever the caller asks, so the root returned is the
        // layout's own; attaching happens below.
        View root = inflater.inflate(R.layout.layout_activity_sign_in, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivitySignInBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // After a break, id holds the id whose lookup returned null, and the code below reports
        // it.
        missingId: {
            // This check runs before the root is cast, so a missing fl_more_sign_in_activity is
            // reported even when the root is not a RelativeLayout.
            id = R.id.fl_more_sign_in_activity;
            FrameLayout flMoreSignInActivity = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flMoreSignInActivity == null) {
                break missingId;
            }

            // the root view itself is the container
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.rv_activity_sign_in;
            RecyclerView rvActivitySignIn = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvActivitySignIn == null) {
                break missingId;
            }

            id = R.id.tv_sign_in;
            TextView tvSignIn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSignIn == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_situation;
            TextView tvSignInSituation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSignInSituation == null) {
                break missingId;
            }

            id = R.id.v_divider;
            // No cast is needed because the field is declared as View.
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // rlContainer is given twice, filling both rootView and rlContainer with the same
            // root.
            return new LayoutActivitySignInBinding(rlContainer,
                    flMoreSignInActivity, rlContainer, rvActivitySignIn, tvSignIn,
                    tvSignInSituation, vDivider);
        }
        // Converts the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

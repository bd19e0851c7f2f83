/*
 * Binds the push message detail layout, with its back button, title, time, detail text and confirm
 * text, to typed references. inflate builds R.layout.activity_push_detail and passes the root to
 * bind. bind checks five ids in order and either returns a full binding or throws naming the first
 * absent id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityPushDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as ImageButton, so a plain ImageView carrying ib_back would fail the cast in bind.
     */
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    public ActivityPushDetailBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageButton ibBack,
                                     @NonNull TextView tvConfirm,
                                     @NonNull TextView tvDetail,
                                     @NonNull TextView tvTime,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.tvConfirm = tvConfirm;
        this.tvDetail = tvDetail;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off during inflation so the parent only supplies layout params; the view
        // is attached by addView when requested. A true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.activity_push_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPushDetailBinding bind(@NonNull View rootView) {
        int id;
        // Example: ib_back and tv_confirm are found but tv_detail is missing. The block exits with
        // id = R.id.tv_detail, tv_time and tv_title are never searched, and the exception names
        // tv_detail.
        missingId:
        {
            id = R.id.ib_back;
            ImageButton ibBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // Last lookup, so reaching the return below means all five views were found.
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityPushDetailBinding((LinearLayout) rootView, ibBack, tvConfirm,
                    tvDetail, tvTime, tvTitle);
        }
        // getResourceName expands the stored id into package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

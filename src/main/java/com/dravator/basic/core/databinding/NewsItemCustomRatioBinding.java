/*
 * Holds typed references to the news_item_custom_ratio layout: an RCImageView, a LinearLayout with
 * a TextView, and a SpannableTextView, all under a ConstraintLayout root. inflate creates the
 * layout and passes it to bind. bind requires all four children, checks them in a fixed order and
 * throws naming the first one absent, so every field of a returned binding refers to a real view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemCustomRatioBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivNewsPic;

    @NonNull
    public final LinearLayout llDuration;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final SpannableTextView tvNewsTitle;

    public NewsItemCustomRatioBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivNewsPic,
                                       @NonNull LinearLayout llDuration, @NonNull TextView tvDuration,
                                       @NonNull SpannableTextView tvNewsTitle) {
        this.rootView = rootView;
        this.ivNewsPic = ivNewsPic;
        this.llDuration = llDuration;
        this.tvDuration = tvDuration;
        this.tvNewsTitle = tvNewsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemCustomRatioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemCustomRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here, and the view is added to it only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.news_item_custom_ratio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemCustomRatioBinding bind(@NonNull View rootView) {
        // Each lookup assigns id before searching, so the exception below always reports the view
        // that failed rather than an earlier one.
        int id;
        missingId:
        {
            id = R.id.iv_news_pic;
            RCImageView ivNewsPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic == null) {
                break missingId;
            }

            id = R.id.ll_duration;
            // llDuration and tvDuration are looked up separately, so both must carry their own ids
            // in the layout. Finding the LinearLayout does not satisfy the TextView lookup.
            LinearLayout llDuration = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDuration == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_news_title;
            // The cast to SpannableTextView throws ClassCastException if tv_news_title is declared
            // as a plain TextView or another class.
            SpannableTextView tvNewsTitle = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout fails if the layout's top-level view has
            // another type.
            return new NewsItemCustomRatioBinding((ConstraintLayout) rootView, ivNewsPic, llDuration, tvDuration,
                    tvNewsTitle);
        }
        // For example, if iv_news_pic and ll_duration are found but tv_duration is not, id equals
        // R.id.tv_duration here, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the news_item_two_photo layout, a list row with two image
 * containers, two RCImageView pictures, a title, an extra text, a state icon and another view.
 * inflate inflates the layout, optionally adds it to a parent and hands the root to bind. bind
 * looks up nine children by id and takes the item root straight from the root view. It then builds
 * the binding with all of them.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemTwoPhotoBinding implements ViewBinding {
    /**
     * The layout root; bind casts the given view to RelativeLayout, which throws
     * ClassCastException for any other type.
     */
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView ivLiveState;
    @NonNull
    public final ConstraintLayout ivNewsLayout1;
    @NonNull
    public final ConstraintLayout ivNewsLayout2;
    @NonNull
    public final RCImageView ivNewsPic1;
    @NonNull
    public final RCImageView ivNewsPic2;
    @NonNull
    public final LinearLayout newsSummaryPhotoIvGroup;
    /**
     * Holds the same object as rootView, because bind casts the root instead of searching for a
     * child.
     */
    @NonNull
    public final RelativeLayout rlItemRoot;
    @NonNull
    public final SpannableTextView tvNewsTitle;
    @NonNull
    public final TextView tvTwoAppointment;
    @NonNull
    public final View viewVoice;

    /**
     * Takes the root and rlItemRoot separately, even though bind passes the same view for both.
     */
    public NewsItemTwoPhotoBinding(RelativeLayout rootView, ImageView ivLiveState,
            ConstraintLayout ivNewsLayout1, ConstraintLayout ivNewsLayout2,
            RCImageView ivNewsPic1, RCImageView ivNewsPic2,
            LinearLayout newsSummaryPhotoIvGroup, RelativeLayout rlItemRoot,
            SpannableTextView tvNewsTitle, TextView tvTwoAppointment,
            View viewVoice) {
        this.rootView = rootView;
        this.ivLiveState = ivLiveState;
        this.ivNewsLayout1 = ivNewsLayout1;
        this.ivNewsLayout2 = ivNewsLayout2;
        this.ivNewsPic1 = ivNewsPic1;
        this.ivNewsPic2 = ivNewsPic2;
        this.newsSummaryPhotoIvGroup = newsSummaryPhotoIvGroup;
        this.rlItemRoot = rlItemRoot;
        this.tvNewsTitle = tvNewsTitle;
        this.tvTwoAppointment = tvTwoAppointment;
        this.viewVoice = viewVoice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemTwoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemTwoPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated row root rather than the parent, so
        // bind receives the view it expects.
        View root = inflater.inflate(R.layout.news_item_two_photo, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemTwoPhotoBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // The order of lookups sets which view is reported when several are absent. If both
        // iv_news_pic1 and tv_news_title are missing, the break happens at iv_news_pic1 and only
        // that id reaches the message.
        missingId: {
            id = R.id.iv_live_state;
            ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveState == null) {
                break missingId;
            }

            id = R.id.iv_news_layout1;
            ConstraintLayout ivNewsLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsLayout1 == null) {
                break missingId;
            }

            id = R.id.iv_news_layout2;
            ConstraintLayout ivNewsLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsLayout2 == null) {
                break missingId;
            }

            id = R.id.iv_news_pic1;
            RCImageView ivNewsPic1 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic1 == null) {
                break missingId;
            }

            id = R.id.iv_news_pic2;
            RCImageView ivNewsPic2 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic2 == null) {
                break missingId;
            }

            id = R.id.news_summary_photo_iv_group;
            LinearLayout newsSummaryPhotoIvGroup = ViewBindings.findChildViewById(rootView, id);
            if (newsSummaryPhotoIvGroup == null) {
                break missingId;
            }

            // The item root is the root view itself, so it needs no lookup, never sets id and
            // cannot trigger the missing-view path. The cast still throws ClassCastException if
            // the root is not a RelativeLayout.
            RelativeLayout rlItemRoot = (RelativeLayout) rootView;

            id = R.id.tv_news_title;
            SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            id = R.id.tv_two_appointment;
            TextView tvTwoAppointment = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoAppointment == null) {
                break missingId;
            }

            id = R.id.view_voice;
            View viewVoice = ViewBindings.findChildViewById(rootView, id);
            if (viewVoice == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed; rootView is cast a second time for the
            // root field.
            return new NewsItemTwoPhotoBinding((RelativeLayout) rootView, ivLiveState, ivNewsLayout1,
                    ivNewsLayout2, ivNewsPic1, ivNewsPic2, newsSummaryPhotoIvGroup, rlItemRoot,
                    tvNewsTitle, tvTwoAppointment, viewVoice);
        }
        // id here is the last id assigned before the break, never the item root's, since that step
        // assigns no id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
